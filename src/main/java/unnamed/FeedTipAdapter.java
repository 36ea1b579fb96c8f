/*
 * Renders feedback tip keywords as underlined text rows and posts the tapped KeyEntity on RxBus.
 * Click handling is set per row in onBindViewHolder instead of through an item click listener,
 * which is why getItemClickListener returns null.
 */
package unnamed;

import android.graphics.Paint;
import android.text.TextPaint;
import android.view.View;
import android.widget.TextView;

import com.torvavo.hong.R;
import com.torvavo.hong.entity.feedback.FeedTipEntity;
import net.talnemex.bao.common.base.refresh.OnItemClickListener;
import net.talnemex.bao.common.base.refresh.RefreshAdapter;
import net.talnemex.bao.common.base.refresh.RefreshViewHolder;

import java.util.List;

public class FeedTipAdapter extends RefreshAdapter {
    public FeedTipAdapter(List items) {
        super(items);
    }

    @Override
    protected int getContentViewType(int position) {
        return R.layout.adapter_feedback_tip_item;
    }


    @Override
    public void onBindViewHolder(RefreshViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        // The row root must be a TextView. OR-ing in the underline flag keeps the paint's other
        // flags, and rebinding a recycled row just sets the same bit again.
        TextPaint textPaint = ((TextView) holder.itemView).getPaint();
        textPaint.setFlags(textPaint.getFlags() | Paint.UNDERLINE_TEXT_FLAG);
        // Captured as final at bind time, so each row's click posts the entry that sat at its
        // position when it was last bound.
        final FeedTipEntity.KeyEntity keyEntity = (FeedTipEntity.KeyEntity) items.get(position);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                RxBus.getDefault().post(keyEntity);
            }
        });
    }

    @Override
    protected OnItemClickListener getItemClickListener() {
        return null;
    }
}

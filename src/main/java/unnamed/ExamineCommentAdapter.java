/*
 * Lists comments in rows of examine_adapter_comment, each wired to a CommentItemListener that
 * handles touches, long presses and popup choices. A touch first stores the raw screen
 * coordinates. A later long press records the comment and opens a report popup near that point. A
 * popup choice then either copies the comment text or opens the report screen with the comment's
 * details. The listener's fields carry this state between the three callbacks, so the touch has to
 * come before the long press for the popup to appear at the finger.
 */
package unnamed;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;

import com.alibaba.android.arouter.launcher.ARouter;
import com.torvavo.hong.R;
import com.torvavo.hong.dialog.CustomPopupWindow;
import com.torvavo.hong.entity.examine.ExamineNewsCommentEntity;
import net.talnemex.bao.common.base.refresh.OnItemClickListener;
import net.talnemex.bao.common.base.refresh.OnTouchClickListener;
import net.talnemex.bao.common.base.refresh.RefreshAdapter;

import java.util.List;

/**
 * 评论
 */
public class ExamineCommentAdapter extends RefreshAdapter {
    public ExamineCommentAdapter(List items) {
        super(items);
    }

    @Override
    protected int getContentViewType(int position) {
        return R.layout.examine_adapter_comment;
    }

    @Override
    protected OnItemClickListener getItemClickListener() {
        return new CommentItemListener();
    }

    /**
     * Each getItemClickListener call makes one instance, which holds the popup, the last
     * long-pressed comment and the last touch point. The popup is built on the first long press
     * and reused afterwards, with this listener passed to it as its item handler.
     */
    public static class CommentItemListener implements OnItemClickListener,OnTouchClickListener{
        //长按
        private CustomPopupWindow reportPopup;
        /**
         * Stays null until a long press lands on an ExamineNewsCommentItemEntity; a long press on
         * another item type leaves the previous value in place.
         */
        private ExamineNewsCommentEntity.ExamineNewsCommentItemEntity selectedComment;
        //获取点击的坐标
        private int touchX;
        private int touchY;

        @Override
        public void onItemClick(View view, Object item) {

        }

        public boolean onItemLongClick(View view, Object item) {
            if(reportPopup == null){
                reportPopup = new CustomPopupWindow(view.getContext(), LayoutInflater.from(view.getContext()));
                reportPopup.setContentView(R.layout.examine_pop_report_tips, this);
                reportPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                    }
                });
            }
            if(item instanceof ExamineNewsCommentEntity.ExamineNewsCommentItemEntity){
                selectedComment = (ExamineNewsCommentEntity.ExamineNewsCommentItemEntity) item;
            }
            // With START|TOP anchoring the offsets are screen coordinates. With a touch at (300,
            // 800) and 50dp converting to, say, 150px, the popup's corner lands at (150, 650).
            // Before any touch both values are 0, so the offsets go negative.
            reportPopup.showAtLocation(view, Gravity.START| Gravity.TOP,touchX - DimenUtils.dp2px(50.0F), touchY - DimenUtils.dp2px(50.0F));
            return true;
        }

        public void onPopItemClick(View view, int pos) {
            if(reportPopup != null){
                reportPopup.dismiss();
            }
            // Position 0 copies, and every other position is treated as a complaint; both branches
            // do nothing when no comment has been long-pressed yet.
            if(pos == 0){//点击复制
                if(selectedComment != null){
                    DimenUtils.copyToClipboard(view.getContext(), selectedComment.getContent());
                    ToastUtils.showShort(R.string.has_copy_connect);
                }
            }else{//点击投诉
                if(selectedComment != null){
                    // Passes the comment's username, user code, creation time and content to the
                    // report screen under the report_* keys.
                    ARouter.getInstance().build("/home/all/export/activity")
                            .withString("report_username", selectedComment.getUsername())
                            .withString("report_usercode", selectedComment.getUsercode())
                            .withString("report_time", selectedComment.getCreatetime())
                            .withString("report_note", selectedComment.getContent())
                            .navigation();
                }
            }
        }

        public void onPayClick(View pay) {
            // Posts this listener itself on the bus, so a subscriber receives the whole listener,
            // including its selected comment.
            RxBus.getDefault().post(CommentItemListener.this);
        }

        @Override
        public boolean onTouchClick(View view, MotionEvent event) {
           // Raw coordinates are relative to the screen, matching the START|TOP anchoring used
           // when the popup is shown; the method returns false in every case.
           touchX  = (int) event.getRawX();
           touchY  = (int) event.getRawY();
            return false;
        }
    }
}

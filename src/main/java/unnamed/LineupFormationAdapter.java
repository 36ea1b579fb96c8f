package unnamed;

import android.view.ViewGroup;

import com.torvavo.hong.R;
import com.torvavo.hong.entity.detail.DetailLineUpEntity;

import net.talnemex.bao.common.base.refresh.OnItemClickListener;
import net.talnemex.bao.common.base.refresh.RefreshAdapter;
import net.talnemex.bao.common.base.refresh.RefreshViewHolder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The starters of both teams on a pitch of 5 columns by 14 rows, one cell per grid item. Empty
 * cells hold null, which item_detail_lineup_formation shows as an invisible item.
 */
public class LineupFormationAdapter extends RefreshAdapter {
    private static final int COLUMNS = 5;
    private static final int ROWS = 14;

    private int itemHeight;

    public LineupFormationAdapter() {
        super(new ArrayList());
    }

    /**
     * Home takes the top seven rows with its goal at the top, away the bottom seven turned half a
     * circle, with its goal at the bottom. position_x is the column (0-4) and position_y the row
     * counted from the team's own goal (0-6). A player without such a cell is left out.
     */
    public void setData(List<DetailLineUpEntity.LineupBean.PlayerBean> home, List<DetailLineUpEntity.LineupBean.PlayerBean> away) {
        Object[] cells = new Object[COLUMNS * ROWS];
        place(cells, home, true);
        place(cells, away, false);
        items.clear();
        items.addAll(Arrays.asList(cells));
        notifyDataSetChanged();
    }

    private void place(Object[] cells, List<DetailLineUpEntity.LineupBean.PlayerBean> players, boolean isHome) {
        if (players == null) {
            return;
        }
        for (DetailLineUpEntity.LineupBean.PlayerBean player : players) {
            // The binding colours the shirt number by this flag.
            player.setIs_homePlayer(isHome);
            int x = toInt(player.getPosition_x());
            int y = toInt(player.getPosition_y());
            if (x < 0 || x >= COLUMNS || y < 0 || y >= ROWS / 2) {
                continue;
            }
            int row = isHome ? y : ROWS - 1 - y;
            int column = isHome ? x : COLUMNS - 1 - x;
            cells[row * COLUMNS + column] = player;
        }
    }

    private static int toInt(String value) {
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    /**
     * Height in px of every cell, so that the 14 rows fill the pitch.
     */
    public void setItemHeight(int itemHeight) {
        this.itemHeight = itemHeight;
    }

    @Override
    public RefreshViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        RefreshViewHolder holder = super.onCreateViewHolder(viewGroup, viewType);
        holder.itemView.getLayoutParams().height = itemHeight;
        return holder;
    }

    @Override
    protected int getContentViewType(int position) {
        return R.layout.item_detail_lineup_formation;
    }

    @Override
    protected OnItemClickListener getItemClickListener() {
        return null;
    }
}

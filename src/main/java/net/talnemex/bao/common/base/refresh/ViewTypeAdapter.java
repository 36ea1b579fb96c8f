/*
 * Adapter whose content rows all share one view type, which is the layout id given at
 * construction.
 */
package net.talnemex.bao.common.base.refresh;

import java.util.List;

public abstract class ViewTypeAdapter extends RefreshAdapter {
    private final int contentLayoutId;

    public ViewTypeAdapter(List datas, int contentLayoutId) {
        super(datas);
        this.contentLayoutId = contentLayoutId;
    }

    @Override
    protected int getContentViewType(int position) {
        return contentLayoutId;
    }
}

/*
 * Fills a subscription list with ten locally built entries on every refresh or load-more, without
 * any network request. A refresh clears datas before the ten entries are passed on, while
 * load-more passes ten more without clearing.
 */
package unnamed;

import com.torvavo.hong.entity.MySubscribeListEntity;
import net.talnemex.bao.common.base.refresh.RefreshViewModel;

import java.util.ArrayList;
import java.util.List;

public class MySubscribeViewModel extends RefreshViewModel<MySubscribeListEntity> {

    private boolean hasMoreData;

    public MySubscribeViewModel(Object lifecycleOwner) {
        super(lifecycleOwner);
    }

    @Override
    public void onRefresh() {
        fetchData(true);
    }

    @Override
    public void onLoadMore() {
        fetchData(false);
    }

    private void fetchData(boolean isRefresh) {
        if (isRefresh) {
            datas.clear();
        }
        getSubscribeList();
    }

    private void getSubscribeList() {
        List<MySubscribeListEntity> list = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            MySubscribeListEntity entity = new MySubscribeListEntity();
            entity.setName("asdadsadsd");
            entity.setHeadUrl("asdadsadsd");
            // Fan counts cycle by index: i = 0, 3, 6, 9 get "1", i = 1, 4, 7 get "22", and i = 2,
            // 5, 8 get "333".
            if (i % 3 == 0) {
                entity.setFansNum("1");
            } else if (i % 3 == 1) {
                entity.setFansNum("22");
            } else {
                entity.setFansNum("333");
            }
            list.add(entity);
        }

        notifyDataChanged(list);
    }

    @Override
    public boolean hasMore() {
        return hasMoreData;
    }
}

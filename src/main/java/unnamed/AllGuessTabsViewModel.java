/*
 * Loads the "all guess" tab list from the API and turns it into the classify list that
 * TopClassifyViewModel exposes. The constructor sets the title from a string resource.
 * getClassifyList copies each returned tab's title and type into a TopClassifyEntity's title and
 * id, then replaces classifyList.
 */
package unnamed;

import com.torvavo.hong.R;
import com.torvavo.hong.entity.guessking.AllsaishiTabsEntity;
import com.torvavo.hong.entityxml.TopClassifyEntity;
import com.torvavo.hong.utils.ServiceFactory;

import java.util.ArrayList;
import java.util.List;

import net.talnemex.bao.common.http.ResponseCallback;

public class AllGuessTabsViewModel extends TopClassifyViewModel {

    public AllGuessTabsViewModel(Object context) {
        super(context);
        title.set(getResString(R.string.all_guess));
    }

    @Override
    public void getClassifyList() {
        // A failed request is ignored, so classifyList keeps whatever value it held before the
        // call.
        fetchData(ServiceFactory.getApiService().getAllIndexType(), new ResponseCallback<AllsaishiTabsEntity>() {
            @Override
            public void onFail(String message) {

            }

            @Override
            public void onSuccess(AllsaishiTabsEntity value) {
                List<TopClassifyEntity> classifyEntities = new ArrayList<>();
                for (AllsaishiTabsEntity.TabListBean tabListBean : value.getTab_list()) {
                    TopClassifyEntity classifyEntity = new TopClassifyEntity();
                    classifyEntity.setTitle(tabListBean.getTitle());
                    classifyEntity.setId(tabListBean.getType());
                    classifyEntities.add(classifyEntity);
                }
                // The list is set once, after the loop, so it is replaced whole rather than item
                // by item.
                classifyList.set(classifyEntities);
            }
        });
    }
}

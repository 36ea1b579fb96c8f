/*
 * Fills the inherited tab list for the football expert category. One request fetches the category
 * name and its rank types; the name goes to title and each rank type string becomes one tab entry.
 * A failed request only shows the error in a long toast.
 */
package unnamed;

import com.torvavo.hong.entity.expert.ExpertListTypeEntity;
import com.torvavo.hong.entityxml.TopClassifyEntity;
import com.torvavo.hong.utils.ServiceFactory;
import net.talnemex.bao.common.http.ResponseCallback;

import java.util.ArrayList;
import java.util.List;

public class ExpertClassifyViewModel extends TopClassifyViewModel {

    public ExpertClassifyViewModel(Object object) {
        super(object);
    }


    @Override
    public void getClassifyList() {

        fetchData(ServiceFactory.getApiService().getExpertListType("football"), new ResponseCallback<ExpertListTypeEntity>() {
            @Override
            public void onFail(String error) {
                ToastUtils.showLong(error);
            }

            @Override
            public void onSuccess(ExpertListTypeEntity entity) {
                title.set(entity.getName());
                List<TopClassifyEntity> vms = new ArrayList<>();
                // Order is kept, so tab n gets the nth rank type string, and an empty list sets an
                // empty tab list.
                for (String item : entity.getRank_type_list()) {
                    TopClassifyEntity vm = new TopClassifyEntity();
                    vm.setTitle(item);
                    vms.add(vm);
                }
                classifyList.set(vms);
            }
        });
    }
}

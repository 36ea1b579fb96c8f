/*
 * Supplies the top classification tabs from the server's odds type list, in place of the inherited
 * getClassifyList. Each type string becomes one entry titled with that string, in server order.
 * The finished list is set into classifyList in one step.
 */
package unnamed;

import com.torvavo.hong.entity.allscheme.AllSechemeListTypeEntity;
import com.torvavo.hong.entityxml.TopClassifyEntity;
import com.torvavo.hong.utils.ServiceFactory;
import net.talnemex.bao.common.http.ResponseCallback;

import java.util.ArrayList;
import java.util.List;

public class SchemeClassifyViewModel2 extends TopClassifyViewModel {


    public SchemeClassifyViewModel2(Object lifecycleOwner) {
        super(lifecycleOwner);
    }

    @Override
    public void getClassifyList() {
        fetchData(ServiceFactory.getApiService().getSchemeListType(), new ResponseCallback<AllSechemeListTypeEntity>() {
            @Override
            public void onSuccess(AllSechemeListTypeEntity data) {
                List<TopClassifyEntity> list = new ArrayList<>();
                for (String type : data.getOdds_type_list()) {
                    TopClassifyEntity topClassifyEntity = new TopClassifyEntity();
                    topClassifyEntity.setTitle(type);
                    list.add(topClassifyEntity);
                }
                classifyList.set(list);
            }

            // On failure only a toast is shown, and classifyList keeps its previous value.
            @Override
            public void onFail(String message) {
                ToastUtils.showLong(message);
            }
        });
    }
}

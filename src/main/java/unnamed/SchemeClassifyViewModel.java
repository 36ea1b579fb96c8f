/*
 * Supplies the classify tabs for schemes. It fetches the scheme type list and turns each returned
 * string into a TopClassifyEntity that carries only that title, then publishes the list through
 * the inherited classifyList field. A failure shows the server message as a long toast.
 */
package unnamed;

import com.torvavo.hong.entity.allscheme.AllSechemeListTypeEntity;
import com.torvavo.hong.entityxml.TopClassifyEntity;
import com.torvavo.hong.utils.ServiceFactory;

import net.talnemex.bao.common.http.ResponseCallback;

import java.util.ArrayList;
import java.util.List;

public class SchemeClassifyViewModel extends TopClassifyViewModel{

    public SchemeClassifyViewModel(Object object) { super(object); }

    @Override
    public void getClassifyList() {
        fetchData(ServiceFactory.getApiService().getSchemeListType(),
                new ResponseCallback<AllSechemeListTypeEntity>() {
                    @Override
                    public void onFail(String message) {
                        ToastUtils.showLong(message);
                    }

                    @Override
                    public void onSuccess(AllSechemeListTypeEntity data) {
                        List<TopClassifyEntity> dataList = new ArrayList<>();
                        TopClassifyEntity temp;
                        // Keeps the server order, one tab per string. An empty list gives an empty
                        // tab list.
                        for (String str : data.getOdds_type_list()) {
                            temp = new TopClassifyEntity();
                            temp.setTitle(str);
                            dataList.add(temp);
                        }

                        classifyList.set(dataList);
                    }
                });


    }


}

/*
 * Drives the tabs of an expert ranking screen from one of two sources. If a JSON list of
 * TopClassifyEntity is passed in, getClassifyList parses it straight into classifyList. Otherwise
 * retryLoad calls getExpertRankTypeListEntity, which fills typeNames, typeKeys and classifyMap
 * (one tab list per type name) and picks selectedIndex. HomeRankingChangeType bus events and title
 * clicks move either the pager, through viewPager, or selectedIndex. selectedTypeKey remembers a
 * requested type so the selection can be resolved once typeKeys arrive.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;
import io.reactivex.functions.Consumer;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.text.TextUtils;
import android.view.View;

import com.google.gson.Gson;
import com.torvavo.hong.bus.HomeRankingChangeType;
import com.torvavo.hong.entity.expert.ExpertRankTypeListEntity;
import com.torvavo.hong.entityxml.TitleTowTabsEntity;
import com.torvavo.hong.entityxml.TopClassifyEntity;
import com.torvavo.hong.ui.expert.ExpertTabsFragment;
import com.torvavo.hong.utils.ServiceFactory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.talnemex.bao.common.http.ResponseCallback;

public class ExpertRankViewModel2 extends TopClassifyViewModel implements TitleTowTabsEntity.OnTitleTabsClick {

    public ObservableField<String> promptUrl = new ObservableField<>();
    /**
     * Stays -1, meaning no tab is flagged, unless guanzhu_tab in a single-list response parses as
     * an integer.
     */
    public int followTabIndex = -1;

    /**
     * Position of this page among its siblings. In the three-argument constructor, only 0 and 1
     * react to pager events.
     */
    public int tabPosition = -1;
    public ObservableInt selectedIndex = new ObservableInt();
    /**
     * Type key to select. When it is empty, the server's default_selected decides the index
     * instead.
     */
    public String selectedTypeKey = "";
    public ObservableField<String[]> typeNames = new ObservableField<>();
    public ObservableField<Map<String, List<TopClassifyEntity>>> classifyMap = new ObservableField<>();

    /**
     * Set only when the context is an ExpertTabsFragment; otherwise pager jump events have no
     * effect.
     */
    private ExpertTabsFragment viewPager;
    private String classifyJson;
    /**
     * Type keys in server order, parallel to typeNames. They stay null until a multi-type response
     * arrives, so bus events before then only record selectedTypeKey.
     */
    private String[] typeKeys;

    public ExpertRankViewModel2(Object context) {
        super(context);
    }

    public ExpertRankViewModel2(Object context, int tabPosition, String jsonString) {
        super(context);
        if (context instanceof ExpertTabsFragment)
            this.viewPager = (ExpertTabsFragment) context;
        this.classifyJson = jsonString;
        this.tabPosition = tabPosition;

        // Position 0 on tab 0 jumps to the last classify tab. Position 1 on tab 1 jumps to the
        // first tab. Position -1 switches the type by tag, whatever the tab.
        addDisposable(RxBus.getDefault().toObservable(HomeRankingChangeType.class).subscribe(new Consumer<HomeRankingChangeType>() {
            @Override
            public void accept(HomeRankingChangeType value) throws Exception {
                if (value.changeType == HomeRankingChangeType.EChangeType.RANK_TYPE_TASB) {
                    if (value.position == 0 && ExpertRankViewModel2.this.tabPosition == 0) {
                        if (viewPager != null && classifyList.get() != null) {
                            // Moves to the last tab index; for example, five tabs give index 4.
                            viewPager.setCurrentItem(classifyList.get().size() - 1);
                        }
                    } else if (value.position == 1 && 1 == ExpertRankViewModel2.this.tabPosition) {
                        if (viewPager != null) {
                            viewPager.setCurrentItem(0);
                        }
                    } else if (value.position == -1) { //排名页面切换类权
                        // Stored even while typeKeys is null, so a later response can still select
                        // this type.
                        selectedTypeKey = value.tag;
                        if (typeKeys != null) {
                            // The loop does not stop at a match, so if keys repeat, the last
                            // matching index wins. When nothing matches, selectedIndex is left
                            // unchanged.
                            for (int i = 0; i < typeKeys.length; i++) {
                                if (TextUtils.equals(typeKeys[i], value.tag))
                                {
                                    selectedIndex.set(i);
                                }
                            }
                        }
                    }
                }
            }
        }));
    }

    /**
     * Starts with a preselected type key and has no pager handling; it reacts only to position -1
     * events.
     */
    public ExpertRankViewModel2(Object context, String selectedType) {
        super(context);
        this.selectedTypeKey = selectedType;

        addDisposable(RxBus.getDefault().toObservable(HomeRankingChangeType.class).subscribe(new Consumer<HomeRankingChangeType>() {
            @Override
            public void accept(HomeRankingChangeType value) throws Exception {
                if (value.changeType == HomeRankingChangeType.EChangeType.RANK_TYPE_TASB) {
                        if (value.position == -1) { //排名页面切换类权
                        selectedTypeKey = value.tag;
                        if (typeKeys != null) {
                            for (int i = 0; i < typeKeys.length; i++) {
                                if (TextUtils.equals(typeKeys[i], value.tag))
                                {
                                    selectedIndex.set(i);
                                }
                            }
                        }
                    }
                }
            }
        }));
    }

    @Override
    public void getClassifyList() {

        // Empty or null JSON leaves classifyList and the view state untouched. The API path is
        // reached only through retryLoad.
        if (!TextUtils.isEmpty(classifyJson)) {
            List<TopClassifyEntity> topClassifyEntities = new Gson().
                    fromJson(classifyJson, new TypeToken<List<TopClassifyEntity>>(){}.getType());

            classifyList.set(topClassifyEntities);
            toggleSuccess();
        }
    }

    @Override
    protected void retryLoad() {
        super.retryLoad();
        // The API is queried only when no JSON was given, so a page built from JSON never fetches.
        if (TextUtils.isEmpty(classifyJson)) {
            getExpertRankTypeListEntity();
        }
    }


    public void getExpertRankTypeListEntity(){
        fetchData(ServiceFactory.getApiService().getRankTypeList(), new ResponseCallback<ExpertRankTypeListEntity>(){
            @Override
            public void onFail(String message) {
                super.onFail(message);
                toggleFailure();
            }

            @Override
            public void onSuccess(ExpertRankTypeListEntity value) {
                toggleSuccess();

                // An empty type_list means a single-level response. Its rank_type_list becomes one
                // tab list keyed by the title, and typeNames and typeKeys are not set.
                if (value.getType_list().isEmpty()) {

                    promptUrl.set(value.getPrompt_url());

                    List<TopClassifyEntity> classify = new ArrayList<>();
                    title.set(value.getTitle());
                    // A missing or non-numeric guanzhu_tab keeps the previous followTabIndex. That
                    // is initially -1, so no tab is flagged.
                    try {
                        followTabIndex = Integer.parseInt(value.getGuanzhu_tab());
                    } catch (Exception ignored){
                    }

                    for (int i = 0; i < value.getRank_type_list().size(); i++) {
                        // The flag is true only for the entry at followTabIndex; for example,
                        // guanzhu_tab "2" flags the third entry.
                        classify.add(new TopClassifyEntity(value.getRank_type_list().get(i), i == followTabIndex));
                    }
                    Map<String, List<TopClassifyEntity>> tabMap = new HashMap<String, List<TopClassifyEntity>>();
                    tabMap.put(value.getTitle(),classify);

                    classifyMap.set(tabMap);

                } else {
                    promptUrl.set(value.getPrompt_url());
                    // Resets a stale index, left over from a longer earlier list, back to the
                    // first type before the names are rebuilt.
                    if (selectedIndex.get() >= value.getType_list().size()) {
                        selectedIndex.set(0);
                    }

                    String[] typeNameKeys = new String[value.getType_list().size()];
                    typeKeys = new String[value.getType_list().size()];

                    Map<String, List<TopClassifyEntity>> tabMap = new HashMap<String, List<TopClassifyEntity>>();
                    for (int i = 0; i < value.getType_list().size(); i++) {
                        typeNameKeys[i] = value.getType_list().get(i).getName();
                        typeKeys[i] = value.getType_list().get(i).getType();

                        List<TopClassifyEntity> classify = new ArrayList<>();
                        for (ExpertRankTypeListEntity.TypeListBean.RankTypeListEntity rank : value.getType_list().get(i).getRank_type_list()) {
                            // Each tab carries its parent type key. Its flag is true exactly when
                            // rank_type equals "gz".
                            TopClassifyEntity topClassifyEntity = new TopClassifyEntity(rank.getName(), value.getType_list().get(i).getType(), TextUtils.equals(rank.getRank_type(), "gz"));
                            classify.add(topClassifyEntity);
                        }
                        // The map is keyed by display name, so if two types share a name, only the
                        // later list survives.
                        tabMap.put(typeNameKeys[i], classify);
                    }
                    typeNames.set(typeNameKeys);
                    classifyMap.set(tabMap);

                    // default_selected is read as 1-based, so "2" selects index 1. A value that
                    // fails to parse leaves the current index.
                    if ( TextUtils.isEmpty(selectedTypeKey)) {
                        try {
                            selectedIndex.set(Integer.parseInt(value.getDefault_selected()) - 1);
                        } catch (Exception ignored){}
                    } else {
                        // Selecting by key overrides the reset above. If no key matches, the reset
                        // or previous index stays.
                        for (int i = 0; i < value.getType_list().size(); i++) {
                            if (TextUtils.equals(selectedTypeKey, value.getType_list().get(i).getType())) {
                                selectedIndex.set(i);
                            }
                        }
                    }
                }
            }
        });
    }


    @Override
    public void onTitleClick(View view, int position) {
        // Selects the type directly by position, without updating selectedTypeKey.
        selectedIndex.set(position);
    }
}

/*
 * Holds the observable state of the wallet bill screen: the shown bill type as currentTab, its
 * label as titleText, and the row marked in the popup as mPostion. The constructor takes the type
 * from the launch string and onCreate puts its label in the title. The popup can only open after
 * setCommonTitleBar has hooked the bar's centre text, because that is where the tap listener is
 * set. A pick in the popup updates all three values together and closes it.
 */
package unnamed;

import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

import com.alibaba.android.arouter.launcher.ARouter;
import com.torvavo.hong.R;
import com.torvavo.hong.dialog.CustomPopupWindow;

import net.talnemex.bao.common.base.BaseViewModel;
import net.talnemex.bao.common.widget.titlebar.widget.CommonTitleBar;

import java.util.Arrays;
import java.util.List;

/**
 * Bill pages of the wallet, one per bill type (0 all, 1 recharge, 2 withdrawal, 3 expense, 4
 * income). The title bar's centre text names the shown type and opens pop_wallet_bill to pick
 * another one; the right text opens feedback.
 */
public class WalletBillHandler extends BaseViewModel implements CommonTitleBar.OnTitleBarListener {
    public ObservableField<String> titleText = new ObservableField<>();
    public ObservableInt currentTab = new ObservableInt();
    /**
     * The type marked in the popup.
     */
    public ObservableInt mPostion = new ObservableInt();
    public List<String> labels;

    private CommonTitleBar commonTitleBar;
    private CustomPopupWindow popupWindow;

    public WalletBillHandler(Object activity, String billType) {
        super(activity);
        // labels is indexed by bill type: label i names type i, and both onCreate and
        // onPopWindowsItemClick look labels up this way.
        labels = Arrays.asList(getActivity().getResources().getStringArray(R.array.wallet_bill_types));
        // A null or empty billType means type 0; for example "2" gives tab 2. A non-numeric string
        // makes parseInt throw NumberFormatException.
        int tab = TextUtils.isEmpty(billType) ? 0 : Integer.parseInt(billType);
        currentTab.set(tab);
        mPostion.set(tab);
    }

    /**
     * The title is set here, after the activity has hooked titleText to the bar.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        // labels.get throws IndexOutOfBoundsException when the launch type is not below the number
        // of labels.
        titleText.set(labels.get(currentTab.get()));
    }

    public void setCommonTitleBar(CommonTitleBar commonTitleBar) {
        this.commonTitleBar = commonTitleBar;
        commonTitleBar.getCenterTextView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showTypePopup();
            }
        });
    }

    private void showTypePopup() {
        // The popup is built on the first tap and reused on every later one.
        if (popupWindow == null) {
            popupWindow = new CustomPopupWindow(getActivity(), LayoutInflater.from(getActivity()));
            popupWindow.setContentView(R.layout.pop_wallet_bill, this);
            popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    // However the popup closes, the centre text's selected state is cleared here.
                    // This pairs with the setSelected(true) made just before the popup shows.
                    commonTitleBar.getCenterTextView().setSelected(false);
                }
            });
        }
        commonTitleBar.getCenterTextView().setSelected(true);
        popupWindow.showAsDropDown(commonTitleBar);
    }

    @Override
    public void onClicked(View v, int action, String extra) {
        // Only the right text reacts; every other title-bar action is ignored.
        if (action == CommonTitleBar.ACTION_RIGHT_TEXT) {
            ARouter.getInstance().build("/main/feedback").navigation();
        }
    }

    /**
     * position is taken as the bill type, so the popup rows must follow the label order. For
     * example, position 3 marks row 3, sets tab 3 and shows labels.get(3) as the title.
     */
    public void onPopWindowsItemClick(View view, int position) {
        mPostion.set(position);
        currentTab.set(position);
        titleText.set(labels.get(position));
        popupWindow.dismiss();
    }
}

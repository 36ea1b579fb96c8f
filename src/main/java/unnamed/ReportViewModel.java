/*
 * Holds the text and state for a report screen: fixed section titles and a hint, a three-item list
 * of report types, the reporter's reason, and details of the reported scheme copied in by
 * setReprotMessage. Submitting only shows a success toast and closes the activity, and no field is
 * sent anywhere by this code.
 */
package unnamed;

import android.view.View;

import net.talnemex.bao.common.base.BaseViewModel;

import java.util.ArrayList;
import java.util.List;

public class ReportViewModel extends BaseViewModel {


    private String reportTitle = "举报类型";
    private String reportInfoTitle = "举报信息";
    private String reportBecauseTitle = "举报理由";
    /**
     * Filled with three types in the constructor; setRepoprtType replaces the list object, not its
     * contents.
     */
    private List<String> reportTypes = new ArrayList<>();
    private String reportBecauseHint = "请输入您的举报理由";
    private String reportBecauseText;


    /**
     * Starts true and changes only through setCanUpload.
     */
    private boolean  canUpload= true;

    /**
     * Empty until setReprotMessage runs, so the getters return "" rather than null before then.
     */
    private String mUserCode="";
    private String mUserName="";
    private String mSchemeTime="";
    private String mSchemeNote="";
    public  ReportViewModel(Object compositeSubscription){
        super(compositeSubscription);
        reportTypes.add("广告");
        reportTypes.add("抄袭");
        reportTypes.add("其他");
    }
    /**
     * Argument order is name, code, time, note, which differs from the field order, so callers
     * must pass userName first.
     */
    public void setReprotMessage(String userName,String userCode,String schemeTime,String schemeNote){
        mUserCode=userCode;
        mUserName=userName;
        mSchemeTime=schemeTime;
        mSchemeNote=schemeNote;
    }

    /**
     * Shows the success toast before finishing the activity; the entered reason and the chosen
     * type are not read here.
     */
    public void onClickReportUpload(View v){
        ToastUtils.showShort("举报成功");
        getActivity().finish();
    }
    public boolean isCanUpload() {
        return canUpload;
    }

    public void setCanUpload(boolean canUpload) {
        this.canUpload = canUpload;
    }

    public String getReportTitle() {
        return reportTitle;
    }

    public void setReportTitle(String reportTitle) {
        this.reportTitle = reportTitle;
    }

    public String getReportInfoTitle() {
        return reportInfoTitle;
    }

    public void setReportInfoTitle(String reportInfoTitle) {
        this.reportInfoTitle = reportInfoTitle;
    }

    public String getReportBecauseTitle() {
        return reportBecauseTitle;
    }

    public void setReportBecauseTitle(String reportBecauseTitle) {
        this.reportBecauseTitle = reportBecauseTitle;
    }

    public List<String> getRepoprtType() {
        return reportTypes;
    }

    public void setRepoprtType(List<String> repoprtType) {
        this.reportTypes = repoprtType;
    }

    public String getReportBecauseHint() {
        return reportBecauseHint;
    }

    public void setReportBecauseHint(String reportBecauseHint) {
        this.reportBecauseHint = reportBecauseHint;
    }

    public String getReportBecauseText() {
        return reportBecauseText;
    }

    public void setReportBecauseText(String reportBecauseText) {
        this.reportBecauseText = reportBecauseText;
    }

    public String getmUserName() {
        return mUserName;
    }

    public void setmUserName(String mUserName) {
        this.mUserName = mUserName;
    }

    public String getmSchemeTime() {
        return mSchemeTime;
    }

    public void setmSchemeTime(String mSchemeTime) {
        this.mSchemeTime = mSchemeTime;
    }

    public String getmSchemeNote() {
        return mSchemeNote;
    }

    public void setmSchemeNote(String mSchemeNote) {
        this.mSchemeNote = mSchemeNote;
    }
}

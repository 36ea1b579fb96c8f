package android.zhibo8.socialize.model;

/**
 * Stand-in for the socialize SDK's share content: text, a web page or a local image.
 */
public class ShareObj {
    private static final int SHARE_TYPE_TEXT = 0;
    private static final int SHARE_TYPE_IMAGE = 1;
    private static final int SHARE_TYPE_WEB = 2;

    private int shareObjType;
    private String title;
    private String summary;
    private String targetUrl;
    private String thumbImagePath;

    private ShareObj(int shareObjType) {
        this.shareObjType = shareObjType;
    }

    public static ShareObj buildTextObj(String title, String summary) {
        ShareObj shareObj = new ShareObj(SHARE_TYPE_TEXT);
        shareObj.title = title;
        shareObj.summary = summary;
        return shareObj;
    }

    public static ShareObj buildImageObj(String path) {
        ShareObj shareObj = new ShareObj(SHARE_TYPE_IMAGE);
        shareObj.thumbImagePath = path;
        return shareObj;
    }

    public static ShareObj buildWebObj(String title, String summary, String targetUrl, String thumbImagePath) {
        ShareObj shareObj = new ShareObj(SHARE_TYPE_WEB);
        shareObj.title = title;
        shareObj.summary = summary;
        shareObj.targetUrl = targetUrl;
        shareObj.thumbImagePath = thumbImagePath;
        return shareObj;
    }

    @Override
    public String toString() {
        return "ShareObj{type=" + shareObjType + ", title=" + title + ", summary=" + summary
                + ", targetUrl=" + targetUrl + ", thumbImagePath=" + thumbImagePath + "}";
    }
}

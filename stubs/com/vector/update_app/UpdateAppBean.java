package com.vector.update_app;

/**
 * Stand-in for update_app's update info: whether there is an update ("Yes"), the APK URL and the
 * new version name.
 */
public class UpdateAppBean {
    private String update;
    private String apkFileUrl;
    private String newVersion;

    public boolean isUpdate() {
        return "Yes".equals(update);
    }

    public void setUpdate(String update) {
        this.update = update;
    }

    public String getApkFileUrl() {
        return apkFileUrl;
    }

    public void setApkFileUrl(String apkFileUrl) {
        this.apkFileUrl = apkFileUrl;
    }

    public void setNewVersion(String newVersion) {
        this.newVersion = newVersion;
    }
}

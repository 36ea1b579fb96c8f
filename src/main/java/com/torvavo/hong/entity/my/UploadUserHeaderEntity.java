package com.torvavo.hong.entity.my;

/**
 * 上传头像的返回
 */
public class UploadUserHeaderEntity {

    //url of the stored image
    private String img_url;

    public String getImg_url() {
        return img_url;
    }
}

/*
 * Holds seven public string fields and no methods; every field starts null.
 */
package com.torvavo.hong.entity.detail.play;

public class CallApkEntity {
    public String name;
    public String pakege_name;
    public String apk;
    public String param_count;
    public String tip_info;
    public String protocol;
    public String install_info;
}

/*
 * Base for dialog data: a title, content as HTML-parsed text or a list of lines, button labels, a
 * version and a force flag. Subclasses supply the cancel and confirm click handlers.
 */
package com.torvavo.hong.entityxml;

import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;

import com.torvavo.hong.R;

import java.util.List;

import unnamed.AppContextHolder;

public abstract class MainDialogEntity {
    public boolean      force;
    public String       title;
    public Spanned connect;
    public List<String> connectList;
    public String       cancel;
    public String       confirm;
    public String       version;

    public MainDialogEntity() {
    }

    public MainDialogEntity(String t, String c, String ca, String o) {
        title = t;
        // Null or empty content becomes an empty Spanned, so connect is non-null after this
        // constructor.
        connect = TextUtils.isEmpty(c) ? Html.fromHtml("") : Html.fromHtml(c);
        cancel = ca;
        confirm = o;
    }

    public MainDialogEntity(String t, String c) {

        title = t;
        connect = TextUtils.isEmpty(c) ? Html.fromHtml("") : Html.fromHtml(c);
        // The default button labels are looked up from string resources through the app context.
        cancel = AppContextHolder.getString(R.string.cancel);
        confirm = AppContextHolder.getString(R.string.sure);
    }

    /**
     * This form fills connectList instead of connect, so connect stays null. Here confirm takes u
     * and cancel is left null.
     */
    public MainDialogEntity(String t, List<String> l, String u, String v, boolean bForce) {
        title = t;
        connectList = l;
        version = v;
        this.confirm = u;
        force = bForce;
    }

    abstract public void onCancelClick(View view);

    abstract public void onConfirmClick(View view);
}

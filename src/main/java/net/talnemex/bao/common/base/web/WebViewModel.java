/*
 * Adds nothing to the base view model; it only passes the lifecycle reference through.
 */
package net.talnemex.bao.common.base.web;

import net.talnemex.bao.common.base.BaseViewModel;

/**
 * WebView 对应的viewModel
 */
public class WebViewModel extends BaseViewModel {

    public WebViewModel(Object object) {
        super(object);
    }
}

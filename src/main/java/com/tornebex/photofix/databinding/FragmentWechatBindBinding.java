/*
 * Keeps final, non-null references to the five views of the layout named in the class comment: a
 * check box, a title bar, two text views and a plain View. The protected constructor initialises
 * ViewDataBinding with the root and observable-field count, then stores each view once. Callers
 * reach the widgets through these fields.
 */
package com.tornebex.photofix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of R.layout.fragment_wechat_bind.
 */
public abstract class FragmentWechatBindBinding extends ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.AppCompatCheckBox weChatBindCk;
    @NonNull
    public final com.tornebex.common.ui.views.TitleBarLayout weChatBindTitleBar;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView weChatBindTvLogin;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView weChatBindTvPrivacyPolicy;
    /**
     * Declared as plain View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final android.view.View weChatBindViewCk;

    protected FragmentWechatBindBinding(Object _bindingComponent, View _root, int _localFieldCount
            , androidx.appcompat.widget.AppCompatCheckBox weChatBindCk
            , com.tornebex.common.ui.views.TitleBarLayout weChatBindTitleBar
            , androidx.appcompat.widget.AppCompatTextView weChatBindTvLogin
            , androidx.appcompat.widget.AppCompatTextView weChatBindTvPrivacyPolicy
            , android.view.View weChatBindViewCk) {
        super(_bindingComponent, _root, _localFieldCount);
        this.weChatBindCk = weChatBindCk;
        this.weChatBindTitleBar = weChatBindTitleBar;
        this.weChatBindTvLogin = weChatBindTvLogin;
        this.weChatBindTvPrivacyPolicy = weChatBindTvPrivacyPolicy;
        this.weChatBindViewCk = weChatBindViewCk;
    }
}

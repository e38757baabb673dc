package com.tornebex.photofix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tornebex.photofix.R;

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

    @NonNull
    public static FragmentWechatBindBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentWechatBindBinding>inflateInternal(inflater, R.layout.fragment_wechat_bind, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentWechatBindBinding bind(@NonNull View view) {
        return (FragmentWechatBindBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_wechat_bind);
    }
}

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
 * Views of R.layout.activity_web.
 */
public abstract class ActivityWebBinding extends ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat llContainer;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView webIvClose;

    @NonNull
    public final com.tornebex.common.ui.views.TitleBarLayout webTitleBar;

    protected ActivityWebBinding(Object _bindingComponent, View _root, int _localFieldCount
            , androidx.appcompat.widget.LinearLayoutCompat llContainer
            , androidx.appcompat.widget.AppCompatImageView webIvClose
            , com.tornebex.common.ui.views.TitleBarLayout webTitleBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llContainer = llContainer;
        this.webIvClose = webIvClose;
        this.webTitleBar = webTitleBar;
    }

    @NonNull
    public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ActivityWebBinding>inflateInternal(inflater, R.layout.activity_web, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityWebBinding bind(@NonNull View view) {
        return (ActivityWebBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_web);
    }
}

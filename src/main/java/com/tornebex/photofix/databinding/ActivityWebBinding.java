/*
 * Holds final, typed handles to the web screen's container, close icon and title bar. A subclass
 * constructor sets all three once.
 */
package com.tornebex.photofix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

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

    /**
     * Parameter order follows the fields, not the id slots that ActivityWebBindingImpl uses.
     */
    protected ActivityWebBinding(Object _bindingComponent, View _root, int _localFieldCount
            , androidx.appcompat.widget.LinearLayoutCompat llContainer
            , androidx.appcompat.widget.AppCompatImageView webIvClose
            , com.tornebex.common.ui.views.TitleBarLayout webTitleBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llContainer = llContainer;
        this.webIvClose = webIvClose;
        this.webTitleBar = webTitleBar;
    }
}

/*
 * Holds final, typed handles to the my layout's fourteen views. They are an icon, a nested scroll
 * view, a list, four StripCardView rows, five text views and two plain View areas. A subclass
 * passes all of them in once, and none is reassigned afterward.
 */
package com.tornebex.photofix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of R.layout.fragment_my.
 */
public abstract class FragmentMyBinding extends ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView myIvIcon;
    @NonNull
    public final androidx.core.widget.NestedScrollView myNsv;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView myRv;
    /**
     * This is one of four StripCardView fields. In field order, FragmentMyBindingImpl fills them
     * from slots 14, 12, 11 and 13.
     */
    @NonNull
    public final com.tornebex.common.ui.views.StripCardView myScvAbout;
    @NonNull
    public final com.tornebex.common.ui.views.StripCardView myScvAppraise;
    @NonNull
    public final com.tornebex.common.ui.views.StripCardView myScvHistory;
    @NonNull
    public final com.tornebex.common.ui.views.StripCardView myScvSuggetion;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView myTvCoin;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView myTvVipState;
    /**
     * Typed only as View, so callers get no widget-specific methods without a cast.
     */
    @NonNull
    public final android.view.View myViewLogin;
    @NonNull
    public final android.view.View myViewVipCard;
    /**
     * tvUserInfo, tvVipDescription and tvVipToSee have no my prefix, and neither do their ids in
     * FragmentMyBindingImpl.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvUserInfo;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvVipDescription;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvVipToSee;

    /**
     * Takes fourteen parameters in field order, and a caller must keep exactly this order. Several
     * parameters share a type, so a swap would still compile but attach the wrong view.
     */
    protected FragmentMyBinding(Object _bindingComponent, View _root, int _localFieldCount
            , androidx.appcompat.widget.AppCompatImageView myIvIcon
            , androidx.core.widget.NestedScrollView myNsv
            , androidx.recyclerview.widget.RecyclerView myRv
            , com.tornebex.common.ui.views.StripCardView myScvAbout
            , com.tornebex.common.ui.views.StripCardView myScvAppraise
            , com.tornebex.common.ui.views.StripCardView myScvHistory
            , com.tornebex.common.ui.views.StripCardView myScvSuggetion
            , androidx.appcompat.widget.AppCompatTextView myTvCoin
            , androidx.appcompat.widget.AppCompatTextView myTvVipState
            , android.view.View myViewLogin
            , android.view.View myViewVipCard
            , androidx.appcompat.widget.AppCompatTextView tvUserInfo
            , androidx.appcompat.widget.AppCompatTextView tvVipDescription
            , androidx.appcompat.widget.AppCompatTextView tvVipToSee) {
        super(_bindingComponent, _root, _localFieldCount);
        this.myIvIcon = myIvIcon;
        this.myNsv = myNsv;
        this.myRv = myRv;
        this.myScvAbout = myScvAbout;
        this.myScvAppraise = myScvAppraise;
        this.myScvHistory = myScvHistory;
        this.myScvSuggetion = myScvSuggetion;
        this.myTvCoin = myTvCoin;
        this.myTvVipState = myTvVipState;
        this.myViewLogin = myViewLogin;
        this.myViewVipCard = myViewVipCard;
        this.tvUserInfo = tvUserInfo;
        this.tvVipDescription = tvVipDescription;
        this.tvVipToSee = tvVipToSee;
    }
}

package com.bytedance.uroi.sdk.stats.sdk.ad.enums;

/** Stand-in for the UROI SDK's ad enums (the values the app reports). */
public class UROIAdEnum {
    public enum Operate { ad_show, ad_click }

    public enum ADN { admob, gdt, bytedance_pangle, quick_worker, other }

    public enum UnionType { bidding }

    public enum Channel { bytedance_local }
}

package com.bytedance.uroi.sdk.stats.sdk.ad.event;

import com.bytedance.uroi.sdk.stats.sdk.ad.enums.UROIAdEnum;

/** Stand-in for the UROI SDK's ad event, built with {@link Builder}. */
public class UROIAdEvent {
    public final String eventIdCp;
    public final String placementId;
    public final UROIAdEnum.Operate operate;
    public final UROIAdEnum.ADN adn;
    public final UROIAdEnum.UnionType unionType;
    public final String price;
    public final UROIAdEnum.Channel firstChannel;
    public final String secondChannel;
    public final String adType;

    private UROIAdEvent(Builder b) {
        eventIdCp = b.eventIdCp;
        placementId = b.placementId;
        operate = b.operate;
        adn = b.adn;
        unionType = b.unionType;
        price = b.price;
        firstChannel = b.firstChannel;
        secondChannel = b.secondChannel;
        adType = b.adType;
    }

    public static class Builder {
        private String eventIdCp;
        private String placementId;
        private UROIAdEnum.Operate operate;
        private UROIAdEnum.ADN adn;
        private UROIAdEnum.UnionType unionType;
        private String price;
        private UROIAdEnum.Channel firstChannel;
        private String secondChannel;
        private String adType;

        public Builder event_id_cp(String v) { eventIdCp = v; return this; }
        public Builder ad_placement_id(String v) { placementId = v; return this; }
        public Builder ad_operate(UROIAdEnum.Operate v) { operate = v; return this; }
        public Builder ad_adn(UROIAdEnum.ADN v) { adn = v; return this; }
        public Builder ad_union_type(UROIAdEnum.UnionType v) { unionType = v; return this; }
        public Builder ad_price(String v) { price = v; return this; }
        public Builder statisticssdk_first_channel(UROIAdEnum.Channel v) { firstChannel = v; return this; }
        public Builder statisticssdk_second_channel(String v) { secondChannel = v; return this; }
        public Builder ad_type(String v) { adType = v; return this; }

        public UROIAdEvent build() {
            return new UROIAdEvent(this);
        }
    }
}

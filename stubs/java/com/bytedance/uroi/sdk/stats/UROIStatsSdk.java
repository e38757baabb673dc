package com.bytedance.uroi.sdk.stats;

import android.content.Context;

import com.bytedance.uroi.sdk.stats.sdk.ad.event.UROIAdEvent;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the UROI ad-statistics SDK. There is no statistics server here: ad events are kept
 * in memory, newest last (at most 500).
 */
public class UROIStatsSdk {
    private static final List<UROIAdEvent> events = new ArrayList<>();
    private static String appId;
    private static boolean debug;

    public static synchronized void init(Context context, String id) {
        appId = id;
    }

    public static synchronized void openDebug(boolean enabled) {
        debug = enabled;
    }

    public static synchronized void onAdEvent(UROIAdEvent event) {
        events.add(event);
        if (events.size() > 500) events.remove(0);
    }

    /** The ad events kept so far, oldest first. */
    public static synchronized List<UROIAdEvent> getEvents() {
        return new ArrayList<>(events);
    }
}

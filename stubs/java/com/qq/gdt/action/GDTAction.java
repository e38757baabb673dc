package com.qq.gdt.action;

import android.content.Context;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the GDT user-action reporting SDK. There is no reporting server here: actions are
 * kept in memory, newest last (at most 500), as "type" or "type params".
 */
public class GDTAction {
    private static final List<String> actions = new ArrayList<>();
    private static String actionSetId;

    public static synchronized void init(Context context, String id, String secretKey, String channel) {
        // Ignores context, secretKey and channel, which the real SDK uses for reporting.
        actionSetId = id;
    }

    public static void logAction(String type) {
        logAction(type, null);
    }

    public static synchronized void logAction(String type, JSONObject params) {
        actions.add(params == null ? type : type + " " + params);
        if (actions.size() > 500) actions.remove(0);
    }
}

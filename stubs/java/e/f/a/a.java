package e.f.a;

import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the Rangers (AppLog) analytics SDK, obfuscated name kept. There is no analytics
 * server here: events are kept in memory, newest last (at most MAX_EVENTS), with the user id of
 * the moment; the header params are kept apart.
 */
public class a {
    public static final int MAX_EVENTS = 500;

    /** One event as it would be sent. */
    public static final class Event {
        public final String name;
        public final Bundle params;
        public final String userId;

        Event(String name, Bundle params, String userId) {
            this.name = name;
            this.params = params;
            this.userId = userId;
        }
    }

    private static final List<Event> events = new ArrayList<>();
    private static final Map<String, Object> headers = new HashMap<>();
    private static l config;
    private static String userId;

    /** init */
    public static synchronized void D(Context context, l initConfig) {
        config = initConfig;
    }

    /** event with params (onEventV3) */
    public static synchronized void O(String event, Bundle params) {
        events.add(new Event(event, params == null ? new Bundle() : new Bundle(params), userId));
        if (events.size() > MAX_EVENTS) events.remove(0);
    }

    /** custom header params */
    public static synchronized void n0(HashMap<String, Object> params) {
        headers.putAll(params);
    }

    /** user unique id */
    public static synchronized void w0(String id) {
        userId = id;
    }

    /** The events kept so far, oldest first. */
    public static synchronized List<Event> getEvents() {
        return new ArrayList<>(events);
    }
}

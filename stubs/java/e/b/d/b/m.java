package e.b.d.b;

import android.content.Context;

/**
 * Stand-in for the ad SDK's entry point (obfuscated name kept): there is no ad service here, so it
 * only records the settings it is given. No ad ever fills (see com.tornebex.topon.TopOn).
 */
public class m {
    private static boolean networkLogDebug;
    private static String appId;
    private static String appKey;

    /** network log switch */
    public static void r(boolean debug) {
        networkLogDebug = debug;
    }

    /** integration check: nothing to check without the SDK */
    public static void j(Context context) {
    }

    /** init */
    public static void f(Context context, String id, String key) {
        appId = id;
        appKey = key;
    }
}

package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * Stand-in for Umeng's share/sign-in SDK. No WeChat sign-in service is reachable here: a sign-in
 * hands back the profile in {@link #signInProfile}, which only a test or the start command sets
 * (system property "umeng.wx.profile", e.g. "openid=o1;name=Tom;gender=男;iconurl=http://x/a.png;access_token=t1").
 * Without a profile the sign-in reports an error (unavailable). Whether WeChat is installed is asked of the
 * WeChat SDK. As WeChat does, a sign-in answers through the app's <package>.wxapi.WXEntryActivity
 * (a WXCallbackActivity), which hands the answer back here.
 */
public class UMShareAPI {
    /** The profile a WeChat sign-in returns (keys as WeChat's user info); null = sign-in unavailable. */
    public static volatile Map<String, String> signInProfile = parseProfile(System.getProperty("umeng.wx.profile"));

    /** action code of a profile request */
    public static final int ACTION_GET_PROFILE = 2;

    private static final Set<SHARE_MEDIA> authorized = EnumSet.noneOf(SHARE_MEDIA.class);
    private static UMShareAPI instance;

    private UMShareConfig config = new UMShareConfig();

    public static synchronized UMShareAPI get(Context context) {
        if (instance == null) instance = new UMShareAPI();
        return instance;
    }

    public void setShareConfig(UMShareConfig shareConfig) {
        // In this stub the config is only stored, so needAuthOnGetUserInfo changes nothing, unlike
        // Umeng, where it makes getPlatformInfo authorize again on every call.
        config = shareConfig;
    }

    private UMAuthListener pendingListener;
    private SHARE_MEDIA pendingPlatform;

    /** Signs in: the answer comes back through the app's WXEntryActivity, see {@link #onWxCallback()}. */
    public void getPlatformInfo(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        // In this stub the profile comes from signInProfile, or an error when that is null, and
        // WeChat is never opened, unlike Umeng, which has WeChat authorize and then fetches the
        // user's profile.
        listener.onStart(platform);
        if (signInProfile == null) {
            new Handler(Looper.getMainLooper()).post(() -> answer(platform, listener));
            return;
        }
        synchronized (this) {
            pendingListener = listener;
            pendingPlatform = platform;
        }
        activity.startActivity(new Intent().setClassName(activity, activity.getPackageName() + ".wxapi.WXEntryActivity"));
    }

    /** Called by WXCallbackActivity when WeChat answers: hands the profile to the waiting listener. */
    public void onWxCallback() {
        UMAuthListener listener;
        SHARE_MEDIA platform;
        synchronized (this) {
            listener = pendingListener;
            platform = pendingPlatform;
            pendingListener = null;
        }
        if (listener != null) answer(platform, listener);
    }

    private static void answer(SHARE_MEDIA platform, UMAuthListener listener) {
        Map<String, String> profile = signInProfile;
        if (profile == null) {
            synchronized (authorized) {
                authorized.remove(platform);
            }
            listener.onError(platform, ACTION_GET_PROFILE, new IllegalStateException("WeChat sign-in unavailable"));
            return;
        }
        synchronized (authorized) {
            authorized.add(platform);
        }
        listener.onComplete(platform, ACTION_GET_PROFILE, new HashMap<>(profile));
    }

    public boolean isAuthorize(Activity activity, SHARE_MEDIA platform) {
        synchronized (authorized) {
            return authorized.contains(platform);
        }
    }

    /** Asked of the WeChat SDK (served): is the WeChat app installed. */
    public boolean isInstall(Activity activity, SHARE_MEDIA platform) {
        return WXAPIFactory.createWXAPI(activity, PlatformConfig.weixinAppId, false).isWXAppInstalled();
    }

    public void release() {
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public void onSaveInstanceState(Bundle outState) {
    }

    static Map<String, String> parseProfile(String text) {
        if (text == null || text.trim().isEmpty()) return null;
        Map<String, String> profile = new HashMap<>();
        for (String part : text.split(";")) {
            int eq = part.indexOf('=');
            if (eq > 0) profile.put(part.substring(0, eq).trim(), part.substring(eq + 1).trim());
        }
        return profile;
    }
}

package com.umeng.socialize.weixin.view;

import android.app.Activity;
import android.os.Bundle;

import com.umeng.socialize.UMShareAPI;

/**
 * Stand-in for Umeng's WeChat callback activity: WeChat's answer to a sign-in arrives here and is
 * handed to UMShareAPI's stand-in, then the activity closes.
 */
public class WXCallbackActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The launching intent is not read here, unlike Umeng, which hands it to the WeChat SDK's
        // handler.
        UMShareAPI.get(this).onWxCallback();
        finish();
    }
}

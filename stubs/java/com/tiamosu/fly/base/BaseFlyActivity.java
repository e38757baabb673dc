package com.tiamosu.fly.base;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.tiamosu.fly.base.action.HandlerAction;
import com.tiamosu.fly.base.dialog.loading.FlyLoadingDialog;
import com.tiamosu.fly.base.dialog.loading.Loader;
import com.tiamosu.fly.base.dialog.loading.LoadingConfig;

/**
 * Stand-in for the Fly framework's base activity (the library is not served). onCreate runs the
 * screen hooks in this order: checkLaunchState (false stops here) -> content view from
 * getLayoutId -> initParams(intent extras) -> initView -> initEvent -> createObserver ->
 * initData -> onInitDone -> registerAppStatusListener. Back goes through handleBackPress.
 */
public abstract class BaseFlyActivity extends AppCompatActivity implements HandlerAction {

    private View rootView;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!checkLaunchState(savedInstanceState)) {
            return;
        }
        rootView = createContentView();
        Intent intent = getIntent();
        initParams(intent != null ? intent.getExtras() : null);
        initView(rootView);
        initEvent();
        createObserver();
        initData();
        onInitDone();
        registerAppStatusListener();
    }

    /** Sets the layout as content and returns its root. */
    protected View createContentView() {
        setContentView(getLayoutId());
        ViewGroup content = findViewById(android.R.id.content);
        return content.getChildCount() > 0 ? content.getChildAt(0) : content;
    }

    public abstract int getLayoutId();

    /** Returns false to stop creation (the hooks below then do not run). */
    public boolean checkLaunchState(@Nullable Bundle savedInstanceState) {
        return true;
    }

    public void initParams(@Nullable Bundle bundle) {}

    public void initView(@Nullable View rootView) {}

    public void initEvent() {}

    public void createObserver() {}

    public void initData() {}

    public void onInitDone() {}

    public void registerAppStatusListener() {}

    public View getRootView() {
        return rootView;
    }

    @Override
    public void onBackPressed() {
        handleBackPress();
    }

    /** Default: the normal back (fragments' back callbacks first, then finish). */
    public void handleBackPress() {
        super.onBackPressed();
    }

    // ---- loading dialog ----
    public void showLoading() {
        showLoading(null);
    }

    public void showLoading(@Nullable LoadingConfig config) {
        if (isFinishing() || isDestroyed()) {
            return;
        }
        Loader.INSTANCE.showLoading(
                config != null && config.getDialog() != null ? config.getDialog() : new FlyLoadingDialog(this, 0),
                config);
    }

    public void hideLoading() {
        Loader.INSTANCE.hideLoading();
    }

    // ---- intent extras ----
    @Nullable
    public Bundle getBundle() {
        Intent intent = getIntent();
        return intent != null ? intent.getExtras() : null;
    }

    public int getInt(String key) {
        return getInt(key, 0);
    }

    public int getInt(String key, int defaultValue) {
        Bundle b = getBundle();
        return b != null ? b.getInt(key, defaultValue) : defaultValue;
    }

    public long getLong(String key) {
        return getLong(key, 0L);
    }

    public long getLong(String key, long defaultValue) {
        Bundle b = getBundle();
        return b != null ? b.getLong(key, defaultValue) : defaultValue;
    }

    public boolean getBoolean(String key) {
        return getBoolean(key, false);
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        Bundle b = getBundle();
        return b != null ? b.getBoolean(key, defaultValue) : defaultValue;
    }

    @Nullable
    public String getString(String key) {
        return getString(key, null);
    }

    @Nullable
    public String getString(String key, @Nullable String defaultValue) {
        Bundle b = getBundle();
        return b != null ? b.getString(key, defaultValue) : defaultValue;
    }

    @Nullable
    public Object getParam(String key) {
        Bundle b = getBundle();
        return b != null ? b.get(key) : null;
    }

    @Override
    protected void onDestroy() {
        removeCallbacks();
        super.onDestroy();
    }
}

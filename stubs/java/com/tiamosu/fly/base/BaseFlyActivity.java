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

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!checkLaunchState(savedInstanceState)) {
            return;
        }
        View rootView = createContentView();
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
        Loader.INSTANCE.showLoading(new FlyLoadingDialog(this, 0));
    }

    public void hideLoading() {
        Loader.INSTANCE.hideLoading();
    }

    // ---- intent extras ----
    @Nullable
    private Bundle getBundle() {
        Intent intent = getIntent();
        return intent != null ? intent.getExtras() : null;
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

    @Override
    protected void onDestroy() {
        removeCallbacks();
        super.onDestroy();
    }
}

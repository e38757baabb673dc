package com.tiamosu.fly.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.tiamosu.fly.base.action.HandlerAction;
import com.tiamosu.fly.base.dialog.loading.FlyLoadingDialog;
import com.tiamosu.fly.base.dialog.loading.Loader;
import com.tiamosu.fly.base.dialog.loading.LoadingConfig;

/**
 * Stand-in for the Fly framework's base fragment (the library is not served).
 * onViewCreated runs initParams(arguments) -> initView -> initEvent -> createObserver -> initData.
 * The first resume after a view is made runs onFlyLazyInitView then lazyLoad; each resume / pause
 * runs onFlySupportVisible + onSupportVisible / onFlySupportInvisible + onSupportInvisible.
 * Back presses reach onBackPressed() (true = consumed) while the view exists.
 * getContext() is the host AppCompatActivity.
 */
public abstract class BaseFlyFragment extends Fragment implements HandlerAction {

    private boolean lazyLoaded;
    private boolean supportVisible;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return createContentView(inflater, container);
    }

    protected View createContentView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
        return inflater.inflate(getLayoutId(), container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initParams(getArguments());
        initView(view);
        initEvent();
        createObserver();
        initData();
        requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(),
                new OnBackPressedCallback(true) {
                    @Override
                    public void handleOnBackPressed() {
                        if (!onBackPressed()) {
                            setEnabled(false);
                            requireActivity().getOnBackPressedDispatcher().onBackPressed();
                            setEnabled(true);
                        }
                    }
                });
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!lazyLoaded) {
            lazyLoaded = true;
            onFlyLazyInitView();
            lazyLoad();
        }
        dispatchSupportVisible(true);
    }

    @Override
    public void onPause() {
        super.onPause();
        dispatchSupportVisible(false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        lazyLoaded = false;
        removeCallbacks();
    }

    private void dispatchSupportVisible(boolean visible) {
        if (supportVisible == visible) {
            return;
        }
        supportVisible = visible;
        if (visible) {
            onFlySupportVisible();
            onSupportVisible();
        } else {
            onFlySupportInvisible();
            onSupportInvisible();
        }
    }

    public abstract int getLayoutId();

    public void initParams(@Nullable Bundle bundle) {}

    public void initView(@Nullable View rootView) {}

    public void initEvent() {}

    public void createObserver() {}

    public void initData() {}

    public void lazyLoad() {}

    public void onSupportVisible() {}

    public void onSupportInvisible() {}

    public void onFlyLazyInitView() {}

    public void onFlySupportVisible() {}

    public void onFlySupportInvisible() {}

    /** Called when the network comes back, for fragments whose isCheckNetChanged() is true. */
    public void onNetReConnect() {}

    public boolean isCheckNetChanged() {
        return false;
    }

    public boolean isSupportVisible() {
        return supportVisible;
    }

    /** Return true when the back press was handled here. */
    public boolean onBackPressed() {
        return false;
    }

    public String getFragmentTag() {
        return getClass().getSimpleName();
    }

    @NonNull
    @Override
    public AppCompatActivity getContext() {
        return (AppCompatActivity) getActivity();
    }

    // ---- loading dialog ----
    public void showLoading() {
        showLoading(null);
    }

    public void showLoading(@Nullable LoadingConfig config) {
        AppCompatActivity activity = getContext();
        if (activity == null || activity.isFinishing()) {
            return;
        }
        Loader.INSTANCE.showLoading(new FlyLoadingDialog(activity, 0));
    }

    public void hideLoading() {
        Loader.INSTANCE.hideLoading();
    }

    // ---- arguments ----
    public int getInt(String key) {
        Bundle b = getArguments();
        return b != null ? b.getInt(key) : 0;
    }

    @Nullable
    public String getString(String key) {
        Bundle b = getArguments();
        return b != null ? b.getString(key) : null;
    }

    @Nullable
    public Object getParam(String key) {
        Bundle b = getArguments();
        return b != null ? b.get(key) : null;
    }
}

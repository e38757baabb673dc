package app.config.common.lifecycle

import com.tiamosu.fly.base.delegate.AppLifecycles

/**
 * The app's lifecycle hooks added by GlobalConfiguration; it changes none of them.
 */
class CommonLifecycle : AppLifecycles

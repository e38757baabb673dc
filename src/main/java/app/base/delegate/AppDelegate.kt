/*
 * Drives start-up and shutdown for the app, and onCreate must run first. appComponent is lateinit,
 * so reading it before onCreate throws UninitializedPropertyAccessException. The lifecycles list
 * is filled while the modules are walked, but it runs only after the component exists and FlyHttp
 * has its client. onTerminate runs the same list again.
 */
package app.base.delegate

import android.app.Application
import app.di.component.AppComponent
import app.di.component.DaggerAppComponent
import app.di.module.AppDependencies
import com.tiamosu.fly.base.delegate.AppLifecycles
import com.tiamosu.fly.http.FlyHttp
import com.tiamosu.fly.integration.ConfigModule

/**
 * Started by the application: lets the ConfigModules set the global options, builds the app
 * component, hands its OkHttpClient to FlyHttp and its image loader strategy to ImageLoader, then
 * runs the lifecycles the modules added.
 */
class AppDelegate(
    private val application: Application,
    private val modules: List<ConfigModule>
) {
    private val lifecycles = mutableListOf<AppLifecycles>()

    lateinit var appComponent: AppComponent
        private set

    fun onCreate() {
        val builder = AppDependencies.builder()
        // All modules share one builder, so when two set the same option, the later module in the
        // list wins.
        modules.forEach {
            it.applyOptions(application, builder)
            it.injectAppLifecycle(application, lifecycles)
        }
        appComponent = DaggerAppComponent.builder()
            .application(application)
            .appDependencies(builder.build())
            .build()
        appComponent.inject(this)
        FlyHttp.getInstance().setOkHttpClient(appComponent.okHttpClient)
        appComponent.imageLoader
        lifecycles.forEach { it.onCreate(application) }
    }

    fun onTerminate() {
        lifecycles.forEach { it.onTerminate(application) }
    }
}

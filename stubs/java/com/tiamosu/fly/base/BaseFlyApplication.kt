package com.tiamosu.fly.base

import android.app.Application
import android.content.pm.PackageManager
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import app.base.delegate.AppDelegate
import com.blankj.utilcode.util.Utils
import com.tiamosu.fly.di.component.AppComponent
import com.tiamosu.fly.integration.ConfigModule

/**
 * Stand-in for the Fly framework (not served): the Application base. It initialises utilcode,
 * owns the app-wide ViewModelStore, and loads the ConfigModules named in the manifest
 * (<meta-data android:name="<class>" android:value="ConfigModule"/>) through AppDelegate.
 */
open class BaseFlyApplication : Application(), ViewModelStoreOwner {

    private val appViewModelStore by lazy { ViewModelStore() }
    private val componentHolder by lazy { AppComponent() }
    private var appDelegate: AppDelegate? = null

    override fun onCreate() {
        super.onCreate()
        Utils.init(this)
        appDelegate = AppDelegate(this, parseConfigModules()).also { it.onCreate() }
    }

    override fun onTerminate() {
        super.onTerminate()
        appDelegate?.onTerminate()
    }

    override fun getViewModelStore(): ViewModelStore = appViewModelStore

    fun getAppViewModelProvider(): ViewModelProvider =
        ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(this))

    fun getAppComponent(): AppComponent = componentHolder

    private fun parseConfigModules(): List<ConfigModule> {
        val modules = mutableListOf<ConfigModule>()
        val metaData = try {
            packageManager.getApplicationInfo(packageName, PackageManager.GET_META_DATA).metaData
        } catch (e: PackageManager.NameNotFoundException) {
            null
        } ?: return modules
        for (key in metaData.keySet()) {
            if (metaData.get(key) == "ConfigModule") {
                modules.add(Class.forName(key).getDeclaredConstructor().newInstance() as ConfigModule)
            }
        }
        return modules
    }
}

package com.hjq.permissions

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.Settings
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import java.util.concurrent.atomic.AtomicInteger

/**
 * Stand-in for XXPermissions (not served): asks through the Activity's runtime permission request
 * (ActivityResultRegistry + RequestMultiplePermissions) and reports granted / denied lists.
 */
class XXPermissions private constructor(private val activity: FragmentActivity) {
    private val permissions = mutableListOf<String>()

    fun permission(vararg permissions: String) = apply { this.permissions.addAll(permissions) }

    fun permission(permissions: List<String>) = apply { this.permissions.addAll(permissions) }

    fun request(callback: OnPermissionCallback) {
        val asked = permissions.distinct()
        if (asked.isEmpty() || isGranted(activity, *asked.toTypedArray())) {
            callback.onGranted(asked.toMutableList(), true)
            return
        }
        val key = "XXPermissions#" + nextKey.incrementAndGet()
        var launcher: androidx.activity.result.ActivityResultLauncher<Array<String>>? = null
        // Special permissions such as SYSTEM_ALERT_WINDOW also go through this runtime request,
        // which cannot grant them; the real XXPermissions opens their settings pages instead.
        launcher = activity.activityResultRegistry.register(key, ActivityResultContracts.RequestMultiplePermissions()) { result ->
            launcher?.unregister()
            val granted = asked.filter { result[it] == true || isGranted(activity, it) }.toMutableList()
            val denied = asked.filter { it !in granted }.toMutableList()
            if (granted.isNotEmpty()) callback.onGranted(granted, denied.isEmpty())
            if (denied.isNotEmpty()) {
                val never = denied.any { !ActivityCompat.shouldShowRequestPermissionRationale(activity, it) }
                callback.onDenied(denied, never)
            }
        }
        launcher.launch(asked.toTypedArray())
    }

    companion object {
        private val nextKey = AtomicInteger()
        private var scopedStorage = false

        @JvmStatic
        fun with(activity: FragmentActivity) = XXPermissions(activity)

        @JvmStatic
        fun with(fragment: Fragment) = XXPermissions(fragment.requireActivity())

        @JvmStatic
        fun setScopedStorage(scopedStorage: Boolean) {
            this.scopedStorage = scopedStorage
        }

        @JvmStatic
        fun isGranted(context: Context, vararg permissions: String): Boolean =
            permissions.all { ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED }

        /**
         * Ignores the permissions and always opens the app details page; the real XXPermissions
         * picks the settings page from the permissions.
         */
        @JvmStatic
        fun startPermissionActivity(activity: Activity, permissions: List<String>) {
            activity.startActivity(settingsIntent(activity))
        }

        @JvmStatic
        fun startPermissionActivity(fragment: Fragment, permissions: List<String>) {
            fragment.startActivity(settingsIntent(fragment.requireContext()))
        }

        private fun settingsIntent(context: Context) =
            Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.packageName, null))
    }
}

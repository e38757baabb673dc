/*
 * Wraps XXPermissions requests for a LifecycleOwner and turns denied permission names into a
 * Chinese explanation dialog. createBuilder enables scoped-storage handling and returns a Builder
 * that collects permission strings. Builder.request fills a PermissionCallbacks from a lambda,
 * fires onRequest and hands the list to XXPermissions. On denial, the caller's onDenied decides
 * whether showPermissionDialog appears, and buildMessage writes its text by mapping each
 * permission to a category label. Confirming the dialog either calls onRequest again or, after a
 * permanent denial, opens the permission settings screen through XXPermissions.
 */
package com.tornebex.common.utils

import android.app.Activity
import android.content.Context
import android.os.Build
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import com.tornebex.common.ext.context
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.blankj.utilcode.util.Utils

/**
 * 权限申请助手
 */
class PermissionHelper {
    /**
     * Holds stateless helpers, so isGranted and showPermissionDialog can be called without
     * creating a Builder.
     */
    companion object {

        /**
         * 申请请求码
         **/
        const val REQUEST_CODE: Int = 1025

        /**
         * 开启分区存储适配，并创建权限申请的构建器
         **/
        fun createBuilder(owner: LifecycleOwner): Builder {
            // This runs on every createBuilder call, so the scoped-storage setting is in place
            // before any request a Builder sends.
            XXPermissions.setScopedStorage(true)
            return Builder(owner)
        }

        /**
         * @param permission 权限
         * 判断权限是否已授予
         * 返回布尔结果
         **/
        fun isGranted(vararg permission: String): Boolean {
            // The check uses the application context (Utils.getApp()), so it needs no Activity or owner.
            return XXPermissions.isGranted(Utils.getApp(), *permission)
        }

        /**
         * @param context 上下文对象
         * @param permissions 权限组
         * @param isRequestBefore 是否在申请权限之前,默认为 false
         * @param onNegativeAction 取消事件的回调,默认为空回调
         * @param onPositiveAction 确认事件的回调,默认为空回调
         **/
        fun showPermissionDialog(
            context: Context,
            permissions: List<String>,
            isRequestBefore: Boolean = false,
            onNegativeAction: () -> Unit = {},
            onPositiveAction: () -> Unit = {}
        ) {
            // Back press and outside touch cannot close this dialog, so it ends only through one
            // of the two buttons. Each button dismisses the dialog before running its callback.
            AlertDialog.Builder(context)
                .setCancelable(false)
                .setTitle("授权提醒")
                .setMessage(buildMessage(permissions, isRequestBefore))
                .setPositiveButton("前往授权") { dialogInterface, _ ->
                    dialogInterface.dismiss()
                    onPositiveAction()
                }
                .setNegativeButton("取消") { dialogInterface, _ ->
                    dialogInterface.dismiss()
                    onNegativeAction()
                }
                .show()
        }

        /**
         * @param permissions 权限组
         * @param isRequestBefore 是否在申请权限之前,默认为 false
         * 构建提示信息
         **/
        private fun buildMessage(permissions: List<String>, isRequestBefore: Boolean = false): String {
            // An empty list still yields a message, chosen only by isRequestBefore and naming no
            // category.
            if (permissions.isEmpty()) {
                return if (isRequestBefore) "使用此功能需要先授予权限"
                else "获取权限失败，请手动授予权限"
            }
            // Collects category labels in first-seen order. Every branch below checks contains
            // before adding, so several permissions from one group give a single label.
            val list = mutableListOf<String>()
            permissions.forEach {
                // A permission that matches no branch adds nothing. If nothing matches at all, the
                // generic message returned after the loop is used.
                when (it) {
                    // 存储
                    Permission.MANAGE_EXTERNAL_STORAGE, Permission.READ_EXTERNAL_STORAGE, Permission.WRITE_EXTERNAL_STORAGE -> {
                        if (!list.contains("存储权限"))
                            list.add("存储权限")
                    }
                    // 定位
                    Permission.ACCESS_FINE_LOCATION, Permission.ACCESS_COARSE_LOCATION, Permission.ACCESS_BACKGROUND_LOCATION -> {
                        // 如果申请的是后台权限，并且没有申请前台权限，那就弹出后台权限申请提示
                        val permission = if (!permissions.contains(Permission.ACCESS_FINE_LOCATION) &&
                            !permissions.contains(Permission.ACCESS_COARSE_LOCATION)
                        ) "后台定位权限"
                        else "定位权限"
                        // For example, [ACCESS_BACKGROUND_LOCATION] alone gives the
                        // background-location label. [ACCESS_FINE_LOCATION,
                        // ACCESS_BACKGROUND_LOCATION] gives the plain location label once, because
                        // both entries pick the same text.
                        if (!list.contains(permission))
                            list.add(permission)
                    }
                    // 电话
                    Permission.ANSWER_PHONE_CALLS, Permission.READ_PHONE_NUMBERS, Permission.READ_PHONE_STATE, Permission.CALL_PHONE, Permission.USE_SIP, Permission.ADD_VOICEMAIL -> {
                        if (!list.contains("电话权限"))
                            list.add("电话权限")
                    }
                    // 通讯录
                    Permission.WRITE_CONTACTS, Permission.GET_ACCOUNTS, Permission.READ_CONTACTS -> {
                        if (!list.contains("通讯录权限"))
                            list.add("通讯录权限")
                    }
                    // 身体传感器
                    Permission.BODY_SENSORS -> {
                        if (!list.contains("身体传感器权限"))
                            list.add("身体传感器权限")
                    }
                    // 相机
                    Permission.CAMERA -> {
                        if (!list.contains("相机权限"))
                            list.add("相机权限")
                    }
                    // 安装
                    Permission.REQUEST_INSTALL_PACKAGES -> {
                        if (!list.contains("安装应用权限"))
                            list.add("安装应用权限")
                    }
                    // 运动
                    Permission.ACTIVITY_RECOGNITION -> {
                        if (!list.contains("健身运动权限"))
                            list.add("健身运动权限")
                    }
                    // 麦克风
                    Permission.RECORD_AUDIO -> {
                        if (!list.contains("麦克风权限"))
                            list.add("麦克风权限")
                    }
                    // 系统设置
                    Permission.WRITE_SETTINGS -> {
                        if (!list.contains("系统设置权限"))
                            list.add("系统设置权限")
                    }
                    // 通知栏
                    Permission.NOTIFICATION_SERVICE -> {
                        if (!list.contains("通知栏权限"))
                            list.add("通知栏权限")
                    }
                    // 短信
                    Permission.READ_SMS,
                    Permission.RECEIVE_WAP_PUSH,
                    Permission.RECEIVE_MMS,
                    Permission.RECEIVE_SMS,
                    Permission.SEND_SMS -> {
                        if (!list.contains("短信权限"))
                            list.add("短信权限")
                    }
                    // 日历
                    Permission.READ_CALENDAR, Permission.WRITE_CALENDAR -> {
                        if (!list.contains("日历权限"))
                            list.add("日历权限")
                    }
                    // 通话记录
                    Permission.READ_CALL_LOG,
                    Permission.WRITE_CALL_LOG,
                    Permission.PROCESS_OUTGOING_CALLS -> {
                        // API 29 及以上:通话记录权限,以下:电话权限
                        val permission = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) "通话记录权限" else "电话权限"
                        // On API 28 or lower this picks the same label as the phone group, so the
                        // contains check merges the two into one entry.
                        if (!list.contains(permission))
                            list.add(permission)
                    }
                    // 系统级别的权限 -- 悬浮窗
                    Permission.SYSTEM_ALERT_WINDOW -> {
                        if (!list.contains("悬浮窗权限"))
                            list.add("悬浮窗权限")
                    }
                }
            }
            // 判断权限组是否为空,如果是空的话输出默认提示
            if (list.isEmpty()) return "使用此功能需要先授予权限"
            // 拼接提示信息
            val stringBuilder = StringBuilder()
            // Joins the labels with the Chinese enumeration comma; camera followed by microphone
            // gives 相机权限、麦克风权限.
            list.forEach {
                if (stringBuilder.isEmpty()) stringBuilder.append(it)
                else stringBuilder.append("、").append(it)
            }
            stringBuilder.append(" ")
            // The prefix depends on isRequestBefore. With true and [CAMERA, RECORD_AUDIO], the
            // result is 使用此功能需要先授予权限，请授予相机权限、麦克风权限 followed by the trailing space.
            return StringBuilder()
                .append(
                    if (isRequestBefore) "使用此功能需要先授予权限，请授予"
                    else "获取权限失败，请手动授予"
                )
                .append(stringBuilder)
                .toString()
        }
    }

    /**
     * One Builder gathers permissions for one owner, and owner.context supplies the context for
     * both the request and the denial dialog.
     */
    class Builder(private val owner: LifecycleOwner) {
        /**
         * Entries are kept in the order added, duplicates included, and the list is passed as is
         * to onRequest and XXPermissions.
         */
        private val permissions = mutableListOf<String>()

        /**
         * Returns the same Builder so calls can be chained before request.
         */
        fun addPermissions(vararg permission: String) = this.apply {
            permissions += permission
        }

        /**
         * 申请权限
         **/
        fun request(callback: PermissionCallbacks.() -> Unit) {
            // The lambda runs on a fresh PermissionCallbacks, so only the handlers it sets are
            // non-null. The safe calls below skip any handler left unset.
            val callbacks = PermissionCallbacks().apply(callback)
            // 调用权限申请的回调
            callbacks.onRequest?.invoke(permissions, true)
            // 申请权限
            XXPermissions.with(owner.context)
                .permission(permissions)
                .request(object : OnPermissionCallback {
                    // With no onDenied handler set, the elvis gives false and no dialog appears.
                    // The dialog's cancel action is empty. Its confirm action calls onRequest
                    // again with false when the denial is not permanent. After a permanent denial
                    // it opens the settings page, but only when owner is an Activity or a
                    // Fragment; for any other owner it does nothing.
                    override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                        // 调用拒绝权限的回调
                        val onDenied = callbacks.onDenied?.invoke(permissions, never) ?: false
                        // 如果拒绝权限的回调返回 true 则表示使用默认的处理方式,false 则表示自定义
                        if (onDenied) {
                            // 展示提示弹窗
                            Companion.showPermissionDialog(owner.context, permissions, false, {}, {
                                // 判断是否是永久拒绝了，never = false 表示没有永久拒绝，此时回调 onRequest
                                if (!never) callbacks.onRequest?.invoke(permissions, false)
                                else {
                                    // 这个行为表示上次的申请权限方式是永久拒绝了，需要自己把权限手动授予
                                    // 前往权限设置界面
                                    if (owner is Activity) XXPermissions.startPermissionActivity(owner, permissions)
                                    else if (owner is Fragment) XXPermissions.startPermissionActivity(owner, permissions)
                                }
                            })
                        }
                    }

                    // Forwards the granted list and the all flag from XXPermissions unchanged;
                    // nothing happens when no onGranted handler is set.
                    override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                        callbacks.onGranted?.invoke(permissions, all)
                    }
                })
        }
    }

    /**
     * Filled inside the request lambda. Each setter method only stores its lambda, so a later call
     * replaces an earlier one.
     */
    class PermissionCallbacks {
        /**
         * 开始申请权限的回调
         **/
        var onRequest: ((permissions: MutableList<String>, doNotAskAgain: Boolean) -> Unit)? = null

        /**
         * 同意权限的回调
         **/
        var onGranted: ((permissions: MutableList<String>, all: Boolean) -> Unit)? = null

        /**
         * 拒绝权限的回调
         * @return true 使用默认的提示方式,false 自定义
         **/
        var onDenied: ((permissions: MutableList<String>, never: Boolean) -> Boolean)? = null

        /**
         * Lets the request lambda write onDenied { ... } instead of assigning the property; the
         * two setters below work the same way.
         */
        fun onDenied(onDenied: (permissions: MutableList<String>, never: Boolean) -> Boolean) {
            this.onDenied = onDenied
        }

        fun onGranted(onGranted: (permissions: MutableList<String>, all: Boolean) -> Unit) {
            this.onGranted = onGranted
        }

        fun onRequest(onRequest: (permissions: MutableList<String>, doNotAskAgain: Boolean) -> Unit) {
            this.onRequest = onRequest
        }
    }
}

/*
 * Keeps one device ID in two places, MmkvHelper storage and a hidden file on external storage, and
 * reconciles them so an ID can be taken from the file when local storage is empty. getDeviceId
 * reads the local value and calls syncDeviceId only when that value is blank. The file is used
 * only below Android Q with write permission; otherwise every file step is skipped and only local
 * storage counts.
 */
package app.util

import android.Manifest
import android.os.Build
import com.tornebex.common.utils.MmkvHelper
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.FileIOUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.PathUtils
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.Utils
import java.io.File

/**
 * 设备标志码管理工具
 */
object DeviceIdManager {
    private const val DEVICES_DIR_NAME = "devices"
    private const val DEVICE_FILE_NAME = ".device"

    private const val DEVICE_ID_KEY = "KEY_CAL_DEVICE_ID"

    /**
     * 获取设备文件
     */
    private fun getDeviceFile(): File? {
        // From Q up, or without write permission, returns null, so file reads give null and file
        // writes return false.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q || !PermissionUtils.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            return null
        }
        // A blank external storage path falls back to the app's own external files directory.
        val externalPath = PathUtils.getExternalStoragePath().ifBlank {
            Utils.getApp().getExternalFilesDir(null)?.absolutePath
        }
        val dir = File(externalPath, DEVICES_DIR_NAME).also { FileUtils.createOrExistsDir(it) }
        val file = File(dir, DEVICE_FILE_NAME)
        LogUtils.dTag("AppLog", "z=============:${file.absolutePath}")
        return file
    }

    /**
     * 从外置存储中读取设备标志码
     */
    private fun readDeviceIdFromSd(): String? {
        // Null when no file path is available.
        return getDeviceFile()?.let { FileIOUtils.readFile2String(it) }
    }

    /**
     * 设备标志码保存到外置存储
     */
    private fun writeDeviceIdToSd(deviceId: String): Boolean {
        val file = getDeviceFile() ?: return false
        val writeSuccess = FileIOUtils.writeFileFromString(file, deviceId)
        LogUtils.dTag("AppLog", "设备标识码文件保存${if (writeSuccess) "成功" else "失败"}~")
        return writeSuccess
    }

    /**
     * 设备标志码保存本地
     */
    private fun saveDeviceIdToMmkv(deviceId: String) {
        MmkvHelper.putString(DEVICE_ID_KEY, deviceId)
    }

    /**
     * 获取设备标志码
     */
    fun getDeviceId(): String {
        var deviceId = MmkvHelper.getString(DEVICE_ID_KEY)
        // Blank counts as missing, so one sync runs and the value is read back once more.
        if (deviceId.isNullOrBlank()) {
            syncDeviceId()
            deviceId = MmkvHelper.getString(DEVICE_ID_KEY)
        }
        // Gives an empty string rather than null when no ID could be stored.
        return deviceId.orEmpty()
    }

    /**
     * 同步本地以及文件中的设备标志码
     */
    fun syncDeviceId() {
        val localDeviceId = MmkvHelper.getString(DEVICE_ID_KEY)
        // With a local ID present, the file wins on conflict: for example, local "A" and file "B"
        // make local "B", while local "A" and a blank file write "A" to the file.
        if (!localDeviceId.isNullOrBlank()) {
            val deviceIdBySd = readDeviceIdFromSd()
            LogUtils.dTag("AppLog", "deviceIdBySd:$deviceIdBySd")
            if (deviceIdBySd.isNullOrBlank()) {
                writeDeviceIdToSd(localDeviceId)
            } else if (deviceIdBySd != localDeviceId) {
                saveDeviceIdToMmkv(deviceIdBySd)
            }
            // Returning here means no new ID is generated while a local one exists.
            return
        }

        // With no local ID, the file ID is reused; DeviceUtils.getUniqueDeviceId() is used only when the file gives nothing.
        // Both stores then get the same value.
        var deviceId = readDeviceIdFromSd()
        if (deviceId.isNullOrBlank()) {
            deviceId = DeviceUtils.getUniqueDeviceId()
        }
        // A null ID leaves both stores untouched, so getDeviceId then returns an empty string.
        deviceId?.run {
            saveDeviceIdToMmkv(this)
            writeDeviceIdToSd(this)
        }
    }
}

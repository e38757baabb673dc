/*
 * Launches the system gallery picker or camera for a result, from either a Fragment or an
 * Activity. The caller's result handler must match REQUEST_PICK or REQUEST_CAPTURE. Before
 * capturing, it inserts an empty MediaStore image row and stores that uri in
 * UserSession.pendingUri. The camera writes the photo to that uri, and the result handler reads
 * the image from there rather than from the returned intent.
 */
package app.media

import android.app.Activity
import android.content.ContentValues
import android.content.Intent
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import app.ads.getFragmentActivity
import app.user.UserSession
import com.blankj.utilcode.util.ActivityUtils
import java.io.File

/**
 * 图片选择器：
 * 封装从相册挑选、拍摄照片两种获取图片的方式。
 */
object ImagePicker {

    const val REQUEST_PICK = 2
    const val REQUEST_CAPTURE = 3

    /** 从系统相册挑选一张图片。 */
    fun pickImage(owner: LifecycleOwner) {
        val intent = Intent()
        intent.type = "image/*"
        intent.action = Intent.ACTION_PICK
        // The picker is limited to JPEG and PNG, although the type is set to all images.
        intent.putExtra(Intent.EXTRA_MIME_TYPES, arrayOf("image/jpeg", "image/png"))
        // An owner that is neither a Fragment nor an Activity starts nothing.
        when (owner) {
            is Fragment -> ActivityUtils.startActivityForResult(owner, intent, REQUEST_PICK)
            is Activity -> ActivityUtils.startActivityForResult(owner, intent, REQUEST_PICK)
        }
    }

    /** 调起系统相机拍照，结果图片写入系统相册。 */
    fun takePhoto(owner: LifecycleOwner) {
        val fileName = "IMG_${System.currentTimeMillis()}.jpg"
        val values = ContentValues()
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName)
        // From Android 10 the location is given as a path relative to shared storage. Older
        // versions need an absolute file path in the DATA column, so the directory is created
        // first.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            values.put(MediaStore.MediaColumns.RELATIVE_PATH, "DCIM/Pictures")
        } else {
            val imageDir = File(Environment.getExternalStorageDirectory(), "Pictures")
            if (!imageDir.exists()) imageDir.mkdir()
            values.put(MediaStore.MediaColumns.DATA, "${imageDir.absolutePath}/$fileName")
        }
        values.put(MediaStore.MediaColumns.MIME_TYPE, "image/JPEG")

        val uri = owner.getFragmentActivity().contentResolver
            .insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
        // This is set before the camera launches so the result handler can find the photo. A later
        // takePhoto call replaces it.
        UserSession.pendingUri = uri

        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri)
        when (owner) {
            is Fragment -> ActivityUtils.startActivityForResult(owner, intent, REQUEST_CAPTURE)
            is Activity -> ActivityUtils.startActivityForResult(owner, intent, REQUEST_CAPTURE)
        }
    }
}

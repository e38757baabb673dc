/*
 * Decodes Base64 text into a Bitmap and shrinks bitmaps by repeated subsampling until they fit a
 * memory limit given in MB.
 */
package app.media

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Base64
import com.blankj.utilcode.util.ImageUtils

object BitmapUtils {

    fun decodeBase64(base64Data: String?): Bitmap? = Base64
        .decode(base64Data, Base64.DEFAULT)
        .let {
            BitmapFactory.decodeByteArray(it, 0, it.size)
        }


    // 按 2 倍采样反复压缩，直到占用内存不超过 maxSize（MB）
    fun compressToSize(srcBitmap: Bitmap, maxSize: Int): Bitmap {
        var bitmap = srcBitmap
        // Example: a 4000×3000 ARGB_8888 bitmap is about 45.8 MB. With maxSize 10 it halves twice,
        // to 2000×1500 (about 11.4 MB) and then 1000×750 (about 2.9 MB).
        while (bitmap.byteCount / 1024.0 / 1024.0 > maxSize) {
            bitmap = ImageUtils.compressBySampleSize(bitmap, 2)
        }
        return bitmap
    }

}

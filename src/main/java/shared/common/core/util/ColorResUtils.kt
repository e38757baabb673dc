/*
 * Reads colours and drawables through the application context from Utils.getApp, so callers need
 * no Context of their own. getBitmap draws the drawable at the size asked for; it returns null
 * only when getDrawable does, and width and height must be positive for a bitmap to be made.
 */
package shared.common.core.util

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap
import com.blankj.utilcode.util.Utils

/**
 * 资源读取：颜色、图片、按尺寸生成的图片
 */
object ColorResUtils {
    fun getColor(@ColorRes resId: Int): Int = ContextCompat.getColor(Utils.getApp(), resId)

    fun getDrawable(@DrawableRes resId: Int): Drawable? = ContextCompat.getDrawable(Utils.getApp(), resId)

    fun getBitmap(@DrawableRes resId: Int, width: Int, height: Int): Bitmap? =
        getDrawable(resId)?.toBitmap(width, height)
}

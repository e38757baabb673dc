/*
 * Rescales Resources against a design size of 375 (DESIGN_WIDTH), using width in portrait and
 * height in landscape; adaptActivity turns that scaling off for an activity's resources.
 */
package app.util

import android.app.Activity
import android.content.res.Resources
import com.blankj.utilcode.util.AdaptScreenUtils
import com.blankj.utilcode.util.ScreenUtils

object ScreenAdapter {

    const val DESIGN_WIDTH = 375

    fun adaptResources(resources: Resources): Resources {
        // In landscape the same 375 serves as the design height.
        return if (ScreenUtils.isPortrait()) {
            //以宽为基准，来生成尺寸相关资源维度
            AdaptScreenUtils.adaptWidth(resources, DESIGN_WIDTH)
        } else {
            //以高为基准，来生成尺寸相关资源维度
            AdaptScreenUtils.adaptHeight(resources, DESIGN_WIDTH)
        }
    }

    fun adaptActivity(activity: Activity) {
        AdaptScreenUtils.closeAdapt(activity.resources)
    }
}

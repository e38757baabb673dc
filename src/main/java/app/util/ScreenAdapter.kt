package app.util

import android.app.Activity
import android.content.res.Resources
import e.d.a.c.b
import e.d.a.c.x0

object ScreenAdapter {

    /**
     * Both branches below pass this same design value; only the chosen base dimension differs.
     */
    const val DESIGN_WIDTH = 375

    fun adaptResources(resources: Resources): Resources {
        return if (x0.q()) {
            //以宽为基准，来生成尺寸相关资源维度
            b.d(resources, DESIGN_WIDTH)
        } else {
            //以高为基准，来生成尺寸相关资源维度
            b.b(resources, DESIGN_WIDTH)
        }
    }

    fun adaptActivity(activity: Activity) {
        b.h(activity.resources)
    }
}

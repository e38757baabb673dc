/*
 * Replaces any item click listener already set on the adapter. Each click reaches onClick only if
 * the clicked view's isNotFastClick check allows it.
 */
package app.config.common.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.tiamosu.fly.ext.isNotFastClick

/**
 * item 点击事件，[interval] 毫秒内同一 item 视图的重复点击被忽略
 */
fun BaseQuickAdapter<*, *>.setOnItemClickNoRepeat(
    interval: Long = 500,
    onClick: (adapter: BaseQuickAdapter<*, *>, view: View, position: Int) -> Unit
) {
    setOnItemClickListener { adapter, view, position ->
        if (view.isNotFastClick(interval)) onClick(adapter, view, position)
    }
}

/*
 * Item decoration that draws one colored line for each RecyclerView item, either below it or to
 * its right. The line has a set width, and the first item's line can be hidden.
 */
package com.tornebex.common.ui.views

import androidx.annotation.ColorRes

import com.tornebex.common.R
import com.yanyusong.y_divideritemdecoration.Y_Divider
import com.yanyusong.y_divideritemdecoration.Y_DividerBuilder
import com.yanyusong.y_divideritemdecoration.Y_DividerItemDecoration

import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.Utils

/**
 * <pre>
 *     desc   : 分隔图
 * </pre>
 */
open class CustomDivider(
    var width: Float = 0F,
    @ColorRes colorRes: Int = R.color.transparent,
) : Y_DividerItemDecoration(Utils.getApp()) {

    var showFirst = true

    var bottomLine = true

    /**
     * Resolved once from colorRes at construction; assign a color int here to change it later.
     */
    var color = ColorUtils.getColor(colorRes)

    override fun getDivider(itemPosition: Int): Y_Divider? {

        val showSize =
            if (itemPosition == 0 && !showFirst) {
                0f
            } else {
                width
            }

        return if (bottomLine) {
            Y_DividerBuilder().apply {
                setBottomSideLine(true, color, showSize, 0f, 0f)
            }.create()
        } else {
            Y_DividerBuilder().apply {
                setRightSideLine(true, color, showSize, 0f, 0f)
            }.create()
        }
    }
}

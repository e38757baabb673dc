/*
 * Links a row of child views to a ViewPager2 so that child i opens page i and the shown page marks
 * its child as selected. setViewPager2 wires both directions: click listeners move the pager, and
 * a page-change callback feeds selectTab, which sets isSelected on exactly one child.
 */
package com.tornebex.photofix.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.viewpager2.widget.ViewPager2

/**
 * 底部导航栏：第 i 个子 View 对应 ViewPager2 的第 i 页，点击切换页面，当前页的子 View 处于选中状态
 */
class TabBarLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    fun setViewPager2(viewPager2: ViewPager2) {
        for (index in 0 until childCount) {
            getChildAt(index).setOnClickListener {
                // false switches without the smooth scroll; onPageSelected still fires and moves
                // the selection.
                viewPager2.setCurrentItem(index, false)
            }
        }
        viewPager2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                selectTab(position)
            }
        })
        // Marks the current page at once, since the callback only reports later changes. Children
        // added after this call get no listener, and each call registers one more callback.
        selectTab(viewPager2.currentItem)
    }

    private fun selectTab(position: Int) {
        for (index in 0 until childCount) {
            // A position with no matching child leaves every child unselected.
            getChildAt(index).isSelected = index == position
        }
    }
}

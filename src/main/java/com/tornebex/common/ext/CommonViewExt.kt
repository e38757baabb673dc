/*
 * Extension helpers for views: a one-shot layout callback, visibility checks against the screen or
 * a NestedScrollView, RecyclerView and ViewPager2 setup, title bar back handling, and finding a
 * FragmentActivity from a LifecycleOwner. isVisibleLocal builds on addOnGlobalLayoutListener and
 * checks one more time after the next layout pass. setVisibleLocalListener reuses the shared
 * scrollViewRect on every call.
 */
package com.tornebex.common.ext

import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.Navigation
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.tornebex.common.ui.views.CustomDivider
import com.tornebex.common.ui.views.TitleBarLayout
import com.tiamosu.fly.base.BaseFlyActivity
import com.tiamosu.fly.base.BaseFlyFragment
import com.tiamosu.fly.ext.clickNoRepeat

/**
 * One Rect shared by every setVisibleLocalListener call. getLocalVisibleRect writes its result
 * into it.
 */
private val scrollViewRect: Rect by lazy { Rect() }

/**
 * 为 [View] 设置监听，一次性的 [ViewTreeObserver.OnGlobalLayoutListener] 监听
 *
 * 即：在执行完 [onGlobalLayoutListener] 回调后，将自动移除监听
 */
fun View.addOnGlobalLayoutListener(onGlobalLayoutListener: () -> Unit) {
    val viewTreeObserver = this.viewTreeObserver

    // If the observer is no longer alive, nothing is registered and the callback never runs.
    if (!viewTreeObserver.isAlive) return

    viewTreeObserver.addOnGlobalLayoutListener(
        object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // The observer is fetched again, because the one captured at registration may no
                // longer be alive.
                val currentVto = this@addOnGlobalLayoutListener.viewTreeObserver
                if (currentVto.isAlive) {
                    // The listener is removed before the callback runs, so the callback fires at
                    // most once, even if it triggers another layout.
                    currentVto.removeOnGlobalLayoutListener(this)
                }

                onGlobalLayoutListener()
            }
        }
    )
}

/**
 * 获取当前的 [FragmentActivity]
 */
val LifecycleOwner.context: FragmentActivity
    get() {
        // Subclass checks come before their broader types. Any other owner throws
        // IllegalArgumentException.
        return when (val owner = this) {
            is BaseFlyFragment -> owner.context
            is Fragment -> {
                owner.requireActivity()
            }
            is BaseFlyActivity -> {
                owner
            }
            is FragmentActivity -> {
                owner
            }
            else -> {
                throw IllegalArgumentException("owner must is Fragment or FragmentActivity")
            }
        }
    }

/**
 * 根据 [LinearLayoutManager] 第一个可见 item 计算横向滚动距离
 */
fun getFirstItemOffset(layoutManager: LinearLayoutManager): Int {
    val firstItemPosition = layoutManager.findFirstVisibleItemPosition()
    val firstItemView = layoutManager.findViewByPosition(firstItemPosition)
    // Returns 0 when no view is found at that position, for example when the list is empty.
    if (firstItemView != null) {
        val itemWidth = firstItemView.width
        // This assumes every item is as wide as the first visible one. For example, at position 3
        // with width 100 and right edge 50: 300 - 50 + 100 = 350.
        return (firstItemPosition * itemWidth) - firstItemView.right + (itemWidth)
    }
    return 0
}

// 初始化 RecyclerView
fun RecyclerView.init(
    layoutManger: RecyclerView.LayoutManager = LinearLayoutManager(context),
    bindAdapter: RecyclerView.Adapter<*>,
    itemDecoration: RecyclerView.ItemDecoration = CustomDivider(),
    isScroll: Boolean = true,
    hasFixedSize: Boolean = true
): RecyclerView {
    layoutManager = layoutManger
    addItemDecoration(itemDecoration)
    setHasFixedSize(hasFixedSize)
    adapter = bindAdapter

    // A non-scrolling list stops nested scrolling and cannot take focus, which leaves both to its
    // parent.
    if (!isScroll) {
        isNestedScrollingEnabled = false
        isFocusable = false
    }

    return this
}

// 初始化 ViewPager2
fun ViewPager2.init(
    fragment: Fragment,
    fragments: List<Class<out Fragment>>,
    offscreenPageLimit: Int = fragments.size,
    isUserInputEnabled: Boolean = false,
    createFragment: (Fragment, Int) -> Unit = { _, _ -> }
): ViewPager2 {
    this.isUserInputEnabled = isUserInputEnabled
    // By default the limit equals the page count, so every page is kept alive.
    this.offscreenPageLimit = offscreenPageLimit

    adapter = object : FragmentStateAdapter(fragment) {
        override fun getItemCount(): Int = fragments.size

        override fun createFragment(position: Int): Fragment {
            // newInstance needs a public no-argument constructor. The createFragment hook can then
            // set up the new instance before it is returned.
            val currentFragment = fragments[position].newInstance()
            createFragment(currentFragment, position)
            return currentFragment
        }
    }

    return this
}

// View是否进入屏幕可见区域
inline fun View.isVisibleLocal(crossinline onCallback: () -> Unit) {
    // The starting bounds are overwritten by getLocalVisibleRect.
    val visibleRect = Rect(0, 0, appScreenWidth, appScreenHeight)
    val location = IntArray(2)
    getLocationOnScreen(location)
    if (getLocalVisibleRect(visibleRect)) {
        onCallback.invoke()
    } else {
        // The check is repeated only once, after the next layout. If the view is still not visible
        // then, onCallback never runs.
        addOnGlobalLayoutListener(onGlobalLayoutListener = {
            if (getLocalVisibleRect(visibleRect)) {
                onCallback.invoke()
            }
        })
    }
}

// 统一处理基本页面的返回按钮
inline fun TitleBarLayout.setPageBack(isNavigateUp: Boolean = true, crossinline onClick: () -> Unit = {}) {
    setIvLeft {
        clickNoRepeat {
            // The caller's action runs before the navigation.
            onClick()
            if (isNavigateUp) {
                // The NavController is found from the left icon view's ancestors.
                Navigation.findNavController(this@setIvLeft).navigateUp()
            }
        }
    }
}

// 判断对应视图是否显示在当前 ScrollView 内
fun setVisibleLocalListener(
    views: List<View>,
    scrollView: NestedScrollView,
    isAddScrollListener: Boolean = false,
    onCallback: (view: View, isVisible: Boolean) -> Unit = { _, _ -> }
) {
    // The hit rect is taken once here. notify then passes that same Rect to getLocalVisibleRect
    // for each view.
    scrollView.getHitRect(scrollViewRect)

    fun notify() {
        views.forEach {
            val lastViewVisible = it.getLocalVisibleRect(scrollViewRect)
            onCallback.invoke(it, lastViewVisible)
        }
    }

    if (isAddScrollListener) {
        // This replaces any scroll listener already set on scrollView, and reports all views on
        // every scroll change.
        scrollView.setOnScrollChangeListener(object : NestedScrollView.OnScrollChangeListener {
            override fun onScrollChange(
                v: NestedScrollView,
                scrollX: Int,
                scrollY: Int,
                oldScrollX: Int,
                oldScrollY: Int
            ) {
                notify()
            }
        })
    } else {
        // Without a listener, the views are reported only once, right away.
        notify()
    }
}

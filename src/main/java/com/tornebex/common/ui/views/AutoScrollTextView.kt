/*
 * Cycles a list of texts through a TextSwitcher, showing one line at a time on a timer.
 * setTextList loads the texts. startAutoScroll then shows the next one and reposts itself through
 * a runnable until stopAutoScroll or detachment cancels it.
 */
package com.tornebex.common.ui.views

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.animation.TranslateAnimation
import android.widget.FrameLayout
import android.widget.TextSwitcher
import android.widget.TextView
import android.widget.ViewSwitcher

import com.tornebex.common.R

/**
 * <pre>
 *     desc   : 自动滚动TextView
 * </pre>
 */
class AutoScrollTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : TextSwitcher(context, attrs), ViewSwitcher.ViewFactory {

    /**
     * 字体大小
     */
    private var textSize = 12F

    /**
     * 字体颜色
     */
    private var textColor = Color.WHITE

    /**
     * 当前位置
     */
    private var position = -1

    private val textList = arrayListOf<CharSequence>()

    /**
     * 开始滚动事件
     */
    private var startScrollCallback: ((index: Int) -> Unit) = {
        // Empty function
    }

    /**
     * 开始滚动任务
     */
    private val startScrollRunnable by lazy {
        // Re-enters startAutoScroll with the last callback, so each tick shows the next text and
        // schedules the next tick.
        Runnable {
            startAutoScroll(startScrollCallback)
        }
    }

    /**
     * 滚动间隔时间,默认1000ms
     */
    private var duration: Long = 0

    init {
        context.obtainStyledAttributes(attrs, R.styleable.AutoScrollTextView).apply {
            // Read in pixels (default 12px) and applied with COMPLEX_UNIT_PX, so it is not scaled
            // twice.
            textSize = getDimensionPixelSize(R.styleable.AutoScrollTextView_astv_textSize, 12).toFloat()
            textColor = getColor(R.styleable.AutoScrollTextView_astv_textColor, textColor)
            duration = getInt(R.styleable.AutoScrollTextView_astv_duration, 1000).toLong()
        }.also {
            it.recycle()
        }
        // Must follow attribute reading, because the factory calls makeView, which uses textSize
        // and textColor.
        setFactory(this)
    }

    /**
     * 设置动画时间
     */
    fun setAnimationDurations(animIn: Long, animOut: Long) {
        // Animations are set only when there are at least two texts, so call setTextList first.
        if (textList.size > 1) {
            setInAnimation(TranslateAnimation(0F, 0F, animIn.toFloat(), 0F)
                .apply { this.duration = animIn })
            setOutAnimation(TranslateAnimation(0F, 0F, 0F, -animOut.toFloat())
                .apply { this.duration = animOut })
        }
    }

    fun startAutoScroll(updateBlock: ((index: Int) -> Unit) = {
        // Empty function
    }) {
        startScrollCallback = updateBlock
        if (textList.size > 0) {
            // position starts at -1, so the first call shows index 0; with three texts, positions
            // 0,1,2,3 map to indexes 0,1,2,0.
            val nextIndex = ++position % textList.size
            setText(textList[nextIndex])
            updateBlock.invoke(nextIndex)
        }

        if (textList.size > 1) {
            // Clearing any pending tick first keeps a single scheduled run, even when this is
            // called again by hand.
            stopAutoScroll()
            postDelayed(startScrollRunnable, duration)
        }
    }

    fun stopAutoScroll() {
        removeCallbacks(startScrollRunnable)
    }

    /**
     * 创建居中、单行并填满父布局的TextView
     */
    override fun makeView(): View {
        return TextView(context).apply {
            layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT
            )
            gravity = Gravity.CENTER
            maxLines = 1
            setTextColor(textColor)
            setTextSize(TypedValue.COMPLEX_UNIT_PX, this@AutoScrollTextView.textSize)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Cancels the pending tick so no more runs are posted once the view leaves the window.
        stopAutoScroll()
    }

    override fun setText(text: CharSequence) {
        (nextView as? TextView)?.text = text
        showNext()
    }

    fun setTextList(titles: List<CharSequence>) {
        if (!textList.isNullOrEmpty()) {
            textList.clear()
        }
        textList.addAll(titles)
        // Reset so the next startAutoScroll shows the first new text.
        position = -1
    }
}

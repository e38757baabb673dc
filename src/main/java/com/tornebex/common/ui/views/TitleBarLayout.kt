/*
 * Builds a reusable header made of a status-bar spacer, a title bar with left icon, centred title,
 * right icon and right text, and an optional bottom divider, all inflated from one data-binding
 * layout. The constructor reads every tbl_ XML attribute once, sets each child's visibility,
 * colours, sizes, margins and text from it, then recycles the TypedArray. After construction,
 * callers change the children only through the click setters and the receiver-lambda setters,
 * which all reach the same private binding. XML attributes give the starting state, and later
 * setter calls override it.
 */
package com.tornebex.common.ui.views

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.DataBindingUtil
import com.tornebex.common.R
import com.tornebex.common.databinding.ViewTitleBarLayoutBinding
import com.tornebex.common.ext.getStatusBarHeight
import com.tornebex.common.ext.loadImage
import com.tiamosu.fly.ext.clickNoRepeat
import com.tiamosu.fly.utils.FlyUtils

class TitleBarLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Assigned exactly once in init before any attribute is read; every public method below goes
     * through it to reach the child views.
     */
    private val binding: ViewTitleBarLayoutBinding

    init {
        val inflater = FlyUtils.getLayoutInflater()
        // No parent is passed, so the root's own XML layout attributes are not applied; addView
        // then attaches it with this FrameLayout's default parameters.
        binding = DataBindingUtil.inflate(inflater, R.layout.view_title_bar_layout, null, false)
        addView(binding.root)

        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.TitleBarLayout)
        // Defaults to VISIBLE_ALL when the attribute is absent. The two checks below accept only
        // 0, 1 and 2, so with 1 the status bar shows and the title bar is GONE, with 2 the
        // reverse, and any other number hides both.
        val visibility = typedArray.getInt(
            R.styleable.TitleBarLayout_tbl_visibleViewBar, VISIBLE_ALL
        )

        // visibleViewBar -> tbl_statusBar start

        val tblStatusBarVisible = visibility == VISIBLE_ALL || visibility == VISIBLE_STATUS_BAR
        // The spacer's height is replaced with the value from getStatusBarHeight only when it is
        // shown; a hidden spacer keeps the layout's height.
        binding.titleBarViewStatusBar.visibility = if (tblStatusBarVisible) View.VISIBLE else View.GONE

        // 仅仅 StatusBar 可见才设置样式
        if (tblStatusBarVisible) {
            // visibleViewBar ---> statusBarHeight
            binding.titleBarViewStatusBar.layoutParams = binding.titleBarViewStatusBar.layoutParams.apply { height = context.getStatusBarHeight() }

            // visibleViewBar ---> statusBarHeight ---> statusBarColor
            if (typedArray.hasValue(R.styleable.TitleBarLayout_tbl_statusBarColor)) {
                // The Color.WHITE fallback is never used because hasValue was checked first; the
                // same holds for every colour read guarded this way below.
                val statusBarColor = typedArray.getColor(R.styleable.TitleBarLayout_tbl_statusBarColor, Color.WHITE)
                binding.titleBarViewStatusBar.setBackgroundColor(statusBarColor)
            }
        }

        // visibleViewBar -> tbl_titleBar start

        val titleBarVisible = visibility == VISIBLE_ALL || visibility == VISIBLE_TITLE_BAR
        // When this is GONE, none of the title-bar attributes are read, so the children keep the
        // layout file's defaults.
        binding.titleBarFlTitleBar.visibility = if (titleBarVisible) View.VISIBLE else View.GONE

        // 仅仅 TitleBar 可见才设置样式
        if (titleBarVisible) {
            // visibleViewBar ---> titleBarColor
            if (typedArray.hasValue(R.styleable.TitleBarLayout_tbl_titleBarColor)) {
                val titleBarColor = typedArray.getColor(R.styleable.TitleBarLayout_tbl_titleBarColor, Color.WHITE)
                binding.titleBarFlTitleBar.setBackgroundColor(titleBarColor)
            }

            // visibleViewBar ---> titleBarHeight
            val titleBarHeight = typedArray.getDimensionPixelSize(R.styleable.TitleBarLayout_tbl_titleBarHeight, -1)
            // -1 means the attribute was absent, so the title bar keeps the height from the layout
            // file.
            if (titleBarHeight != -1) {
                binding.titleBarFlTitleBar.layoutParams = binding.titleBarFlTitleBar.layoutParams.apply { height = titleBarHeight }
            }

            // visibleViewBar ---> leftIcon + Width + Height
            val ivLeftIcon = typedArray.getResourceId(R.styleable.TitleBarLayout_tbl_ivLeftIcon, -1)
            if (ivLeftIcon != -1) {
                // Width and height default to 0 and are passed unchanged to overrideSize when not
                // given; they are read only if an icon resource is set.
                val ivLeftWidth = typedArray.getDimensionPixelSize(R.styleable.TitleBarLayout_tbl_ivLeftWidth, 0)
                val ivLeftHeight = typedArray.getDimensionPixelSize(R.styleable.TitleBarLayout_tbl_ivLeftHeight, 0)
                binding.titleBarIvLeft.loadImage(ivLeftIcon, { overrideSize(ivLeftWidth, ivLeftHeight) })
            }

            // visibleViewBar ---> leftIcon ---> leftColor
            if (typedArray.hasValue(R.styleable.TitleBarLayout_tbl_ivLeftColor)) {
                val ivLeftColor = typedArray.getColor(R.styleable.TitleBarLayout_tbl_ivLeftColor, Color.WHITE)
                // Tints the drawable independently of whether an icon was loaded above, so it also
                // colours whatever image the layout file supplies.
                binding.titleBarIvLeft.setColorFilter(ivLeftColor)
            }

            // visibleViewBar ---> leftIcon ---> leftMargin
            val ivLeftMarginStart = typedArray.getDimensionPixelSize(R.styleable.TitleBarLayout_tbl_ivLeftMarginStart, -1)
            if (ivLeftMarginStart != -1) {
                // The margin is set only when the icon's params are MarginLayoutParams;
                // reassigning layoutParams makes the view request a new layout.
                binding.titleBarIvLeft.layoutParams = (binding.titleBarIvLeft.layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
                    marginStart = ivLeftMarginStart
                }
            }

            // visibleViewBar ---> leftIcon ---> leftVisible
            val ivLeftVisible = typedArray.getBoolean(R.styleable.TitleBarLayout_tbl_ivLeftVisible, true)
            // Defaults to true, so the icon's visibility is always written here and replaces any
            // visibility from the layout file.
            binding.titleBarIvLeft.visibility = if (ivLeftVisible) View.VISIBLE else View.GONE

            // visibleViewBar ---> tvTitle
            if (typedArray.hasValue(R.styleable.TitleBarLayout_tbl_tvTitle)) {
                binding.titleBarTvTitle.text = typedArray.getString(R.styleable.TitleBarLayout_tbl_tvTitle)
            }

            // visibleViewBar ---> tvTitle ---> tvTitleColor
            if (typedArray.hasValue(R.styleable.TitleBarLayout_tbl_tvTitleColor)) {
                val tvTitleColor = typedArray.getColor(R.styleable.TitleBarLayout_tbl_tvTitleColor, Color.WHITE)
                binding.titleBarTvTitle.setTextColor(tvTitleColor)
            }

            // visibleViewBar ---> tvTitle ---> tvTitleSize
            val tvTitleSize = typedArray.getDimensionPixelSize(R.styleable.TitleBarLayout_tbl_tvTitleSize, -1)
            if (tvTitleSize != -1) {
                // getDimensionPixelSize has already converted sp or dp to pixels, so the PX unit
                // keeps the size from being scaled a second time; for example 18sp at a font scale
                // of 2 arrives as 36 and is drawn at 36px.
                binding.titleBarTvTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, tvTitleSize.toFloat())
            }

            // visibleViewBar ---> tvTitle ---> tvTitleBold
            val tvTitleBold = typedArray.getBoolean(R.styleable.TitleBarLayout_tbl_tvTitleBold, false)
            if (tvTitleBold) {
                // Only a true value changes the typeface, to the bold default family; false leaves
                // whatever typeface the layout set.
                binding.titleBarTvTitle.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            }

            // visibleViewBar ---> tvTitle ---> titleVisible
            val tvTitleVisible = typedArray.getBoolean(R.styleable.TitleBarLayout_tbl_tvTitleVisible, true)
            // Like the icons, the title's visibility is always written, with VISIBLE as the
            // default.
            binding.titleBarTvTitle.visibility = if (tvTitleVisible) View.VISIBLE else View.GONE

            // visibleViewBar ---> rightIcon + Width + Height
            val ivRightIcon = typedArray.getResourceId(R.styleable.TitleBarLayout_tbl_ivRightIcon, -1)
            // Mirrors the left icon: -1 means no icon attribute, and unset width or height reach
            // overrideSize as 0.
            if (ivRightIcon != -1) {
                val ivRightWidth = typedArray.getDimensionPixelSize(R.styleable.TitleBarLayout_tbl_ivRightWidth, 0)
                val ivRightHeight = typedArray.getDimensionPixelSize(R.styleable.TitleBarLayout_tbl_ivRightHeight, 0)
                binding.titleBarIvRight.loadImage(ivRightIcon, { overrideSize(ivRightWidth, ivRightHeight) })
            }

            // visibleViewBar ---> rightIcon ---> rightColor
            if (typedArray.hasValue(R.styleable.TitleBarLayout_tbl_ivRightColor)) {
                val ivRightColor = typedArray.getColor(R.styleable.TitleBarLayout_tbl_ivRightColor, Color.WHITE)
                binding.titleBarIvRight.setColorFilter(ivRightColor)
            }

            // visibleViewBar ---> rightIcon ---> rightMargin
            val ivRightMarginEnd = typedArray.getDimensionPixelSize(R.styleable.TitleBarLayout_tbl_ivRightMarginEnd, -1)
            // Applies to the right icon's end margin, with the same -1 sentinel and
            // MarginLayoutParams requirement as the left icon.
            if (ivRightMarginEnd != -1) {
                binding.titleBarIvRight.layoutParams = (binding.titleBarIvRight.layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
                    marginEnd = ivRightMarginEnd
                }
            }

            // visibleViewBar ---> rightIcon ---> rightVisible
            val ivRightVisible = typedArray.getBoolean(R.styleable.TitleBarLayout_tbl_ivRightVisible, true)
            binding.titleBarIvRight.visibility = if (ivRightVisible) View.VISIBLE else View.GONE

            // visibleViewBar ---> tvRight
            if (typedArray.hasValue(R.styleable.TitleBarLayout_tbl_tvRight)) {
                // getString can return null for a non-string resource, which would clear the text.
                binding.titleBarTvRight.text = typedArray.getString(R.styleable.TitleBarLayout_tbl_tvRight)
            }

            // visibleViewBar ---> tvRight ---> tvRightColor
            if (typedArray.hasValue(R.styleable.TitleBarLayout_tbl_tvRightColor)) {
                val tvRightColor = typedArray.getColor(R.styleable.TitleBarLayout_tbl_tvRightColor, Color.WHITE)
                binding.titleBarTvRight.setTextColor(tvRightColor)
            }

            // visibleViewBar ---> tvRight ---> tvRightSize
            val tvRightSize = typedArray.getDimensionPixelSize(R.styleable.TitleBarLayout_tbl_tvRightSize, -1)
            if (tvRightSize != -1) {
                // Pixel unit for the same reason as the title size.
                binding.titleBarTvRight.setTextSize(TypedValue.COMPLEX_UNIT_PX, tvRightSize.toFloat())
            }

            // visibleViewBar ---> tvRight ---> tvRightMarginEnd
            val tvRightMarginEnd = typedArray.getDimensionPixelSize(R.styleable.TitleBarLayout_tbl_tvRightMarginEnd, -1)
            if (tvRightMarginEnd != -1) {
                // End margin of the right text view, set independently of the right icon's margin.
                binding.titleBarTvRight.layoutParams = (binding.titleBarTvRight.layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
                    marginEnd = tvRightMarginEnd
                }
            }

            // visibleViewBar ---> tvRight ---> tvRightBold
            val tvRightBold = typedArray.getBoolean(R.styleable.TitleBarLayout_tbl_tvRightBold, false)
            if (tvRightBold) {
                binding.titleBarTvRight.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            }

            // visibleViewBar ---> tvRight ---> tvRightVisible
            val tvRightVisible = typedArray.getBoolean(R.styleable.TitleBarLayout_tbl_tvRightVisible, true)
            // Default true, so the right text is shown unless the attribute turns it off, even
            // when it has no text.
            binding.titleBarTvRight.visibility = if (tvRightVisible) View.VISIBLE else View.GONE
        }

        // lineBot start

        val lineBottomVisible = typedArray.getBoolean(R.styleable.TitleBarLayout_tbl_lineBotVisible, false)
        // Unlike the bars above, the divider does not depend on tbl_visibleViewBar and stays
        // hidden unless tbl_lineBotVisible is true.
        binding.titleBarViewLineBot.visibility = if (lineBottomVisible) View.VISIBLE else View.GONE

        // lineBot ---> lineBotColor + lineBotHeight
        if (lineBottomVisible) {
            // The divider's colour and height are read only when it is visible; otherwise the
            // layout's values stay in place.
            if (typedArray.hasValue(R.styleable.TitleBarLayout_tbl_lineBotColor)) {
                val lineBottomColor = typedArray.getColor(R.styleable.TitleBarLayout_tbl_lineBotColor, Color.WHITE)
                binding.titleBarViewLineBot.setBackgroundColor(lineBottomColor)
            }

            val lineBottomHeight = typedArray.getDimensionPixelSize(R.styleable.TitleBarLayout_tbl_lineBotHeight, -1)
            if (lineBottomHeight != -1) {
                binding.titleBarViewLineBot.layoutParams = binding.titleBarViewLineBot.layoutParams.apply { height = lineBottomHeight }
            }
        }

        // Must come after the last attribute read, because a recycled TypedArray cannot be read
        // again.
        typedArray.recycle()
    }

    /**
     * 添加 左侧ImageView 的点击事件
     */
    fun setLeftIvClick(onClick: (View) -> Unit) {
        // Wraps the caller's callback in clickNoRepeat and forwards the clicked view unchanged;
        // the listener is attached even when the icon is GONE.
        binding.titleBarIvLeft.clickNoRepeat {
            onClick.invoke(it)
        }
    }

    /**
     * 添加 右侧ImageView 的点击事件
     */
    fun setRightIvClick(onClick: (View) -> Unit) {
        // Same wrapping as the left icon, bound to the right icon view.
        binding.titleBarIvRight.clickNoRepeat {
            onClick.invoke(it)
        }
    }

    /**
     * 添加 右侧TextView 的点击事件
     */
    fun setRightTvClick(onClick: (View) -> Unit) {
        // Same wrapping, bound to the right text view instead of the right icon.
        binding.titleBarTvRight.clickNoRepeat {
            onClick.invoke(it)
        }
    }

    /**
     * 外界动态获取并修改 左侧ImageView
     */
    fun setIvLeft(block: AppCompatImageView.() -> Unit) {
        // Runs the block at once with the left icon as receiver, so callers can change any
        // property after construction, overriding what the XML attributes set.
        binding.titleBarIvLeft.block()
    }

    /**
     * 外界动态获取并修改 右侧ImageView
     */
    fun setIvRight(block: AppCompatImageView.() -> Unit) {
        // Runs at once on the right icon, as setIvLeft does on the left.
        binding.titleBarIvRight.block()
    }

    /**
     * 外界动态获取并修改 TextView
     */
    fun setTvTitle(block: AppCompatTextView.() -> Unit) {
        // Runs at once on the title text view; changes made here override the title, colour, size
        // and visibility from XML.
        binding.titleBarTvTitle.block()
    }

    /**
     * 外界动态获取并修改 右侧TextView
     */
    fun setTvRight(block: AppCompatTextView.() -> Unit) {
        // Runs at once on the right text view.
        binding.titleBarTvRight.block()
    }

    /**
     * 公开伴生对象
     */
    companion object {
        /**
         * These values are matched against the integer read from tbl_visibleViewBar; VISIBLE_ALL
         * is also the value used when that attribute is absent.
         */
        const val VISIBLE_ALL = 0
        const val VISIBLE_STATUS_BAR = 1
        const val VISIBLE_TITLE_BAR = 2
    }
}

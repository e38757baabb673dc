/*
 * Builds a one-row strip from an inflated data-binding layout and configures it once from the
 * view's XML attributes. Construction inflates the layout, adds its root as the only child, then
 * reads one TypedArray from top to bottom: the optional top and bottom lines, a left icon, a
 * title, a description icon and text, a dot and a right icon. Most attributes are applied only
 * when present, with a -1 default or hasValue marking absence, while the line visibility flags,
 * the left icon and the dot flag default to hidden. After construction the setter methods hand
 * each child view to a caller block, so values can be changed again at runtime.
 */
package com.tornebex.common.ui.views

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.databinding.DataBindingUtil
import com.tornebex.common.R
import com.tornebex.common.databinding.ViewStripCardBinding
import com.tornebex.common.ext.loadImage
import com.tiamosu.fly.utils.FlyUtils

class StripCardView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /** 数据绑定对象 **/
    private val binding: ViewStripCardBinding =
        DataBindingUtil.inflate(FlyUtils.getLayoutInflater(), R.layout.view_strip_card, null, false)

    /**
     * The binding property is declared above this block, so Kotlin initializes it first; placing
     * the block above the property would leave binding unusable here.
     */
    init {
        // The root was inflated with no parent, so its own XML layout_width and layout_height are
        // not applied; addView gives it this frame's default layout params instead.
        addView(binding.root)

        // apply makes the TypedArray the receiver, so the bare getBoolean, hasValue and
        // getDimensionPixelSize calls below read from it; -1, or 0 for icon sizes, is the fallback
        // returned when an attribute is absent.
        context.obtainStyledAttributes(attrs, R.styleable.StripCardView).apply {
            // The top line is hidden unless scv_lineTopVisible is true, and its color, height and
            // margins are read only in that case.
            getBoolean(R.styleable.StripCardView_scv_lineTopVisible, false).let {
                binding.stripCardViewTopLine.isVisible = it

                if (it) {
                    // hasValue is needed because the -1 fallback is itself a valid color int
                    // (opaque white), so getColor's result alone cannot tell a missing color from
                    // a white one.
                    if (hasValue(R.styleable.StripCardView_scv_lineTopColor)) {
                        getColor(R.styleable.StripCardView_scv_lineTopColor, -1).let { color ->
                            binding.stripCardViewTopLine.setBackgroundColor(color)
                        }
                    }

                    // The height is read in pixels with -1 meaning unset; only a set value
                    // replaces the layout's height.
                    getDimensionPixelSize(
                        R.styleable.StripCardView_scv_lineTopHeight, -1
                    ).let {
                        if (it != -1) {
                            binding.stripCardViewTopLine.updateLayoutParams {
                                height = it
                            }
                        }
                    }

                    // Start and end margins are read separately and applied independently, e.g.
                    // start 16px with no end sets marginStart to 16 and keeps the layout's
                    // marginEnd.
                    val start = getDimensionPixelSize(
                        R.styleable.StripCardView_scv_lineTopMarginStart, -1
                    )
                    val end = getDimensionPixelSize(
                        R.styleable.StripCardView_scv_lineTopMarginEnd, -1
                    )

                    if (start != -1 || end != -1) {
                        // The typed updateLayoutParams casts, so the line's layout params must be
                        // MarginLayoutParams, which depends on its parent in the layout.
                        binding.stripCardViewTopLine.updateLayoutParams<MarginLayoutParams> {
                            if (start != -1) {
                                marginStart = start
                            }
                            if (end != -1) {
                                marginEnd = end
                            }
                        }
                    }
                }
            }

            // Mirrors the top-line block with the Bot attributes: hidden by default, with color,
            // height and margins applied only when visible.
            getBoolean(R.styleable.StripCardView_scv_lineBotVisible, false).let {
                binding.stripCardViewBotLine.isVisible = it

                if (it) {
                    if (hasValue(R.styleable.StripCardView_scv_lineBotColor)) {
                        getColor(R.styleable.StripCardView_scv_lineBotColor, -1).let { color ->
                            binding.stripCardViewBotLine.setBackgroundColor(color)
                        }
                    }

                    getDimensionPixelSize(
                        R.styleable.StripCardView_scv_lineBotHeight, -1
                    ).let {
                        if (it != -1) {
                            binding.stripCardViewBotLine.updateLayoutParams {
                                this.height = it
                            }
                        }
                    }

                    val start = getDimensionPixelSize(
                        R.styleable.StripCardView_scv_lineBotMarginStart, -1
                    )
                    val end = getDimensionPixelSize(
                        R.styleable.StripCardView_scv_lineBotMarginEnd, -1
                    )

                    if (start != -1 || end != -1) {
                        binding.stripCardViewBotLine.updateLayoutParams<MarginLayoutParams> {
                            if (start != -1) {
                                marginStart = start
                            }
                            if (end != -1) {
                                marginEnd = end
                            }
                        }
                    }
                }
            }

            // The left icon's visibility follows whether scv_ivLeftIcon names a resource: with
            // none it is hidden and no other left-icon attribute is read.
            getResourceId(R.styleable.StripCardView_scv_ivLeftIcon, -1).let {
                (it != -1).let { isLeftIconVisible ->
                    binding.stripCardIvLeft.isVisible = isLeftIconVisible

                    if (isLeftIconVisible) {
                        // A missing width or height is passed to overrideSize() as 0.
                        val width = getDimensionPixelSize(R.styleable.StripCardView_scv_ivLeftWidth, 0)
                        val height = getDimensionPixelSize(R.styleable.StripCardView_scv_ivLeftHeight, 0)

                        binding.stripCardIvLeft.loadImage(it, {
                            overrideSize(width, height)
                        })

                        // setColorFilter(int) tints the loaded image with that color; as with the
                        // lines, hasValue guards against the white -1 fallback.
                        if (hasValue(R.styleable.StripCardView_scv_ivLeftColor)) {
                            getColor(R.styleable.StripCardView_scv_ivLeftColor, -1).let { color ->
                                binding.stripCardIvLeft.setColorFilter(color)
                            }
                        }

                        // Only marginStart is configurable for the left icon; -1 keeps the
                        // layout's value.
                        val marginStart =
                            getDimensionPixelSize(R.styleable.StripCardView_scv_ivLeftMarginStart, -1)

                        if (marginStart != -1) {
                            binding.stripCardIvLeft.updateLayoutParams<MarginLayoutParams> {
                                this.marginStart = marginStart
                            }
                        }
                    }
                }
            }

            // Title text is replaced only when the attribute exists, so a title set in the layout
            // XML survives when scv_tvTitle is omitted.
            if (hasValue(R.styleable.StripCardView_scv_tvTitle)) {
                getString(R.styleable.StripCardView_scv_tvTitle).let { binding.stripCardTvTitle.text = it }
            }
            if (hasValue(R.styleable.StripCardView_scv_tvTitleColor)) {
                getColor(R.styleable.StripCardView_scv_tvTitleColor, -1).let {
                    binding.stripCardTvTitle.setTextColor(
                        it
                    )
                }
            }
            // getDimensionPixelSize has already converted to pixels, so the size is set in
            // COMPLEX_UNIT_PX; a 14sp attribute where one sp is 2px reads as 28 and stays 28px,
            // whereas passing it as sp would scale it again to 56px.
            getDimensionPixelSize(R.styleable.StripCardView_scv_tvTitleSize, -1).let {
                if (it != -1) {
                    binding.stripCardTvTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, it.toFloat())
                }
            }
            // Only true changes the typeface, to the default bold one; false leaves whatever
            // typeface the layout set, so this flag cannot remove bold.
            getBoolean(R.styleable.StripCardView_scv_tvTitleBold, false).let {
                if (it) {
                    binding.stripCardTvTitle.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                }
            }

            getDimensionPixelSize(R.styleable.StripCardView_scv_tvTitleMarginStart, -1).let {
                if (it != -1) {
                    binding.stripCardTvTitle.updateLayoutParams<MarginLayoutParams> {
                        this.marginStart = it
                    }
                }
            }

            // Unlike the left icon, the description icon's visibility is never set here, so the
            // layout decides whether it shows, with or without scv_ivDescIcon.
            getResourceId(R.styleable.StripCardView_scv_ivDescIcon, -1).let {
                if (it != -1) {
                    val width = getDimensionPixelSize(R.styleable.StripCardView_scv_ivDescWidth, 0)
                    val height = getDimensionPixelSize(R.styleable.StripCardView_scv_ivDescHeight, 0)

                    binding.stripCardIvDesc.loadImage(it, {
                        overrideSize(width, height)
                    })

                    if (hasValue(R.styleable.StripCardView_scv_ivDescColor)) {
                        getColor(R.styleable.StripCardView_scv_ivDescColor, -1).let { color ->
                            binding.stripCardIvDesc.setColorFilter(color)
                        }
                    }

                    val marginEnd =
                        getDimensionPixelSize(R.styleable.StripCardView_scv_ivDescMarginEnd, -1)

                    if (marginEnd != -1) {
                        binding.stripCardIvDesc.updateLayoutParams<MarginLayoutParams> {
                            this.marginEnd = marginEnd
                        }
                    }
                }
            }
            // Description text, color, size, bold and end margin follow the same present-only
            // rules as the title.
            if (hasValue(R.styleable.StripCardView_scv_tvDesc)) {
                getString(R.styleable.StripCardView_scv_tvDesc).let { binding.stripCardTvDesc.text = it }
            }
            if (hasValue(R.styleable.StripCardView_scv_tvDescColor)) {
                getColor(R.styleable.StripCardView_scv_tvDescColor, -1).let {
                    binding.stripCardTvDesc.setTextColor(it)
                }
            }
            getDimensionPixelSize(R.styleable.StripCardView_scv_tvDescSize, -1).let {
                if (it != -1) {
                    binding.stripCardTvDesc.setTextSize(TypedValue.COMPLEX_UNIT_PX, it.toFloat())
                }
            }
            getBoolean(R.styleable.StripCardView_scv_tvDescBold, false).let {
                if (it) {
                    binding.stripCardTvDesc.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                }
            }

            getDimensionPixelSize(R.styleable.StripCardView_scv_tvDescMarginEnd, -1).let {
                if (it != -1) {
                    binding.stripCardTvDesc.updateLayoutParams<MarginLayoutParams> {
                        this.marginEnd = it
                    }
                }
            }

            // The dot uses one size for both width and height, passed as 0 when scv_ivDotSize is
            // absent.
            getResourceId(R.styleable.StripCardView_scv_ivDot, -1).let {
                if (it != -1) {
                    val ivDotSize = getDimensionPixelSize(R.styleable.StripCardView_scv_ivDotSize, 0)

                    binding.stripCardIvDot.loadImage(it, {
                        overrideSize(ivDotSize, ivDotSize)
                    })

                    getDimensionPixelSize(R.styleable.StripCardView_scv_ivDotMarginEnd, -1).let { end ->
                        if (end != -1) {
                            binding.stripCardIvDot.updateLayoutParams<MarginLayoutParams> {
                                this.marginEnd = end
                            }
                        }
                    }

                    // Visibility is set only when a dot icon exists, and then defaults to hidden:
                    // an icon without scv_ivDotVisible set to true is loaded but not shown, while
                    // with no icon the layout's visibility stays.
                    getBoolean(R.styleable.StripCardView_scv_ivDotVisible, false).let { visible ->
                        binding.stripCardIvDot.isVisible = visible
                    }
                }
            }

            // The right icon is handled like the description icon: width, height, tint and end
            // margin, with its visibility left to the layout.
            getResourceId(R.styleable.StripCardView_scv_ivRightIcon, -1).let {
                if (it != -1) {
                    val width =
                        getDimensionPixelSize(R.styleable.StripCardView_scv_ivRightWidth, 0)
                    val height =
                        getDimensionPixelSize(R.styleable.StripCardView_scv_ivRightHeight, 0)

                    binding.stripCardIvRight.loadImage(it, {
                        overrideSize(width, height)
                    })

                    if (hasValue(R.styleable.StripCardView_scv_ivRightColor)) {
                        getColor(R.styleable.StripCardView_scv_ivRightColor, -1).let { color ->
                            binding.stripCardIvRight.setColorFilter(color)
                        }
                    }
                    val marginEnd =
                        getDimensionPixelSize(R.styleable.StripCardView_scv_ivRightMarginEnd, -1)

                    if (marginEnd != -1) {
                        binding.stripCardIvRight.updateLayoutParams<MarginLayoutParams> {
                            this.marginEnd = marginEnd
                        }
                    }
                }
            }
            // Releases the TypedArray once every attribute has been read; any new read must come
            // before this call, since a recycled TypedArray cannot be read.
            recycle()
        }
    }

    /** 暴露方法，动态多次赋值 **/
    fun setIvDesc(block: AppCompatImageView.() -> Unit) = binding.stripCardIvDesc.block()
    /**
     * Each setter runs the block with its child view as receiver and returns the block's result,
     * so callers can restyle the view as often as needed after the XML attributes were applied.
     */
    fun setIvDot(block: AppCompatImageView.() -> Unit) = binding.stripCardIvDot.block()
    fun setIvLeft(block: AppCompatImageView.() -> Unit) = binding.stripCardIvLeft.block()
    fun setIvRight(block: AppCompatImageView.() -> Unit) = binding.stripCardIvRight.block()
    fun setTvDesc(block: AppCompatTextView.() -> Unit) = binding.stripCardTvDesc.block()
    fun setTvTitle(block: AppCompatTextView.() -> Unit) = binding.stripCardTvTitle.block()
    /**
     * stripCardViewDesc has no XML attributes read in init, so this block is its only
     * configuration point in this class.
     */
    fun setViewDesc(block: View.() -> Unit) = binding.stripCardViewDesc.block()
}

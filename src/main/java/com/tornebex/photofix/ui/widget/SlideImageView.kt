/*
 * Shows a before/after comparison: the "after" image spans the view, and the "before" image is cut
 * to the divider's width, so dragging reveals more or less of it. setImageUrls loads the after
 * image first and uses its aspect ratio to size the before image, then centres the divider line
 * and slider handle. Both images get a touch listener that writes into the shared coordinates and
 * direction flag, either moving the divider or handing vertical drags to the parent. The attached
 * flag stops layout work when a load finishes after the view has left the window.
 */
package com.tornebex.photofix.ui.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.RelativeLayout
import androidx.databinding.DataBindingUtil
import com.tiamosu.fly.utils.FlyUtils
import com.tornebex.common.ext.loadImage
import com.tornebex.common.ext.pt2px
import com.tornebex.photofix.R
import com.tornebex.photofix.databinding.ViewSlideBinding
import kotlin.math.abs

@SuppressLint("ClickableViewAccessibility")
class SlideImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    RelativeLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with attachToRoot true, so the layout becomes this RelativeLayout's child.
     */
    private val dataBinding = DataBindingUtil.inflate<ViewSlideBinding>(
        FlyUtils.getLayoutInflater(),
        R.layout.view_slide, this, true
    )

    // null until the gesture direction is known: true = horizontal slide, false = vertical scroll
    private var slideDirection: Boolean? = null

    /**
     * Coordinates of ACTION_DOWN, relative to the touched image; the move fields hold the latest
     * ACTION_MOVE.
     */
    private var downX: Int = 0
    private var downY: Int = 0
    private var moveX: Int = 0
    private var moveY: Int = 0

    private var attached = false

    init {
        dataBinding.viewSlideIvBefore.setOnTouchListener(SlideTouchListener())
        dataBinding.viewSlideIvAfter.setOnTouchListener(SlideTouchListener())
    }

    override fun onAttachedToWindow() {
        attached = true
        super.onAttachedToWindow()
    }

    override fun onDetachedFromWindow() {
        attached = false
        super.onDetachedFromWindow()
    }

    /**
     * Replaced on each setImageUrls call and invoked by the touch listener on ACTION_UP.
     */
    private var motionUpListener:() -> Unit = {}

    fun setImageUrls(
        urlBefore: Any?, urlAfter: Any?,
        imageLoadSuccess: () -> Unit = {},
        imageLoadFail: () -> Unit = {},
        motionUpListener: () -> Unit = {}
    ) {
        this.motionUpListener = motionUpListener
        // The trailing lambda runs after a successful load, with the drawable.
        dataBinding.viewSlideIvAfter.loadImage(
            urlAfter,
            { cacheStrategy(1) },
            {
                imageLoadFail()
            }
        ) { drawable ->
            if (!attached) return@loadImage
            dataBinding.viewSlideSlider.visibility = VISIBLE
            // A null drawable falls back to 1 so the division below cannot divide by zero.
            val dWidth = drawable?.intrinsicWidth ?: 1
            val dHeight = drawable?.intrinsicHeight ?: 1
            val afterWidth = dataBinding.viewSlideIvAfter.width
            // Height of the "after" image when scaled to the view's width
            val afterHeight = afterWidth * dHeight / dWidth
            dataBinding.viewSlideIvBefore.loadImage(
                urlBefore,
                {
                    // Requests the before image at the after image's pixel size so both line up
                    // under the divider.
                    overrideSize(afterWidth, afterHeight)
                },
                {
                    imageLoadFail()
                }
            ) {
                if (!attached) return@loadImage
                // Posted so the new sizes and positions apply in a later pass, then requestLayout
                // picks them up.
                post {
                    // Start with the divider in the middle of the image
                    val halfWidth = afterWidth / 2
                    dataBinding.viewSlideIvBefore.layoutParams.width = halfWidth
                    dataBinding.viewSlideLine.layoutParams.height = afterHeight
                    // The 1 pt and 25 pt offsets match those used while dragging; change them
                    // together.
                    dataBinding.viewSlideLine.x = (halfWidth - 1.pt2px).toFloat()
                    dataBinding.viewSlideSlider.x = (halfWidth - 25.pt2px).toFloat()
                    // Centres the handle vertically: with a height of 810 it sits at 405 minus 25
                    // pt.
                    dataBinding.viewSlideSlider.y = (afterHeight / 2 - 25.pt2px).toFloat()
                    dataBinding.rootLayout.requestLayout()
                }
                imageLoadSuccess()
            }
        }
    }

    inner class SlideTouchListener : OnTouchListener {
        override fun onTouch(v: View, event: MotionEvent): Boolean {
            val x = event.x.toInt()
            val y = event.y.toInt()
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    // Keeps the parent from intercepting until the gesture's direction is known.
                    v.parent.requestDisallowInterceptTouchEvent(true)
                    downX = x
                    downY = y
                }
                MotionEvent.ACTION_MOVE -> {
                    moveX = x
                    moveY = y
                    // Decide once per gesture whether the parent should scroll or the divider should move
                    if (slideDirection == null) {
                        // Vertical is checked first, so a drag past 50 px on both axes counts as a
                        // scroll; returning false hands it to the parent.
                        if (abs(moveY - downY) > 50) {
                            slideDirection = false
                            v.parent.requestDisallowInterceptTouchEvent(false)
                            return false
                        } else if (abs(moveX - downX) > 50) {
                            slideDirection = true
                        }
                    }
                    // Only x within the after image's width is used, so the divider stays inside
                    // the image.
                    if (slideDirection == true && x >= 0 && x <= dataBinding.viewSlideIvAfter.width) {
                        dataBinding.viewSlideIvBefore.layoutParams.width = x
                        dataBinding.viewSlideSlider.x = (x - 25.pt2px).toFloat()
                        dataBinding.viewSlideLine.x = (x - 1.pt2px).toFloat()
                        dataBinding.rootLayout.requestLayout()
                    }
                }
                MotionEvent.ACTION_UP -> {
                    slideDirection = null
                    v.parent.requestDisallowInterceptTouchEvent(false)

                    // Fires at the end of every gesture that reaches here, taps included.
                    motionUpListener()
                }
                // The parent took the gesture over, so the next gesture decides again.
                MotionEvent.ACTION_CANCEL -> slideDirection = null
            }
            // Returning true keeps this listener receiving the rest of the gesture.
            return true
        }

    }
}

/*
 * Draws a moving diagonal band of light over the image. onSizeChanged builds a linear gradient
 * shader from the first non-zero size, puts it on the paint with LIGHTEN blending, and creates its
 * translation matrix. Each animator frame moves that matrix and invalidates the view. onDraw then
 * paints the full-view rect with that paint, but only while running is true and the matrix exists.
 * startAnimation, stopAnimation and the auto-run layout callback all set running, and detaching
 * ends the animator.
 */
package com.tornebex.common.ui.views

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.Shader
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatImageView

import com.tornebex.common.ext.addOnGlobalLayoutListener

class LightningImageView : AppCompatImageView {

    private var viewWidth = 0
    private var viewHeight = 0
    private var translateX = 0f
    private var translateY = 0f

    private var running = false
    private var autoRun = true

    private lateinit var rect: Rect
    private lateinit var paint: Paint
    private var matrix: Matrix? = null
    private var shader: Shader? = null
    private lateinit var valueAnimator: ValueAnimator

    constructor(context: Context) : this(context, null, 0)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init()
    }

    /**
     * 初始化
     */
    private fun init() {
        rect = Rect()
        paint = Paint()
        initGradientAnimator()
    }

    /**
     * 初始化动画
     */
    private fun initGradientAnimator() {

        // The progress from 0 to 1 drives the sweep over the 1500 ms duration.
        valueAnimator = ValueAnimator.ofFloat(0f, 1f)
        valueAnimator.duration = 1500L

        valueAnimator.addUpdateListener {
            val progress = it.animatedValue as Float
            // X runs from -2w to +2w, so with width 100 the band moves from -200 to 200; Y moves
            // from 0 down to the full height.
            translateX = viewWidth * 4 * progress - viewWidth * 2
            translateY = viewHeight * progress
            matrix?.setTranslate(translateX, translateY)
            shader?.setLocalMatrix(matrix)
            invalidate()
        }

        // Auto-run repeats forever and starts from the layout callback, once a size is likely
        // known.
        if (autoRun) {
            valueAnimator.repeatCount = ValueAnimator.INFINITE
            addOnGlobalLayoutListener {
                running = true
                valueAnimator.start()
            }
        }
    }

    /**
     * 从窗口中分离出来
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Guarded so that ending is only attempted on an animator that is running.
        if (valueAnimator.isRunning) {
            valueAnimator.end()
        }
    }

    /**
     * 重写绘制方法
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Before the first non-zero size the matrix is null, so nothing extra is drawn.
        if (running && matrix != null) {
            canvas.drawRect(rect, paint)
        }
    }

    /**
     * 测量方法
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Keeps the drawn rect covering the view's current bounds.
        rect.set(0, 0, width, height)
    }

    /**
     * 大小改变回调
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // The gradient is built only once, for the first non-zero width; later size changes keep
        // it. A zero width leaves viewWidth at 0, so the next call tries again.
        if (viewWidth == 0) {
            viewWidth = width
            viewHeight = height
            if (viewWidth > 0) {
                shader = LinearGradient(
                    0f, 0f, viewWidth / 2f, viewHeight.toFloat(),
                    intArrayOf(0x00ffffff, 0x73ffffff, 0x00ffffff, 0x99ffffff.toInt(), 0x00ffffff),
                    floatArrayOf(0.2f, 0.35f, 0.6f, 0.7f, 1f),
                    Shader.TileMode.CLAMP
                )
                paint.shader = shader
                paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.LIGHTEN)
                matrix = Matrix().apply {
                    setTranslate(viewWidth * -2f, viewHeight.toFloat())
                }
                shader?.setLocalMatrix(matrix)
                rect.set(0, 0, w, h)
            }
        }
    }

    /**
     * 开始动画
     */
    fun startAnimation() {
        // The guard keeps a running animator from restarting.
        if (!running) {
            running = true
            valueAnimator.start()
        }
    }

    /**
     * 停止动画
     */
    fun stopAnimation() {
        if (running) {
            running = false
            // Redrawing with running false removes the light band.
            valueAnimator.cancel()
            invalidate()
        }
    }

    /**
     * 是否自动运行
     */
    fun setAutoRun(isAutoRun: Boolean) {
        // Stores the flag that initGradientAnimator reads from the constructor.
        autoRun = isAutoRun
    }

}

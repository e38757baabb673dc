/*
 * Provides helpers that stop running property animators and view animations, plus a factory for an
 * endless pulsing scale effect. The stop helpers ignore null or idle animators and call end(),
 * which jumps them to their final values. The pulse set is returned unstarted and repeats forever,
 * so the caller must start it and later pass it to cancelAnimatorSet.
 */
package app.media

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.view.View
import android.view.animation.Animation
import android.view.animation.BounceInterpolator

object AnimatorUtils {

    fun cancelAnimator(animator: ValueAnimator?) {
        if (animator != null && animator.isRunning) {
            animator.end()
        }
    }

    fun cancelAnimatorSet(animatorSet: AnimatorSet?) {
        if (animatorSet != null && animatorSet.isRunning) {
            animatorSet.end()
        }
    }

    fun cancelAnimations(list: ArrayList<Animation>) {
        if (list.isNotEmpty()) {
            val size = list.size
            for (i in 0 until size) {
                list[i].cancel()
            }
        }
    }


    // 循环往复缩放的弹跳动效
    fun createPulseAnimator(view: View): AnimatorSet {
        // Scale goes from 0.8 to 1 and back again. The set's 1000 ms duration applies to each leg,
        // so one full pulse takes 2 seconds, and the bounce interpolator makes each leg settle
        // with a bounce.
        val animX = ObjectAnimator.ofFloat(view, "scaleX", 0.8f, 1f)
        animX.repeatCount = ObjectAnimator.INFINITE
        animX.repeatMode = ObjectAnimator.REVERSE
        val animY = ObjectAnimator.ofFloat(view, "scaleY", 0.8f, 1f)
        animY.repeatCount = ObjectAnimator.INFINITE
        animY.repeatMode = ObjectAnimator.REVERSE
        return AnimatorSet().apply {
            play(animX).with(animY)
            duration = 1000
            interpolator = BounceInterpolator()
        }
    }

}

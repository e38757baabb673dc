/*
 * Follows the app from its launcher activity through each activity it starts, playing the system's
 * part: every intent an activity starts is taken from its shadow and built into the next activity.
 * The loop runs the main looper's clock forward, so delayed work such as timeouts can fire. Then
 * the window of the last activity is drawn into a bitmap and saved.
 */
package com.tornebex.photofix

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import com.tornebex.photofix.ui.activities.SplashActivity
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper

/**
 * The README's start command (not part of the test run): Android's way of starting the app, in Robolectric.
 * MyApp is created and its onCreate runs, then the launcher activity SplashActivity; every activity that the app
 * starts is started in turn while the app runs on its own for a while, and the screen last shown is written to
 * target/screens/start.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStart {
    @Test fun start() {
        // Started before any activity, so network calls made during start have a server to reach.
        standin.StandInServer.start()
        var activity: Activity = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // 60 rounds of 500 ms looper time give 30 s of main-thread time, with a 50 ms real pause
        // each round for other threads.
        repeat(60) {
            ShadowLooper.idleMainLooper(500, java.util.concurrent.TimeUnit.MILLISECONDS)
            Thread.sleep(50)
            // nextStartedActivity consumes the intent; when there is none, the round just idles
            // again.
            val next = shadowOf(activity).nextStartedActivity ?: return@repeat
            val cls = Class.forName(next.component!!.className).asSubclass(Activity::class.java)
            println("start: ${cls.name}")
            // The intent is passed on so the new activity sees its extras; earlier activities are
            // not finished here.
            activity = Robolectric.buildActivity(cls, next).setup().get()
        }
        val v = activity.window.decorView
        // A window that was never laid out has a width or height of 0, which createBitmap rejects,
        // hence the floor of 1.
        val bmp = Bitmap.createBitmap(v.width.coerceAtLeast(1), v.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        v.draw(Canvas(bmp))
        File("target/screens").mkdirs()
        // The path is relative to the working directory; PNG is lossless, so the quality of 100
        // has no effect.
        File("target/screens/start.png").outputStream().use { bmp.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("shown: ${activity.javaClass.name}, target/screens/start.png")
    }
}

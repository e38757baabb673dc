package probe

import android.Manifest
import android.graphics.Bitmap
import android.graphics.Color
import com.blankj.utilcode.util.ImageUtils
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SaveProbeTest {
    @Test
    fun probe() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
        val bmp = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }
        val r = ImageUtils.save2Album(bmp, Bitmap.CompressFormat.JPEG)
        println("PROBE result=$r exists=${r?.exists()} len=${r?.length()}")
    }
}

package standin

import android.content.ContentResolver
import android.content.ContentValues
import android.net.Uri
import android.provider.MediaStore
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowContentResolver

/**
 * Host stand-in for the device's media store: Robolectric's fake media provider refuses a wildcard MIME type
 * (utilcode's save2Album inserts "image/" + "*"), which a device's media store takes, typing the file by its
 * display name. Here a wildcard type is left out, so the fake provider types the file by its name too.
 */
@Implements(ContentResolver::class)
class ShadowMediaContentResolver : ShadowContentResolver() {
    /**
     * Copies the values before removing the type, so the caller's object is not modified. Null
     * values pass through, because the safe-call chain is not true.
     */
    @Implementation
    override fun insert(url: Uri, values: ContentValues?): Uri? = super.insert(url,
        if (values?.getAsString(MediaStore.MediaColumns.MIME_TYPE)?.endsWith("/*") != true) values
        else ContentValues(values).apply { remove(MediaStore.MediaColumns.MIME_TYPE) })
}

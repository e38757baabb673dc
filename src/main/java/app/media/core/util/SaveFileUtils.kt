/*
 * Only builds a path: neither the dirName folder nor the file is created, so callers must create
 * the parent directory before writing.
 */
package app.media.core.util

import android.os.Environment
import com.blankj.utilcode.util.Utils
import java.io.File

/**
 * 保存文件的位置：应用外部存储的 Pictures/<dirName>/<fileName>，外部存储不可用时改用内部 files 目录
 */
object SaveFileUtils {

    fun getSaveFile(dirName: String, fileName: String): File {
        val root = Utils.getApp().getExternalFilesDir(Environment.DIRECTORY_PICTURES) ?: Utils.getApp().filesDir
        return File(File(root, dirName), fileName)
    }
}

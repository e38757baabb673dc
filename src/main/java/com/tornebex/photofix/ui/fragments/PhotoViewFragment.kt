/*
 * Shows one photo, loaded from a path passed in when the fragment is created, and lets the user
 * save it to the device album. The path is read in initParams and then used twice: initView
 * displays it, and savePic decodes the file again from that path rather than from the view. Saving
 * runs in this order: confirm dialog, storage permission request, optional interstitial ad, JPEG
 * write, result toast. Analytics events mark the grant, the save and the denial.
 */
package com.tornebex.photofix.ui.fragments

import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import com.tornebex.common.ext.loadImage
import com.tornebex.common.ext.setPageBack
import com.tornebex.common.utils.PermissionHelper
import com.tornebex.photofix.R
import com.tornebex.photofix.databinding.FragmentPhotoViewBinding
import com.tornebex.photofix.helper.AdHelper
import com.tornebex.photofix.helper.AgentEvent
import com.tornebex.photofix.helper.DialogHelper
import com.tornebex.photofix.ui.base.BaseFragment
import com.blankj.utilcode.util.ImageUtils
import com.hjq.permissions.Permission
import com.tiamosu.fly.ext.clickNoRepeat

class PhotoViewFragment : BaseFragment() {

    /**
     * Stays null until initParams runs, and stays null if nothing was stored under
     * PARAM_PHOTO_PATH_KEY.
     */
    private var photoPath: String? = null
    /**
     * The cast runs on every access, so it only works once the base class has inflated
     * fragment_photo_view.
     */
    private val dataBinding get() = binding as FragmentPhotoViewBinding

    override fun initParams(bundle: Bundle?) {
        photoPath = getString(PARAM_PHOTO_PATH_KEY)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_photo_view
    }

    override fun initEvent() {
        dataBinding.apply {
            photoViewTitleBar.setPageBack()
            photoViewIvMore.clickNoRepeat {
                DialogHelper.showSavePicDialog(this@PhotoViewFragment) {
                    // Only reached when the user confirms in the save dialog.
                    savePic()
                }
            }
        }
    }

    override fun initView(rootView: View?) {
        dataBinding.apply {
            photoViewViewPhoto.loadImage(photoPath)
        }
    }

    override fun onRetry() {}

    private fun savePic() {
        PermissionHelper
            .createBuilder(this@PhotoViewFragment)
            .addPermissions(*Permission.Group.STORAGE)
            .request {
                // Request again while not all storage permissions are granted
                onRequest { _, all ->
                    if (!all) savePic()
                }
                // A partial grant skips everything below; only a full storage grant saves.
                onGranted { _, all ->
                    if (all) {
                        AgentEvent.trackEvent10031()
                        AdHelper.apply {
                            if (isShowInsertAd(this@PhotoViewFragment)) {
                                showInsertAd(this@PhotoViewFragment)
                            }
                        }
                        // Success is judged only by save2Album returning a non-null value.
                        val bitmap = ImageUtils.getBitmap(photoPath)
                        val success = ImageUtils.save2Album(
                            bitmap,
                            Bitmap.CompressFormat.JPEG
                        ) != null

                        showToast(if (success) "图片已保存到相册" else "图片保存失败！")
                        AgentEvent.trackEvent10020()
                    }
                }
                // Event 10021 is sent only if storage is still not granted when the denial
                // arrives.
                onDenied { _, _ ->
                    if (!PermissionHelper.isGranted(*Permission.Group.STORAGE)) {
                        AgentEvent.trackEvent10021()
                    }
                    true
                }
            }
    }

    companion object {
        const val PARAM_PHOTO_PATH_KEY = "PARAM_PHOTO_PATH"
    }
}

/*
 * Shows a before/after comparison of a processed photo and lets the user run the edit again or
 * save the result to the album. initParams reads the arguments that initView uses for the title
 * and the slide view. The save button starts a storage permission request; once it is granted, the
 * code may show an interstitial ad, saves afterImg as a JPEG and records analytics events.
 */
package com.tornebex.photofix.ui.fragments

import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import com.tornebex.common.ext.setPageBack
import com.tornebex.common.utils.PermissionHelper
import com.tornebex.photofix.R
import com.tornebex.photofix.databinding.FragmentResultBinding
import com.tornebex.photofix.ext.photoHandleTitle
import com.tornebex.photofix.helper.AdHelper
import com.tornebex.photofix.helper.AgentEvent
import com.tornebex.photofix.ui.base.BaseFragment
import com.blankj.utilcode.util.ImageUtils
import com.hjq.permissions.Permission
import com.tiamosu.fly.ext.clickNoRepeat
import com.tiamosu.fly.ext.navigate

class ResultFragment : BaseFragment() {

    private var actionType = 0

    private var beforeImg: Any? = null

    private var afterImg: String? = null

    private val dataBinding: FragmentResultBinding get() = binding as FragmentResultBinding

    companion object {
        const val BEFORE_IMG_KEY = "PARAM_BEFORE_IMG"
        const val AFTER_IMG_KEY = "PARAM_AFTER_IMG"
    }

    override fun initParams(bundle: Bundle?) {
        // When getParam yields null, the same key is read as a string argument, so beforeImg can
        // hold either kind of value.
        beforeImg = getParam(BEFORE_IMG_KEY) ?: getString(BEFORE_IMG_KEY)
        afterImg = getString(AFTER_IMG_KEY)
        actionType = getInt("TYPE_ACTION")
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_result
    }

    override fun initView(rootView: View?) {
        dataBinding.resultTitleBar.setTvTitle {
            text = actionType.photoHandleTitle()
        }

        dataBinding.viewSlide.setImageUrls(beforeImg, afterImg, imageLoadSuccess = {
            postDelayed({
                dataBinding.nestedScrollView.fullScroll(View.FOCUS_DOWN)
            }, 200)
        }, motionUpListener = {
            AgentEvent.trackEvent10024()
        })
    }

    override fun initEvent() {
        dataBinding.resultTitleBar.setPageBack()

        dataBinding.resultTvAgain.clickNoRepeat {
            AgentEvent.trackEvent10026(actionType.photoHandleTitle())
            // Goes back to the prepare screen so the same action can run again.
            navigate(R.id.action_popUp_to_prepareFragment)
        }

        dataBinding.resultTvSavePic.clickNoRepeat {
            //申请存储权限
            savePic()
        }
    }

    private fun savePic() {
        PermissionHelper.createBuilder(this@ResultFragment)
            .addPermissions(*Permission.Group.STORAGE)
            .request {
                onRequest { _, granted ->
                    if (!granted) savePic()
                }
                onGranted { _, granted ->
                    if (granted) {
                        //保存到相册
                        AgentEvent.trackEvent10025(actionType.photoHandleTitle())

                        AdHelper.apply {
                            // The interstitial ad is shown before saving, and only when AdHelper
                            // allows it.
                            if (isShowInsertAd(this@ResultFragment)) {
                                showInsertAd(this@ResultFragment)
                            }
                        }
                        // afterImg is decoded to a bitmap and saved as JPEG; a null result from
                        // save2Album means the save failed and shows the failure toast.
                        ImageUtils.save2Album(ImageUtils.getBitmap(afterImg), Bitmap.CompressFormat.JPEG)
                            ?.let {
                                showToast("图片已保存到相册")
                            } ?: showToast("图片保存失败！")

                        AgentEvent.trackEvent10020()
                    }
                }
                onDenied { _, _ ->
                    if (!PermissionHelper.isGranted(*Permission.Group.STORAGE)) {
                        AgentEvent.trackEvent10021()
                    }
                    true
                }
            }
    }

    override fun lazyLoad() {

    }
}

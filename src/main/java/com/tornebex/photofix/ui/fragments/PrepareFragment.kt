/*
 * Shows before/after examples for one photo-processing action chosen by the integer "TYPE_ACTION"
 * argument (0 to 3). It then checks the daily limit, quota and coin balance, lets the user take or
 * pick a photo, crops it with UCrop and passes the cropped URI on. The start button runs the
 * checks and opens a chooser; the camera or gallery path asks for permissions first and launches
 * ImagePicker. onActivityResult sends the returned image to startCrop, and the crop result reaches
 * handleCropResult, which navigates with the action type and output URI. actionType is shared by
 * nearly every method: it selects the texts, example drawables, analytics events and coin cost,
 * while currentPosition and isTakingPhoto carry state between clicks and activity results.
 */
package com.tornebex.photofix.ui.fragments

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import app.state.UiState
import app.config.common.ext.format
import base.common.app.view.PageStateView
import shared.common.core.util.ColorResUtils
import app.media.AppPrefs
import app.media.ImagePicker
import app.user.UserSession
import com.tornebex.common.base.CommonViewModel
import com.tornebex.common.ext.loadImage
import com.tornebex.common.ext.loadServiceInit
import com.tornebex.common.ext.pt2px
import com.tornebex.common.ext.setPageBack
import com.tornebex.common.utils.PermissionHelper
import com.tornebex.photofix.R
import com.tornebex.photofix.bridge.request.UserViewModel
import com.tornebex.photofix.databinding.FragmentPrepareBinding
import com.tornebex.photofix.databinding.LayoutPrepareEnhanceBadExampleBinding
import com.tornebex.photofix.ext.coinCost
import com.tornebex.photofix.ext.photoHandleTitle
import com.tornebex.photofix.ext.updateCoin
import com.tornebex.photofix.helper.AgentEvent
import com.tornebex.photofix.helper.DialogHelper
import com.tornebex.photofix.ui.base.BaseFragment
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.UriUtils
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.hjq.permissions.Permission
import com.tiamosu.fly.ext.addObserve
import com.tiamosu.fly.ext.clickNoRepeat
import com.tiamosu.fly.ext.getViewModel
import com.tiamosu.fly.ext.navigate
import com.tiamosu.fly.integration.ViewModelProviderFactory
import com.yalantis.ucrop.UCrop
import java.io.File

class PrepareFragment : BaseFragment() {

    /**
     * Casts on every access, so it only holds once the base class has inflated the binding from
     * the layout returned by getLayoutId.
     */
    private val dataBinding get() = binding as FragmentPrepareBinding

    // 获取 ViewModel，并把它发出的界面状态分发给当前页面
    private val userViewModel: UserViewModel by lazy {
        // Being lazy, the ViewModel and its state observer are created on first access, from
        // createObserver or requestCoinInfoIfNeeded, so the observer is registered once. States
        // are forwarded only when the model is a CommonViewModel and this fragment is a
        // PageStateView; otherwise nothing is observed here.
        val model = getViewModel(this, UserViewModel::class.java, ViewModelProviderFactory())
        val owner = this
        if (model is CommonViewModel && owner is PageStateView) {
            model.resultState.observe(owner, Observer<UiState> { state ->
                when (state) {
                    is UiState.Toast -> owner.showToast(state.msg)
                    is UiState.LoadingShow -> owner.showLoading(state.config)
                    is UiState.LoadingHide -> owner.hideLoading()
                    is UiState.ViewSuccess -> owner.showContentPage()
                    is UiState.ViewEmpty -> owner.showEmptyPage()
                    is UiState.ViewError -> owner.showErrorPage()
                    is UiState.ViewLoading -> owner.showLoadingPage()
                }
            })
        }
        model
    }

    /**
     * Read from the arguments in initParams; 0 to 3 pick a branch in every when below, and any
     * other value matches none, leaving texts, examples and events unset.
     */
    private var actionType: Int = 0
    /**
     * Starts at -1 so the first updateImgByActionType(0) call in initView is not skipped by the
     * equality guard.
     */
    private var currentPosition = -1

    /**
     * Set by takePhoto (true) and pickPhoto (false), and read when a PermissionHelper.REQUEST_CODE
     * result arrives to decide whether to retry the camera.
     */
    private var isTakingPhoto: Boolean = false

    private val convertCompareImgArrays by lazy {
        // Indices 0 to 2 hold the slider's first image for examples 1 to 3, and indices 3 to 5
        // hold the matching second image; setCompareImages reads [position] and [position + 3].
        arrayOf(
            R.drawable.convert_example1_before, R.drawable.convert_example2_before, R.drawable.convert_example3_before,
            R.drawable.convert_example1_after, R.drawable.convert_example2_after, R.drawable.convert_example3_after
        )
    }
    private val enhanceCompareImgArrays by lazy {
        arrayOf(
            R.drawable.enhance_example1_before, R.drawable.enhance_example2_before, R.drawable.enhance_example3_before,
            R.drawable.enhance_example1_after, R.drawable.enhance_example2_after, R.drawable.enhance_example3_after
        )
    }
    private val cartoonCompareImgArrays by lazy {
        // Unlike the other three arrays, the "after" drawables come first here, so for this action
        // the slider's first image is the after variant.
        arrayOf(
            R.drawable.cartoon_example1_after, R.drawable.cartoon_example2_after, R.drawable.cartoon_example3_after,
            R.drawable.cartoon_example1_before, R.drawable.cartoon_example2_before, R.drawable.cartoon_example3_before
        )
    }
    private val dehazeCompareImgArrays by lazy {
        arrayOf(
            R.drawable.dehaze_example1_before, R.drawable.dehaze_example2_before, R.drawable.dehaze_example3_before,
            R.drawable.dehaze_example1_after, R.drawable.dehaze_example2_after, R.drawable.dehaze_example3_after
        )
    }

    /**
     * One drawable instance is assigned as background to whichever example frame is selected; the
     * other two frames get null.
     */
    private val selectedStyle by lazy { ColorResUtils.getDrawable(R.drawable.icon_prepare_photo_selected) }

    override fun getLayoutId(): Int = R.layout.fragment_prepare

    override fun initParams(bundle: Bundle?) {
        actionType = getInt("TYPE_ACTION")
    }

    override fun initEvent() {
        dataBinding.titleBar.setPageBack()

        // A repeated click on the already selected frame still fires the analytics event, but
        // updateImgByActionType returns early without reloading images.
        dataBinding.example1Frame.clickNoRepeat {
            trackActionEvent()
            updateImgByActionType(0)
        }

        dataBinding.example2Frame.clickNoRepeat {
            trackActionEvent()
            updateImgByActionType(1)
        }

        dataBinding.example3Frame.clickNoRepeat {
            trackActionEvent()
            updateImgByActionType(2)
        }

        dataBinding.startText.clickNoRepeat {
            // The checks below run in a fixed order: analytics, VIP daily cap, quota, coin
            // balance, and only then the photo chooser; each failing check returns before the
            // later ones.
            when (actionType) {
                0 -> AgentEvent.trackEvent10013()
                1 -> AgentEvent.blackWhitePhotosStartSmartColoring()
                2 -> AgentEvent.trackEvent10017()
                3 -> AgentEvent.trackEvent10014()
            }

            // The cap only applies to VIP users and is a strict greater-than: a count of 80 still
            // passes, 81 shows the toast.
            if (UserSession.user.isVip && AppPrefs.vipMaxCount > 80) {
                showToast("一天最多处理80张图片，请明天再来")
                return@clickNoRepeat
            }

            // 次数和金币检查
            val hasQuota = UserSession.user.hasRecharge || AppPrefs.hasFreeQuota()
            if (!hasQuota) {
                DialogHelper.showUpgradePackageDialog(this) {
                    navigate(R.id.action_to_rechargeCenterFragment)
                }
                return@clickNoRepeat
            }
            val cost = actionType.coinCost
            // A cost of zero or less skips the balance check. For example, cost 20 with 15 coins
            // shows the no-coin dialog, while 20 coins passes.
            if (cost > 0 && UserSession.user.coin < cost) {
                DialogHelper.showNoCoinDialog(this) {
                    navigate(R.id.action_to_rechargeCenterFragment)
                    AgentEvent.trackEvent10047()
                }
                // This event fires whenever the dialog is shown, whereas the one inside the
                // callback fires only when the user takes the dialog's action.
                AgentEvent.noCoinDialogShown()
                return@clickNoRepeat
            }

            // 弹出选择弹窗
            DialogHelper.showChoosePicDialog(this, { takePhoto() }, { pickPhoto() })
        }

        dataBinding.coinText.clickNoRepeat {
            // 充值中心
            navigate(R.id.action_to_rechargeCenterFragment)
            AgentEvent.trackEvent10049()
        }

    }

    override fun initView(rootView: View?) {

        // The callback given to loadServiceInit re-runs the coin request, which does nothing for
        // VIP users or when action counts are already cached.
        loadServiceInit(dataBinding.contentLayout) {
            requestCoinInfoIfNeeded()
        }
        // Selects the first example so the compare slider has images before any click.
        updateImgByActionType(0)

        updateViewByActionType()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Four request codes are handled: camera capture, gallery pick, permission result and
        // UCrop result; other codes are ignored.
        when (requestCode) {
            ImagePicker.REQUEST_CAPTURE -> {
                // The capture branch does not look at resultCode; it relies on the URI stored in
                // UserSession.pendingUri.
                val uri = UserSession.pendingUri
                // The crop starts only when uri2File returns non-null for the pending URI.
                if (UriUtils.uri2File(uri) == null) {
                    return
                }
                uri?.let { startCrop(it) }
            }

            ImagePicker.REQUEST_PICK -> {
                // Any result other than RESULT_OK, such as a cancelled picker, does nothing.
                if (resultCode == Activity.RESULT_OK) {
                    val imageUri = data?.data
                    if (imageUri != null) {
                        // 如果是从图库回来 → 执行图片裁剪流程
                        startCrop(imageUri)
                    } else {
                        showToast("无法检索所选的图像")
                    }
                }
            }

            PermissionHelper.REQUEST_CODE -> {
                // Retries the camera only when the last request came from takePhoto and storage
                // plus camera are now granted; a gallery request gets no retry here.
                if (isTakingPhoto) {
                    if (PermissionHelper.isGranted(*Permission.Group.STORAGE, Permission.CAMERA)) {
                        takePhoto()
                    }
                }
            }

            UCrop.REQUEST_CROP -> {
                if (resultCode == Activity.RESULT_OK) {
                    handleCropResult(data)
                } else if (resultCode == UCrop.RESULT_ERROR) {
                    // Without a UCrop error in the data, the fallback toast text is shown instead.
                    val error = data?.let { UCrop.getError(data) }
                    showToast(error?.message ?: "无法检索所选的图像")
                }

                // These analytics events fire for every crop result, including cancel and error,
                // not only successful crops.
                when (actionType) {
                    0 -> AgentEvent.trackEvent10072()
                    1 -> AgentEvent.trackEvent10074()
                    2 -> AgentEvent.trackEvent10076()
                    3 -> AgentEvent.trackEvent10078()
                }

            }
        }
    }

    override fun onSupportVisible() {
        super.onSupportVisible()
        // Coin and price displays are refreshed each time the fragment becomes visible, but only
        // when updateUserInfo returns true.
        if (updateUserInfo()) {
            dataBinding.coinText.updateCoin()
            updatePriceText()
        }
    }

    override fun lazyLoad() {
        // Shares the same guarded request as initView, so calling it repeatedly does not refetch
        // once costs are cached.
        requestCoinInfoIfNeeded()
    }

    override fun createObserver() {
        // 全局金币更新时刷新金币显示
        addObserve(sharedViewModel.refreshCoin) {
            dataBinding.coinText.updateCoin()
        }

        // The price text depends on actionType.coinCost, so it is redrawn whenever new cost data
        // is posted.
        addObserve(userViewModel.coinCostLiveData) {
            updatePriceText()
        }
    }

    private fun requestCoinInfoIfNeeded() {
        // VIP users never trigger the request; for others it runs only while
        // UserSession.actionCounts is empty.
        if (UserSession.user.isVip) return
        if (UserSession.actionCounts.isEmpty()) {
            userViewModel.coinCost()
        }
    }

    private fun takePhoto() {
        // Must be set before the permission request so a later REQUEST_CODE result knows the
        // camera path was active.
        isTakingPhoto = true
        val start = { ImagePicker.takePhoto(this) }
        PermissionHelper.createBuilder(this)
            .addPermissions(
                *Permission.Group.STORAGE,
                Permission.CAMERA
            )
            .request {
                // If the denial is not permanent, the whole request starts again by recursion and
                // false is returned; on permanent denial, a storage-denied event is logged only if
                // storage is still missing, and true is returned.
                onDenied { _, never ->
                    if (!never) {
                        takePhoto()
                        false
                    } else {
                        if (!PermissionHelper.isGranted(*Permission.Group.STORAGE)) {
                            AgentEvent.storagePermissionDenied()
                        }
                        true
                    }
                }
                // A partial grant starts nothing; the camera opens only when every requested
                // permission was granted.
                onGranted { _, allGranted ->
                    if (allGranted) {
                        start()
                        AgentEvent.permissionGranted()
                    }
                }
            }
    }

    private fun pickPhoto() {
        // Cleared so a later permission result does not reopen the camera.
        isTakingPhoto = false
        val start = { ImagePicker.pickImage(this) }
        // Same flow as takePhoto, but only the storage group is requested before opening the
        // gallery.
        PermissionHelper.createBuilder(this)
            .addPermissions(
                *Permission.Group.STORAGE
            )
            .request {
                onDenied { _, never ->
                    if (!never) {
                        pickPhoto()
                        false
                    } else {
                        if (!PermissionHelper.isGranted(*Permission.Group.STORAGE)) {
                            AgentEvent.storagePermissionDenied()
                        }
                        true
                    }
                }
                onGranted { _, allGranted ->
                    if (allGranted) {
                        start()
                        AgentEvent.permissionGranted()
                    }
                }
            }
    }

    @SuppressLint("NonConstantResourceId")
    private fun startCrop(uri: Uri) {
        // The timestamp gives each crop its own file in the cache directory; context!! throws if
        // the fragment is detached.
        val destinationUri = Uri.fromFile(File(context!!.cacheDir, "uCrop_${System.currentTimeMillis()}.jpg"))
        val options = UCrop.Options().apply {
            setActiveControlsWidgetColor(ColorResUtils.getColor(R.color.color_4b41a6))
        }

        val uCrop = UCrop.of(uri, destinationUri).apply {
            // Only action 3 caps the crop output at 4096 by 4096; other actions leave UCrop's size
            // unchanged here.
            if (actionType == 3) {
                withMaxResultSize(4096, 4096)
            }
            withOptions(options)
        }
        // Starting with the fragment routes the result back to this fragment's onActivityResult
        // under UCrop.REQUEST_CROP.
        uCrop.start(context!!, this)
    }

    private fun handleCropResult(data: Intent?) {
        // Both a null intent and a missing output URI end at the same toast; on success the method
        // returns right after navigating.
        if (data != null) {
            val uri = UCrop.getOutput(data)
            if (uri != null) {
                navigate(
                    R.id.action_to_picChooseFragment,
                    bundleOf("TYPE_ACTION" to actionType, "PARAM_PATH" to uri)
                )
                return
            }
        }
        showToast("无法检索裁剪的图像")
    }

    private fun updateImgByActionType(position: Int) {
        // Guards against reloading the slider for the frame that is already selected; position is
        // expected to be 0, 1 or 2.
        if (currentPosition == position) return
        currentPosition = position

        with(dataBinding) {
            example1Frame.background = if (position == 0) selectedStyle else null
            example2Frame.background = if (position == 1) selectedStyle else null
            example3Frame.background = if (position == 2) selectedStyle else null

            fun setCompareImages(imgArrays: Array<Int>, motionUpListener: () -> Unit) {
                // Pairs an entry with the one three slots later, e.g. position 2 with the convert
                // array gives convert_example3_before and convert_example3_after.
                slideView.setImageUrls(imgArrays[position], imgArrays[position + 3], motionUpListener = motionUpListener)
            }

            when (actionType) {
                0 -> {
                    setCompareImages(convertCompareImgArrays) {
                        AgentEvent.repairOldPhotosSlideBeforeAfterRepair()
                    }
                }

                1 -> {
                    setCompareImages(enhanceCompareImgArrays) {
                        AgentEvent.blackWhitePhotosSlideBeforeAfterRepair()
                    }
                }

                2 -> {
                    setCompareImages(cartoonCompareImgArrays) {
                        AgentEvent.trackEvent10015()
                    }
                }

                3 -> {
                    setCompareImages(dehazeCompareImgArrays) {
                        AgentEvent.trackEvent10018()
                    }
                }

            }
        }
    }

    private fun updatePriceText() {
        val cost = actionType.coinCost
        // Zero or negative cost is shown as free. SpanUtils applies the colour, bold and 16pt size
        // to the last appended segment, so only "免费" or the amount is styled, not the label.
        if (cost <= 0) {
            dataBinding.costCoinText.run {
                SpanUtils.with(this)
                    .append("本次修复：").append("免费")
                    .setForegroundColor(ColorResUtils.getColor(R.color.color_4b41a6)).setBold()
                    .setFontSize(16.pt2px).create()
            }
        } else {
            dataBinding.costCoinText.run {
                SpanUtils.with(this)
                    .append("本次修复需：")
                    .append(cost.format(unit = "金币", showUnit = true))
                    .setForegroundColor(ColorResUtils.getColor(R.color.color_4b41a6)).setBold()
                    .setFontSize(16.pt2px).create()
            }
        }
    }

    private fun updateViewByActionType() {
        // Corner images use a center crop plus 8px rounded corners; others use a plain center
        // crop.
        val setExample: (view: AppCompatImageView, resId: Int, isCorners: Boolean) -> Unit =
            { view, resId, isCorners ->
                view.loadImage(resId, {
                    // 使用圆角图片时加载转换器
                    if (isCorners) {
                        transform(CenterCrop(), RoundedCorners(8))
                    } else {
                        centerCrop()
                    }
                })
            }

        when (actionType) {
            0 -> {
                with(dataBinding) {
                    titleBar.setTvTitle { text = actionType.photoHandleTitle() }
                    desTitleText.text = "可以“智能修复”的照片类型有哪些？"
                    descText.text = "智能识别黑白图像内容并填充色彩，使黑白图像变得鲜活。只需上传黑白照片，即可立刻获得彩色照片。"

                    // 类型图片
                    arrayOf(
                        example1Image, example2Image, example3Image, btExample1Image, btExample2Image, btExample3Image
                    ).forEachIndexed { index, view ->
                        setExample(
                            view, arrayOf(
                                R.drawable.convert_example1_before, R.drawable.convert_example2_before, R.drawable.convert_example3_before,
                                R.drawable.convert_example4_before, R.drawable.convert_example5_before, R.drawable.convert_example6_before
                            )[index], index < 3
                        )
                    }
                }
            }

            1 -> {
                with(dataBinding) {
                    titleBar.setTvTitle { text = actionType.photoHandleTitle() }
                    desTitleText.text = "可以“智能修复”的照片类型有哪些？"
                    descText.text = "对压缩后变模糊的图片进行智能去噪，强化图像纹理细节，使图像画面更加清晰。"

                    // 类型图片
                    arrayOf(
                        example1Image, example2Image, example3Image, btExample1Image, btExample2Image, btExample3Image
                    ).forEachIndexed { index, view ->
                        setExample(
                            view, arrayOf(
                                R.drawable.enhance_example1_before, R.drawable.enhance_example2_before, R.drawable.enhance_example3_before,
                                R.drawable.enhance_example4_before, R.drawable.enhance_example5_before, R.drawable.enhance_example6_before
                            )[index], index < 3
                        )
                    }
                }
            }

            2 -> {
                with(dataBinding) {
                    titleBar.setTvTitle { text = actionType.photoHandleTitle() }
                    desTitleText.text = "可以“智能定制”的照片类型有哪些？"
                    descText.text = "将自拍图片生成动漫二次元人像效果，请上传单人人脸图片，即可获得千人千面的可爱动漫人像。"

                    // 类型图片
                    arrayOf(
                        example1Image, example2Image, example3Image, btExample1Image, btExample2Image, btExample3Image
                    ).forEachIndexed { index, view ->
                        setExample(
                            view, arrayOf(
                                R.drawable.cartoon_example1_before, R.drawable.cartoon_example2_before, R.drawable.cartoon_example3_before,
                                R.drawable.cartoon_example4_before, R.drawable.cartoon_example5_before, R.drawable.cartoon_example6_before
                            )[index], index < 3
                        )
                    }
                }
            }

            3 -> {
                with(dataBinding) {
                    titleBar.setTvTitle { text = actionType.photoHandleTitle() }
                    desTitleText.text = "可以“智能去雾”的照片类型有哪些？"
                    descText.text = "对浓雾天气下拍摄，导致细节无法辨认的图像进行去雾处理，还原更清晰真实的图像。"

                    // 类型图片
                    arrayOf(
                        example1Image, example2Image, example3Image, btExample1Image, btExample2Image, btExample3Image
                    ).forEachIndexed { index, view ->
                        setExample(
                            view, arrayOf(
                                R.drawable.dehaze_example1_before, R.drawable.dehaze_example2_before, R.drawable.dehaze_example3_before,
                                R.drawable.dehaze_example4_before, R.drawable.dehaze_example5_before, R.drawable.dehaze_example6_before
                            )[index], index < 3
                        )
                    }
                }
            }

        }

        // Only action 0 shows the bad-example section; other actions leave the stub uninflated.
        when (actionType) {
            0 -> {
                with(dataBinding.enhanceBadExampleStub) {
                    // A ViewStub can be inflated only once, so the isInflated check keeps a second
                    // call from inflating it again.
                    if (!isInflated) {
                        viewStub?.inflate()
                    }

                    // bind returns null if the root has no binding, in which case the bad examples
                    // and contact click are not set up.
                    DataBindingUtil.bind<LayoutPrepareEnhanceBadExampleBinding>(root)?.apply {
                        arrayOf(prepareIvBadExample1, prepareIvBadExample2, prepareIvBadExample3).forEachIndexed { index, view ->
                            setExample(
                                view, arrayOf(
                                    R.drawable.enhance_example7_before, R.drawable.enhance_example8_before, R.drawable.enhance_example9_before
                                )[index], false
                            )
                        }

                        // The analytics event receives the action's title text before the contact
                        // dialog opens.
                        prepareTvContactQQ.clickNoRepeat {
                            AgentEvent.trackEvent10025(actionType.photoHandleTitle())
                            DialogHelper.showContactQQDialog(this@PrepareFragment)
                        }
                    }
                }
            }
        }
    }

    private fun trackActionEvent() {
        // Each action type has its own "select example" event; types outside 0 to 3 log nothing.
        when (actionType) {
            0 -> AgentEvent.repairOldPhotosSelectSamplePictures()
            1 -> AgentEvent.blackWhitePhotoSelectedSampleImage()
            2 -> AgentEvent.trackEvent10016()
            3 -> AgentEvent.trackEvent10019()
        }
    }

}

/*
 * Shows the photo whose Uri arrives in the arguments, sends it to one of four processing calls
 * chosen by actionType, and opens the result page once the processed image comes back. The image
 * is first loaded into the view and turned into the bitmap field, which startTask needs before it
 * does anything. startTask compresses that bitmap, may put a reward ad in front of the call, and
 * runs the matching PhotoHandleViewModel method. The observer in createObserver then decodes the
 * base64 reply, saves the before and after files, charges coins, updates the free-use counters and
 * navigates with their paths.
 */
package com.tornebex.photofix.ui.fragments

import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelStoreOwner
import app.util.AppState
import shared.common.core.util.ColorResUtils
import app.state.UiState
import base.common.app.view.PageStateView
import app.user.UserSession
import app.media.AppPrefs
import app.media.BitmapUtils
import app.dialog.HandleImageDialog
import com.tiamosu.fly.base.dialog.loading.Loader
import com.tornebex.common.base.CommonViewModel
import com.tornebex.common.ext.loadImage
import com.tornebex.common.ext.pt2px
import com.tornebex.common.ext.setPageBack
import com.tornebex.photofix.R
import com.tornebex.photofix.bridge.request.PhotoHandleViewModel
import com.tornebex.photofix.bridge.request.UserViewModel
import com.tornebex.photofix.common.config.Config
import com.tornebex.photofix.databinding.FragmentPicChooseBinding
import com.tornebex.photofix.ext.coinCost
import com.tornebex.photofix.ext.photoHandleTitle
import com.tornebex.photofix.ext.updateCoin
import com.tornebex.photofix.helper.AdHelper
import com.tornebex.photofix.helper.AgentEvent
import com.tornebex.photofix.helper.DialogHelper
import com.tornebex.photofix.ui.base.BaseFragment
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.SpanUtils
import com.tiamosu.fly.ext.addObserve
import com.tiamosu.fly.ext.clickNoRepeat
import com.tiamosu.fly.ext.getViewModel
import com.tiamosu.fly.ext.navigate
import com.tiamosu.fly.ext.navigateUp
import com.tiamosu.fly.integration.ViewModelProviderFactory

class PicChooseFragment : BaseFragment() {

    companion object {
        /**
         * Argument key for the chosen image; initParams casts its value to Uri?, so any other
         * non-null type there throws ClassCastException.
         */
        const val PARAM_PATH = "PARAM_PATH"
    }

    /**
     * The getter casts on every access, so it only works once the layout binding exists.
     */
    private val dataBinding get() = getBinding() as FragmentPicChooseBinding

    // The view model's UI state events are forwarded to this page
    private val photoHandleViewModel by lazy {
        val owner: ViewModelStoreOwner = this
        val viewModel = getViewModel(owner, PhotoHandleViewModel::class.java, ViewModelProviderFactory())
        // State events reach the page only when the view model is a CommonViewModel and this
        // fragment is a PageStateView. Otherwise nothing is shown for them.
        if (viewModel is CommonViewModel && owner is PageStateView) {
            viewModel.resultState.observe(owner as LifecycleOwner, Observer<UiState> { state ->
                when (state) {
                    is UiState.Toast -> owner.showToast(state.msg)
                    is UiState.LoadingShow -> showLoading(state.config)
                    is UiState.LoadingHide -> hideLoading()
                    is UiState.ViewLoading -> owner.showLoadingPage()
                    is UiState.ViewSuccess -> owner.showContentPage()
                    is UiState.ViewEmpty -> owner.showEmptyPage()
                    is UiState.ViewError -> owner.showErrorPage()
                }
            })
        }
        viewModel
    }
    /**
     * Because of by lazy, the state observer below is attached only on first access, which here is
     * the first coinReduce call in consumeProcessCount.
     */
    private val userViewModel by lazy {
        val owner: ViewModelStoreOwner = this
        val viewModel = getViewModel(owner, UserViewModel::class.java, ViewModelProviderFactory())
        if (viewModel is CommonViewModel && owner is PageStateView) {
            viewModel.resultState.observe(owner as LifecycleOwner, Observer<UiState> { state ->
                when (state) {
                    is UiState.Toast -> owner.showToast(state.msg)
                    is UiState.LoadingShow -> showLoading(state.config)
                    is UiState.LoadingHide -> hideLoading()
                    is UiState.ViewLoading -> owner.showLoadingPage()
                    is UiState.ViewSuccess -> owner.showContentPage()
                    is UiState.ViewEmpty -> owner.showEmptyPage()
                    is UiState.ViewError -> owner.showErrorPage()
                }
            })
        }
        viewModel
    }

    /**
     * Set from the arguments; the image view loads it, and it is the before image when the reply
     * has no usable clip.
     */
    private var imageUri: Uri? = null
    /**
     * Null until the image loads and converts; startTask returns silently while it is null.
     */
    private var bitmap: Bitmap? = null
    /**
     * Values 0, 1, 2 and 3 pick convert, enhance, JpCartoon and dehaze in startTask, and the same
     * value picks the analytics event and coin cost.
     */
    private var actionType = 0

    override fun getLayoutId() = R.layout.fragment_pic_choose

    override fun initParams(bundle: Bundle?) {
        actionType = getInt("TYPE_ACTION")
        imageUri = getParam(PARAM_PATH) as Uri?
    }

    override fun lazyLoad() {
    }

    override fun initEvent() {
        with(dataBinding) {
            picChooseTitleBar.setPageBack()

            picChooseTvStartTask.clickNoRepeat {
                // startTask runs before the tracking calls, and the events are sent even when
                // startTask returns early for no network or no bitmap.
                startTask()
                AgentEvent.trackEvent10023()
                when (actionType) {
                    0 -> {
                        AgentEvent.trackEvent10073()
                    }
                    1 -> {
                        AgentEvent.trackEvent10075()
                    }
                    2 -> {
                        AgentEvent.trackEvent10077()
                    }
                    3 -> {
                        AgentEvent.trackEvent10079()
                    }
                }
            }
            picChooseTvPrompt.clickNoRepeat {
                // For VIP users a click on the prompt does nothing.
                if (!UserSession.user.isVip) {
                    navigate(R.id.action_to_rechargeCenterFragment)
                }
            }
            picChooseTvCoin.clickNoRepeat {
                navigate(R.id.action_to_rechargeCenterFragment)
            }
        }
    }

    override fun initView(rootView: View?) {
        // Clip images of an earlier result are removed when a new photo is chosen; the result page
        // still reads the current one after this page is popped.
        FileUtils.delete(Config.clipPicDir)
        loadChoosePic()
    }

    override fun createObserver() {
        // A null reply or an image that does not decode goes to the error view and the failure
        // event only, so no coins are charged and no counter changes on failure.
        addObserve(photoHandleViewModel.imageLiveData) { data ->
            Loader.hideLoading()

            var imgBitmap: Bitmap? = null
            if (data != null) {
                imgBitmap = BitmapUtils.decodeBase64(data.image)
            }

            if (data == null || imgBitmap == null) {
                loadErrorView()
                AgentEvent.trackEvent10080(actionType.photoHandleTitle())
                return@addObserve
            }
            // Coins are charged and the free count advanced only here, after a decoded image has
            // been received.
            consumeProcessCount()
            updateHandleStats(true)

            // The file name is the current epoch milliseconds, for example historyPicDir +
            // "1700000000000.jpg", so two saves in the same millisecond would share a name.
            val afterImgPath = Config.historyPicDir + System.currentTimeMillis() + ".jpg"
            ImageUtils.save(imgBitmap, afterImgPath, Bitmap.CompressFormat.JPEG)

            var beforeImgPath: String? = null
            if (data.clip.isNotEmpty()) {
                val beforeImgBitmap = BitmapUtils.decodeBase64(data.clip)
                // A clip that does not decode is not saved, and the original image is used instead.
                beforeImgPath = (Config.clipPicDir + System.currentTimeMillis() + ".jpg")
                    .takeIf { ImageUtils.save(beforeImgBitmap, it, Bitmap.CompressFormat.JPEG) }
            }

            // The result page gets either a String file path or the original Uri under the same
            // key, so it must accept both types.
            val beforeImg: Any? = beforeImgPath ?: imageUri

            //<editor-fold defaultstate="collapsed" desc="路由配置">
            val bundle = bundleOf(
                "PARAM_BEFORE_IMG" to beforeImg,
                "PARAM_AFTER_IMG" to afterImgPath,
                "TYPE_ACTION" to actionType
            )

            navigate(R.id.action_picChooseFragment_to_resultFragment_popUpToInclusive, bundle)
            //</editor-fold>
        }
    }

    override fun onSupportVisible() {
        super.onSupportVisible()
        // The coin view and prompt are refreshed only when updateUserInfo returns true.
        if (updateUserInfo()) {
            dataBinding.picChooseTvCoin.updateCoin()
            updatePromptView()
        }
    }

    private fun loadChoosePic() {
        // Any open loading dialog is hidden first so that only one HandleImageDialog is showing.
        Loader.hideLoading()
        Loader.showLoading(dialog = HandleImageDialog(context))

        // The three lambdas are the request options, the failure callback and the success callback
        // with the loaded drawable.
        dataBinding.picChooseIvPic.loadImage(imageUri, {
            cacheStrategy(1)
        }, {
            Loader.hideLoading()
            loadErrorView()
        }, { drawable ->
            Loader.hideLoading()
            bitmap = ImageUtils.drawable2Bitmap(drawable)
            // A drawable that cannot be converted is treated like a load failure, and bitmap stays
            // null.
            if (bitmap == null) {
                loadErrorView()
                return@loadImage
            }

            // The scroll is posted 200 ms later rather than run at once, so it runs after the new
            // image has been laid out.
            postDelayed({
                dataBinding.scrollView.fullScroll(View.FOCUS_DOWN)
            }, 200L)
        })
    }

    /**
     * Swaps the content group for the error group; each call sets the two click listeners again,
     * replacing the earlier ones.
     */
    private fun loadErrorView() {
        dataBinding.apply {
            picChooseGroupSuc.visibility = View.GONE
            picChooseGroupError.visibility = View.VISIBLE

            picChooseIvError.loadImage(R.drawable.load_img_error)

            picChooseTvErrorAgainChoose.clickNoRepeat {
                AgentEvent.trackEvent10022()
                // Both buttons leave the page; only the choose-again button sends its event.
                this@PicChooseFragment.navigateUp()
            }

            picChooseTvErrorCancel.clickNoRepeat {
                this@PicChooseFragment.navigateUp()
            }
        }
    }

    /**
     * 根据类型消费次数
     */
    private fun consumeProcessCount() {
        val coin = actionType.coinCost
        // A cost of zero or below sends no coinReduce call.
        if (coin > 0) {
            userViewModel.coinReduce(coin)
        }
    }

    /**
     * 启动任务
     */
    private fun startTask() {
        // With no network only the toast is shown; no ad and no loading dialog appear.
        if (!NetworkUtils.isConnected()) {
            showToast("无法连接网络")
            return
        }

        val bitmap = this.bitmap ?: return

        // The size limit passed to compressByQuality is 4 * 1024 * 1024 = 4,194,304 bytes for
        // dehaze (type 3) and 5,242,880 bytes for the other types.
        val bytes = if (actionType == 3) {
            ImageUtils.compressByQuality(bitmap, 4 * 1024 * 1024L)
        } else {
            ImageUtils.compressByQuality(bitmap, 5 * 1024 * 1024L)
        }

        // Wrapped in a lambda so it can run either at once or later from the ad callback.
        val photoHandle: () -> Unit = {
            Loader.showLoading(dialog = HandleImageDialog(context))
            when (actionType) {
                0 -> {
                    photoHandleViewModel.photoConvert(bytes)
                }
                1 -> {
                    photoHandleViewModel.photoEnhance(bytes)
                }
                2 -> {
                    photoHandleViewModel.photoJpCartoon(bytes)
                }
                3 -> {
                    photoHandleViewModel.photoDehaze(bytes)
                }
            }
        }

        // The ad stands in front of processing only for non-VIP users once privacy is ready; if
        // the ad ends without reward, the remove-ads dialog is shown instead and the photo is not
        // sent.
        if (AppState.isPrivacyReady && !UserSession.user.isVip) {
            AdHelper.showRewardAd(this) { _, isReward ->
                if (!isReward) {
                    DialogHelper.showRemoveAdsDialog(this) {
                        navigate(R.id.action_to_rechargeCenterFragment)
                    }
                    return@showRewardAd
                }

                photoHandle()
            }
        } else {
            photoHandle()
        }
    }

    private fun updatePromptView() {
        // VIP users get no prompt, so the method stops right after hiding it.
        dataBinding.picChooseTvPrompt.visibility = if (UserSession.user.isVip) View.GONE else View.VISIBLE
        if (dataBinding.picChooseTvPrompt.visibility == View.GONE) return

        // The spans are appended to a builder, and create() at the end writes them into the
        // TextView.
        val sb = SpanUtils.with(dataBinding.picChooseTvPrompt)
        if (AppState.isPrivacyReady) {
            sb.append("处理过程中将播放视频广告\n")
        }

        // The free-use line appears only for actions costing nothing; with freeCurCount 2 and
        // freeTotalCount 5 it ends in "2/5". Its font is 12 pt when the ad line is present and 16
        // pt otherwise.
        if (actionType.coinCost <= 0) {
            sb.append("免费处理次数${AppPrefs.freeCurCount}/${AppPrefs.freeTotalCount}")
                .setForegroundColor(ColorResUtils.getColor(R.color.color_666666))
                .setFontSize(if (AppState.isPrivacyReady) 12.pt2px else 16.pt2px)
        }

        if (!UserSession.user.isVip) {
            sb.append("\n无限张数处理可升级会员 >>")
                .setBold()
                .setForegroundColor(ColorResUtils.getColor(R.color.color_4b41a6))
                .setFontSize(if (AppState.isPrivacyReady) 12.pt2px else 16.pt2px)
        }

        sb.create()
    }

    /**
     * Free counters change only for non-VIP users on actions with cost exactly 0, while the prompt
     * shows them for any cost of 0 or below. The only call here passes imgHandleSuc = true and
     * leaves addTotalCount at 0.
     */
    private fun updateHandleStats(imgHandleSuc: Boolean = false, addTotalCount: Int = 0) {
        if (!UserSession.user.isVip && actionType.coinCost == 0) {
            if (imgHandleSuc) {
                AppPrefs.freeCurCount++
            }

            if (addTotalCount > 0) {
                AppPrefs.freeTotalCount += addTotalCount
            }

            updatePromptView()
        }

        if (UserSession.user.isVip && imgHandleSuc) {
            // For VIP users a success raises vipMaxCount instead of the free counters.
            AppPrefs.vipMaxCount++
        }
    }
}

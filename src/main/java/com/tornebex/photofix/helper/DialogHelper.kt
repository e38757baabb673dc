/*
 * Builds and shows the app's modal dialogs: each public function creates a new
 * BaseFlyDialogFragment, passes it the owner's context and an anonymous FlyDialogCallback, and
 * then calls show(). The callback supplies the layout and style resources, may adjust the window's
 * position and dimming, and in initView binds the inflated content view with DataBindingUtil and
 * attaches click handlers. Most buttons call dismiss() before running the caller's lambda, so the
 * caller's code runs while the dialog is already closing. The object keeps no state of its own;
 * the only outside values read are AppPrefs.freeCurCount in the unlock dialog and the prompt text
 * in the contact dialog.
 */
package com.tornebex.photofix.helper

import android.content.Intent
import android.net.Uri
import android.view.Gravity
import android.view.View
import android.view.Window
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import app.media.AppPrefs
import com.tornebex.common.ext.context
import com.tornebex.photofix.R
import com.tornebex.photofix.databinding.DialogAddCountBinding
import com.tornebex.photofix.databinding.DialogChoosePicBinding
import com.tornebex.photofix.databinding.DialogContactQqBinding
import com.tornebex.photofix.databinding.DialogNoCoinBinding
import com.tornebex.photofix.databinding.DialogPhotoSaveBinding
import com.tornebex.photofix.databinding.DialogRechargeCenterPayBinding
import com.tornebex.photofix.databinding.DialogRemoveAdsBinding
import com.tornebex.photofix.databinding.DialogUnlockBinding
import com.tornebex.photofix.databinding.DialogUpgradePackageBinding
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.SpanUtils
import com.tiamosu.fly.base.dialog.BaseFlyDialogFragment
import com.tiamosu.fly.base.dialog.FlyDialogCallback
import com.tiamosu.fly.ext.clickNoRepeat

/**
 * Holds no fields, so nothing is cached or reused between calls: every show function builds a new
 * fragment and a new callback object.
 */
object DialogHelper {

    /**
     * 增加次数弹窗
     *
     * @param owner [LifecycleOwner]
     * @param onWatchAdAction 观看广告获得按钮点击回调
     * @param onGetMoreAction 获得更多回调
     */
    fun showAddCountDialog(
        owner: LifecycleOwner,
        onWatchAdAction: () -> Unit = {},
        onGetMoreAction: () -> Unit = {}
    ) {
        // The activity comes from owner.context, so owner must belong to a
        // FragmentActivity.
        val dialogFragment = BaseFlyDialogFragment().init(
            owner.context,
            object : FlyDialogCallback {

                // The layout must be the one that generates DialogAddCountBinding, because
                // initView binds contentView as that type. Any other layout would not give the
                // expected views to wire.
                override val layoutRes: Int = R.layout.dialog_add_count
                override val styleRes: Int = R.style.CommonDialogStyle

                override fun onShow(dialog: BaseFlyDialogFragment) {
                    super.onShow(dialog)
                }

                override fun onWindowCreated(window: Window) {
                    super.onWindowCreated(window)
                }

                override fun onDismiss(dialog: BaseFlyDialogFragment) {
                    super.onDismiss(dialog)
                }

                override fun initView(dialog: BaseFlyDialogFragment, contentView: View) {
                    // Back presses and outside taps cannot close this dialog, so its three buttons
                    // are the only way out. The close icon dismisses without calling either
                    // lambda.
                    dialog.isCancelable = false
                    // If bind returns null, the ?.apply block is skipped and no click handler is
                    // attached. That applies to every dialog in this object.
                    DataBindingUtil.bind<DialogAddCountBinding>(contentView)?.apply {
                        addCountIvClose.clickNoRepeat {
                            dialog.dismiss()
                        }

                        // The dialog is dismissed first and the lambda runs second. With the
                        // default {} lambda, a tap only closes the dialog.
                        addCountTvWatchAd.clickNoRepeat {
                            dialog.dismiss()
                            onWatchAdAction()
                        }

                        addCountTvGetMoreCount.clickNoRepeat {
                            dialog.dismiss()
                            onGetMoreAction()
                        }
                    }
                }
            }
        )
        // init only stores the context and callback. The callback's layoutRes, styleRes,
        // onWindowCreated and initView are read or called later, when the fragment builds its
        // window and view after show().
        dialogFragment.show()
    }

    /**
     * 选择图片弹窗
     *
     * @param owner [LifecycleOwner]
     * @param onTakePhotoAction 拍照点击回调
     * @param onPickPhotoAction 相册获取点击回调
     */
    fun showChoosePicDialog(
        owner: LifecycleOwner,
        onTakePhotoAction: () -> Unit = {},
        onPickPhotoAction: () -> Unit = {}
    ) {
        val dialogFragment = BaseFlyDialogFragment().init(
            owner.context,
            object : FlyDialogCallback {

                override val layoutRes: Int = R.layout.dialog_choose_pic
                // Uses the bottom-sheet style, unlike the centred CommonDialogStyle dialogs.
                override val styleRes: Int = R.style.BottomDialogStyle

                override fun onShow(dialog: BaseFlyDialogFragment) {
                    super.onShow(dialog)
                }

                // Pins the window to the bottom edge and lowers the background dim to 0.2 on the 0
                // (no dim) to 1 (fully dark) scale. The super implementation is not called here,
                // unlike the centred dialogs.
                override fun onWindowCreated(window: Window) {
                    window.run {
                        setGravity(Gravity.BOTTOM)
                        setDimAmount(0.2f)
                    }
                }

                override fun onDismiss(dialog: BaseFlyDialogFragment) {
                    super.onDismiss(dialog)
                }

                // isCancelable is not set here, so back or an outside tap may close this dialog
                // without calling either lambda. Callers must not rely on getting one of the two
                // callbacks.
                override fun initView(dialog: BaseFlyDialogFragment, contentView: View) {
                    DataBindingUtil.bind<DialogChoosePicBinding>(contentView)?.apply {
                        choosePicTvTakePhoto.clickNoRepeat {
                            dialog.dismiss()
                            onTakePhotoAction()
                        }

                        choosePicTvPickPhoto.clickNoRepeat {
                            dialog.dismiss()
                            onPickPhotoAction()
                        }

                        // Cancel only dismisses; neither lambda runs.
                        choosePicTvCancel.clickNoRepeat {
                            dialog.dismiss()
                        }
                    }
                }
            }
        )
        dialogFragment.show()
    }

    /**
     * 联系QQ弹窗
     *
     * @param owner [LifecycleOwner]
     */
    fun showContactQQDialog(owner: LifecycleOwner) {
        val dialogFragment = BaseFlyDialogFragment().init(
            owner.context,
            object : FlyDialogCallback {

                override val layoutRes: Int = R.layout.dialog_contact_qq
                override val styleRes: Int = R.style.CommonDialogStyle

                override fun onShow(dialog: BaseFlyDialogFragment) {
                    super.onShow(dialog)
                }

                override fun onWindowCreated(window: Window) {
                    super.onWindowCreated(window)
                }

                override fun onDismiss(dialog: BaseFlyDialogFragment) {
                    super.onDismiss(dialog)
                }

                // This dialog takes no callbacks and stays cancelable. The close image records an
                // event through AgentEvent after the dismiss call.
                override fun initView(dialog: BaseFlyDialogFragment, contentView: View) {
                    DataBindingUtil.bind<DialogContactQqBinding>(contentView)?.apply {
                        closeImage.clickNoRepeat {
                            dialog.dismiss()
                            AgentEvent.trackEvent10028()
                        }

                        // 打开 QQ 与显示的号码聊天
                        promptText.clickNoRepeat {
                            // The QQ number is taken from the text shown in promptText, so
                            // that label must hold the bare number. Any other characters end up
                            // inside the uin parameter of the mqqwpa URI.
                            val intent = Intent(
                                Intent.ACTION_VIEW,
                                Uri.parse("mqqwpa://im/chat?chat_type=wpa&uin=${promptText.text}&version=1")
                            )
                            // The dialog is not dismissed here, so it stays open behind the
                            // started activity. ActivityUtils launches the intent itself, not
                            // through the dialog or the owner.
                            ActivityUtils.startActivity(intent)
                        }
                    }
                }
            }
        )
        dialogFragment.show()
    }

    /**
     * 金币不足弹窗
     *
     * @param owner [LifecycleOwner]
     * @param onChargeAction 立即充值点击回调
     */
    fun showNoCoinDialog(
        owner: LifecycleOwner,
        onChargeAction: () -> Unit = {}
    ) {
        val dialogFragment = BaseFlyDialogFragment().init(
            owner.context,
            object : FlyDialogCallback {

                override val layoutRes: Int = R.layout.dialog_no_coin
                override val styleRes: Int = R.style.CommonDialogStyle

                override fun onShow(dialog: BaseFlyDialogFragment) {
                    super.onShow(dialog)
                }

                override fun onWindowCreated(window: Window) {
                    super.onWindowCreated(window)
                }

                override fun onDismiss(dialog: BaseFlyDialogFragment) {
                    super.onDismiss(dialog)
                }

                override fun initView(dialog: BaseFlyDialogFragment, contentView: View) {
                    // The dialog cannot be cancelled by back or outside taps. Only
                    // rechargeText runs the callback; the other two buttons just close
                    // it, and the close button also records an event.
                    dialog.isCancelable = false
                    DataBindingUtil.bind<DialogNoCoinBinding>(contentView)?.apply {
                        closeImage.clickNoRepeat {
                            dialog.dismiss()
                            // The close button records the same AgentEvent call as the contact and
                            // unlock dialogs' close buttons.
                            AgentEvent.trackEvent10028()
                        }

                        rechargeText.clickNoRepeat {
                            dialog.dismiss()
                            onChargeAction()
                        }

                        thinkText.clickNoRepeat {
                            dialog.dismiss()
                        }
                    }
                }
            }
        )
        dialogFragment.show()
    }

    /**
     * 充值中心支付方式弹窗
     *
     * @param owner [LifecycleOwner]
     * @param onPayAction 支付方式点击回调（1：支付宝，2：微信）
     */
    fun showRechargeCenterPayDialog(
        owner: LifecycleOwner,
        onPayAction: (Int) -> Unit = {},
    ) {
        // The single lambda receives an Int that tells which payment button was tapped, instead of
        // one lambda per option.
        val dialogFragment = BaseFlyDialogFragment().init(
            owner.context,
            object : FlyDialogCallback {

                override val layoutRes: Int = R.layout.dialog_recharge_center_pay
                override val styleRes: Int = R.style.BottomDialogStyle

                override fun onShow(dialog: BaseFlyDialogFragment) {
                    super.onShow(dialog)
                }

                override fun onWindowCreated(window: Window) {
                    // Only gravity is changed; the dim amount stays as set by BottomDialogStyle or
                    // the window's default. The choose-picture and save-photo dialogs set it to
                    // 0.2 instead.
                    window.setGravity(Gravity.BOTTOM)
                }

                override fun onDismiss(dialog: BaseFlyDialogFragment) {
                    super.onDismiss(dialog)
                }

                override fun initView(dialog: BaseFlyDialogFragment, contentView: View) {
                    // The dialog is not cancelable, so the user must tap one of the two payment
                    // options or cancel.
                    dialog.isCancelable = false
                    DataBindingUtil.bind<DialogRechargeCenterPayBinding>(contentView)?.apply {
                        // aliPayText passes 1 and wxPayText passes 2, matching the codes
                        // documented above. A caller's when over the value should handle exactly
                        // these two.
                        aliPayText.clickNoRepeat {
                            dialog.dismiss()
                            onPayAction(1)
                        }

                        wxPayText.clickNoRepeat {
                            dialog.dismiss()
                            onPayAction(2)
                        }

                        // Cancel dismisses without calling onPayAction, so the lambda never sees a
                        // cancel code.
                        cancelText.clickNoRepeat {
                            dialog.dismiss()
                        }
                    }
                }
            }
        )
        dialogFragment.show()
    }

    /**
     * 去除广告弹窗
     *
     * @param owner [LifecycleOwner]
     * @param onRemoveAdAction 去除广告点击回调
     */
    fun showRemoveAdsDialog(
        owner: LifecycleOwner,
        onRemoveAdAction: () -> Unit = {}
    ) {
        val dialogFragment = BaseFlyDialogFragment().init(
            owner.context,
            object : FlyDialogCallback {

                override val layoutRes: Int = R.layout.dialog_remove_ads
                override val styleRes: Int = R.style.CommonDialogStyle

                override fun onShow(dialog: BaseFlyDialogFragment) {
                    super.onShow(dialog)
                }

                override fun onWindowCreated(window: Window) {
                    super.onWindowCreated(window)
                }

                override fun onDismiss(dialog: BaseFlyDialogFragment) {
                    super.onDismiss(dialog)
                }

                override fun initView(dialog: BaseFlyDialogFragment, contentView: View) {
                    // The dialog is non-cancelable, and its close image only dismisses. Unlike the
                    // no-coin and unlock dialogs, no event is recorded.
                    dialog.isCancelable = false
                    DataBindingUtil.bind<DialogRemoveAdsBinding>(contentView)?.apply {
                        closeImage.clickNoRepeat {
                            dialog.dismiss()
                        }

                        // Only this button forwards to the caller, after the dismiss call.
                        removeAdText.clickNoRepeat {
                            dialog.dismiss()
                            onRemoveAdAction()
                        }
                    }
                }
            }
        )
        dialogFragment.show()
    }

    /**
     * 保存照片弹窗
     *
     * @param owner [LifecycleOwner]
     * @param onSavePicAction 保存照片点击回调
     */
    fun showSavePicDialog(
        owner: LifecycleOwner,
        onSavePicAction: () -> Unit = {}
    ) {
        val dialogFragment = BaseFlyDialogFragment().init(
            owner.context,
            object : FlyDialogCallback {

                override val layoutRes: Int = R.layout.dialog_photo_save
                override val styleRes: Int = R.style.BottomDialogStyle

                override fun onShow(dialog: BaseFlyDialogFragment) {
                    super.onShow(dialog)
                }

                override fun onWindowCreated(window: Window) {
                    // Same bottom placement and 0.2 dim as the choose-picture dialog.
                    window.run {
                        setGravity(Gravity.BOTTOM)
                        setDimAmount(0.2f)
                    }
                }

                override fun onDismiss(dialog: BaseFlyDialogFragment) {
                    super.onDismiss(dialog)
                }

                // Like the choose-picture dialog, this one stays cancelable, so dismissing by back
                // or outside tap gives no callback. Only saveText runs onSavePicAction.
                override fun initView(dialog: BaseFlyDialogFragment, contentView: View) {
                    DataBindingUtil.bind<DialogPhotoSaveBinding>(contentView)?.apply {
                        saveText.clickNoRepeat {
                            dialog.dismiss()
                            onSavePicAction()
                        }

                        cancelText.clickNoRepeat {
                            dialog.dismiss()
                        }
                    }
                }
            }
        )
        dialogFragment.show()
    }

    /**
     * 解锁弹窗
     *
     * @param owner [LifecycleOwner]
     * @param onWatchVideoAction 观看视频点击回调
     */
    fun showUnlockDialog(
        owner: LifecycleOwner,
        onWatchVideoAction: () -> Unit = {}
    ) {
        val dialogFragment = BaseFlyDialogFragment().init(
            owner.context,
            object : FlyDialogCallback {

                override val layoutRes: Int = R.layout.dialog_unlock
                override val styleRes: Int = R.style.CommonDialogStyle

                override fun onShow(dialog: BaseFlyDialogFragment) {
                    super.onShow(dialog)
                }

                override fun onWindowCreated(window: Window) {
                    super.onWindowCreated(window)
                }

                override fun onDismiss(dialog: BaseFlyDialogFragment) {
                    super.onDismiss(dialog)
                }

                override fun initView(dialog: BaseFlyDialogFragment, contentView: View) {
                    // Non-cancelable; the close image and watchVideoText are the only exits.
                    dialog.isCancelable = false
                    DataBindingUtil.bind<DialogUnlockBinding>(contentView)?.apply {
                        // The prompt is built once, when the view is set up, from the value
                        // AppPrefs.freeCurCount has at that moment. For example, a count of 3 puts
                        // 3 into the sentence. A later change to the preference does not refresh
                        // an open dialog.
                        SpanUtils.with(promptText)
                            .append("您已免费处理${AppPrefs.freeCurCount}张图片")
                            .create()

                        closeImage.clickNoRepeat {
                            // Here the event is recorded before dismiss(), while the contact and
                            // no-coin close buttons record it after. Either way, both calls run on
                            // the same click.
                            AgentEvent.trackEvent10028()
                            dialog.dismiss()
                        }

                        watchVideoText.clickNoRepeat {
                            // Order on this button: record the event, then dismiss, then run
                            // onWatchVideoAction. The caller's lambda therefore always runs after
                            // the event has been recorded.
                            AgentEvent.trackEvent10027()
                            dialog.dismiss()
                            onWatchVideoAction()
                        }
                    }
                }
            }
        )
        dialogFragment.show()
    }

    /**
     * 升级套餐弹窗
     *
     * @param owner [LifecycleOwner]
     * @param onChargeAction 立即升级点击回调
     */
    fun showUpgradePackageDialog(
        owner: LifecycleOwner,
        onChargeAction: () -> Unit = {}
    ) {
        // Apart from its layout and view names, this dialog is built like the remove-ads one: a
        // centred style, no window changes, and two buttons.
        val dialogFragment = BaseFlyDialogFragment().init(
            owner.context,
            object : FlyDialogCallback {

                override val layoutRes: Int = R.layout.dialog_upgrade_package
                override val styleRes: Int = R.style.CommonDialogStyle

                override fun onShow(dialog: BaseFlyDialogFragment) {
                    super.onShow(dialog)
                }

                override fun onWindowCreated(window: Window) {
                    super.onWindowCreated(window)
                }

                override fun onDismiss(dialog: BaseFlyDialogFragment) {
                    super.onDismiss(dialog)
                }

                override fun initView(dialog: BaseFlyDialogFragment, contentView: View) {
                    // With cancel disabled, the user must tap either the close image, which only
                    // dismisses, or upgradeText, which dismisses and then calls onChargeAction.
                    dialog.isCancelable = false
                    DataBindingUtil.bind<DialogUpgradePackageBinding>(contentView)?.apply {
                        closeImage.clickNoRepeat {
                            dialog.dismiss()
                        }

                        upgradeText.clickNoRepeat {
                            dialog.dismiss()
                            onChargeAction()
                        }
                    }
                }
            }
        )
        // As in every function here, show() is the last step and the function returns without
        // waiting for any button. Results reach the caller only through the lambdas.
        dialogFragment.show()
    }
}

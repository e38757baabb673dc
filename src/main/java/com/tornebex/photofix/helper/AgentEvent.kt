/*
 * Turns app actions into analytics events. Each public method except trackPayment picks one
 * integer event id from the private constants. It then hands sendEvent a function that builds that
 * event's key/value pairs. sendEvent calls that function once and copies every pair into both an
 * Android Bundle and a string map. It passes the id, as a decimal string, with the Bundle to a.O,
 * and with the map (or without it when there are no pairs) to MobclickAgent.onEvent. The object
 * keeps no mutable state of its own, so nothing here needs its methods called in any order;
 * trackPayment alone bypasses sendEvent and calls b instead.
 */
package com.tornebex.photofix.helper

import android.os.Bundle
import com.umeng.analytics.MobclickAgent
import com.blankj.utilcode.util.Utils
import e.f.a.a
import e.f.a.b

/**
 * Each constant's value is the event id that sendEvent sends as a decimal string, so
 * EVENT_ID_10014 goes out as "10014"; the values must stay distinct, because two trackers sharing
 * a value would be reported under the same event name.
 */
object AgentEvent {
    /**
     * Constants are grouped in pairs rather than by number: 10014 sits beside 10066, both labelled
     * Cartoon1. From EVENT_ID_20000 on, the pairs mix the 100xx series with the 200xx ad series,
     * so find a constant by name, not by position.
     */
    private const val EVENT_ID_10014 = 10014 //Cartoon1_生成显示
    private const val EVENT_ID_10066 = 10066 //Cartoon1_返回

    private const val EVENT_ID_10015 = 10015 //Cartoon2_Modelling
    private const val EVENT_ID_10067 = 10067 //Cartoon2_返回

    private const val EVENT_ID_10016 = 10016 //Cartoon3_Background
    private const val EVENT_ID_10068 = 10068 //Cartoon3_返回

    private const val EVENT_ID_10017 = 10017 //Cartoon4_Animation
    private const val EVENT_ID_10069 = 10069 //Cartoon4_滑动效果图

    private const val EVENT_ID_10018 = 10018 //Beauty1_Beautify
    private const val EVENT_ID_10070 = 10070 //Beauty1_返回

    private const val EVENT_ID_10019 = 10019 //Beauty2_Beauty
    private const val EVENT_ID_10071 = 10071 //Beauty2_返回

    private const val EVENT_ID_10020 = 10020 //Beauty3_Beauty_ Export
    private const val EVENT_ID_10072 = 10072 //Beauty3_返回

    private const val EVENT_ID_10021 = 10021 //Gender_Exchange
    private const val EVENT_ID_10073 = 10073 //Gender_1_返回

    private const val EVENT_ID_10022 = 10022 //Gender_2_preservation
    private const val EVENT_ID_10074 = 10074 //Gender_2_返回

    private const val EVENT_ID_10023 = 10023 //Gender_3_Export the diagram_save picture
    private const val EVENT_ID_10075 = 10075 //Gender_3_返回

    private const val EVENT_ID_10024 = 10024 //Fusion1_picture
    private const val EVENT_ID_10076 = 10076 //Fusion1_返回

    private const val EVENT_ID_10025 = 10025 //Fusion2_Copy
    private const val EVENT_ID_10077 = 10077 //定制卡通图像_开始任务

    private const val EVENT_ID_10026 = 10026 //Fusion3_preservation
    private const val EVENT_ID_10078 = 10078 //图像去雾_裁剪确认

    private const val EVENT_ID_10027 = 10027 //Fusion4_Export the diagram_save picture
    private const val EVENT_ID_10079 = 10079 //图像去雾_开始任务

    private const val EVENT_ID_10028 = 10028 //Repair_Old_Photos1_Upload pictures
    private const val EVENT_ID_10080 = 10080 //照片处理失败

    private const val EVENT_ID_10029 = 10029 //Repair_Old_Photos2_Start Repair
    /**
     * Ids from 20000 up are the splash and rewarded ad events.
     */
    private const val EVENT_ID_20000 = 20000 //开屏广告请求

    private const val EVENT_ID_10030 = 10030 //Repair_Old_Photos3_revised
    private const val EVENT_ID_20001 = 20001 //开屏广告请求成功

    private const val EVENT_ID_10031 = 10031 //Repair_Old_Photos4_preservation
    private const val EVENT_ID_20002 = 20002 //开屏广告展示

    private const val EVENT_ID_10032 = 10032 //Repair_Old_Photos5_Export_Watch an ad to get an HD image
    private const val EVENT_ID_20003 = 20003 //开屏广告点击

    private const val EVENT_ID_10033 = 10033 //Repair_Old_Photos6_Export_Start watching ads
    private const val EVENT_ID_20004 = 20004 //开屏广告跳过

    private const val EVENT_ID_10034 = 10034 //Repair_Old_Photos7_Export_ Watch an ad to get an HD image_ already
    private const val EVENT_ID_20005 = 20005 //激励广告请求
    private const val EVENT_ID_10035 = 10035 //Repair_Old_Photos8_Export the diagram_Share to unlock
    private const val EVENT_ID_20006 = 20006 //激励广告请求成功
    private const val EVENT_ID_10036 = 10036 //Repair_Old_Photos9_Export the diagram_save picture
    private const val EVENT_ID_20007 = 20007 //激励广告展示失败
    private const val EVENT_ID_10037 = 10037 //NewSlim1_Face_Adjust
    private const val EVENT_ID_20008 = 20008 //激励广告展示
    private const val EVENT_ID_10038 = 10038 //NewSlim2_Body_Adjust
    private const val EVENT_ID_20009 = 20009 //激励广告关闭
    private const val EVENT_ID_10039 = 10039 //NewSlim3_Beauty
    private const val EVENT_ID_20010 = 20010 //激励广告点击
    private const val EVENT_ID_10040 = 10040 //NewSlim4_Beautify1_save
    private const val EVENT_ID_20011 = 20011 //激励广告展示结束
    private const val EVENT_ID_10041 = 10041 //NewSlim5_Beauty2_save
    /**
     * EVENT_ID_10042 through EVENT_ID_10051 have no trailing label; the readable label for each is
     * carried in the value of the pair that trackEvent10042 through trackEvent10051 send.
     */
    private const val EVENT_ID_10042 = 10042
    private const val EVENT_ID_10043 = 10043
    private const val EVENT_ID_10044 = 10044
    private const val EVENT_ID_10045 = 10045
    private const val EVENT_ID_10046 = 10046
    private const val EVENT_ID_10047 = 10047
    private const val EVENT_ID_10048 = 10048
    private const val EVENT_ID_10049 = 10049
    private const val EVENT_ID_10050 = 10050
    private const val EVENT_ID_10051 = 10051
    /**
     * These two ids are sent by startPermissionAgree and startPermissionDisagree, not by methods
     * named after the id, so search for the constant rather than for a trackEvent method.
     */
    private const val EVENT_ID_10000 = 10000
    private const val EVENT_ID_10001 = 10001
    private const val EVENT_ID_10052 = 10052 /*Home_carousel_banner1*/
    private const val EVENT_ID_10053 = 10053 //Home_carousel2_banner2
    private const val EVENT_ID_10002 = 10002 /*Home_Carousel_banner_click*/
    private const val EVENT_ID_10054 = 10054
    private const val EVENT_ID_10003 = 10003 /*Home_black_white_photo_coloring*/
    private const val EVENT_ID_10055 = 10055 //Home_Repair_old_photos
    private const val EVENT_ID_10004 = 10004 /*Home_Repair_old_photos*/
    private const val EVENT_ID_10056 = 10056 //Home_blording_removal
    private const val EVENT_ID_10005 = 10005 /*Home_Customized_Cartoon_Images*/
    private const val EVENT_ID_10057 = 10057 //Home_Face Beauty and sliming
    private const val EVENT_ID_10006 = 10006 /*Home_Image_Dehazing*/
    private const val EVENT_ID_10058 = 10058 //Home_Gender_Exchange
    private const val EVENT_ID_10007 = 10007 /*Black_white_photos_start_smart_coloring*/
    private const val EVENT_ID_10059 = 10059 //Home_Fusion
    private const val EVENT_ID_10008 = 10008 /*Black_white_photos_slide_before_after_repair*/
    private const val EVENT_ID_10060 = 10060 //Home_Customized_Cartoon_Images
    private const val EVENT_ID_10009 = 10009 /*Black_white_photo_selected_sample_image*/
    private const val EVENT_ID_10061 = 10061 //Home_Animated_emoji
    private const val EVENT_ID_10010 = 10010 /*Repair_old_photos_start_smart_repair*/
    private const val EVENT_ID_10062 = 10062 //Home_Avatar correction
    private const val EVENT_ID_10011 = 10011 /*Repair_old_photos_slide_before_after_repair*/
    private const val EVENT_ID_10063 = 10063 //Home_Hairstyle try-on
    private const val EVENT_ID_10012 = 10012 /*Repair_old_photos_select_sample_pictures*/
    private const val EVENT_ID_10064 = 10064 //Free repair times are used up, go VIP
    private const val EVENT_ID_10013 = 10013 /*卡通自拍，弹出会员开通弹窗*/
    private const val EVENT_ID_10065 = 10065 //Cartoon1弹窗_返回
    private const val EVENT_ID_10081 = 10081 //存储权限_允许
    private const val EVENT_ID_10082 = 10082 //存储权限_拒绝
    private const val EVENT_ID_10083 = 10083 //拍照选图权限_允许
    private const val EVENT_ID_10084 = 10084 //金币不足弹窗_显示
    private const val EVENT_ID_10085 = 10085 //登录_未同意

    //友盟事件统计
    private fun sendEvent(
        event: Int,
        paramArray: () -> Array<Pair<String, String>>
    ) {
        // paramArray is a function, not an array, so callers can pass an inline lambda or a stored
        // supplier; it runs exactly once here, at send time, so any value it captures, such as an
        // actionName, is read when the event is sent.
        val pairs = paramArray()
        // The same pairs must reach two calls that take different containers, a Bundle for a.O and
        // a Map for MobclickAgent, so both are filled in a single pass and always hold the same
        // entries.
        val bundle = Bundle()
        val params = mutableMapOf<String, String>()
        // Pairs are copied in array order, and a repeated key overwrites the earlier entry in both
        // containers; for example [("k","1"), ("k","2")] leaves k = "2" in the Bundle and in the
        // map.
        pairs.forEach {
            bundle.putString(it.first, it.second)
            params[it.first] = it.second
        }

        // a.O is always called, even with an empty Bundle, and it runs before MobclickAgent;
        // event.toString() gives the plain decimal form, so 10013 becomes "10013".
        a.O(event.toString(), bundle)
        // An empty pair array selects the overload without a map, so no empty attribute map is
        // sent. None of the inline lambdas in this object returns an empty array, so only the
        // stored suppliers could lead here.
        if (params.isEmpty()) {
            // Utils.getApp() supplies the application context, so trackers can be called from
            // anywhere without the caller passing a Context in.
            MobclickAgent.onEvent(
                Utils.getApp(),
                event.toString()
            )
        } else {
            MobclickAgent.onEvent(
                Utils.getApp(),
                event.toString(),
                params
            )
        }

    }

    //卡通自拍，弹出会员开通弹窗
    fun trackEvent10013() {
        // Most trackers follow this shape: one pair whose key is a fixed English tag and whose
        // value is a readable label. Changing the key string changes the attribute name recorded
        // under this id.
        sendEvent(EVENT_ID_10013) {
            arrayOf(
                "Popup_open_membership" to "卡通自拍，弹出会员开通弹窗"
            )
        }
    }

    //Cartoon1弹窗_返回
    fun trackEvent10065() {
        sendEvent(EVENT_ID_10065) {
            arrayOf(
                "Popup_return" to "Cartoon1弹窗_返回"
            )
        }
    }

    //Free repair times are used up, go VIP
    fun trackEvent10064() {
        sendEvent(EVENT_ID_10064) {
            arrayOf(
                "Free_repair_times_are_used_up" to "Free repair times are used up, go VIP"
            )
        }
    }

    //Cartoon1_生成显示
    fun trackEvent10014() {
        // The key names a pop-up while the id label does not; what reports show for this event is
        // id 10014 plus this key, whatever the method is called.
        sendEvent(EVENT_ID_10014) {
            arrayOf(
                "Cartoon1_pop_Generate" to "Cartoon1_生成显示"
            )
        }
    }

    //Cartoon1_返回
    fun trackEvent10066() {
        sendEvent(EVENT_ID_10066) {
            arrayOf(
                "Cartoon1_return" to "Cartoon1_返回"
            )
        }
    }

    //Cartoon2_Modelling
    fun trackEvent10015() {
        sendEvent(EVENT_ID_10015) {
            arrayOf(
                "Cartoon2_Modelling" to "Cartoon2_Modelling"
            )
        }
    }

    //Cartoon2_返回
    fun trackEvent10067() {
        sendEvent(EVENT_ID_10067) {
            arrayOf(
                "Cartoon2_return" to "Cartoon2_返回"
            )
        }
    }

    //Cartoon3_Background
    fun trackEvent10016() {
        sendEvent(EVENT_ID_10016) {
            arrayOf(
                "Cartoon3_Background" to "Cartoon3_Background"
            )
        }
    }

    //Cartoon3_返回
    fun trackEvent10068() {
        sendEvent(EVENT_ID_10068) {
            arrayOf(
                "Cartoon3_return" to "Cartoon3_返回"
            )
        }
    }

    //Cartoon4_Animation
    fun trackEvent10017() {
        // Remember this key: trackEvent10069 below sends the same key "Cartoon4_Animation" under a
        // different id, 10069.
        sendEvent(EVENT_ID_10017) {
            arrayOf(
                "Cartoon4_Animation" to "Cartoon4_Animation"
            )
        }
    }

    //Cartoon4_滑动效果图
    fun trackEvent10069(position: Int) {
        // Only position -1 yields Left; every other value, including 0 and 1, yields Right. So -1
        // sends "Cartoon4_Left" and 2 sends "Cartoon4_Right".
        sendEvent(EVENT_ID_10069) {
            arrayOf(
                "Cartoon4_Animation" to "Cartoon4_${if (position == -1) "Left" else "Right"}"
            )
        }
    }

    //Beauty1_Beautify
    fun trackEvent10018() {
        sendEvent(EVENT_ID_10018) {
            arrayOf(
                "Beauty1_Beautify" to "Beauty1_Beautify"
            )
        }
    }

    //Beauty1_返回
    fun trackEvent10070() {
        sendEvent(EVENT_ID_10070) {
            arrayOf(
                "Beauty1_Beautify_return" to "Beauty1_返回"
            )
        }
    }

    //Beauty2_Beauty
    fun trackEvent10019() {
        sendEvent(EVENT_ID_10019) {
            arrayOf(
                "Beauty2_Beautify" to "Beauty2_Beautify"
            )
        }
    }

    //Beauty2_返回
    fun trackEvent10071() {
        sendEvent(EVENT_ID_10071) {
            arrayOf(
                "Beauty2_Beautify_return" to "Beauty2_返回"
            )
        }
    }

    //Beauty3_Beautify
    fun trackEvent10020() {
        // The key is sent exactly as written, including the space after "Beauty3_Beauty_". Keys
        // are free strings here, and nothing in sendEvent trims or normalises them.
        sendEvent(EVENT_ID_10020) {
            arrayOf(
                "Beauty3_Beauty_ Export" to "Beauty3_Beautify"
            )
        }
    }

    //Beauty3_返回
    fun trackEvent10072() {
        sendEvent(EVENT_ID_10072) {
            arrayOf(
                "Beauty3_Beauty_ Export_return" to "Beauty3_返回"
            )
        }
    }

    //Gender_Exchange
    fun trackEvent10021() {
        sendEvent(EVENT_ID_10021) {
            arrayOf(
                "Gender_Exchange" to "Gender_Exchange"
            )
        }
    }

    //Gender_1_返回
    fun trackEvent10073() {
        sendEvent(EVENT_ID_10073) {
            arrayOf(
                "Gender_1_return" to "Gender_1_返回"
            )
        }
    }

    //Gender_2_preservation
    fun trackEvent10022() {
        sendEvent(EVENT_ID_10022) {
            arrayOf(
                "Gender_2_Gender_preservation" to "Gender_2_Gender_preservation"
            )
        }
    }

    //Gender_2_返回
    fun trackEvent10074() {
        sendEvent(EVENT_ID_10074) {
            arrayOf(
                "Gender_2_Gender_return" to "Gender_2_返回"
            )
        }
    }

    //Gender_3_Export the diagram_save picture
    fun trackEvent10023() {
        sendEvent(EVENT_ID_10023) {
            arrayOf(
                "Gender_3_Export_Gender_save picture" to "Gender_3_Export_Gender_save picture"
            )
        }
    }

    //Gender_3_返回
    fun trackEvent10075() {
        sendEvent(EVENT_ID_10075) {
            arrayOf(
                "Gender_3_Export_Gender_return" to "Gender_3_返回"
            )
        }
    }

    //Fusion1_picture
    fun trackEvent10024() {
        sendEvent(EVENT_ID_10024) {
            arrayOf(
                "Fusion1_Fusion_upload_pictures" to "Fusion1_Fusion_upload_pictures"
            )
        }
    }

    //Fusion1_返回
    fun trackEvent10076() {
        sendEvent(EVENT_ID_10076) {
            arrayOf(
                "Fusion1_Fusion_return" to "Fusion1_返回"
            )
        }
    }

    //Fusion2_Copy
    fun trackEvent10025(actionName: String) {
        // Only the key depends on actionName, while the value stays "Fusion2_Fusion_Copy". For
        // example, actionName "Copy" sends key "Fusion2_Fusion_Copy", and "Paste" sends key
        // "Fusion2_Fusion_Paste" with that same value.
        sendEvent(EVENT_ID_10025) {
            arrayOf(
                "Fusion2_Fusion_$actionName" to "Fusion2_Fusion_Copy"
            )
        }
    }

    //定制卡通图像_开始任务
    fun trackEvent10077() {
        // The pair supplier here is the stored value AgentEvent10077Pairs, passed straight through
        // as the function argument. The pairs for this id are therefore defined outside this
        // object, and changing them means editing that value.
        sendEvent(EVENT_ID_10077, AgentEvent10077Pairs)
    }

    //Fusion3_preservation
    fun trackEvent10026(actionName: String) {
        // Same scheme as trackEvent10025: actionName "Save" sends key "Fusion3_Fusion_Save" while
        // the value stays fixed, so the variation shows up only in the key.
        sendEvent(EVENT_ID_10026) {
            arrayOf(
                "Fusion3_Fusion_$actionName" to "Fusion3_Fusion_preservation"
            )
        }
    }

    //图像去雾_裁剪确认
    fun trackEvent10078() {
        sendEvent(EVENT_ID_10078, AgentEvent10078Pairs)
    }

    //Fusion4_Export the diagram_save picture
    fun trackEvent10027() {
        sendEvent(EVENT_ID_10027) {
            arrayOf(
                "Fusion4_Export_Fusion_preservation" to "Fusion4_Export_Fusion_preservation"
            )
        }
    }

    //图像去雾_开始任务
    fun trackEvent10079() {
        sendEvent(EVENT_ID_10079, AgentEvent10079Pairs)
    }

    //Repair_Old_Photos1_Upload pictures
    fun trackEvent10028() {
        sendEvent(EVENT_ID_10028) {
            arrayOf(
                "Repair_Old_Photos1_upload_pictures" to "Repair_Old_Photos1_upload_pictures"
            )
        }
    }

    //照片处理失败
    fun trackEvent10080(actionName: String) {
        // AgentEvent10080Pairs is called here with actionName, and its result is what sendEvent
        // later invokes. The action name is therefore bound when trackEvent10080 runs, and this
        // call must return a function of type () -> Array<Pair<String, String>>.
        sendEvent(EVENT_ID_10080, AgentEvent10080Pairs(actionName))
    }

    //Repair_Old_Photos2_Start Repair
    fun trackEvent10029() {
        sendEvent(EVENT_ID_10029) {
            arrayOf(
                "Repair_Old_Photos2_start_repair" to "Repair_Old_Photos2_startrepair"
            )
        }
    }

    //开屏广告请求
    fun trackEvent20000() {
        // Each of the twelve ad trackers, 20000 through 20011, takes its pairs from a stored
        // supplier named after its id. None of them builds an inline array, so their keys and
        // values live with those suppliers.
        sendEvent(EVENT_ID_20000, AgentEvent20000Pairs)
    }

    //Repair_Old_Photos3_revised
    fun trackEvent10030() {
        sendEvent(EVENT_ID_10030) {
            arrayOf(
                "Repair_Old_Photos3_modify" to "Repair_Old_Photos3_modify"
            )
        }
    }

    //开屏广告请求成功
    fun trackEvent20001() {
        sendEvent(EVENT_ID_20001, AgentEvent20001Pairs)
    }

    //Repair_Old_Photos4_preservation
    fun trackEvent10031() {
        sendEvent(EVENT_ID_10031) {
            arrayOf(
                "Repair_Old_Photos4_reserve" to "Repair_Old_Photos4_preserve"
            )
        }
    }

    //开屏广告展示
    fun trackEvent20002() {
        sendEvent(EVENT_ID_20002, AgentEvent20002Pairs)
    }

    //Repair_Old_Photos5_Export_Watch an ad to get an HD image
    fun trackEvent10032() {
        // The key and the value name this step in different wording. Reports group attributes by
        // the key, so keep the key unchanged if only the readable label needs editing.
        sendEvent(EVENT_ID_10032) {
            arrayOf(
                "Repair_Old_Photos5_Export_watch_vedio_unlock_HD_image" to "Repair_Old_Photos5_Export_Watch an ad to get an HD image"
            )
        }
    }

    //开屏广告点击
    fun trackEvent20003() {
        sendEvent(EVENT_ID_20003, AgentEvent20003Pairs)
    }

    //Repair_Old_Photos6_Export_Start watching ads
    fun trackEvent10033() {
        sendEvent(EVENT_ID_10033) {
            arrayOf(
                "Repair_Old_Photos6_Exportv_start_watching_vedio" to "Repair_Old_Photos6_Exportv_Start watching ads"
            )
        }
    }

    //开屏广告跳过
    fun trackEvent20004() {
        // The ad trackers are plain pass-throughs: they add no parameters of their own and rely
        // wholly on their stored supplier and the shared sendEvent path.
        sendEvent(EVENT_ID_20004, AgentEvent20004Pairs)
    }

    //Repair_Old_Photos7_Export_ Watch an ad to get an HD image_ already
    fun trackEvent10034() {
        sendEvent(EVENT_ID_10034) {
            arrayOf(
                "Repair_Old_Photos7_Exportv_OK" to "Repair_Old_Photos7_Exportv_ Watch an ad to get an HD image_ already"
            )
        }
    }

    //激励广告请求
    fun trackEvent20005() {
        sendEvent(EVENT_ID_20005, AgentEvent20005Pairs)
    }

    //Repair_Old_Photos8_Export the diagram_Share to unlock
    fun trackEvent10035() {
        sendEvent(EVENT_ID_10035) {
            arrayOf(
                "Repair_Old_Photos8_Export_share_unlock" to "Repair_Old_Photos8_Export_Share to unlock"
            )
        }
    }

    //激励广告请求成功
    fun trackEvent20006() {
        sendEvent(EVENT_ID_20006, AgentEvent20006Pairs)
    }

    //Repair_Old_Photos9_Export the diagram_save picture
    fun trackEvent10036() {
        sendEvent(EVENT_ID_10036) {
            arrayOf(
                "Repair_Old_Photos9_Export_save_picture" to "Repair_Old_Photos9_Export the diagram_save picture"
            )
        }
    }

    //激励广告展示失败
    fun trackEvent20007() {
        sendEvent(EVENT_ID_20007, AgentEvent20007Pairs)
    }

    //NewSlim1_Face_Adjust
    fun trackEvent10037() {
        sendEvent(EVENT_ID_10037) {
            arrayOf(
                "NewSlim1_Face_Adjust" to "NewSlim1_Face_Adjust"
            )
        }
    }

    //激励广告展示
    fun trackEvent20008() {
        sendEvent(EVENT_ID_20008, AgentEvent20008Pairs)
    }

    //NewSlim2_Body_Adjust
    fun trackEvent10038() {
        sendEvent(EVENT_ID_10038) {
            arrayOf(
                "NewSlim2_Body_Adjust" to "NewSlim2_Body_Adjust"
            )
        }
    }

    //激励广告关闭
    fun trackEvent20009() {
        sendEvent(EVENT_ID_20009, AgentEvent20009Pairs)
    }

    //NewSlim3_Beauty
    fun trackEvent10039() {
        sendEvent(EVENT_ID_10039) {
            arrayOf(
                "NewSlim3_Beauty" to "NewSlim3_Beauty"
            )
        }
    }

    //激励广告点击
    fun trackEvent20010() {
        sendEvent(EVENT_ID_20010, AgentEvent20010Pairs)
    }

    //NewSlim4_Beautify1_save
    fun trackEvent10040() {
        sendEvent(EVENT_ID_10040) {
            arrayOf(
                "NewSlim4_Beautify1_save" to "NewSlim4_Beautify1_save"
            )
        }
    }

    //激励广告展示结束
    fun trackEvent20011() {
        sendEvent(EVENT_ID_20011, AgentEvent20011Pairs)
    }

    //NewSlim5_Beautify2_save
    fun trackEvent10041() {
        sendEvent(EVENT_ID_10041) {
            arrayOf(
                "NewSlim5_Beautify2_save" to "NewSlim5_Beautify2_save"
            )
        }
    }

    //支付成功上报
    fun trackPayment(name: String, id: String, channel: String, price: Double) {
        // b.j runs first with the same channel string that b.h then receives. The arguments
        // "package", 1, "¥" and both true flags are fixed on every call, so only name, id, channel
        // and price vary.
        b.j(channel, true)
        // price.toInt() truncates toward zero, so 19.9 is passed as 19 and 0.99 as 0; only whole
        // units reach b.h.
        b.h(
            "package",
            name,
            id,
            1,
            channel,
            "¥",
            true,
            price.toInt()
        )
    }

    //七日会员-支付宝
    fun trackEvent10042() {
        // Events 10042 to 10045 go through sendEvent only; none of them calls b, which only
        // trackPayment does.
        sendEvent(EVENT_ID_10042) {
            arrayOf(
                "7-day_membership_alipay" to "七日会员-支付宝"
            )
        }
    }

    //七日会员-微信
    fun trackEvent10043() {
        sendEvent(EVENT_ID_10043) {
            arrayOf(
                "7-day_membership_wechat" to "七日会员-微信"
            )
        }
    }

    //享免费修复-支付宝
    fun trackEvent10044() {
        sendEvent(EVENT_ID_10044) {
            arrayOf(
                "Enjoy_free_repair_alipay" to "享免费修复-支付宝"
            )
        }
    }

    //享免费修复-微信
    fun trackEvent10045() {
        sendEvent(EVENT_ID_10045) {
            arrayOf(
                "Enjoy_free_repair_wechat" to "享免费修复-微信"
            )
        }
    }

    //底部** 会员
    fun trackEvent10046() {
        // Keys may contain spaces and asterisks, as here; sendEvent passes them unchanged to both
        // the Bundle and the map.
        sendEvent(EVENT_ID_10046) {
            arrayOf(
                "Bottom_** membership" to "底部** 会员"
            )
        }
    }

    //底部** 会员额
    fun trackEvent10047() {
        sendEvent(EVENT_ID_10047) {
            arrayOf(
                "Bottom_** members" to "底部** 会员额"
            )
        }
    }

    //图文详情* 会员
    fun trackEvent10048() {
        // The key is identical to the one trackEvent10046 sends. Only the id, 10048 versus 10046,
        // and the value text tell the two events apart.
        sendEvent(EVENT_ID_10048) {
            arrayOf(
                "Bottom_** membership" to "图文详情* 会员"
            )
        }
    }

    //图文详情*会员额
    fun trackEvent10049() {
        sendEvent(EVENT_ID_10049) {
            arrayOf(
                "Pas_** membership" to "图文详情*会员额"
            )
        }
    }

    //启屏权限
    fun trackEvent10050() {
        sendEvent(EVENT_ID_10050) {
            arrayOf(
                "Restaurant_rights" to "启屏权限"
            )
        }
    }

    //启屏权限说明
    fun trackEvent10051() {
        sendEvent(EVENT_ID_10051) {
            arrayOf(
                "Restaurant_right_description" to "启屏权限说明"
            )
        }
    }

    fun startPermissionAgree() {
        // This sends id 10000 even though the method name carries no number.
        // startPermissionDisagree below sends 10001, and the pair forms the agree/disagree choice
        // for the start-screen permission description.
        sendEvent(EVENT_ID_10000) {
            arrayOf(
                "Start_screen_permission_description_agree" to "启屏权限说明_同意"
            )
        }
    }

    fun startPermissionDisagree() {
        sendEvent(EVENT_ID_10001) {
            arrayOf(
                "Start_screen_permission_description_disagree" to "启屏权限说明_不同意"
            )
        }
    }

    //存储权限_允许
    fun storagePermissionGranted() {
        // Ids 10081 to 10085 are sent by methods named after what they report rather than by
        // trackEvent-numbered methods. The matching constants sit at the end of the constant list.
        sendEvent(EVENT_ID_10081) {
            arrayOf(
                "Storage_permission_granted" to "存储权限_允许"
            )
        }
    }

    //存储权限_拒绝
    fun storagePermissionDenied() {
        sendEvent(EVENT_ID_10082) {
            arrayOf(
                "Storage_permission_denied" to "存储权限_拒绝"
            )
        }
    }

    //拍照选图权限_允许
    fun permissionGranted() {
        // The method name is generic, but the id 10083 and the key tie this event to the photo
        // permission being granted.
        sendEvent(EVENT_ID_10083) {
            arrayOf(
                "Photo_permission_granted" to "拍照选图权限_允许"
            )
        }
    }

    //金币不足弹窗_显示
    fun noCoinDialogShown() {
        sendEvent(EVENT_ID_10084) {
            arrayOf(
                "No_coin_dialog_show" to "金币不足弹窗_显示"
            )
        }
    }

    //登录_未同意
    fun trackPermissionDenied() {
        // The method name and the sent key describe this event differently. Callers reach it by
        // the method name, while reports see id 10085 with the key "Login_not_agreed".
        sendEvent(EVENT_ID_10085) {
            arrayOf(
                "Login_not_agreed" to "登录_未同意"
            )
        }
    }

    //Home_carousel_banner1
    fun trackEvent10052() {
        sendEvent(EVENT_ID_10052) {
            arrayOf(
                "Home_Carousel_banner1" to "首页_轮播banner1"
            )
        }
    }

    //Home_carousel_banner2
    fun trackEvent10053() {
        sendEvent(EVENT_ID_10053) {
            arrayOf(
                "Home_Carousel_banner2" to "首页_轮播banner2"
            )
        }
    }

    //Home_carousel_banner点击
    fun homeCarouselBannerClick(actionName: String) {
        // actionName goes into the value, not the key, so every banner click shares the key
        // "Home_Carousel_banner_click". For example, actionName "Dehaze" makes the value end with
        // "Dehaze".
        sendEvent(EVENT_ID_10002) {
            arrayOf(
                "Home_Carousel_banner_click" to "首页_轮播banner点击,功能名称：$actionName"
            )
        }
    }

    //Home_carousel_banner3
    fun trackEvent10054() {
        sendEvent(EVENT_ID_10054) {
            arrayOf(
                "Home_Carousel_banner3" to "首页_轮播banner3"
            )
        }
    }

    //首页-图像增强
    fun homeBlackWhitePhotoColoring() {
        sendEvent(EVENT_ID_10003) {
            arrayOf(
                "Home_black_white_photo_coloring" to "首页-图像增强"
            )
        }
    }

    //Home_Repair_old_photos
    fun trackEvent10055() {
        sendEvent(EVENT_ID_10055) {
            arrayOf(
                "Home_Repair_old_photos" to "首页_修复老照片"
            )
        }
    }

    //首页_修复老照片
    fun homeRepairOldPhotos() {
        // This sends the same key and value as trackEvent10055, so only the id, 10004 versus
        // 10055, separates the two in reports.
        sendEvent(EVENT_ID_10004) {
            arrayOf(
                "Home_Repair_old_photos" to "首页_修复老照片"
            )
        }
    }

    //Home_blording_removal
    fun trackEvent10056() {
        sendEvent(EVENT_ID_10056) {
            arrayOf(
                "Home_blording_removal" to "首页_去背景去水印"
            )
        }
    }

    //首页_定制卡通图像
    fun homeCustomizedCartoonImages() {
        sendEvent(EVENT_ID_10005) {
            arrayOf(
                "Home_Customized_Cartoon_Images" to "首页_定制卡通图像"
            )
        }
    }

    //Home_Face Beauty and sliming
    fun trackEvent10057() {
        sendEvent(EVENT_ID_10057) {
            arrayOf(
                "Home_Face_Beauty_and_sliming" to "首页_人像美容"
            )
        }
    }

    //首页_图像去雾
    fun homeImageDehazing() {
        sendEvent(EVENT_ID_10006) {
            arrayOf(
                "Home_Image_Dehazing" to "首页_图像去雾"
            )
        }
    }

    //Home_Gender_Exchange
    fun trackEvent10058() {
        sendEvent(EVENT_ID_10058) {
            arrayOf(
                "Home_Gender_Exchange" to "首页_换性别"
            )
        }
    }

    //图像增强_开始智能上色
    fun blackWhitePhotosStartSmartColoring() {
        sendEvent(EVENT_ID_10007) {
            arrayOf(
                "Black_white_photos_start_smart_coloring" to "图像增强_开始智能上色"
            )
        }
    }

    //Home_Fusion
    fun trackEvent10059() {
        sendEvent(EVENT_ID_10059) {
            arrayOf(
                "Home_Fusion" to "首页_融合"
            )
        }
    }

    //图像增强_修复前后滑动
    fun blackWhitePhotosSlideBeforeAfterRepair() {
        sendEvent(EVENT_ID_10008) {
            arrayOf(
                "Black_white_photos_slide_before_after_repair" to "图像增强_修复前后滑动"
            )
        }
    }

    //Home_Customized_Cartoon_Images
    fun trackEvent10060() {
        // The key matches the one homeCustomizedCartoonImages sends under id 10005, while the
        // value differs. The id, 10060 versus 10005, is what distinguishes them.
        sendEvent(EVENT_ID_10060) {
            arrayOf(
                "Home_Customized_Cartoon_Images" to "首页_定制卡通"
            )
        }
    }

    //图像增强_选中示例图片
    fun blackWhitePhotoSelectedSampleImage() {
        sendEvent(EVENT_ID_10009) {
            arrayOf(
                "Black_white_photo_selected_sample_image" to "图像增强_选中示例图片"
            )
        }
    }

    //Home_Animated_emoji
    fun trackEvent10061() {
        sendEvent(EVENT_ID_10061) {
            arrayOf(
                "Home_Animated_emoji" to "首页_表情动图"
            )
        }
    }

    //修复老照片_开始智能修复
    fun repairOldPhotosStartSmartRepair() {
        // The start-repair action also has id 10029 via trackEvent10029. Each method sends only
        // its own id, so a screen that calls one of them records nothing under the other.
        sendEvent(EVENT_ID_10010) {
            arrayOf(
                "Repair_old_photos_start_smart_repair" to "修复老照片_开始智能修复"
            )
        }
    }

    //Home_Avatar correction
    fun trackEvent10062() {
        sendEvent(EVENT_ID_10062) {
            arrayOf(
                "Home_Avatar_correction" to "首页_头像矫正"
            )
        }
    }

    //修复老照片_修复前后滑动
    fun repairOldPhotosSlideBeforeAfterRepair() {
        sendEvent(EVENT_ID_10011) {
            arrayOf(
                "Repair_old_photos_slide_before_after_repair" to "修复老照片_修复前后滑动"
            )
        }
    }

    //Home_Hairstyle try-on
    fun trackEvent10063() {
        sendEvent(EVENT_ID_10063) {
            arrayOf(
                "Home_Hairstyle_try-on" to "首页_换发型"
            )
        }
    }

    //修复老照片_选中示例图片
    fun repairOldPhotosSelectSamplePictures() {
        // The last tracker keeps the single-pair shape. A new event needs a new distinct constant
        // plus a method that calls sendEvent with it, and needs nothing else in this object.
        sendEvent(EVENT_ID_10012) {
            arrayOf(
                "Repair_old_photos_select_sample_pictures" to "修复老照片_选中示例图片"
            )
        }
    }


}

/*
 * Holds the compile-time URL constants that networking code reads by name. They are grouped by
 * backend: an image-processing platform with its token endpoint, the app's own service for policy,
 * version and ad data, a visual service that picks its operation by query string, and a login,
 * payment and balance service.
 */
package app.constants

/**
 * 集中维护接口地址常量。
 */
object ApiUrls {
    // 百度 AI 平台
    const val TOKEN_URL = "https://aip.baidubce.com/oauth/2.0/token"
    const val IMAGE_DEFINITION_ENHANCE_URL =
        "https://aip.baidubce.com/rest/2.0/image-process/v1/image_definition_enhance"
    const val DEHAZE_URL = "https://aip.baidubce.com/rest/2.0/image-process/v1/dehaze"
    const val COLOURIZE_URL = "https://aip.baidubce.com/rest/2.0/image-process/v1/colourize"
    const val SELFIE_ANIME_URL = "https://aip.baidubce.com/rest/2.0/image-process/v1/selfie_anime"
    const val FACE_EDIT_ATTR_URL = "https://aip.baidubce.com/rest/2.0/face/v1/editattr"

    // 后端服务
    const val PRIVACY_POLICY_URL = "http://svc1.example:8088/html/newprivate"
    const val VERSION_CHECK_URL = "http://svc1.example:8088/version/check"
    const val AD_VERSION_URL = "http://svc2.example/version"
    const val AD_SPACE_URL = "http://svc1.example:8088/adspace/get"

    // 火山引擎视觉服务
    const val CONVERT_PHOTO_URL =
        "https://visual.volcengineapi.com?Action=ConvertPhoto&Version=2020-08-26"
    const val ENHANCE_PHOTO_URL =
        "https://visual.volcengineapi.com?Action=EnhancePhoto&Version=2020-08-26" // 图像增强
    const val CARTOON_URL =
        "https://visual.volcengineapi.com?Action=JPCartoon&Version=2020-08-26"

    // 登录、支付 & 余额
    const val WX_ORDER_URL = "http://svc3.example:8086/wx/order"
    const val ALIPAY_SIGN_URL = "http://svc3.example:8086/alipay/sign"
    const val WX_LOGIN_URL = "http://svc3.example:8086/wx/login"
    const val RECHARGE_LIST_URL = "http://svc3.example:8086/recharge/list"
    const val INFO_URL = "http://svc3.example:8086/info"
    const val COST_URL = "http://svc3.example:8086/cost"
    const val REDUCE_URL = "http://svc3.example:8086/reduce"
    const val LOGS_URL = "http://svc3.example:8086/logs"
}

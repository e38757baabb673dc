/*
 * Declares the string names of configuration entries, grouped by prefix, along with a marker
 * annotation that exists only in source.
 */
package app.config

object ConfigKeys {
    const val CONFIG_READY_NAME = "CONFIG_READY"

    const val CHANNEL_NAME = "CHANNEL"
    const val UMENG_APP_KEY_NAME = "UM_APP_KEY"
    const val WECHAT_APP_ID_NAME = "WX_APP_ID"
    const val WECHAT_APP_SECRET_NAME = "WX_APP_SECRET"
    const val RANGERS_APP_ID_NAME = "RANGERS_APP_ID"

    const val TP_ID_NAME = "TP_ID"
    const val TP_KEY_NAME = "TP_KEY"
    const val TP_INSERT_ID_NAME = "TP_INSERT_ID"
    const val TP_OTHER_NATIVE_ID_NAME = "TP_OTHER_NATIVE_ID"
    const val TP_BANNER_ID_NAME = "TP_BANNER_ID"
    const val TP_REWARD_ID_NAME = "TP_REWARD_ID"
    const val TP_SPLASH_ID_NAME = "TP_SPLASH_ID"

    const val HS_ACCESS_KEY_ID_NAME = "HS_ACCESS_KEY_ID"
    const val HS_SECRET_ACCESS_KEY_NAME = "HS_SECRET_ACCESS_KEY"
    const val HS_REGION_NAME = "HS_REGION"
    const val HS_SERVICE_NAME = "HS_SERVICE"

    const val GDT_ACTION_ID_NAME = "GDT_ACTION_ID"
    const val GDT_ACTION_SECRET_NAME = "GDT_ACTION_SECRET"

    /**
     * SOURCE retention means the annotation is discarded at compile time, so reflection or
     * bytecode tools can never see it.
     */
    @Retention(AnnotationRetention.SOURCE)
    annotation class SourceOnly
}

/*
 * Holds the constants used for login and sharing: profile field keys, status codes, action types
 * and platform numbers. Several groups reuse the same numbers, for example 1 and 2, so only
 * context tells them apart.
 */
package app.user

object LoginKeys {
    const val OPENID_KEY = "openid"
    const val ACCESS_TOKEN_KEY = "access_token"
    const val NAME_KEY = "name"
    const val GENDER_KEY = "gender"
    const val ICON_URL_KEY = "iconurl"

    const val LOGIN_TYPE_DEFAULT = 3
    const val AVATAR_SIZE = 80
    const val TYPE_ACTION_KEY = "TYPE_ACTION"

    const val STATUS_ERROR = 999
    const val STATUS_OK = 0
    const val STATUS_CANCEL = 1
    const val STATUS_FAIL = 2
    const val STATUS_PENDING = 3

    const val ACTION_TYPE_LOGIN = 1
    const val ACTION_TYPE_SHARE = 2

    const val PLATFORM_WECHAT = 1
    const val PLATFORM_QQ = 2
}

/*
 * Keeps the current user's session state in memory as a process-wide singleton. Login state is
 * derived rather than stored, because it needs a non-blank nick name and open id on user.
 */
package app.user

import android.net.Uri
import com.tornebex.photofix.common.data.bean.User

object UserSession {
    /** 已登录：微信资料已绑定（登录时写入，之后随服务器的用户信息而来） */
    val isLoggedIn: Boolean
        get() = isProfileComplete
    var isInitialized: Boolean = false

    var accessToken: String = ""
    var sessionKey: String = ""

    var pendingUri: Uri? = null

    var user: User = User()
    /**
     * This is a mutable map shared by every caller of the singleton. It starts empty when the
     * process starts.
     */
    val actionCounts: MutableMap<Int, Int> = mutableMapOf()

    val isProfileComplete: Boolean
        get() = user.nick_name.isNotBlank() && user.open_id.isNotBlank()
}

package app.user

import android.net.Uri
import com.tornebex.photofix.common.data.bean.User

object UserSession {
    var isLoggedIn: Boolean = false
    var isInitialized: Boolean = false

    var accessToken: String = ""
    var sessionKey: String = ""

    var pendingUri: Uri? = null

    var user: User = User()
    val actionCounts: MutableMap<Int, Int> = mutableMapOf()

    /**
     * Both fields must be non-blank, and whitespace-only counts as missing.
     */
    val isProfileComplete: Boolean
        get() = user.nick_name.isNotBlank() && user.open_id.isNotBlank()
}

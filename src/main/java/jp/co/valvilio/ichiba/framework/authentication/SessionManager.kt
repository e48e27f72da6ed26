package jp.co.valvilio.ichiba.framework.authentication

import androidx.fragment.app.FragmentActivity
import jp.co.valvilio.ichiba.framework.cookie.Cookie
import r10.one.auth.AuthSession

/**
 * Every call suspends except fetchUserId, which is synchronous and may take an already-obtained
 * local session, null by default. Callers of the nullable fetch calls must handle null;
 * fetchRaeToken documents null for a logged-out user. login defaults to an empty LoginCallback
 * whose onSuccess and onError do nothing, so a caller that omits it gets no result back. init is
 * documented as the step that starts observing session changes.
 */
interface SessionManager {
    /**
     * Initialize the session manager by fetching auth sdk instance and observe session changes from the auth sdk
     *
     */
    suspend fun init()

    /**
     * Launch auth sdk's login web page to authenticate the user
     * @param activity the caller activity
     * @param loginCallback the callback of the login process
     */
    suspend fun login(activity: FragmentActivity, loginCallback: LoginCallback = object : LoginCallback {})

    /**
     * Invalidate the current session from the SessionManager
     */
    suspend fun invalidateSession()

    /**
     *  Call the auth sdk logout api and invalidate the current session
     */
    suspend fun logout()

    /**
     * Call the auth sdk session refresh api and get the new session
     */
    suspend fun refresh()

    /**
     * Call the auth sdk fetchRaeToken api, and will return raeToken if the user is logged in, or null if the user is logged out
     * @return raeToken
     */
    suspend fun fetchRaeToken(): String?

    /**
     * Get the Session Authentication Key (SAK) from the local session
     * @param localSession the local session object
     * @return the Session Authentication Key (SAK)
     */
    fun fetchUserId(localSession: AuthSession? = null): String?

    /**
     * Fetch apic token
     * @return apic token
     */
    suspend fun fetchApicExchangeToken(): String?

    /**
     * Fetch RbCookie
     *
     * @return use Jwt and SAK to exchange RbCookie
     */
    suspend fun fetchRbCookie(sid: ServiceID): Cookie?

    suspend fun fetchRzCookie(): Cookie?

    /**
     * Call auth sdk fetch easyid API
     */
    suspend fun fetchEasyId(): String?

    /**
     * Checks the authentication session status from the auth SDK
     * @return true if the user is logged in, false otherwise.
     */
    suspend fun isLoggedIn(): Boolean

    /**
     * Fetch RaCookie for the accounts service
     */
    suspend fun fetchRaCookie(sid: ServiceID): Cookie?

    /**
     * Ensures the session is ready by executing the provided block after refreshing the session.
     * @param block The suspendable block to execute once the session is refreshed.
     * @return The result of the executed block.
     */
    suspend fun <T> onSessionReady(block: suspend () -> T): T
}

/*
 * Manages the app's sign-in session. init reads a legacy credential and requests a session, with
 * UI allowed only when a credential was found and a FragmentActivity is in front. It then fetches
 * a token and publishes the login state. Three deferreds gate callers: sessionReadyDeferred for
 * init, loginDeferred for a refresh, and loginJob for an interactive login; once completed they
 * are never replaced by null, so later awaits return at once. Most failures become a logged-out
 * state that is sent to analytics, to loginState and as a local broadcast; init exempts
 * NetworkError, and refresh exempts errors other than invalid-session and mediation-required.
 */
package unnamed

import android.content.Context

import androidx.annotation.VisibleForTesting
import androidx.fragment.app.FragmentActivity
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import jp.co.valvilio.ichiba.feature.authentication.broadcast.LoginLocalBroadcastSenderImpl
import jp.co.valvilio.ichiba.framework.api.repository.tracking.TrackingRepository
import jp.co.valvilio.ichiba.framework.app.ActivityStateProvider
import jp.co.valvilio.ichiba.framework.authentication.LoginCallback
import jp.co.valvilio.ichiba.framework.authentication.ServiceID
import jp.co.valvilio.ichiba.framework.authentication.SessionManager
import jp.co.valvilio.ichiba.framework.cookie.Cookie
import jp.co.valvilio.ichiba.framework.cookie.CookieHelper
import jp.co.valvilio.ichiba.framework.tracking.EventType
import jp.co.valvilio.ichiba.framework.tracking.TrackingParam
import jp.co.valvilio.ichiba.framework.tracking.trackingParam
import jp.co.valvilio.lib.coroutine.inIO
import jp.co.valvilio.lib.logger.Logger

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withTimeout

import com.valvilio.tech.mobile.analytics.AnalyticsBase
import r10.one.auth.AuthSession
import r10.one.auth.InvalidSessionError
import r10.one.auth.LegacyCredential
import r10.one.auth.MediationRequiredError
import r10.one.auth.NetworkError
import r10.one.auth.reapCredential

private const val ID_SDK_TAG = "ID_SDK"

internal class SessionManagerImpl(
    private val context: Context,
    private val sessionProvider: AuthSessionProvider,
    private val loginState: LoginStateHolder,
    internal val activityStateProvider: ActivityStateProvider,
    private val cookieHelper: CookieHelper,
    private val trackingRepository: TrackingRepository,
    tokenContractFactory: ModelProvider,
    cookieContractFactory: ViewModelFactory,
) : SessionManager {
    /**
     * Completed only in init's finally block, so refresh and onSessionReady suspend until init has
     * been called and has ended, whether it succeeded or failed.
     */
    private val sessionReadyDeferred = CompletableDeferred<Unit>()
    /**
     * Serializes fetchRaeToken so that only one TokenFetchRunner run happens at a time; kotlinx
     * Mutex is not reentrant, so fetchRaeToken must not be reached again from inside that run.
     */
    private val loginMutex = Mutex()

    // Set while a login is running, completed when it ends
    private var loginJob: CompletableDeferred<Unit>? = null

    // Set while a refresh is running, completed when it ends
    private var loginDeferred: CompletableDeferred<Unit>? = null

    /**
     * The token and cookie providers are resolved once, when the instance is built, and are
     * nullable.
     */
    internal val apicExchangeProvider: TokenListener? =
        tokenContractFactory.get(GatewayAuthClient::class.java).createApiClient()
    internal val raeTokenProvider: TokenListener? =
        tokenContractFactory.get(AuthClient::class.java).createApiClient()
    internal val raCookieProvider: CookieStorage? =
        cookieContractFactory.get(CookieContract::class.java).primary
    internal val cookieProviders: Map<String, CookieStorage>? =
        cookieContractFactory.get(CookieContract::class.java).all

    internal fun getSessionProvider(): AuthSessionProvider = sessionProvider

    /**
     * Runs on the IO dispatcher and waits only for a running refresh, not for init or a running
     * login; only onSessionReady waits for all three.
     */
    override suspend fun fetchApicExchangeToken(): String? =
        inIO {
            runWhenSessionReady { ApicExchangeTokenFetcher.fetch(this@SessionManagerImpl) }
        }

    override suspend fun fetchRaCookie(serviceId: ServiceID): Cookie? =
        inIO {
            runWhenSessionReady { RaCookieFetcher.fetch(this@SessionManagerImpl, serviceId) }
        }

    override suspend fun fetchRbCookie(serviceId: ServiceID): Cookie? =
        inIO {
            runWhenSessionReady { RbCookieFetcher.fetch(this@SessionManagerImpl, serviceId) }
        }

    /**
     * Unlike the other fetchers, this waits on no deferred, only on the mutex, so init and login
     * can call it before their own deferreds are completed.
     */
    override suspend fun fetchRaeToken(): String? =
        loginMutex.withLock {
            inIO {
                TokenFetchRunner.run(this@SessionManagerImpl)
            }
        }

    override suspend fun fetchEasyId(): String? =
        inIO {
            runWhenSessionReady { EasyIdFetcher.fetch(this@SessionManagerImpl) }
        }

    override suspend fun fetchRzCookie(): Cookie? =
        inIO {
            // A new RzCookieFetcher is built on each call, bound to the session provider's scope.
            runWhenSessionReady { RzCookieFetcher(sessionProvider.scope, this@SessionManagerImpl).fetch() }
        }

    /**
     * Uses the given session, else the provider's current one. The PREFERRED_USERNAME claim wins,
     * and EMAIL is used when that claim is missing or not a String. Any exception yields null and
     * is logged; a null session also gives null.
     */
    override fun fetchUserId(localSession: AuthSession?): String? {
        return runCatching {
            val session = localSession ?: sessionProvider.session
            session?.getIdToken()?.payload?.get(IdTokenClaim.PREFERRED_USERNAME.toString())
                as? String
                ?: (
                    session?.getIdToken()?.payload?.get(
                        IdTokenClaim.EMAIL.toString(),
                    ) as? String
                )
        }.onSuccess {
            Logger.d(ID_SDK_TAG, "Fetched userId: $it")
        }.onFailure { e ->
            Logger.e(ID_SDK_TAG, "Failed to fetch userId: $e")
        }.getOrNull()
    }

    override suspend fun init() {
        Logger.d(ID_SDK_TAG, "Session initialization started")
        // Any failure while reaping is treated the same as having no credential.
        val credential = runCatching { reapCredential(context) }.getOrNull()
        // With no credential a silent SSO is tried; with one, createAuthUiRequest decides whether
        // UI may be shown.
        val sessionMediation =
            if (credential == null) {
                SessionMediation.silentSSO()
            } else {
                createAuthUiRequest()
            }
        Logger.d(ID_SDK_TAG, "Session initialization reap credential are: $credential")
        try {
            val sessionRequest =
                sessionProvider.sessionRequest.toSessionModel().apply {
                    setLegacyCredential(credential)
                }.build()
            val session = sessionProvider.requestSession(sessionMediation, sessionRequest)
            // If this throws, control goes to the catch below, so the user is marked logged out
            // unless the error is a NetworkError.
            fetchRaeToken()
            if (credential != null) {
                // If the credential's userId is "a" but the new session resolves to "b", the
                // previous user's auth cookies are cleared; two nulls compare as equal.
                if (fetchUserId(session) contentEquals credential.userId) {
                    //  userId remain not changed
                } else {
                    Logger.d(ID_SDK_TAG, "userId changed, clear cookies")
                    clearCookies()
                }
            }
            // Posted only after both the session request and the token fetch returned.
            loginState.isLogin.postValue(true)
            setAnalyticsUserId(session)
            Logger.d(ID_SDK_TAG, "Session initialization Success")
        } catch (e: Exception) {
            Logger.e(ID_SDK_TAG, "Session initialization failed: $e")
            // A credential was reaped but no usable session came of it, so its cookies are
            // dropped.
            if (credential != null) {
                Logger.d(ID_SDK_TAG, "Reap happened but session is not valid, clear cookies")
                clearCookies()
            }
            // A NetworkError leaves the login state and session untouched, so a later refresh can
            // still recover.
            if (e !is NetworkError) {
                loginState.isLogin.postValue(false)
                clearSession()
            }
        } finally {
            // Runs on success and failure alike, releasing every caller suspended in refresh,
            // onSessionReady or a fetcher.
            sessionReadyDeferred.complete(Unit)
            loginDeferred?.complete(Unit)
        }
    }

    /**
     * If invalidate throws, clearSession is skipped and the failure is only logged.
     */
    override suspend fun invalidateSession() {
        runCatching {
            sessionProvider.session?.invalidate()
            clearSession()
        }.onSuccess {
            Logger.d(ID_SDK_TAG, "Session invalidated successfully")
        }.onFailure { e ->
            Logger.e(ID_SDK_TAG, "Failed to invalidate session: $e")
        }
    }

    /**
     * Waits for init, for any refresh and for any login before checking.
     */
    override suspend fun isLoggedIn(): Boolean = inIO { onSessionReady { LoginStatusChecker(this@SessionManagerImpl).check() } }

    override suspend fun login(
        activity: FragmentActivity,
        callback: LoginCallback,
    ) {
        // A call made while an earlier login is still active returns at once, and its callback is
        // never invoked.
        if (loginJob == null || loginJob?.isActive == false) {
            // Waits for a running refresh first; loginJob is created only after that, so
            // onSessionReady callers that arrive earlier do not wait for this login.
            runWhenSessionReady {
                loginJob = CompletableDeferred()
                try {
                    val loginSession =
                        sessionProvider.requestSession(
                            SessionMediation(MediationPolicy.ALWAYS, activity, option = MediationOption.Default),
                        )
                    fetchRaeToken()
                    callback?.onSuccess()
                    loginState.isLogin.postValue(true)
                    // The open screens' view models hear the change through their LoginLocalBroadcast.
                    LocalBroadcastManager.getInstance(context).sendBroadcast(LoginLocalBroadcastSenderImpl().createIntent(true))
                    setAnalyticsUserId(loginSession)
                    Logger.d(ID_SDK_TAG, "Login success")
                } catch (e: Exception) {
                    Logger.e(ID_SDK_TAG, "Login failed: $e")
                    // The error is tracked before the callback hears of it; the event records only
                    // the exception's class name.
                    sendErrorTracking(e)
                    callback?.onError(e)
                    // Any failure, including a cancelled UI, clears the session even if the user
                    // was logged in before.
                    clearSession()
                } finally {
                    // Releases onSessionReady callers whether the login succeeded or failed.
                    loginJob?.complete(Unit)
                }
            }
        }
    }

    override suspend fun logout() {
        runCatching {
            sessionProvider.session?.logout()
            // Skipped if logout throws; the failure is then only logged.
            clearSession()
        }.onSuccess {
            Logger.d(ID_SDK_TAG, "Logout successful")
        }.onFailure { e ->
            Logger.e(ID_SDK_TAG, "Failed to logout: $e")
        }
    }

    /**
     * Clears the auth cookies and then the expired ones before the cookie sync.
     */
    private fun clearCookies() {
        cookieHelper.clearAuthCookies()
        cookieHelper.clearExpiredCookies()
        cookieHelper.syncCookie()
    }

    /**
     * Sends the logged-out state to analytics, loginState and local broadcast receivers, in that
     * order.
     */
    private fun clearSession() {
        AnalyticsBase.instance?.logout()
        loginState.isLogin.postValue(false)
        LocalBroadcastManager.getInstance(context).sendBroadcast(LoginLocalBroadcastSenderImpl().createIntent(false))
    }

    /**
     * Waits for init, then a refresh, then a login; each one completed earlier returns at once.
     */
    override suspend fun <T> onSessionReady(block: suspend () -> T): T {
        sessionReadyDeferred.await()
        loginDeferred?.await()
        loginJob?.await()
        return block()
    }

    @VisibleForTesting
    suspend fun createAuthUiRequest(): SessionMediation {
        val currentActivity =
            try {
                // Waits at most 5000 ms. After a timeout the activity is read once more without
                // waiting, any other exception gives null, and a result that is not a
                // FragmentActivity also becomes null.
                inIO { withTimeout(5000L) { activityStateProvider.currentActivity?.get() } }
            } catch (e: TimeoutCancellationException) {
                activityStateProvider.currentActivity?.get()
            } catch (e: Exception) {
                null
            } as? FragmentActivity
        // With an activity, UI may be shown when required; without one, mediation is NEVER, so no
        // UI is shown.
        return if (currentActivity != null) {
            SessionMediation(MediationPolicy.WHENEVER_REQUIRED, currentActivity, option = MediationOption.Default)
        } else {
            SessionMediation(MediationPolicy.NEVER, option = MediationOption.Default)
        }
    }

    /**
     * Waits only for a running refresh, and returns at once if none was ever started.
     */
    internal suspend fun <T> runWhenSessionReady(block: suspend () -> T): T {
        loginDeferred?.await()
        return block()
    }

    private suspend fun sendErrorTracking(e: Exception) {
        trackingRepository.sendTrackingCatching(e.errorTrackingParam())
    }

    /**
     * Waits for init, then publishes its own deferred so that fetchers arriving meanwhile wait for
     * this refresh.
     */
    override suspend fun refresh() {
        sessionReadyDeferred.await()
        val refreshDeferred = CompletableDeferred<Unit>()
        loginDeferred = refreshDeferred
        try {
            val refreshSession =
                sessionProvider.requestSession(
                    SessionMediation(MediationPolicy.NEVER),
                )
            // NEVER mediation means no UI is shown; failures land in the catch below.
            refreshSession.refresh()
            loginState.isLogin.postValue(true)
            Logger.d(ID_SDK_TAG, "Session Refresh Success")
        } catch (e: Exception) {
            Logger.e(ID_SDK_TAG, "Session refresh failed: $e")
            // Only an invalid session or a required mediation logs the user out; any other error
            // leaves the state as it was.
            when (e) {
                is InvalidSessionError,
                is MediationRequiredError,
                -> {
                    loginState.isLogin.postValue(false)
                    clearSession()
                }

                else -> {}
            }
        } finally {
            // Lets the fetchers waiting on this refresh resume, whatever the outcome.
            refreshDeferred.complete(Unit)
        }
    }

    /**
     * Logs analytics in with the SUBJECT claim; a missing or non-String claim, or any exception,
     * skips the call.
     */
    private fun setAnalyticsUserId(session: AuthSession) {
        runCatching {
            session.getIdToken().payload[IdTokenClaim.SUBJECT.toString()] as? String
        }.getOrNull()
            ?.let {
                AnalyticsBase.instance?.login(it)
            }
    }

    /** The tracking event of a failed login: the error's type. */
    private fun Exception.errorTrackingParam(): TrackingParam =
        trackingParam {
            eventType = EventType.Async
            page = "login_error"
            // For example, a NetworkError is tracked as "NetworkError" on the fixed page
            // "login_error".
            targetElement = this@errorTrackingParam::class.java.simpleName
        }
}

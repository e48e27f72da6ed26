/*
 * Implements the push client against the PNP service. Each public call hands its network work to
 * PushUtil.executeTask: the first lambda runs the request, the second receives its result and the
 * third receives any exception. Registration state is kept in two places. Preference keys hold the
 * hashed last registered token, user id, previous device id and an unregister flag, and
 * registrationModel holds the cached request parameters that the auto register and auto unregister
 * paths read back. createClient builds a fresh PnpClient for every request, pointed at the "rae"
 * or "apic" domain according to selectedClient. fetchAccessToken sets the memberType that "apic"
 * clients and the token requester carry.
 */
package com.valvilio.tech.mobile.push

import android.content.Context
import android.text.TextUtils
import android.util.Base64

import androidx.annotation.VisibleForTesting
import androidx.annotation.WorkerThread

import com.google.firebase.messaging.FirebaseMessaging
import com.valvilio.tech.mobile.push.api.PnpClient
import com.valvilio.tech.mobile.push.api.requester.TokenRequester
import com.valvilio.tech.mobile.push.model.FilterType
import com.valvilio.tech.mobile.push.model.GetPushedHistoryParam
import com.valvilio.tech.mobile.push.model.HistoryData
import com.valvilio.tech.mobile.push.model.MemberType
import com.valvilio.tech.mobile.push.model.PushAPIParameters
import com.valvilio.tech.mobile.push.model.RegisterDeviceParam
import com.valvilio.tech.mobile.push.model.RegistrationModel

import java.util.Date
import java.util.concurrent.Future

import okhttp3.OkHttpClient
import unnamed.ColorConverter

/**
 * The primary constructor takes FirebaseMessaging second. The public secondary constructor takes
 * the same values in another order and forwards them here.
 */
@Suppress("LongParameterList", "TooManyFunctions")
internal class RealPushClient @VisibleForTesting constructor(
    private val context: Context,
    firebaseMessaging: FirebaseMessaging,
    private val pnpClientId: String,
    private var pnpClientSecret: String,
    private var raeDomain: String,
    private var apicDomain: String,
    private val pushDeviceTarget: PushDeviceTarget,
    private val okHttpClient: OkHttpClient
) : PushClientBase() {

    /**
     * Only reorders the arguments, moving FirebaseMessaging from sixth to second place, and does
     * no work of its own.
     */
    constructor(
        context: Context,
        pnpClientId: String,
        pnpClientSecret: String,
        raeDomain: String,
        apicDomain: String,
        firebaseInstanceId: FirebaseMessaging,
        pushDeviceTarget: PushDeviceTarget,
        okHttpClient: OkHttpClient
    ) : this(
        context,
        firebaseInstanceId,
        pnpClientId,
        pnpClientSecret,
        raeDomain,
        apicDomain,
        pushDeviceTarget,
        okHttpClient
    )

    /**
     * Written only by fetchAccessToken. It holds either the caller's exchange token or "Basic "
     * followed by the encoded anonymous credentials, and is handed to TokenRequester.
     */
    private var exchangeToken: String? = null
    /**
     * Stays NON_MEMBER until fetchAccessToken receives a non-null exchange token. It decides the
     * member type of the token request and of every "apic" client.
     */
    private var memberType: MemberType = MemberType.NON_MEMBER
    /**
     * register raises this before its task starts and lowers it in both the success and error
     * callbacks, so it is true only while a registration is pending.
     */
    internal var isRegisterInProgress = false
    internal var isUnregisterInProgress = false
    /**
     * Any value other than "rae" selects the "apic" domain in createClient and
     * reInitializePnpCredentials. setSelectedClient stores it under "client_type", and init reads
     * it back from there.
     */
    internal var selectedClient = "rae"

    init {
        // initialize is called before anything below reads a cached value.
        initialize(context, firebaseMessaging, pnpClientId)
        fetchFcmToken()
        // A missing or blank stored value keeps the default "rae".
        if (isCacheExist("client_type")) {
            getString("client_type")?.takeIf { s -> s.isNotBlank() }
                ?.let { selectedClient = it }
        }

        fetchRpCookies(pushDeviceTarget)

        log.debug("Instantiated")
    }

    override fun setRegistrationRequestsOptimization(
        optimizeRegistrationRequests: Boolean
    ) {
        // registerCall reads this flag. When it is true and app notifications are disabled,
        // registration is refused and any existing registration is removed.
        isOptimizeRegistrationRequests = optimizeRegistrationRequests
        putBoolean("is_optimize_reg_requests", optimizeRegistrationRequests)
    }

    /**
     * Passes a null user id and null options to the full overload.
     */
    override fun register(
        token: String,
        listener: ((String) -> Unit)?,
        errorListener: ((Exception) -> Unit)?
    ) = register(token, null, null, listener, errorListener)

    /**
     * Passes a null user id to the full overload.
     */
    override fun register(
        token: String,
        options: Map<String, Any?>?,
        listener: ((String) -> Unit)?,
        errorListener: ((Exception) -> Unit)?
    ) = register(token, null, options, listener, errorListener)

    override fun register(
        token: String,
        userId: String?,
        options: Map<String, Any?>?,
        listener: ((String) -> Unit)?,
        errorListener: ((Exception) -> Unit)?
    ): Future<String> {
        log.debug("${Thread.currentThread()} : Registering device at PNP...")
        isRegisterInProgress = true
        return PushUtil.executeTask({
            // The parameters are cached before the network call, so even a failed registration
            // leaves them for tryToRegister to retry.
            cacheRequest(token, userId, options)
            registerCall(token, userId, options)
        }, { deviceId ->
            onRegisterSuccess(deviceId, userId)
            log.debug("${Thread.currentThread()} : Device has registered at PNP.")
            isRegisterInProgress = false
            listener?.invoke(deviceId)
        }, { ex ->
            handleException(ex, "Failed to register device at PNP.", errorListener)
            isRegisterInProgress = false
            // After a failure, a missing stored FCM token triggers a new fetch so that a later
            // attempt has a token to use.
            val currentFcm = getString("fcm.current_token")
            if (currentFcm.isNullOrBlank()) {
                fetchFcmToken()
            }
        })
    }

    override fun unregister(
        token: String,
        listener: (() -> Unit)?,
        errorListener: ((Exception) -> Unit)?
    ): Future<Void> {
        log.debug("${Thread.currentThread()} : Unregistering device from PNP...")
        isUnregisterInProgress = true
        // executeTask is typed with Void? so the task can return null. The resulting future is
        // then cast to Future<Void> to match the interface.
        return PushUtil.executeTask<Void?>({
            // Cached parameters are removed before the request. Once registrationModel is also
            // cleared on success, tryToRegister finds nothing to restore.
            CacheStore.deleteRegisterParamsFromCache(context)
            unregisterCall(token)
        }, {
            onUnregisterSuccess()
            // reset registration model upon unregister
            registrationModel = null
            log.debug("${Thread.currentThread()} : Unregistered from PNP.")
            isUnregisterInProgress = false
            listener?.invoke()
        }, { ex ->
            handleException(ex, "Failed to unregister from PNP.", errorListener)
            isUnregisterInProgress = false
        }) as Future<Void>
    }

    override fun isDeviceRegistered(): Boolean {
        val lastRegisteredFcm = getString("fcm.last_registered_token")

        // A missing or blank stored value means not registered. Otherwise the stored value must
        // equal getHash of the current fcmToken, so a changed FCM token reads as unregistered.
        return (!lastRegisteredFcm.isNullOrBlank() &&
                TextUtils.equals(getString("fcm.last_registered_token"), getHash(fcmToken)))
    }

    /**
     * Delegates with read set to true, bundling both listeners into a PushCallback.
     */
    override fun setRead(
        token: String,
        requestId: String?,
        pushType: String?,
        registerDateStart: Date?,
        registerDateEnd: Date?,
        listener: (() -> Unit)?,
        errorListener: ((Exception) -> Unit)?
    ) = setReadStatus(
        token, requestId, true, pushType, registerDateStart,
        registerDateEnd, PushCallback(listener, errorListener)
    )

    /**
     * Same as setRead but with read set to false.
     */
    override fun setUnread(
        token: String,
        requestId: String?,
        pushType: String?,
        registerDateStart: Date?,
        registerDateEnd: Date?,
        listener: (() -> Unit)?,
        errorListener: ((Exception) -> Unit)?
    ) = setReadStatus(
        token, requestId, false, pushType, registerDateStart,
        registerDateEnd, PushCallback(listener, errorListener)
    )

    /**
     * Leaves every filter null, so the builder receives no limit, page, push type or date range.
     */
    override fun getPushedHistory(
        token: String,
        listener: ((List<HistoryData>) -> Unit)?,
        errorListener: ((Exception) -> Unit)?
    ) = getPushedHistory(token, null, null, null, null, null, listener, errorListener)

    override fun getPushedHistory(
        token: String,
        limit: Int?,
        page: Int?,
        pushType: String?,
        registerDateStart: Date?,
        registerDateEnd: Date?,
        listener: ((List<HistoryData>) -> Unit)?,
        errorListener: ((Exception) -> Unit)?
    ): Future<List<HistoryData>> = PushUtil.executeTask({
        // Builds a new client that sends the user id saved by the last successful registration.
        // Only historyData from the response reaches the listener.
        createClient(
            okHttpClient, fcmToken,
            token, getString("fcm.last_registered_user_id")
        ).getPushedHistory(
            GetPushedHistoryParam
                .builder()
                .limit(limit)
                .page(page)
                .pushType(pushType)
                .registerDateStart(registerDateStart)
                .registerDateEnd(registerDateEnd)
                .build()
        ).historyData
    }, { historyData ->
        log.debug("Successfully fetched pushed history.")
        listener?.invoke(historyData)
    }, { ex ->
        handleException(ex, "Failed to fetch pushed history.", errorListener)
    })

    override fun getDenyType(
        token: String,
        listener: ((Map<String, FilterType>?) -> Unit)?,
        errorListener: ((Exception) -> Unit)?
    ) = PushUtil.executeTask({
        log.debug("Getting deny types.")
        // Passes on the pushTypes map of the deny type response, which the listener's type allows
        // to be null.
        createClient(
            okHttpClient, fcmToken,
            token, getString("fcm.last_registered_user_id")
        ).denyType.pushTypes
    }, { denyTypes ->
        log.debug("Successfully get deny types.")
        listener?.invoke(denyTypes)
    }, { ex ->
        handleException(ex, "Failed to get deny types.", errorListener)
    })

    override fun setDenyType(
        token: String,
        pushFilter: Map<String, FilterType>?,
        listener: (() -> Unit)?,
        errorListener: ((Exception) -> Unit)?
    ): Future<Void> = PushUtil.executeTask<Void?>(
        {
            log.debug("Setting deny types.")
            // A null filter is sent as an empty map.
            createClient(
                okHttpClient, fcmToken, token,
                getString("fcm.last_registered_user_id")
            ).setDenyType(pushFilter.orEmpty())
            // Returns null because there is no result, and the success lambda ignores its
            // argument.
            null
        },
        {
            log.debug("Successfully set deny types.")
            listener?.invoke()
        },
        { ex ->
            handleException(ex, "Failed to set deny types.", errorListener)
        }
    ) as Future<Void>

    override fun getUnreadCount(
        token: String,
        listener: ((Int?) -> Unit)?,
        errorListener: ((Exception) -> Unit)?
    ) = getUnreadCount(token, null, listener, errorListener)

    override fun getUnreadCount(
        token: String,
        pushType: String?,
        listener: ((Int?) -> Unit)?,
        errorListener: ((Exception) -> Unit)?
    ): Future<Int?> = PushUtil.executeTask({
        log.debug("Fetching unread count.")
        // A null pushType is passed through to unreadCount unchanged.
        createClient(
            okHttpClient, fcmToken,
            token, getString("fcm.last_registered_user_id")
        ).unreadCount(pushType).unreadCount
    }, { unreadCount ->
        log.debug("Successfully fetched unread count.")
        listener?.invoke(unreadCount)
    }, { ex ->
        handleException(ex, "Failed to fetch unread count.", errorListener)
    })

    @WorkerThread
    private fun registerCall(
        accessToken: String?,
        userId: String?,
        options: Map<String, Any?>?
    ): String {
        // The token is read once, so the checks, the request and the return value all use the same
        // token.
        val fcm = fcmToken
        val lastRegisteredFcm = getString("fcm.last_registered_token")
        // Applies only when optimization is on and notifications are off. An existing registration
        // is removed in the background through tryToUnregister, using the cached access token.
        if (isOptimizeRegistrationRequests && !areAppNotificationsEnabled()) {
            if (isDeviceRegistered(userId, fcm, lastRegisteredFcm)) {
                tryToUnregister()
            }
            // The throw sends control to the caller's error lambda, so register and tryToRegister
            // report failure even after the unregister.
            throw IllegalStateException("App Notifications are blocked from Settings.")
        }

        // Returns the token without any network request when the base class check considers this
        // user and token already registered.
        if (isDeviceRegistered(userId, fcm, lastRegisteredFcm)) {
            log.debug(
                "${Thread.currentThread()} : Device is already registered, " +
                        "so no further action is required"
            )
            return fcm
        }

        val regDevicev2ParamBuilder = RegisterDeviceParam.builder()

        // The options JSON combines the caller's options with the value stored under
        // "rat.last_registered_rp_cookie".
        val jsonOptions = pushDeviceTarget
            .getJsonStringFromOptions(options, getString("rat.last_registered_rp_cookie"))
        regDevicev2ParamBuilder.options(jsonOptions)

        // A previous device id is sent only when a prior registration was recorded. It is derived
        // from that stored value by getPreviousId.
        if (lastRegisteredFcm != null) {
            regDevicev2ParamBuilder.previousDeviceId(getPreviousId(lastRegisteredFcm))
        }

        // The response is not read. Success here means only that no exception was thrown.
        createClient(okHttpClient, fcm, accessToken, userId)
            .registerDevice(regDevicev2ParamBuilder.build())
        log.debug("Proceed to call register API...")

        return fcm
    }

    private fun onRegisterSuccess(fcmToken: String, userIdentifier: String?) {
        // Records the hashed token that later registration checks compare against, the derived
        // previous device id, and the user id that later requests send.
        putString("fcm.last_registered_token", ColorConverter.hash(fcmToken))
        putString("fcm.previous_device_id", previousDeviceId(fcmToken))
        putBoolean("rat.is_hash_enabled", true)
        putString("fcm.last_registered_user_id", userIdentifier)
    }

    @WorkerThread
    private fun unregisterCall(accessToken: String?): Void? {
        val fcm = fcmToken
        // When no token is stored and no unregister has ever completed, getRegisteredFcm returns
        // the hash of the current token, which makes the comparison below pass.
        val lastRegisteredFcm = getRegisteredFcm(getString("fcm.last_registered_token"), fcm)
        // The API is called only when the current token's hash matches the recorded one; otherwise
        // the call just logs and succeeds.
        if (TextUtils.equals(getHash(fcm), lastRegisteredFcm)) {
            log.debug("Unregistering FCM token " + fcm.toString())
            createClient(okHttpClient, fcm, accessToken, null).unregisterDevice()
        } else {
            log.debug("Not registered")
        }
        // Returns null so the task matches the Void? type of its callers.
        return null
    }

    private fun onUnregisterSuccess() {
        putString("fcm.last_registered_token", null)
        putString("fcm.last_registered_user_id", null)
        putString("fcm.previous_device_id", null)
        putBoolean("rat.is_hash_enabled", true)
        // Marks that an unregister has completed, so getRegisteredFcm stops treating a missing
        // stored token as an unknown state.
        putString("fcm.did_unregister_once", "yes")
    }

    private fun areRegisterParamsInCache(): Boolean {
        log.debug("${Thread.currentThread()} : RegisterParamsInCache: $registrationModel")
        // Loads the model from the cache only when none is held in memory. A held model is
        // returned without reading the cache.
        if (registrationModel == null) {
            // try to get from cache
            registrationModel = CacheStore.readRegisterParamsFromCache(context)
        }
        log.debug("${Thread.currentThread()} : RegisterParamsInCache: $registrationModel")

        return registrationModel != null
    }

    @WorkerThread
    private fun cacheRequest(
        accessToken: String?,
        userId: String?,
        options: Map<String, Any?>?
    ) {
        log.debug(
            "${Thread.currentThread()} : cacheRequest() called with: accessToken = $accessToken, " +
                    "userId = $userId, options = $options "
        )
        log.debug("registrationModel = $registrationModel")
        // Replaces any earlier model with the current credentials and fcmToken. The stored copy is
        // then overwritten as well.
        registrationModel =
            RegistrationModel(
                accessToken, pnpClientId, pnpClientSecret, userId, fcmToken, options
            )
        log.debug("registrationModel = $registrationModel")
        registrationModel?.let {
            CacheStore.writeRegisterParamsIntoCache(context, it)
        }
    }

    internal fun updateRegisterParamsInCache(accessToken: String) {
        // Clearing the in-memory model makes the next areRegisterParamsInCache reload it from the
        // cache with the new access token.
        registrationModel = null
        CacheStore.updateRegisterParamsInCache(context, accessToken)
    }

    /**
     * Does nothing when no parameters are held or cached. It leaves the cached parameters in
     * place, so a later tryToRegister can register again with them.
     */
    internal fun tryToUnregister(listener: ((Boolean, Exception?) -> Unit)? = null) {
        if (!areRegisterParamsInCache()) {
            return
        }
        val model = registrationModel ?: return
        log.debug("${Thread.currentThread()} : Trying to Auto Unregister...")

        PushUtil.executeTask({
            // Uses the access token saved with the cached parameters, not a fresh one.
            unregisterCall(model.accessToken)
        }, {
            PushAnalytics.trackDeviceOptInOutEvent(
                "_rem_push_auto_unregister",
                fcmToken, pnpClientId
            )
            // Clears the stored registration only after the analytics event has been sent with the
            // still-current token.
            onUnregisterSuccess()
            listener?.invoke(true, null)
            log.debug("Auto unregister succeed.")
        }, { ex ->
            log.error(ex, "Auto unregister failed.")
            listener?.invoke(false, ex)
        })
    }

    /**
     * Returns without calling the listener when nothing is cached. On success the listener fires
     * only after the push type lookup has finished.
     */
    internal fun tryToRegister(listener: (Boolean, Exception?) -> Unit) {
        if (!areRegisterParamsInCache()) {
            return
        }
        val model = registrationModel ?: return
        log.debug("${Thread.currentThread()} : Trying to Auto Register...")

        PushUtil.executeTask({
            // Reuses the same checks as a manual register, so it may return early if already
            // registered, or throw if notifications are blocked.
            registerCall(
                model.accessToken, model.userIdentifier,
                model.options
            )
        }, { fcm ->
            onRegisterSuccess(fcm, model.userIdentifier)
            // Chains a second request whose result only feeds the analytics event.
            getPushTypeAndTrackAutoReg(model.accessToken, listener)
        }, { ex ->
            log.error(ex, "Auto register failed.")
            // Mirrors register's error path: a missing FCM token is fetched again before the
            // failure is reported.
            val fcm = getString("fcm.current_token")
            if (fcm.isNullOrBlank()) {
                fetchFcmToken()
            }
            listener(false, ex)
        })
    }

    private fun getPushTypeAndTrackAutoReg(
        accessToken: String?,
        listener: (Boolean, Exception?) -> Unit
    ) {
        // Reads the "pushtype" field from the JSON of the deny type response.
        PushUtil.executeTask({
            createClient(
                okHttpClient, fcmToken,
                accessToken, getString("fcm.last_registered_user_id")
            ).denyType.getJson().getString("pushtype")
        }, { pushtype ->
            trackPushAutoRegister(pushtype, listener)
        }, {
            // Registration has already succeeded at this point, so a failed lookup still tracks
            // the event, with an empty push type.
            trackPushAutoRegister("", listener)
        })
    }

    private fun trackPushAutoRegister(
        pushType: String,
        listener: (Boolean, Exception?) -> Unit
    ) {
        PushAnalytics.trackDeviceOptInOutEvent(
            "_rem_push_auto_register",
            fcmToken, pnpClientId, pushType
        )
        log.debug("Auto registered, pushtype sent with event = $pushType")
        // Always reports success, because it is reached only after registration has succeeded.
        listener.invoke(true, null)
    }

    /**
     * For example, with no stored token and "fcm.did_unregister_once" never written, the result is
     * getHash of currFcm. Once the flag is "yes", a null stored token stays null.
     */
    private fun getRegisteredFcm(fcmToken: String?, currFcm: String?): String? {
        var lastRegisteredFcm = fcmToken
        try {
            if (getString("fcm.did_unregister_once") == null && lastRegisteredFcm == null) {
                log.debug("Current registration state is unknown: forcing un-registration")
                lastRegisteredFcm = currFcm?.let { getHash(it) }
            }
        } catch (ex: ClassCastException) {
            val didUnreg = getBoolean("fcm.did_unregister_once")
            if (!didUnreg && lastRegisteredFcm == null) {
                log.debug("Current registration state is unknown: forcing un-registration")
                lastRegisteredFcm = currFcm?.let { getHash(it) }
            }
        }
        return lastRegisteredFcm
    }

    private fun setReadStatus(
        accessToken: String,
        requestId: String?,
        read: Boolean,
        pushType: String?,
        registerDateStart: Date?,
        registerDateEnd: Date?,
        callback: PushCallback
    ): Future<Void> = PushUtil.executeTask<Void?>(
        {
            log.debug("Setting history status for $requestId to ${if (read) "read" else "unread"}")
            val apiClient = createClient(
                okHttpClient, fcmToken, accessToken,
                getString("fcm.last_registered_user_id")
            )
            // Only the API method differs between read and unread; the filters are the same for
            // both.
            if (read) {
                apiClient.setHistoryStatusRead(
                    requestId,
                    pushType,
                    registerDateStart,
                    registerDateEnd
                )
            } else {
                apiClient.setHistoryStatusUnread(
                    requestId,
                    pushType,
                    registerDateStart,
                    registerDateEnd
                )
            }
            // Returns null for the Void? task type.
            null
        },
        {
            log.debug("Successfully set history status.")
            callback.successListener?.invoke()
        },
        { ex ->
            handleException(ex, "Failed to set history status.", callback.errorListener)
        }
    ) as Future<Void>

    private fun handleException(
        ex: Exception,
        message: String,
        listener: ((Exception) -> Unit)?
    ) {
        log.error(ex, message)
        // The global error callback receives a PnpException that wraps the original with the
        // message, while the caller's listener receives the raw exception.
        val exception = PushManager.PnpException(message, ex)
        PushManager.errorCallback?.invoke(exception)
        listener?.invoke(ex)
    }

    /**
     * Persists the choice, so the next instance restores it in init.
     */
    fun setSelectedClient(client: String) {
        this.selectedClient = client
        putString("client_type", client)
    }

    private fun createClient(
        okHttpClient: OkHttpClient,
        fcmToken: String?,
        accessToken: String?,
        memberId: String?
    ): PnpClient {
        // Both branches share every setting except domain and client type. Only the "apic" branch
        // sets memberType, taken from the value fetchAccessToken last stored.
        val client =
            if (selectedClient == "rae") PnpClient
                .builder()
                .okHttpClient(okHttpClient)
                .domain(raeDomain)
                .clientId(pnpClientId)
                .clientSecret(pnpClientSecret)
                .deviceId(fcmToken)
                .accessToken(accessToken)
                .userId(memberId)
                .clientType("rae")
                .build()
            else PnpClient
                .builder()
                .okHttpClient(okHttpClient)
                .domain(apicDomain)
                .clientId(pnpClientId)
                .clientSecret(pnpClientSecret)
                .deviceId(fcmToken)
                .accessToken(accessToken)
                .userId(memberId)
                .clientType("apic")
                .memberType(memberType)
                .build()
        return client
    }

    /**
     * Only the domain of the currently selected client changes, and the other domain keeps its old
     * value. The client id is fixed at construction.
     */
    override fun reInitializePnpCredentials(pnpClientSecret: String, domain: String) {
        this.pnpClientSecret = pnpClientSecret
        if (selectedClient == "rae")
            this.raeDomain = domain
        else
            this.apicDomain = domain
    }

    internal fun fetchAccessToken(
        pushAPIParameters: PushAPIParameters,
        listener: ((String) -> Unit)?,
        errorListener: ((Exception) -> Unit)?
    ): Future<String> {
        exchangeToken = pushAPIParameters.exchangeToken
        // With no exchange token the caller is treated as a non-member, and "Basic " plus the
        // encoded "clientId:clientSecret" is used in its place.
        if (exchangeToken == null) {
            memberType = MemberType.NON_MEMBER
            exchangeToken =
                "Basic " + getAnonymousToken(
                    pushAPIParameters.clientId,
                    pushAPIParameters.clientSecret
                )
        } else {
            memberType = MemberType.MEMBER
        }

        return PushUtil.executeTask({
            val requester: TokenRequester =
                createRequester(
                    exchangeToken,
                    memberType
                )
            val token = requester.accessToken
            // Non-member tokens get a "Bearer " prefix here, while member tokens are returned
            // exactly as received.
            if (memberType != MemberType.MEMBER)
                "Bearer " + token
            else
                token
        }, { accessToken ->
            log.debug("Successfully fetch access token.")
            listener?.invoke(accessToken)
        }, { ex ->
            handleException(
                ex,
                "Failed to fetch access token.",
                errorListener
            )
        })
    }

    /**
     * Always uses apicDomain, whatever selectedClient is set to.
     */
    private fun createRequester(
        exchangeToken: String?,
        memberType: MemberType
    ): TokenRequester =
        TokenRequester.builder()
            .okHttpClient(okHttpClient)
            .domain(apicDomain)
            .exchangeToken(exchangeToken)
            .memberType(memberType)
            .build()

    private fun getAnonymousToken(clientId: String?, clientSecret: String?): String {
        // For example, clientId "id" and clientSecret "secret" join as "id:secret". A null value
        // is written as the text "null" by the string template.
        val authToken = "$clientId:$clientSecret"
        // The flags give the standard padded alphabet with no line breaks.
        return Base64.encodeToString(
            ColorConverter.toBytes(authToken),
            Base64.NO_WRAP,
        )
    }
}

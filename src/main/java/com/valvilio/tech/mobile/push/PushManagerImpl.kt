package com.valvilio.tech.mobile.push

import android.content.Context
import androidx.annotation.VisibleForTesting
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import com.google.firebase.messaging.FirebaseMessaging
import com.valvilio.tech.mobile.push.model.FilterType
import com.valvilio.tech.mobile.push.model.HistoryData
import com.valvilio.tech.mobile.push.model.PushAPIParameters
import java.util.Date
import java.util.concurrent.Future
import okhttp3.OkHttpClient

/**
 * Thin layer over RealPushClient. Every token-based call gets its error listener wrapped so that
 * an invalid-token error fetches a fresh token and repeats the same call with the same arguments.
 * Any other error reaches the caller's errorListener unchanged.
 */
class PushManagerImpl @VisibleForTesting
constructor(
    context: Context,
    pnpClientId: String,
    pnpClientSecret: String,
    raeDomain: String,
    apicDomain: String,
    firebaseMessaging: FirebaseMessaging,
    pushDeviceTarget: PushDeviceTarget,
    okHttpClient: OkHttpClient
) : PushManager() {

    private val realClient: RealPushClient = RealPushClient(
        context, pnpClientId, pnpClientSecret,
        raeDomain, apicDomain, firebaseMessaging, pushDeviceTarget, okHttpClient
    )

    // Defaults to API-C until enableAPI changes it.
    private var apiType = PushManagerAPIType.PushManagerAPITypeAPIC

    // A null mockTarget gets a real PushDeviceTarget. Each instance built here gets its own new
    // OkHttpClient.
    constructor(
        context: Context,
        pnpClientId: String,
        pnpClientSecret: String,
        raeDomain: String,
        apicDomain: String,
        mockTarget: PushDeviceTarget?
    )
            : this(
        context, pnpClientId, pnpClientSecret, raeDomain, apicDomain,
        firebaseMessaging(context),
        mockTarget ?: PushDeviceTarget(context),
        OkHttpClient.Builder().build()
    )

    override fun getPushedHistory(
        token: String,
        listener: ((List<HistoryData>) -> Unit)?,
        errorListener: ((Exception) -> Unit)?
    ): Future<List<HistoryData>> =
        realClient.getPushedHistory(
            token, null, null,
            null, null, null, listener, {
                // This retry goes through the full getPushedHistory overload with every filter
                // null, so it sends the same request as this one. The retried call wraps its own
                // error handler, so another token error asks for a new token again.
                if (it != null) checkAccessTokenValidityError(it, {
                    it?.let {
                        getPushedHistory(
                            token = it,
                            limit = null,
                            page = null,
                            pushType = null,
                            registerDateStart = null,
                            registerDateEnd = null,
                            listener = listener,
                            errorListener = errorListener
                        )
                    }
                }, errorListener)
            }

        )

    override fun getUnreadCount(
        token: String,
        listener: ((Int?) -> Unit)?,
        errorListener: ((Exception) -> Unit)?
    ): Future<Int?> =
        realClient.getUnreadCount(token, listener, {
            if (it != null)
                checkAccessTokenValidityError(it, {
                    it?.let {
                        getUnreadCount(

                            token = it,
                            listener = listener,
                            errorListener = errorListener
                        )
                    }
                }, errorListener)
        })

    // Unlike the other overloads, the wrapped handler here does no null check before calling the
    // token check.
    override fun register(
        token: String,
        listener: ((String) -> Unit)?,
        errorListener: ((Exception) -> Unit)?
    ): Future<String> =
        realClient.register(
            token, listener,
            errorListener
                = {
                checkAccessTokenValidityError(it, {
                    it?.let {
                        register(

                            token = it,
                            listener = listener,
                            errorListener = errorListener
                        )
                    }
                }, errorListener)
            }
        )

    override fun getPushedHistory(
        token: String,
        limit: Int?,
        page: Int?,
        pushType: String?,
        registerDateStart: Date?,
        registerDateEnd: Date?,
        listener: ((List<HistoryData>) -> Unit)?,
        errorListener: ((Exception) -> Unit)?
    ): Future<List<HistoryData>> =
        realClient.getPushedHistory(
            token, limit, page,
            pushType, registerDateStart, registerDateEnd, listener, {
                if (it != null) checkAccessTokenValidityError(it, {
                    it?.let {
                        getPushedHistory(

                            token = it,
                            limit = limit,
                            page = page,
                            registerDateStart = registerDateStart,
                            registerDateEnd = registerDateEnd,
                            pushType = pushType,
                            listener = listener,
                            errorListener = errorListener
                        )
                    }
                }, errorListener)
            }
        )

    override fun getUnreadCount(
        token: String,
        pushType: String?,
        listener: ((Int?) -> Unit)?,
        errorListener: ((Exception) -> Unit)?
    ): Future<Int?> =
        realClient.getUnreadCount(token, pushType, listener, {
            if (it != null) {
                checkAccessTokenValidityError(it, {
                    it?.let {

                        // The token is passed positionally here, but the call still resolves to
                        // the overload that takes pushType.
                        getUnreadCount(

                            it,
                            pushType = pushType,
                            listener = listener,
                            errorListener = errorListener
                        )
                    }
                }, errorListener)
            }
        })

    override fun register(
        token: String,
        options: Map<String, Any?>?,
        listener: ((String) -> Unit)?,
        errorListener: ((Exception) -> Unit)?
    ): Future<String> =
        realClient.register(token,options, listener,
            { if (it != null) {
                checkAccessTokenValidityError(it, {
                    it?.let {
                        register(

                            token = it,
                            options = options,
                            listener = listener,
                            errorListener = errorListener
                        )
                    }
                }, errorListener)
            }
            }
        )

    override fun register(
        token: String,
        userId: String?,
        options: Map<String, Any?>?,
        listener: ((String) -> Unit)?,
        errorListener: ((Exception) -> Unit)?
    ): Future<String> {
        log.debug("Registering for push notifications")
        return realClient.register(
            token, userId, options, listener,
            errorListener
                = {
                if (it != null) {
                    checkAccessTokenValidityError(it, {
                        it?.let {
                            register(

                                token = it,
                                userId = userId,
                                options = options,
                                listener = listener,
                                errorListener = errorListener
                            )
                        }
                    }, errorListener)
                }
            }
        )
    }

    // Decides whether a failure is an expired-token error that can be retried. The message is
    // split on commas: the first field must contain "access token" and the second "invalid_token".
    // For example, "invalid access token,invalid_token" asks accessTokenRetryCallback for a new
    // token, while "timeout,500" goes to errorListener. A null message invokes neither callback.
    private fun checkAccessTokenValidityError(
        exception: Exception,
        completionBlock: (String?) -> Unit,
        errorListener: ((Exception) -> Unit)? = null
    ) {
        val response = exception.message
        response?.let {
            val errValues = response.split(",").toTypedArray()
            val errDesc: String = errValues[0]
            val errCode: String = errValues.getOrElse(1) { "" }

            // On a match, errorListener is not called. The caller only hears back through
            // completionBlock, and only if accessTokenRetryCallback is set.
            if (errDesc.contains(ERROR_DESCRIPTION_KEYWORD) && errCode.contains(ERROR_CODE)) {
                accessTokenRetryCallback?.onRetryAccessToken(completionBlock)
            } else {
                errorListener?.invoke(exception)
            }
        }

    }

    internal fun tryToRegister() {
        realClient.tryToRegister { isRegistered, ex ->
            when {
                isRegistered -> {
                    log.debug("${Thread.currentThread()} : syncOptInOptOut : Auto Registered")
                    autoRegistrationCallback?.onAutoRegisterOrUnRegister(true)
                }

                // No errorListener is passed here, so a non-token failure of auto-registration is
                // dropped. Only a token error leads to a retry.
                ex != null -> checkAccessTokenValidityError(ex, {
                    // A null token from the retry callback ends the attempt without retrying.
                    it?.let {
                        // The new token is written to the cache before retrying, because
                        // tryToRegister takes no token and reads its parameters from there.
                        realClient.updateRegisterParamsInCache(accessToken = it)
                        log.error(ex, "Retrying Auto register ...")
                        tryToRegister()
                    }
                })
            }

        }
    }

    internal fun tryToUnregister() {
        realClient.tryToUnregister { isUnRegistered, ex ->
            when {
                isUnRegistered -> {
                    log.debug("${Thread.currentThread()} : syncOptInOptOut : Auto Unregistered")
                    autoRegistrationCallback?.onAutoRegisterOrUnRegister(false)
                }

                ex != null -> checkAccessTokenValidityError(ex, {
                    it?.let {
                        // Same order as in tryToRegister: cache the new token first, then retry.
                        realClient.updateRegisterParamsInCache(it)
                        log.error(ex, "Retrying Auto unregister ...")
                        tryToUnregister()
                    }
                })

            }

        }
    }

    @Deprecated(
        "As RAE will be shutdown soon, SDK will support only API-C client",
        ReplaceWith(""),
        DeprecationLevel.WARNING
    )
    // The type is stored so enabledAPI can report it. The client is switched using the lowercase
    // key for that type.
    override fun enableAPI(apiType: PushManagerAPIType) {
        this.apiType = apiType
        val type = when (apiType) {
            PushManagerAPIType.PushManagerAPITypeAPIC -> "apic"
            PushManagerAPIType.PushManagerAPITypeRAE -> "rae"
        }
        realClient.setSelectedClient(type)
    }

    @Deprecated(
        "As RAE will be shutdown soon, SDK will support only API-C client",
        ReplaceWith(""),
        DeprecationLevel.WARNING
    )
    override fun enabledAPI(): PushManagerAPIType {
        return this.apiType
    }

    // No token retry wrapper here, because this call is what produces a token. Failures go
    // straight to failureCompletionListener.
    override fun fetchAccessTokenWithParameters(
        pushAPIParameters: PushAPIParameters,
        successCompletionListener: (String) -> Unit,
        failureCompletionListener: (e: Exception) -> Unit
    ): Future<String> {
        return realClient.fetchAccessToken(
            pushAPIParameters,
            successCompletionListener,
            failureCompletionListener
        )
    }

    override fun getDenyType(
        token: String,
        listener: ((Map<String, FilterType>?) -> Unit)?,
        errorListener: ((Exception) -> Unit)?
    ): Future<Map<String, FilterType>?> =
        realClient.getDenyType(token, listener, {
            if (it != null) {
                checkAccessTokenValidityError(it, {
                    it?.let {
                        getDenyType(
                            token = it,
                            listener = listener,
                            errorListener = errorListener
                        )
                    }
                }, errorListener)
            }
        })


    override fun isDeviceRegistered(): Boolean = realClient.isDeviceRegistered()

    override fun reInitializePnpCredentials(pnpClientSecret: String, domain: String) =
        realClient.reInitializePnpCredentials(pnpClientSecret, domain)

    override fun setDenyType(
        token: String,
        pushFilter: Map<String, FilterType>?,
        listener: (() -> Unit)?,
        errorListener: ((Exception) -> Unit)?
    ): Future<Void> =
        realClient.setDenyType(token, pushFilter, listener, {
            if (it != null) {
                checkAccessTokenValidityError(it, {
                    it?.let {
                        setDenyType(
                            token = it,
                            pushFilter = pushFilter,
                            listener = listener,
                            errorListener = errorListener
                        )
                    }
                }, errorListener)
            }
        })

    override fun setRead(
        token: String,
        requestId: String?,
        pushType: String?,
        registerDateStart: Date?,
        registerDateEnd: Date?,
        listener: (() -> Unit)?,
        errorListener: ((Exception) -> Unit)?
    ): Future<Void> =
        realClient.setRead(
            token, requestId, pushType, registerDateStart, registerDateEnd, listener, {
                if (it != null) {
                    checkAccessTokenValidityError(it, {
                        it?.let {
                            setRead(
                                token = it,
                                requestId = requestId, pushType = pushType,
                                registerDateStart = registerDateStart, registerDateEnd = registerDateEnd,
                                listener = listener,
                                errorListener = errorListener
                            )
                        }
                    }, errorListener)
                }
            }
        )

    override fun setRegistrationRequestsOptimization(optimizeRegistrationRequests: Boolean) =
        realClient.setRegistrationRequestsOptimization(optimizeRegistrationRequests)

    override fun setUnread(
        token: String,
        requestId: String?,
        pushType: String?,
        registerDateStart: Date?,
        registerDateEnd: Date?,
        listener: (() -> Unit)?,
        errorListener: ((Exception) -> Unit)?
    ): Future<Void> =
        realClient.setUnread(
            token,
            requestId,
            pushType,
            registerDateStart,
            registerDateEnd,
            listener,
            {
                if (it != null) {
                    checkAccessTokenValidityError(it, {
                        it?.let {
                            // requestId is passed positionally after the named token. This
                            // compiles only because requestId is also the second parameter of
                            // setUnread.
                            setUnread(
                                token = it,
                                requestId, pushType = pushType,
                                registerDateStart = registerDateStart, registerDateEnd = registerDateEnd,
                                listener = listener,
                                errorListener = errorListener
                            )
                        }
                    }, errorListener)
                }
            }
        )

    // Acts only when registration optimization is on. It registers when app notifications are
    // enabled and unregisters when they are disabled. The in-progress and registered checks stop a
    // duplicate request while one is pending, and stop a request that would not change the state.
    override fun syncOptInOptOut() {
        if (realClient.isOptimizeRegistrationRequests) {
            log.debug("${Thread.currentThread()} : syncOptInOptOut() called...")
            if (realClient.areAppNotificationsEnabled()) {
                if (!realClient.isRegisterInProgress
                    && !isDeviceRegistered()
                ) {
                    tryToRegister()
                }
            } else {
                if (!realClient.isUnregisterInProgress
                    && isDeviceRegistered()
                ) {
                    tryToUnregister()
                }
            }

        }
    }

    override fun unregister(
        token: String,
        listener: (() -> Unit)?,
        errorListener: ((Exception) -> Unit)?
    ): Future<Void> {
        log.debug("Un-registering for push notifications")
        return realClient.unregister(
            token, listener,
            errorListener
                = {
                if (it != null) {
                    checkAccessTokenValidityError(it, {
                        it?.let {
                            unregister(
                                token = it,
                                listener = listener,
                                errorListener = errorListener
                            )
                        }
                    }, errorListener)
                }
            }
        )
    }

    companion object {
        private const val ERROR_DESCRIPTION_KEYWORD = "access token"
        private const val ERROR_CODE = "invalid_token"
        /**
         * Mutable so tests can pick a different app name and avoid colliding with an app left over
         * from an earlier test.
         */
        @VisibleForTesting
        internal var firebaseAppName="RAKUTEN_PUSH_SDK"

        /**
         * Builds the FirebaseMessaging used by the secondary constructor. When another Firebase
         * app already exists, its options are copied into an app named firebaseAppName, so the
         * existing default app is left untouched.
         */
        private fun firebaseMessaging(context: Context): FirebaseMessaging {
            val builder = FirebaseOptions.Builder()
            val instance =
                if (FirebaseApp.getApps(context)
                        .isEmpty()
                ) { // no Firebase app yet: initialise the default one
                    builder.setApplicationId(context.packageName).setApiKey("none")
                    FirebaseApp.initializeApp(context, builder.build())
                } else {
                    // copy the existing app's options into a separately named app
                    with(FirebaseApp.getApps(context)[0].options) {
                        builder.setApplicationId(applicationId).setProjectId(projectId)
                            .setApiKey(apiKey).setGcmSenderId(gcmSenderId)
                    }
                    // FirebaseApp rejects a second app with the same name in one process, so this
                    // branch depends on firebaseAppName not already being initialized.
                    FirebaseApp.initializeApp(context, builder.build(), firebaseAppName)
                }

            // Falls back to the default app's FirebaseMessaging when the new app yields none.
            return (instance.get(FirebaseMessaging::class.java)
                ?: FirebaseMessaging.getInstance()) as FirebaseMessaging
        }
    }
}

/*
 * Holds the shared state and helpers that push clients build on. The state is a private
 * SharedPreferences store keyed by the CacheKey constants, an FCM token cache, optional token
 * hashing and local checks of registration status. Subclasses supply the server-facing operations
 * as abstract methods that return Futures. initialize must run before anything else, because
 * context, pnpCache, firebaseMessaging and pnpClientId are lateinit and every cache helper reads
 * pnpCache. fetchFcmToken writes CURRENT_FCM_TOKEN, fcmToken reads it back, and fetchRpCookies
 * uses it with isDeviceRegistered to decide whether to call register again.
 */
package com.valvilio.tech.mobile.push

import android.content.Context
import android.content.SharedPreferences
import android.text.TextUtils
import android.util.Base64
import androidx.core.app.NotificationManagerCompat
import com.google.firebase.messaging.FirebaseMessaging
import com.valvilio.tech.mobile.push.model.FilterType
import com.valvilio.tech.mobile.push.model.HistoryData
import com.valvilio.tech.mobile.push.model.RegistrationModel
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.Date
import java.util.concurrent.Future
import unnamed.ColorConverter

/**
 * Base class holding the cache and registration helpers shared by the push clients.
 */
abstract class PushClientBase {
    /**
     * Groups the key names stored in pnpCache; the interface itself has no members and only scopes
     * the constants in its companion.
     */
    internal interface CacheKey {
        companion object {
            // Cache key values that directly relate to the SDK.
            const val CLIENT_TYPE = "client_type"
            const val REG_PARAM_CACHE = "register_req_params"
            const val IS_HASH_ENABLED = "rat.is_hash_enabled"
            const val REGISTERED_RP_COOKIE = "rat.last_registered_rp_cookie"
            const val CURRENT_FCM_TOKEN = "fcm.current_token"
            const val REGISTERED_FCM_TOKEN = "fcm.last_registered_token"
            const val LAST_REGISTERED_USER_ID = "fcm.last_registered_user_id"
            const val PREVIOUS_DEVICE_ID = "fcm.previous_device_id"
            const val DID_UNREGISTER_ONCE = "fcm.did_unregister_once"
            /**
             * Read in initialize to override the default of isOptimizeRegistrationRequests.
             */
            const val IS_OPTIMIZE_REG_REQ = "is_optimize_reg_requests"
        }
    }

    /**
     * This is used to hold the success and error callback of a Push SDK api call.
     */
    internal data class PushCallback(
        val successListener: (() -> Unit)?,
        val errorListener: ((java.lang.Exception) -> Unit)?
    )

    internal var registrationModel: RegistrationModel? = null

    /**
     * Defaults to true; initialize overrides it only when IS_OPTIMIZE_REG_REQ was actually stored,
     * because getBoolean would report an absent key as false.
     */
    internal var isOptimizeRegistrationRequests: Boolean = true

    private lateinit var context: Context

    private lateinit var pnpCache: SharedPreferences

    private lateinit var firebaseMessaging: FirebaseMessaging

    private lateinit var pnpClientId: String

    /**
     * Set while a token request is outstanding so that repeated fetchFcmToken calls do not start a
     * second request.
     */
    private var isFetchingFcmToken: Boolean = false

    /**
     * Logs under PushManager's simple class name, not this class's.
     */
    internal val log = PushLogger(PushManager::class.java.simpleName)

    abstract fun reInitializePnpCredentials(pnpClientSecret: String, domain: String)

    internal fun initialize(
        ctx: Context,
        firebaseMessaging: FirebaseMessaging,
        clientId: String
    ) {
        context = ctx
        // The file is named after the app package plus ".push", so "com.example.app" uses
        // "com.example.app.push".
        pnpCache = ctx.getSharedPreferences(ctx.packageName + ".push", Context.MODE_PRIVATE)
        this.firebaseMessaging = firebaseMessaging
        pnpClientId = clientId

        if (isCacheExist(CacheKey.IS_OPTIMIZE_REG_REQ)) {
            isOptimizeRegistrationRequests = getBoolean(CacheKey.IS_OPTIMIZE_REG_REQ)
        }
    }

    /**
     * Reads the system's per-app notification setting, so initialize must have set context first.
     */
    internal fun areAppNotificationsEnabled(): Boolean =
        NotificationManagerCompat.from(context).areNotificationsEnabled()

    internal fun fetchFcmToken() {
        if (isFetchingFcmToken) {
            return
        }
        isFetchingFcmToken = true
        // The success listener caches the token; the complete listener fires on success and
        // failure alike, so the guard is always cleared, and a failure leaves any earlier cached
        // token in place.
        firebaseMessaging.token
            .addOnSuccessListener { token -> putString(CacheKey.CURRENT_FCM_TOKEN, token) }
            .addOnCompleteListener { isFetchingFcmToken = false }
    }

    /**
     * Returns "" rather than null when no token has been cached yet.
     */
    internal val fcmToken: String
        get() = getString(CacheKey.CURRENT_FCM_TOKEN).orEmpty()

    /**
     * Hashing applies only when IS_HASH_ENABLED is stored as true; a missing key reads as false,
     * and the token is returned unchanged.
     */
    internal fun getHash(token: String): String {
        return if (getBoolean(CacheKey.IS_HASH_ENABLED)) {
            ColorConverter.hasher.hash(token)
        } else {
            token
        }
    }

    /**
     * With hashing on, returns the cached PREVIOUS_DEVICE_ID, which is null if it was never
     * stored; otherwise derives the id from the registered token.
     */
    internal fun getPreviousId(registeredFcmToken: String): String? {
        return if (getBoolean(CacheKey.IS_HASH_ENABLED)) {
            getString(CacheKey.PREVIOUS_DEVICE_ID)
        } else {
            previousDeviceId(registeredFcmToken)
        }
    }

    /**
     * Fetches the latest rpCookie, caches it and registers the device again when it is
     * registered and no rpCookie was returned.
     */
    internal fun fetchRpCookies(pushDeviceTarget: PushDeviceTarget) {
        pushDeviceTarget.setRpCookieFetchListener(object : PushDeviceTarget.RpCookieFetchListener {
            override fun onFetchComplete(rpCookie: String?) {
                // The second and third lambdas only log whether the check finished or threw.
                PushUtil.executeTask({
                    val currentFcmToken = fcmToken
                    // A null rpCookie is passed through, which makes SharedPreferences remove the
                    // stored key.
                    putString(CacheKey.REGISTERED_RP_COOKIE, rpCookie)

                    // Passing the cached user id means the user comparison always matches. The
                    // result therefore depends only on whether REGISTERED_FCM_TOKEN equals
                    // getHash(currentFcmToken).
                    if (isDeviceRegistered(
                            getString(CacheKey.LAST_REGISTERED_USER_ID),
                            currentFcmToken,
                            getString(CacheKey.REGISTERED_FCM_TOKEN))
                        ) {
                            if (rpCookie == null) {
                                // Three arguments select the (token, listener, errorListener)
                                // overload with no callbacks, and the returned Future is ignored.
                                register(currentFcmToken, null, null)
                            }
                        }
                }, {
                    log.debug("Successfully checked device registration")
                }, {
                    log.error(it, "Error while checking registration")
                })
            }
        })
        // The listener has to be set before this call because the scheduled fetch reads it when it
        // completes.
        pushDeviceTarget.fetchRpCookie()
    }

    internal fun getString(key: String): String? {
        return pnpCache.getString(key, null)
    }

    internal fun putString(key: String, value: String?) {
        // apply updates the in-memory values at once and writes to disk asynchronously.
        pnpCache.edit()?.putString(key, value)?.apply()
    }

    internal fun getBoolean(key: String): Boolean {
        return pnpCache.getBoolean(key, false)
    }

    internal fun putBoolean(key: String, value: Boolean) {
        pnpCache.edit().putBoolean(key, value).apply();
    }

    /**
     * Lets callers tell a stored false apart from an absent key, which getBoolean cannot.
     */
    internal fun isCacheExist(key: String) : Boolean {
        return pnpCache.contains(key)
    }

    /**
     * TextUtils.equals treats two nulls as equal, so a null userId matches when no user id is
     * cached. With hashing off, a registered token "abc" matches a current token "abc".
     */
    internal fun isDeviceRegistered(
        userId: String?,
        currentFcmToken: String,
        registeredFcmToken: String?
    ): Boolean {
        return TextUtils.equals(userId, getString(CacheKey.LAST_REGISTERED_USER_ID)) &&
                TextUtils.equals(registeredFcmToken, getHash(currentFcmToken))
    }

    /**
     * For pnpClientId "client1" and token "tok", the seed "client1@android:tok" is digested with
     * SHA-256 into 32 bytes, which encode to 43 URL-safe Base64 characters with no padding or line
     * breaks. An unknown algo name returns null.
     */
    internal fun previousDeviceId(registeredFcmToken: String, algo: String = "SHA-256"): String? {
        return try {
            val digest = MessageDigest.getInstance(algo)
            val idSeed = "$pnpClientId@android:$registeredFcmToken"
            Base64.encodeToString(
                digest.digest(ColorConverter.hasher.toBytes(idSeed)),
                Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP
            )
        } catch (e: NoSuchAlgorithmException) {
            null
        }
    }

    /**
     * Registers device for push notifications asynchronously.
     *
     * @param token      Device token to register.
     * @param userId     User id to associate with the device. Could be null.
     * @param options    Specify the custom options to associate with the device. Could be null.
     * @param listener   Success callback block to be excecuted after registration succesful.
     * @param errorListener Error callback block to be executed after registration fails.
     */
    abstract fun register(
        token: String,
        userId: String?,
        options: Map<String, Any?>?,
        listener: ((String) -> Unit)?,
        errorListener: ((java.lang.Exception) -> Unit)?
    ): Future<String>

    /**
     * Same as the five-argument register, with no userId.
     */
    abstract fun register(
        token: String,
        options: Map<String, Any?>?,
        listener: ((String) -> Unit)?,
        errorListener: ((java.lang.Exception) -> Unit)?
    ): Future<String>

    /**
     * Same as register, with neither userId nor options.
     */
    abstract fun register(
        token: String,
        listener: ((String) -> Unit)?,
        errorListener: ((java.lang.Exception) -> Unit)?
    ): Future<String>

    abstract fun setRegistrationRequestsOptimization(optimizeRegistrationRequests: Boolean)


    abstract fun isDeviceRegistered(): Boolean

    abstract fun unregister(
        token: String,
        listener: (() -> Unit)?,
        errorListener: ((java.lang.Exception) -> Unit)?
    ): Future<Void>

    abstract fun getPushedHistory(
        token: String,
        listener: ((List<HistoryData>) -> Unit)?,
        errorListener: ((java.lang.Exception) -> Unit)?
    ): Future<List<HistoryData>>

    abstract fun getPushedHistory(
        token: String,
        limit: Int?,
        page: Int?,
        pushType: String?,
        registerDateStart: Date?,
        registerDateEnd: Date?,
        listener: ((List<HistoryData>) -> Unit)?,
        errorListener: ((java.lang.Exception) -> Unit)?
    ): Future<List<HistoryData>>

    abstract fun setRead(
        token: String,
        requestId: String?,
        pushType: String?,
        registerDateStart: Date?,
        registerDateEnd: Date?,
        listener: (() -> Unit)?,
        errorListener: ((java.lang.Exception) -> Unit)?
    ): Future<Void>

    abstract fun setUnread(
        token: String,
        requestId: String?,
        pushType: String?,
        registerDateStart: Date?,
        registerDateEnd: Date?,
        listener: (() -> Unit)?,
        errorListener: ((java.lang.Exception) -> Unit)?
    ): Future<Void>

    abstract fun setDenyType(
        token: String,
        pushFilter: Map<String, FilterType>?,
        listener: (() -> Unit)?,
        errorListener: ((java.lang.Exception) -> Unit)?
    ): Future<Void>

    abstract fun getDenyType(
        token: String,
        listener: ((Map<String, FilterType>?) -> Unit)?,
        errorListener: ((java.lang.Exception) -> Unit)?
    ): Future<Map<String, FilterType>?>

    abstract fun getUnreadCount(
        token: String,
        pushType: String?,
        listener: ((Int?) -> Unit)?,
        errorListener: ((java.lang.Exception) -> Unit)?
    ): Future<Int?>

    abstract fun getUnreadCount(
        token: String,
        listener: ((Int?) -> Unit)?,
        errorListener: ((java.lang.Exception) -> Unit)?
    ): Future<Int?>

}

package com.valvilio.tech.mobile.push

import android.annotation.SuppressLint
import android.content.Context
import androidx.annotation.UiThread
import com.valvilio.tech.mobile.push.model.PushAPIParameters
import java.util.concurrent.Future

@SuppressWarnings("TooManyFunctions")
abstract class PushManager : PushClientBase() {

    companion object {
        /**
         * Null means SDK errors are not reported to the app.
         */
        internal var errorCallback: ((Exception) -> Unit)? = null

        /**
         * The instance holds the Context passed to initialize for the life of the process.
         */
        @SuppressLint("StaticFieldLeak")
        private var instance: PushManager? = null

        @JvmStatic
        fun instance(): PushManager {
            // Throws until initialize has run, for example when called from a process that never
            // created the provider.
            if (instance == null)
                throw SdkNotInitializedException("Push SDK was not initialized.")
            return instance as PushManager
        }

        internal fun initialize(
            context: Context,
            pnpClientId: String,
            pnpClientSecret: String,
            raeDomain: String,
            apicDomain: String,
            mockTarget: PushDeviceTarget?
        ) {
            // Each call replaces the previous instance. Callers holding the old one keep using it.
            instance = PushManagerImpl(
                context,
                pnpClientId,
                pnpClientSecret,
                raeDomain,
                apicDomain,
                mockTarget
            )
        }

        /**
         * Only loggers created after this call pick up the new value.
         */
        fun setDebug(debug: Boolean) {
            PushLogger.isDebug = debug
        }

        /**
         * Returns the error callback set for any Push SDK error or exception.
         */
        @JvmStatic
        fun getErrorCallback(): ((Exception) -> Unit)? = errorCallback

        /**
         * **[setErrorCallback]**
         *
         * Sets the error callback for any Push SDK error or exception.
         *
         * @param errorCallback lambda callback that handles the error or exception.
         */
        @JvmStatic
        fun setErrorCallback(errorCallback: ((Exception) -> Unit)?) {
            // Passing null clears the callback.
            PushManager.errorCallback = errorCallback
        }
    }

    /**
     * Fully qualified implementation API type that the accessToken is generated from.
     */
    enum class PushManagerAPIType {
        PushManagerAPITypeRAE,
        PushManagerAPITypeAPIC
    }

    /**
     * **[autoRegistrationCallback]**
     *
     * Lets merchant app know if the SDK registered or unregistered the device sucessfully.

     * @property onAutoRegisterOrUnRegister the callback lambda called when auto-registration has been registered or unregistered.
     */
    @JvmField
    var autoRegistrationCallback: AutoRegistrationCallback? = null

    /**
     * **[enabledAPI]**
     *
     * Get the enabled API type for push notification attach device and detach device.
     *
     * @return [PushManagerAPIType]
     */
    @Deprecated(message = "As RAE will be shutdown soon, SDK will support only API-C client", level = DeprecationLevel.WARNING)
    abstract fun enabledAPI(): PushManagerAPIType?

    /**
     * **[enableAPI]**
     *
     * Set the enabled API type for push notification attach device and detach device.
     *
     * @param apiType [PushManagerAPIType]
     */
    @Deprecated(message = "As RAE will be shutdown soon, SDK will support only API-C client", level = DeprecationLevel.WARNING)
    abstract fun enableAPI(apiType: PushManagerAPIType)

    /**
     * **[accessTokenRetryCallback]**
     *
     * Lets merchant app handle expired and new access token retrieval until the SDK has successfully retrieved the access token to use for service calls to PNP.
     *
     * @property onRetryAccessToken The callback lambda called when the app wants to trigger a retry or fetching of a new access token when the current access token is still valid.
     */
    @JvmField
    var accessTokenRetryCallback: AccessTokenRetryCallback? = null

    /**
     * **[fetchAccessTokenWithParameters]**
     *
     * Requests an access token using the supplied parameters.
     *
     * @param pushAPIParameters Parameter required for tracking. See [PushAPIParameters].
     * @param successCompletionListener This is called when the token was retrieved successfully.
     * @param failureCompletionListener This is called when the token was not retrieved.
     * @return Future of type String. Value is the requested token.
     */
    abstract fun fetchAccessTokenWithParameters(
        pushAPIParameters: PushAPIParameters,
        successCompletionListener: (String) -> Unit,
        failureCompletionListener: (e: Exception) -> Unit
    ): Future<String>

    /**
     * **[syncOptInOptOut]**
     *
     * Communicates the user's notification preference with the PNP server.
     */
    internal abstract fun syncOptInOptOut()

    interface AccessTokenRetryCallback {
        // Implementations are called on the UI thread and may touch views. Call completionBlock
        // with the new token.
        @UiThread
        fun onRetryAccessToken(completionBlock: (newAccessToken: String) -> Unit)
    }

    interface AutoRegistrationCallback {
        /**
         * Called on the UI thread. registered is true after registration and false after
         * unregistration.
         */
        @UiThread
        fun onAutoRegisterOrUnRegister(registered: Boolean)
    }

    /**
     * Thrown by instance() before initialize has run.
     */
    class SdkNotInitializedException(message: String?) : RuntimeException(message)
    class PnpException(message: String?, cause: Throwable? = null) : RuntimeException(message, cause)
    class PushTrackingException(message: String?) : RuntimeException(message)
}

package jp.co.valvilio.uc.sdk.core.bridge

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.webkit.JavascriptInterface
import android.webkit.WebView
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.Keep
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.lifecycle.lifecycleScope
import jp.co.valvilio.uc.sdk.R
import jp.co.valvilio.uc.sdk.api.DataHandler
import jp.co.valvilio.uc.sdk.api.UniversalConciergeSDK
import jp.co.valvilio.uc.sdk.core.error.CameraError
import jp.co.valvilio.uc.sdk.core.error.GalleryError
import jp.co.valvilio.uc.sdk.core.permission.PermissionHandler
import jp.co.valvilio.uc.sdk.core.permission.PermissionType
import jp.co.valvilio.uc.sdk.core.webview.UniversalConciergeWebViewManager
import jp.co.valvilio.uc.sdk.features.audio.AudioError
import jp.co.valvilio.uc.sdk.features.audio.AudioHandler
import jp.co.valvilio.uc.sdk.features.camera.CameraHandler
import jp.co.valvilio.uc.sdk.features.gallery.GalleryHandler
import jp.co.valvilio.uc.sdk.ui.dialog.DialogHelper
import jp.co.valvilio.uc.sdk.ui.dialog.PermissionDialogContent
import jp.co.valvilio.uc.sdk.util.UCLog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject
import java.lang.ref.WeakReference

/**
 * JavaScript bridge between Native Android and WebView.
 *
 * Implements the camera feature bridge with:
 * - Activity Result API integration
 * - WeakReference to prevent memory leaks
 * - Thread-safe operations with UI thread enforcement
 */
@Keep
internal class UniversalConciergeBridge(private val webView: WebView) {
    private var activityRef: WeakReference<ComponentActivity>? = null
    private var cameraHandler: CameraHandler? = null
    private var galleryHandler: GalleryHandler? = null
    private var audioHandler: AudioHandler? = null
    private var permissionLauncher: ActivityResultLauncher<String>? = null
    private var pendingPermissionTypeKey: String? = null // stores permission type waiting for response
    private var lastSyncedLanguage: String? = null // tracks last language synced to WebView

    /**
     * Binds the bridge to a ComponentActivity to register the permission launcher.
     * Must be called during Activity.onCreate() before it is STARTED.
     *
     * @param activity The ComponentActivity hosting the UniversalConcierge instance
     */
    fun bindToActivity(activity: ComponentActivity) {
        unbindFromActivity() // Clean up any previous binding

        // Store weak reference
        activityRef = WeakReference(activity)

        // Initialize camera handler with result callbacks
        cameraHandler =
            CameraHandler(
                activity,
                { dataUrl -> sendCameraResultToWebView(dataUrl) },
                { error -> sendCameraErrorToWebView(error) },
            )

        // Initialize gallery handler with result callbacks
        galleryHandler =
            GalleryHandler(
                activity,
                { dataUrl -> sendGalleryResultToWebView(dataUrl) },
                { error -> sendGalleryErrorToWebView(error) },
            )

        // Initialize audio handler with result, error, and stop callbacks
        audioHandler =
            AudioHandler(
                activity,
                { dataUrl -> sendAudioResultToWebView(dataUrl) },
                { error -> sendAudioErrorToWebView(error) },
                { sendAudioStoppedToWebView() },
            )

        // Register generic permission launcher
        permissionLauncher =
            activity.registerForActivityResult(
                ActivityResultContracts.RequestPermission(),
            ) { granted ->
                pendingPermissionTypeKey?.let {
                    // Denied with no rationale left to show: the user must allow it in settings
                    val permission = PermissionHandler.getPermissionType(it)?.permission
                    if (!granted && permission != null &&
                        !ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)
                    ) {
                        showSettingsDialog(it)
                    }
                    sendPermissionResultToWebView(it, granted)
                    pendingPermissionTypeKey = null
                }
            }

        UCLog.info("Bridge bound to activity: ${activity.localClassName}")
        checkAndSyncLanguage(activity)
    }

    /**
     * Unbinds the bridge from the current activity.
     * Should be called when the activity is being destroyed.
     */
    fun unbindFromActivity() {
        activityRef?.clear()
        activityRef = null

        cameraHandler = null
        galleryHandler = null
        audioHandler = null
        permissionLauncher = null
        pendingPermissionTypeKey = null
    }

    /**
     * Enum for supported dialog styles (case-sensitive)
     */
    enum class DialogStyle(val value: String) {
        INPUT("input"),
        ALERT("alert"),
        CONFIRMATION("confirmation"),
        ACTION_SHEET("actionSheet"),
        ;

        companion object {
            fun fromValue(value: String): DialogStyle? = entries.find { it.value == value }
        }
    }

    /**
     * JavaScript interface method exposed to WebView.
     * Called from web content via jp.co.valvilio.uc.sdk.core.bridge.UniversalConciergeBridge.postMessage()
     */
    @JavascriptInterface
    fun postMessage(message: String) {
        val activity = activityRef?.get()
        if (activity == null || activity.isFinishing || activity.isDestroyed) {
            UCLog.warn("Bridge called without valid activity")
            return
        }

        // Ensure UI thread for handling commands
        activity.runOnUiThread {
            try {
                val json = JSONObject(message)
                val action = json.getString("action")
                when (BridgeAction.actionMap[action]) {
                    BridgeAction.CHECK_PERMISSION -> {
                        val typeKey = json.getString("type")
                        val isGranted =
                            PermissionHandler.isPermissionGranted(activity, typeKey)
                        sendPermissionResultToWebView(typeKey, isGranted)
                    }
                    BridgeAction.REQUEST_PERMISSION -> {
                        val typeKey = json.getString("type")
                        requestPermission(typeKey)
                    }
                    BridgeAction.OPEN_CAMERA -> {
                        cameraHandler?.openCamera()
                    }
                    BridgeAction.OPEN_GALLERY -> {
                        galleryHandler?.openGallery()
                    }
                    BridgeAction.START_AUDIO_RECORDING -> {
                        audioHandler?.startRecording()
                    }
                    BridgeAction.STOP_AUDIO_RECORDING -> {
                        audioHandler?.stopRecording()
                    }
                    BridgeAction.CANCEL_AUDIO_RECORDING -> {
                        audioHandler?.cancelRecording()
                    }
                    BridgeAction.CLOSE_WEBVIEW -> {
                        // Close the WebView modal
                        UniversalConciergeWebViewManager.requestCloseWebView()
                    }
                    BridgeAction.GET_COOKIES -> {
                        // Get cookies action from web application
                        UCLog.debug("GET_COOKIES action received from web application")
                        requestHostAppDataInternal(
                            successCallback = { cookies ->
                                UCLog.debug(
                                    "GET_COOKIES: Successfully retrieved ${cookies.size} cookie items: $cookies",
                                )
                                sendHostAppDataToWebView(cookies, UniversalConciergeBridge.JS_COOKIES_RESULT_FN)
                            },
                            errorCallback = { errorCode ->
                                UCLog.warn("GET_COOKIES: Failed to retrieve cookies, error code: $errorCode")
                                sendGetHostAppDataErrorToWebView(errorCode, UniversalConciergeBridge.JS_COOKIES_ERROR_FN)
                            },
                            errorCode = "COOKIES_UNAVAILABLE",
                            logMessage = "Failed to retrieve cookies",
                        )
                    }
                    BridgeAction.GET_HOST_APP_DATA -> {
                        // Get host app data action from web application
                        UCLog.debug("GET_HOST_APP_DATA action received from web application")
                        requestHostAppDataInternal(
                            successCallback = { hostAppData ->
                                UCLog.debug(
                                    "GET_HOST_APP_DATA: Successfully retrieved ${hostAppData.size} host app data items: $hostAppData",
                                )
                                sendHostAppDataToWebView(hostAppData, UniversalConciergeBridge.JS_HOST_APP_DATA_RESULT_FN)
                            },
                            errorCallback = { errorCode ->
                                UCLog.warn("GET_HOST_APP_DATA: Failed to retrieve host app data, error code: $errorCode")
                                sendGetHostAppDataErrorToWebView(errorCode, UniversalConciergeBridge.JS_HOST_APP_DATA_ERROR_FN)
                            },
                            errorCode = "HOST_APP_DATA_UNAVAILABLE",
                            logMessage = "Failed to retrieve host app data",
                        )
                    }
                    BridgeAction.SEND_DATA -> {
                        val dataItems = parseDataItems(json)
                        handleDataFromWebView(dataItems)
                    }
                    BridgeAction.SHOW_NATIVE_DIALOG -> showNativeDialog(json)
                    null -> UCLog.warn("Unknown action received: $action")
                }
            } catch (e: Exception) {
                UCLog.warn("Error processing message: $message", e)
            }
        }
    }

    private fun requestPermission(typeKey: String) {
        val activity = activityRef?.get()
        val permissionType = PermissionHandler.getPermissionType(typeKey)

        if (activity == null || permissionType == null) {
            sendPermissionResultToWebView(typeKey, false)
            return
        }

        val permission = permissionType.permission
        // Request permission and handle response callback
        pendingPermissionTypeKey = typeKey
        permissionLauncher?.launch(permission)
    }

    private fun validateTypeKey(typeKey: String): String =
        if (typeKey in setOf("camera", "microphone")) {
            typeKey
        } else {
            UCLog.warn("Invalid typeKey attempted: $typeKey")
            "unsupported"
        }

    private fun getPermissionDialogContent(typeKey: String): PermissionDialogContent? =
        when (typeKey) {
            PermissionType.CAMERA.key -> PermissionDialogContent.Camera
            PermissionType.AUDIO.key -> PermissionDialogContent.Audio
            else -> {
                UCLog.warn("Attempted to get dialog content for unsupported permission type: $typeKey")
                null
            }
        }

    private fun showSettingsDialog(typeKey: String) {
        val activity = activityRef?.get() ?: return
        val content = getPermissionDialogContent(typeKey) ?: return

        activity.runOnUiThread {
            val title = activity.getString(content.titleResId)
            val message = activity.getString(content.messageResId)

            DialogHelper.showStandardDialog(
                context = activity,
                config =
                    DialogHelper.DialogConfig(
                        title = title,
                        message = message,
                        positiveText = activity.getString(R.string.uc_sdk_action_settings),
                        negativeText = activity.getString(R.string.uc_sdk_action_dismiss),
                        onPositive = { dialog ->
                            openAppSettings()
                            dialog.dismiss()
                        },
                        onNegative = { dialog ->
                            dialog.dismiss()
                        },
                    ),
            )
        }
    }

    // Send camera result to WebView
    private fun sendCameraResultToWebView(dataUrl: String) {
        activityRef?.get()?.runOnUiThread {
            webView.evaluateJavascript("window.onCameraResult('$dataUrl');", null)
        }
    }

    private fun sendAudioResultToWebView(dataUrl: String) {
        activityRef?.get()?.runOnUiThread {
            UCLog.debug("Calling JS: window.onAudioRecordingResult")
            webView.evaluateJavascript("window.onAudioRecordingResult('$dataUrl');") { result ->
                UCLog.debug("JS callback result: $dataUrl")
            }
        }
    }

    // Send gallery result to WebView
    private fun sendGalleryResultToWebView(dataUrl: String) {
        activityRef?.get()?.runOnUiThread {
            webView.evaluateJavascript("window.onGalleryResult('$dataUrl');", null)
        }
    }

    // Send camera error to WebView
    private fun sendCameraErrorToWebView(error: CameraError) {
        activityRef?.get()?.runOnUiThread {
            val errorCode = error.code
            webView.evaluateJavascript("window.onCameraError('$errorCode');", null)
        }
    }

    // Send audio error to WebView
    private fun sendAudioErrorToWebView(error: AudioError) {
        activityRef?.get()?.runOnUiThread {
            val errorCode = error.code
            webView.evaluateJavascript("window.onAudioRecordingError('$errorCode');", null)
        }
    }

    // Send gallery error to WebView
    private fun sendGalleryErrorToWebView(error: GalleryError) {
        activityRef?.get()?.runOnUiThread {
            val errorCode = error.code
            webView.evaluateJavascript("window.onGalleryError('$errorCode');", null)
        }
    }

    private fun sendAudioStoppedToWebView() {
        activityRef?.get()?.runOnUiThread {
            webView.evaluateJavascript("window.onAudioRecordingStopped();", null)
        }
    }

    private fun sendPermissionResultToWebView(
        typeKey: String,
        isGranted: Boolean,
    ) {
        activityRef?.get()?.let { activity ->
            activity.runOnUiThread {
                val validated = validateTypeKey(typeKey) // log for unexpected typeKey
                webView.evaluateJavascript("window.onPermissionResult('$validated', $isGranted);", null)
            }
            if (!isGranted) UCLog.info("User denied $typeKey")
        }
    }

    // Sends data processing error to WebView
    private fun sendDataProcessingErrorToWebView(errorCode: String) {
        activityRef?.get()?.runOnUiThread {
            webView.evaluateJavascript("window.onSendDataError('$errorCode');", null)
        }
    }

    /**
     * Handle data items received from the web application.
     *
     * This method processes data items sent from the web via the sendData action.
     * It calls the registered DataHandler callback in UCConfig.
     *
     * @param dataItems List of data items to be processed by the native SDK
     */
    private fun handleDataFromWebView(dataItems: List<DataHandler.DataItem>) {
        val handler =
            UniversalConciergeSDK.getConfig()?.webDataCallback // Get the webDataCallback from UCConfig
        if (handler == null) {
            // No handler configured - log error
            UCLog.error("No DataHandler configured in UCConfig")
            return
        }

        // Check if data items list is empty and send error callback to web
        if (dataItems.isEmpty()) {
            UCLog.error("Received empty data items list")
            sendDataProcessingErrorToWebView("EMPTY_DATA_ITEMS")
            return
        }

        // Call the registered handler with the data
        try {
            handler.handleData(dataItems)
        } catch (e: Exception) {
            UCLog.warn("DataHandler threw exception: ${e.message}")
            sendDataProcessingErrorToWebView("DATA_PROCESSING_FAILED")
        }
    }

    // ===== LANGUAGE SYNCING =====

    /**
     * Checks for locale changes and syncs to WebView if needed.
     *
     * @param activity The ComponentActivity to check locale from
     */
    fun checkAndSyncLanguage(activity: ComponentActivity) {
        // Get current locale from the configuration instead of Locale.getDefault()
        val currentLanguage = activity.resources.configuration.locales[0].language

        if (lastSyncedLanguage != currentLanguage) {
            sendLanguageChangeToWebView(currentLanguage)
            lastSyncedLanguage = currentLanguage
            UCLog.info("Host app language switched to $currentLanguage")
        }
    }

    /**
     * Sends a language change event to the WebView via JavaScript.
     * Syncs host app's current language (including per-app locale) to web content.
     *
     * @param currentLanguage The current language code (e.g., "en", "ja", "fr")
     */
    private fun sendLanguageChangeToWebView(currentLanguage: String) {
        activityRef?.get()?.runOnUiThread {
            webView.evaluateJavascript("window.onHostLanguageChanged('$currentLanguage');", null)
        }
    }

    // Parse data items from JSON action
    private fun parseDataItems(json: JSONObject): List<DataHandler.DataItem> {
        try {
            val itemsArray = json.getJSONArray("items")
            return (0 until itemsArray.length()).map { i ->
                val item = itemsArray.getJSONObject(i)
                DataHandler.DataItem(key = item.getString("key"), value = item.getString("value"))
            }
        } catch (e: Exception) {
            UCLog.warn("Failed to parse data items: ${e.message}", e)
            return emptyList()
        }
    }

    // Open app settings
    private fun openAppSettings() {
        activityRef?.get()?.let { activity ->
            val intent =
                Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                    data = Uri.fromParts("package", activity.packageName, null)
                }
            activity.startActivity(intent)
        }
    }

    /**
     * Injects the internal feature flags mechanism so the web app
     * can check native capabilities (e.g. supportsNativeDialog) at runtime.
     */
    fun injectFeatureFlags() {
        UCLog.debug("Injecting feature flag(s)")

        activityRef?.get()?.runOnUiThread {
            webView.evaluateJavascript(JS_INJECT_FEATURE_FLAGS, null)
        }
    }

    /**
     * Shows a native dialog based on the provided JSON configuration.
     * This method routes the dialog creation based on the "style" value:
     * input, alert or confirmation; action sheets are not supported yet.
     * Results are sent back to the WebView via window.onNativeDialogAction.
     *
     * @param json JSONObject containing dialog configuration
     */
    private fun showNativeDialog(json: JSONObject) {
        activityRef?.get()?.let { activity ->
            activity.runOnUiThread {
                val styleString = json.optString("style", "")
                val dialogStyle = DialogStyle.fromValue(styleString)
                when (dialogStyle) {
                    DialogStyle.ALERT -> showAlertDialog(activity, json)
                    DialogStyle.CONFIRMATION -> showConfirmationDialog(activity, json)
                    DialogStyle.INPUT -> showInputDialog(activity, json)
                    DialogStyle.ACTION_SHEET -> UCLog.warn("Action sheet dialog style not yet implemented")
                    null -> UCLog.warn("Invalid or missing dialog style: $styleString")
                }
            }
        }
    }

    /**
     * Sends a native dialog action result back to the web page via JavaScript.
     * Calls window.onNativeDialogAction with the action type and optional input text.
     *
     * @param action The dialog action type ("positive", "negative", or "dismissed")
     * @param inputText Optional text input from the dialog
     */
    private fun sendNativeDialogActionToWebView(
        action: String,
        inputText: String? = null,
    ) {
        activityRef?.get()?.runOnUiThread {
            val script =
                inputText?.let {
                    """window.onNativeDialogAction('$action', ${org.json.JSONObject.quote(it)});"""
                } ?: """window.onNativeDialogAction('$action');"""
            webView.evaluateJavascript(script, null)
        }
    }

    /**
     * Shows an alert dialog based on provided JSON configuration.
     *
     * @param json JSONObject containing dialog configuration
     */
    private fun showAlertDialog(
        activity: Activity,
        json: JSONObject,
    ) {
        val title = json.getString("title")
        val message = json.optString("message").ifEmpty { null }
        val positiveActionObj = json.getJSONObject("positiveAction")
        val positiveAction = positiveActionObj.getString("text")
        val negativeActionObj = json.optJSONObject("negativeAction")
        val negativeAction = negativeActionObj?.getString("text")
        val buttonTextColor = R.color.uc_sdk_rakuten_red_700

        DialogHelper.showStandardDialog(
            context = activity,
            config =
                DialogHelper.DialogConfig(
                    title = title,
                    message = message,
                    positiveText = positiveAction,
                    negativeText = negativeAction,
                    onPositive = { dialog ->
                        sendNativeDialogActionToWebView("positive")
                        dialog.dismiss()
                    },
                    onNegative =
                        negativeActionObj?.let {
                            { dialog: AlertDialog ->
                                sendNativeDialogActionToWebView("negative")
                                dialog.dismiss()
                            }
                        },
                    onDismiss =
                        { sendNativeDialogActionToWebView("dismissed") },
                    positiveButtonColorRes = buttonTextColor,
                ),
        )
    }

    /**
     * Shows a confirmation dialog based on provided JSON configuration.
     *
     * @param json JSONObject containing dialog configuration
     */
    private fun showConfirmationDialog(
        activity: Activity,
        json: JSONObject,
    ) {
        val positiveActionObj = json.getJSONObject("positiveAction")
        val negativeActionObj = json.getJSONObject("negativeAction")

        DialogHelper.showConfirmationDialog(
            context = activity,
            config =
                DialogHelper.ConfirmationDialogConfig(
                    title = json.optString("title").ifEmpty { null },
                    message = json.getString("message"),
                    acceptText = positiveActionObj.getString("text"),
                    declineText = negativeActionObj.getString("text"),
                    onAccept = {
                        sendNativeDialogActionToWebView("positive")
                    },
                    onDecline = {
                        sendNativeDialogActionToWebView("negative")
                    },
                    onDismiss = {
                        sendNativeDialogActionToWebView("dismissed")
                    },
                ),
        )
    }

    /**
     * Shows an input dialog based on provided JSON configuration.
     *
     * @param json JSONObject containing dialog configuration including inputConfig
     */
    private fun showInputDialog(
        activity: Activity,
        json: JSONObject,
    ) {
        val inputConfig = json.optJSONObject("inputConfig")

        DialogHelper.showInputDialog(
            activity = activity,
            config =
                DialogHelper.InputDialogConfig(
                    title = json.getString("title"),
                    message = json.optString("message").ifEmpty { null },
                    placeholder = inputConfig?.optString("placeholder"),
                    defaultValue = inputConfig?.optString("defaultValue"),
                    maxLength =
                        inputConfig?.optInt("maxLength", 0)?.takeIf { it > 0 },
                    positiveText =
                        json
                            .getJSONObject("positiveAction")
                            .getString("text"),
                    negativeText =
                        json
                            .getJSONObject("negativeAction")
                            .getString("text"),
                    onPositive = { inputText ->
                        sendNativeDialogActionToWebView("positive", inputText)
                    },
                    onNegative = {
                        sendNativeDialogActionToWebView("negative")
                    },
                    onDismiss = {
                        sendNativeDialogActionToWebView("dismissed")
                    },
                ),
        )
    }

    /**
     * Handles hostAppData retrieval with consistent error handling and UI thread dispatching.
     *
     * @param successCallback Callback to execute with the retrieved data on success
     * @param errorCallback Callback to execute with error code on failure
     * @param errorCode The error code to send on failure
     * @param logMessage Custom log message for debugging
     */
    private fun requestHostAppDataInternal(
        successCallback: (List<String>) -> Unit,
        errorCallback: (String) -> Unit,
        errorCode: String,
        logMessage: String,
    ) {
        UCLog.debug("requestHostAppDataInternal: Starting host app data request")

        val activity = activityRef?.get()
        if (activity == null) {
            UCLog.warn("requestHostAppDataInternal: Activity is null, cannot retrieve host app data")
            errorCallback("ACTIVITY_UNAVAILABLE")
            return
        }

        // Launch coroutine on the activity's lifecycle scope
        activity.lifecycleScope.launch {
            try {
                UCLog.debug("requestHostAppDataInternal: Switching to IO dispatcher for data retrieval")

                // Get the hostAppData from the SDK on IO dispatcher
                val hostAppData =
                    withContext(Dispatchers.IO) {
                        UCLog.debug("requestHostAppDataInternal: Calling UniversalConciergeSDK.getHostAppData()")
                        UniversalConciergeSDK.getHostAppData()
                    }

                UCLog.debug("requestHostAppDataInternal: Data retrieval completed, switching back to Main dispatcher")
                // Switch back to Main dispatcher for UI operations
                successCallback(hostAppData)
            } catch (e: Exception) {
                UCLog.warn("requestHostAppDataInternal: Exception during data retrieval: $logMessage", e)
                errorCallback(errorCode)
            }
        }
    }

    /**
     * Sends cookies or host app data to WebView via JavaScript callback.
     * Formats data as JavaScript array literal for the callback function.
     *
     * @param data List of data items to send to WebView
     * @param jsCallbackFunction The JavaScript function name to call (e.g. "window.onCookiesResult")
     */
    private fun sendHostAppDataToWebView(
        data: List<String>,
        jsCallbackFunction: String,
    ) {
        UCLog.debug("sendHostAppDataToWebView: Preparing to send data items: $data to WebView via $jsCallbackFunction")

        activityRef?.get()?.runOnUiThread {
            // Format data as JavaScript array
            val jsArray = JSONArray()
            data.forEach { jsArray.put(it) }

            val jsCode = "${jsCallbackFunction}($jsArray);"

            webView.evaluateJavascript(jsCode, null)
        }
    }

    /**
     * Sends cookies or host app data error to WebView via JavaScript error callback.
     * Used to communicate retrieval failures to the web application.
     *
     * @param errorCode The error code to send to WebView
     * @param jsCallbackFunction The JavaScript function name to call (e.g. "window.onCookiesError")
     */
    private fun sendGetHostAppDataErrorToWebView(
        errorCode: String,
        jsCallbackFunction: String,
    ) {
        UCLog.warn("sendGetHostAppDataErrorToWebView: Sending error to WebView via $jsCallbackFunction, error code: $errorCode")

        activityRef?.get()?.runOnUiThread {
            webView.evaluateJavascript("$jsCallbackFunction('$errorCode');", null)
        }
    }

    private companion object {
        // JS interface
        const val JS_INJECT_FEATURE_FLAGS = """
            window.UniversalConciergeFeatures = {
                getFeatureFlag: function(name) {
                    if (name === 'supportsNativeDialog') return '1';
                    return '0';
                },
                getAllFeatureFlags: function() {
                    return { supportsNativeDialog: '1' };
                }
            };
        """

        // JS interface - for sending messages to WebView
        const val JS_CAMERA_RESULT_FN = "window.onCameraResult"
        const val JS_CAMERA_ERROR_FN = "window.onCameraError"
        const val JS_GALLERY_RESULT_FN = "window.onGalleryResult"
        const val JS_GALLERY_ERROR_FN = "window.onGalleryError"
        const val JS_AUDIO_RESULT_FN = "window.onAudioRecordingResult"
        const val JS_AUDIO_ERROR_FN = "window.onAudioRecordingError"
        const val JS_AUDIO_RECORDING_STOPPED_FN = "window.onAudioRecordingStopped"
        const val JS_COOKIES_RESULT_FN = "window.onCookiesResult"
        const val JS_COOKIES_ERROR_FN = "window.onCookiesError"
        const val JS_HOST_APP_DATA_RESULT_FN = "window.onHostAppDataResult"
        const val JS_HOST_APP_DATA_ERROR_FN = "window.onHostAppDataError"
        const val JS_ON_HOST_LANGUAGE_CHANGED_FN = "window.onHostLanguageChanged"
        const val JS_ON_NATIVE_DIALOG_FN = "window.onNativeDialogAction"
        const val JS_ON_PERMISSION_RESULT_FN = "window.onPermissionResult"
        const val JS_SEND_DATA_ERROR_FN = "window.onSendDataError"
    }
}

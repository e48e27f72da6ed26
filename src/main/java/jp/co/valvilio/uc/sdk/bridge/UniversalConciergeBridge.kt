/*
 * Connects web content in a WebView to native camera, gallery, audio recording, runtime
 * permissions, host app data and native dialogs. The page sends JSON messages to postMessage,
 * which parses them on the UI thread and dispatches by their "action" field. Results come back as
 * calls to window.* JavaScript functions, run through evaluateJavascript on the UI thread. Nothing
 * is handled or sent until bindToActivity has stored a weak activity reference and created the
 * handlers, and after unbindFromActivity every reply is silently dropped. Permission requests
 * share pendingPermissionTypeKey with the launcher callback, and language sync compares against
 * lastSyncedLanguage.
 */
package jp.co.valvilio.uc.sdk.bridge

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.util.Log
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
import jp.co.valvilio.uc.sdk.UniversalConciergeSDK
import jp.co.valvilio.uc.sdk.audio.AudioHandler
import jp.co.valvilio.uc.sdk.camera.CameraHandler
import jp.co.valvilio.uc.sdk.config.DataHandler
import jp.co.valvilio.uc.sdk.core.error.CameraError
import jp.co.valvilio.uc.sdk.core.error.GalleryError
import jp.co.valvilio.uc.sdk.gallery.GalleryHandler
import jp.co.valvilio.uc.sdk.util.UCLog
import jp.co.valvilio.uc.sdk.ui.dialog.DialogHelper
import jp.co.valvilio.uc.sdk.webview.UniversalConciergeWebViewManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject
import java.lang.ref.WeakReference

/**
 * JavaScript bridge for Universal Concierge SDK communication with WebView.
 *
 * This class provides communication between native Android code and web content
 * running in a WebView. It handles various operations including:
 * - Camera integration
 * - Gallery access
 * - Audio recording
 * - Permission management
 * - Data handling
 * - Language synchronization
 * - Native dialog presentation
 *
 * @param webView The WebView instance that hosts the web content
 */
@Keep
class UniversalConciergeBridge(private val webView: WebView) {

    /**
     * Weak so the bridge does not keep the activity alive. Every send method reads it, so while it
     * is null or cleared all replies to the page are dropped without error.
     */
    private var activityRef: WeakReference<ComponentActivity>? = null
    /**
     * Created fresh in each bindToActivity and set to null on unbind, so their actions become
     * no-ops while the bridge is unbound.
     */
    private var cameraHandler: CameraHandler? = null
    private var galleryHandler: GalleryHandler? = null
    private var audioHandler: AudioHandler? = null
    /**
     * Registered in bindToActivity; its result callback is the only place pendingPermissionTypeKey
     * is consumed.
     */
    private var permissionLauncher: ActivityResultLauncher<String>? = null

    /**
     * Starts as null, so the first checkAndSyncLanguage always sends a language.
     * unbindFromActivity does not reset it, so rebinding with an unchanged locale sends nothing.
     */
    private var lastSyncedLanguage: String? = null

    /**
     * Names of the global JavaScript functions the native side calls; the page must define each
     * one it expects to receive, because evaluateJavascript is fired with no result check.
     */
    private companion object {
        // JavaScript callback function names
        const val JS_HOST_APP_DATA_RESULT_FN = "window.onHostAppDataResult"
        const val JS_HOST_APP_DATA_ERROR_FN = "window.onHostAppDataError"

        /**
         * Cookie requests use the same retrieval path as host app data and differ only in these
         * callback names and their error code.
         */
        const val JS_COOKIES_RESULT_FN = "window.onCookiesResult"
        const val JS_COOKIES_ERROR_FN = "window.onCookiesError"

        const val JS_CAMERA_RESULT_FN = "window.onCameraResult"
        const val JS_CAMERA_ERROR_FN = "window.onCameraError"
        const val JS_GALLERY_RESULT_FN = "window.onGalleryResult"
        const val JS_GALLERY_ERROR_FN = "window.onGalleryError"
        const val JS_AUDIO_RESULT_FN = "window.onAudioRecordingResult"
        const val JS_AUDIO_ERROR_FN = "window.onAudioRecordingError"
        /**
         * Reports failures from SEND_DATA handling with codes such as EMPTY_DATA_ITEMS or
         * DATA_PROCESSING_FAILED.
         */
        const val JS_SEND_DATA_ERROR_FN = "window.onSendDataError"
        const val JS_AUDIO_RECORDING_STOPPED_FN = "window.onAudioRecordingStopped"
        const val JS_ON_HOST_LANGUAGE_CHANGED_FN = "window.onHostLanguageChanged"
        const val JS_ON_NATIVE_DIALOG_FN = "window.onNativeDialogAction"
        const val JS_ON_PERMISSION_RESULT_FN = "window.onPermissionResult"

        // Script exposing the native feature flags to the web content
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
    }

    /**
     * Set by requestPermission just before the launcher starts and cleared by the launcher
     * callback. Only one request is tracked, so a second request before the first returns
     * overwrites the key and the first result is reported under the second key.
     */
    private var pendingPermissionTypeKey: String? = null

    /**
     * Expects {"items":[{"key":...,"value":...}, ...]}. Any missing array, missing field or
     * malformed entry makes the whole result empty rather than partial. For example, three items
     * where the third lacks "value" give an empty list, which handleDataFromWebView reports as
     * EMPTY_DATA_ITEMS.
     */
    private fun parseDataItems(json: JSONObject): List<DataHandler.DataItem> {
        return try {
            val itemsArray = json.getJSONArray("items")
            (0 until itemsArray.length()).map { i ->
                val item = itemsArray.getJSONObject(i)
                DataHandler.DataItem(
                    key = item.getString("key"),
                    value = item.getString("value")
                )
            }
        } catch (e: Exception) {
            UCLog.error("Failed to parse data items: ${e.message}", e)
            emptyList()
        }
    }

    /**
     * Only camera and audio have settings-dialog text; any other key returns null, and
     * showSettingsDialog then shows nothing.
     */
    private fun getPermissionDialogContent(typeKey: String): PermissionDialogContent? {
        return when (typeKey) {
            PermissionType.CAMERA.key -> PermissionDialogContent.Camera
            PermissionType.AUDIO.key -> PermissionDialogContent.Audio
            else -> {
                UCLog.error("Attempted to get dialog content for unsupported permission type: $typeKey", null)
                null
            }
        }
    }

    /**
     * The checks run in order. With no callback configured, the failure is only logged and the
     * page gets no reply. An empty list is reported as EMPTY_DATA_ITEMS. An exception thrown by
     * the host callback is caught and reported as DATA_PROCESSING_FAILED.
     */
    private fun handleDataFromWebView(data: List<DataHandler.DataItem>) {
        val dataHandler = UniversalConciergeSDK.config?.webDataCallback
        if (dataHandler == null) {
            Log.e("UniversalConciergeSDK", "No DataHandler configured in UCConfig")
            return
        }
        if (data.isEmpty()) {
            Log.e("UniversalConciergeSDK", "Received empty data items list")
            sendDataProcessingErrorToWebView("EMPTY_DATA_ITEMS")
            return
        }
        try {
            dataHandler.handleData(data)
        } catch (e: Exception) {
            UCLog.error("DataHandler threw exception: ${e.message}", null)
            sendDataProcessingErrorToWebView("DATA_PROCESSING_FAILED")
        }
    }

    /**
     * Opens the system details screen for this app's own package, where the user can grant a
     * permission that can no longer be requested. Does nothing while unbound.
     */
    private fun openAppSettings() {
        activityRef?.get()?.let { activity ->
            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                data = Uri.fromParts("package", activity.packageName, null)
            }
            activity.startActivity(intent)
        }
    }

    /**
     * If unbound or the key is unknown, the page immediately gets granted=false and no system
     * prompt is shown. The key is stored before launching so the asynchronous launcher callback
     * knows which type the result belongs to.
     */
    private fun requestPermission(typeKey: String) {
        val activity = activityRef?.get() ?: return sendPermissionResultToWebView(typeKey, false)
        val permissionType = PermissionHandler.getPermissionType(typeKey) ?: return sendPermissionResultToWebView(typeKey, false)
        val androidPermission = permissionType.permission
        pendingPermissionTypeKey = typeKey
        permissionLauncher?.launch(androidPermission)
    }

    /**
     * Every send method posts to the UI thread because WebView calls must run there. Each value is
     * placed inside a single-quoted JavaScript string literal.
     */
    private fun sendAudioErrorToWebView(audioError: AudioError) {
        activityRef?.get()?.runOnUiThread {
            webView.evaluateJavascript("$JS_AUDIO_ERROR_FN('${audioError.code}');", null)
        }
    }

    private fun sendAudioResultToWebView(audioDataUrl: String) {
        activityRef?.get()?.runOnUiThread {
            UCLog.debug("Calling JS: $JS_AUDIO_RESULT_FN")
            // The completion callback logs the data URL that was sent, not the value JavaScript
            // returned.
            webView.evaluateJavascript("$JS_AUDIO_RESULT_FN('$audioDataUrl');") {
                UCLog.debug("JS callback result: $audioDataUrl")
            }
        }
    }

    private fun sendAudioStoppedToWebView() {
        activityRef?.get()?.runOnUiThread {
            val js = "$JS_AUDIO_RECORDING_STOPPED_FN();"
            webView.evaluateJavascript(js, null)
        }
    }

    private fun sendCameraErrorToWebView(error: CameraError) {
        activityRef?.get()?.runOnUiThread {
            webView.evaluateJavascript("$JS_CAMERA_ERROR_FN('${error.code}');", null)
        }
    }

    private fun sendCameraResultToWebView(dataUrl: String) {
        activityRef?.get()?.runOnUiThread {
            webView.evaluateJavascript("$JS_CAMERA_RESULT_FN('$dataUrl');", null)
        }
    }

    private fun sendDataProcessingErrorToWebView(errorCode: String) {
        activityRef?.get()?.runOnUiThread {
            webView.evaluateJavascript("$JS_SEND_DATA_ERROR_FN('$errorCode');", null)
        }
    }

    private fun sendGalleryErrorToWebView(error: GalleryError) {
        activityRef?.get()?.runOnUiThread {
            webView.evaluateJavascript("$JS_GALLERY_ERROR_FN('${error.code}');", null)
        }
    }

    private fun sendGalleryResultToWebView(dataUrl: String) {
        activityRef?.get()?.runOnUiThread {
            webView.evaluateJavascript("$JS_GALLERY_RESULT_FN('$dataUrl');", null)
        }
    }

    private fun sendLanguageChangeToWebView(currentLanguage: String) {
        val jsCommand = "$JS_ON_HOST_LANGUAGE_CHANGED_FN('$currentLanguage');"
        activityRef?.get()?.runOnUiThread {
            webView.evaluateJavascript(jsCommand, null)
        }
    }

    /**
     * The action is one of the fixed words "positive", "negative" or "dismissed". User input goes
     * through JSONObject.quote, so it becomes a double-quoted, escaped literal: typing it's "ok"
     * yields "it's \"ok\"".
     */
    private fun sendNativeDialogActionToWebView(action: String, inputText: String? = null) {
        activityRef?.get()?.runOnUiThread {
            val js = if (inputText != null) {
                "$JS_ON_NATIVE_DIALOG_FN('$action', ${JSONObject.quote(inputText)});"
            } else {
                "$JS_ON_NATIVE_DIALOG_FN('$action');"
            }
            webView.evaluateJavascript(js, null)
        }
    }

    /**
     * When called from postMessage this already runs on the UI thread, where runOnUiThread
     * executes immediately. JSONException from a missing required field therefore reaches
     * postMessage's catch and is only logged. Missing, unknown and actionSheet styles are logged,
     * and the page gets no reply.
     */
    private fun showNativeDialog(jsonObject: JSONObject) {
        activityRef?.get()?.let { activity ->
            activity.runOnUiThread {
                val styleValue = jsonObject.optString("style", "")
                when (DialogStyle.fromValue(styleValue)) {
                    DialogStyle.INPUT -> showInputDialog(activity, jsonObject)
                    DialogStyle.ALERT -> showAlertDialog(activity, jsonObject)
                    DialogStyle.CONFIRMATION -> showConfirmationDialog(activity, jsonObject)
                    DialogStyle.ACTION_SHEET -> { UCLog.error("Action sheet dialog style not yet implemented", null) }
                    null -> { UCLog.error("Invalid or missing dialog style: $styleValue", null) }
                }
            }
        }
    }

    /**
     * Enum representing supported dialog styles for native dialogs.
     */
    enum class DialogStyle(val value: String) {
        INPUT("input"),
        ALERT("alert"),
        CONFIRMATION("confirmation"),
        ACTION_SHEET("actionSheet");

        companion object {
            /**
             * Exact, case-sensitive match on the wire value, so "Alert" or "" gives null.
             */
            fun fromValue(value: String): DialogStyle? = entries.firstOrNull { it.value == value }
        }
    }

    /**
     * Requires title, positiveAction.text and negativeAction.text; inputConfig and message are
     * optional. An empty message becomes null.
     */
    private fun showInputDialog(activity: Activity, jsonObject: JSONObject) {
        val inputConfig = jsonObject.optJSONObject("inputConfig")
        val title = jsonObject.getString("title")
        val message = jsonObject.optString("message").takeIf { it.isNotEmpty() }
        // When inputConfig exists, optString returns "" for an absent key, so placeholder and
        // defaultValue are empty strings rather than null. They are null only when inputConfig
        // itself is missing.
        val placeholder = inputConfig?.optString("placeholder")
        val initialText = inputConfig?.optString("defaultValue")
        // Zero, negative or absent maxLength becomes null, so no limit is passed. For example
        // maxLength 0 gives null and maxLength 40 stays 40.
        val maxLength = inputConfig?.optInt("maxLength", 0)?.takeIf { it > 0 }
        val positiveText = jsonObject.getJSONObject("positiveAction").getString("text")
        val negativeText = jsonObject.getJSONObject("negativeAction").getString("text")
        DialogHelper.showInputDialog(
            activity = activity,
            config = DialogHelper.InputDialogConfig(
                title = title,
                message = message,
                placeholder = placeholder,
                defaultValue = initialText,
                maxLength = maxLength,
                positiveText = positiveText,
                negativeText = negativeText,
                onPositive = { inputText -> sendNativeDialogActionToWebView("positive", inputText) },
                onNegative = { sendNativeDialogActionToWebView("negative") },
                onDismiss = { sendNativeDialogActionToWebView("dismissed") }
            )
        )
    }

    /**
     * Only title and positiveAction.text are required. When negativeAction is absent, both
     * negativeText and onNegative are null.
     */
    private fun showAlertDialog(activity: Activity, jsonObject: JSONObject) {
        val negativeActionObj = jsonObject.optJSONObject("negativeAction")
        val title = jsonObject.getString("title")
        val message = jsonObject.optString("message").takeIf { it.isNotEmpty() }
        val positiveText = jsonObject.getJSONObject("positiveAction").getString("text")
        val negativeText = negativeActionObj?.getString("text")
        // Button handlers report to the page first and then dismiss the dialog themselves.
        val onPositive: (dialog: AlertDialog) -> Unit = {
            sendNativeDialogActionToWebView("positive")
            it.dismiss()
        }
        val onNegative: ((dialog: AlertDialog) -> Unit)? =
            if (negativeActionObj != null) {
                { dialog: AlertDialog ->
                    sendNativeDialogActionToWebView("negative")
                    dialog.dismiss()
                }
            } else null
        val onDismiss: () -> Unit = {
            sendNativeDialogActionToWebView("dismissed")
        }

        DialogHelper.showStandardDialog(
            context = activity,
            config = DialogHelper.DialogConfig(
                title = title,
                message = message,
                positiveText = positiveText,
                negativeText = negativeText,
                onPositive = onPositive,
                onNegative = onNegative,
                onDismiss = onDismiss
            )
        )
    }

    /**
     * The required fields differ from the alert style: message and both actions are required and
     * title is optional, so a payload valid for an alert can fail here.
     */
    private fun showConfirmationDialog(activity: Activity, jsonObject: JSONObject) {
        val positiveAction = jsonObject.getJSONObject("positiveAction")
        val negativeAction = jsonObject.getJSONObject("negativeAction")
        val title = jsonObject.optString("title").takeIf { it.isNotEmpty() }
        val message = jsonObject.getString("message")
        val positiveText = positiveAction.getString("text")
        val negativeText = negativeAction.getString("text")
        DialogHelper.showConfirmationDialog(
            context = activity,
            config = DialogHelper.ConfirmationDialogConfig(
                title = title,
                message = message,
                acceptText = positiveText,
                declineText = negativeText,
                onAccept = { sendNativeDialogActionToWebView("positive") },
                onDecline = { sendNativeDialogActionToWebView("negative") },
                onDismiss = { sendNativeDialogActionToWebView("dismissed") }
            )
        )
    }

    /**
     * The key is checked against a fixed set before being embedded in JavaScript, so the page
     * receives either a known key or "unsupported". Does nothing while unbound; a denial is also
     * logged.
     */
    private fun sendPermissionResultToWebView(typeKey: String, granted: Boolean) {
        val activity = activityRef?.get() ?: return
        activity.runOnUiThread {
            val safeTypeKey = validateTypeKey(typeKey)
            webView.evaluateJavascript("$JS_ON_PERMISSION_RESULT_FN('$safeTypeKey', $granted);", null)
        }
        if (!granted) {
            UCLog.info("User denied $typeKey")
        }
    }

    /**
     * Offers a shortcut to system settings after a denial the system will no longer prompt for.
     * Only camera and audio keys produce a dialog. The positive button opens settings and the
     * negative button only closes the dialog.
     */
    private fun showSettingsDialog(typeKey: String) {
        val activity = activityRef?.get() ?: return
        val content = getPermissionDialogContent(typeKey) ?: return
        activity.runOnUiThread {
            DialogHelper.showStandardDialog(
                context = activity,
                config = DialogHelper.DialogConfig(
                    title = activity.getString(content.titleResId),
                    message = activity.getString(content.messageResId),
                    positiveText = activity.getString(R.string.uc_sdk_action_settings),
                    negativeText = activity.getString(R.string.uc_sdk_action_dismiss),
                    onPositive = { dialog: AlertDialog ->
                        openAppSettings()
                        dialog.dismiss()
                    },
                    onNegative = { dialog: AlertDialog ->
                        dialog.dismiss()
                    }
                )
            )
        }
    }

    /**
     * Retrieves host app data on the IO dispatcher and reports the result through the given callbacks.
     *
     * @param successCallback Receives the retrieved data items
     * @param errorCallback Receives the error code when retrieval fails
     * @param errorCode Error code passed to [errorCallback] when an exception occurs
     * @param logMessage Message logged when an exception occurs
     */
    private fun requestHostAppDataInternal(
        successCallback: (List<String>) -> Unit,
        errorCallback: (String) -> Unit,
        errorCode: String,
        logMessage: String
    ) {
        // Both callbacks are invoked exactly once per call in the paths shown here.
        UCLog.debug("requestHostAppDataInternal: Starting host app data request")
        val activity = activityRef?.get()
        // With no activity there is no lifecycleScope to launch in, so the error is reported
        // synchronously as ACTIVITY_UNAVAILABLE instead of the caller's errorCode.
        if (activity == null) {
            UCLog.error("requestHostAppDataInternal: Activity is null, cannot retrieve host app data", null)
            errorCallback("ACTIVITY_UNAVAILABLE")
            return
        }
        // The lifecycle scope ties the retrieval to the activity, and launch returns immediately,
        // so postMessage does not block on IO.
        activity.lifecycleScope.launch {
            try {
                UCLog.debug("requestHostAppDataInternal: Switching to IO dispatcher for data retrieval")
                val data = withContext(Dispatchers.IO) {
                    UCLog.debug("requestHostAppDataInternal: Calling UniversalConciergeSDK.getHostAppData()")
                    UniversalConciergeSDK.getHostAppData()
                }
                UCLog.debug("requestHostAppDataInternal: Data retrieval completed, switching back to Main dispatcher")
                // lifecycleScope runs on the main dispatcher, so the callback resumes on the UI
                // thread after withContext returns.
                successCallback(data)
            } catch (e: Exception) {
                UCLog.error("requestHostAppDataInternal: Exception during data retrieval: $logMessage", e)
                errorCallback(errorCode)
            }
        }
    }

    private fun sendHostAppDataToWebView(data: List<String>, jsCallbackFunction: String) {
        UCLog.debug("sendHostAppDataToWebView: Preparing to send data items: $data to WebView via $jsCallbackFunction")
        activityRef?.get()?.runOnUiThread {
            // JSONArray renders the strings as an escaped JSON array literal, for example
            // ["a","b"], giving window.onHostAppDataResult(["a","b"]); and an empty list gives
            // ([]).
            val jsArray = JSONArray().apply { data.forEach { put(it) } }
            val js = "$jsCallbackFunction($jsArray);"
            webView.evaluateJavascript(js, null)
        }
    }

    /**
     * Unlike the success path, the error code is passed as a single-quoted string argument.
     */
    private fun sendGetHostAppDataErrorToWebView(errorCode: String, jsCallbackFunction: String) {
        UCLog.error("sendGetHostAppDataErrorToWebView: Sending error to WebView via $jsCallbackFunction, error code: $errorCode", null)
        activityRef?.get()?.runOnUiThread {
            webView.evaluateJavascript("$jsCallbackFunction('$errorCode');", null)
        }
    }

    /**
     * Binds the bridge to a ComponentActivity and initializes all handlers.
     *
     * @param activity The activity to bind to
     */
    fun bindToActivity(activity: ComponentActivity) {
        // Clean up any existing activity reference
        unbindFromActivity()

        // Set new activity reference
        activityRef = WeakReference(activity)

        // Initialize handlers
        cameraHandler = CameraHandler(
            activity = activity,
            onCameraResult = { dataUrl -> sendCameraResultToWebView(dataUrl) },
            onCameraError = { error -> sendCameraErrorToWebView(error) }
        )
        // Each handler reports back only through the matching send methods, so the page receives
        // results even though the handlers never touch the WebView.
        galleryHandler = GalleryHandler(
            activity = activity,
            onGalleryResult = { dataUrl -> sendGalleryResultToWebView(dataUrl) },
            onGalleryError = { error -> sendGalleryErrorToWebView(error) }
        )
        audioHandler = AudioHandler(
            activity = activity,
            onAudioResult = { dataUrl -> sendAudioResultToWebView(dataUrl) },
            onAudioError = { error -> sendAudioErrorToWebView(error) },
            onAudioStopped = { sendAudioStoppedToWebView() }
        )
        // AndroidX requires registerForActivityResult before the activity reaches STARTED; calling
        // bindToActivity later throws IllegalStateException.
        permissionLauncher = activity.registerForActivityResult(
            ActivityResultContracts.RequestPermission()
        ) { isGranted ->
            pendingPermissionTypeKey?.let { typeKey ->
                val currentActivity = activityRef?.get()
                // A denial with no rationale to show means the system will not prompt again, so
                // the settings dialog is offered alongside the false result.
                val androidPermission = PermissionHandler.getPermissionType(typeKey)?.permission
                if (!isGranted && currentActivity != null && androidPermission != null &&
                    !ActivityCompat.shouldShowRequestPermissionRationale(currentActivity, androidPermission)
                ) {
                    showSettingsDialog(typeKey)
                }
                // A callback arriving with no pending key, for example after unbind, sends
                // nothing.
                sendPermissionResultToWebView(typeKey, isGranted)
                pendingPermissionTypeKey = null
            }
        }
        UCLog.info("Bridge bound to activity: ${activity.localClassName}")
        // Runs after activityRef is set, because the language message is sent through it.
        checkAndSyncLanguage(activity)
    }

    fun checkAndSyncLanguage(activity: ComponentActivity) { 
        // Only the primary locale's language code is compared, for example "ja"; a region-only
        // change such as en-US to en-GB is not reported.
        val currentAppLanguage = activity.resources.configuration.locales[0].language
        if (lastSyncedLanguage != currentAppLanguage) {
            sendLanguageChangeToWebView(currentAppLanguage)
            lastSyncedLanguage = currentAppLanguage
            UCLog.info("Host app language switched to $currentAppLanguage")
        }
    }

    /**
     * Defines window.UniversalConciergeFeatures in the page: getFeatureFlag returns '1' only for
     * supportsNativeDialog and '0' for every other name. Does nothing while unbound.
     */
    fun injectFeatureFlags() {
        UCLog.debug("Injecting feature flag(s)")
        activityRef?.get()?.runOnUiThread {
            webView.evaluateJavascript(JS_INJECT_FEATURE_FLAGS, null)
      } 
    }    
    /**
     * Processes messages received from the WebView via JavaScript interface.
     *
     * This is the main entry point for web content to communicate with the native app.
     * Messages are expected to be JSON objects containing an "action" field and related
     * parameters.
     *
     * @param message JSON string containing the action and parameters
     * @see BridgeAction
     */
    @JavascriptInterface
    fun postMessage(message: String) {
        // JavascriptInterface methods are called on a WebView background thread, so the activity
        // state is checked here and all work is moved to the UI thread.
        val activity = activityRef?.get()
        // Messages arriving while the activity is finishing or destroyed are dropped without any
        // reply to the page.
        if (activity == null || activity.isFinishing || activity.isDestroyed) {
            UCLog.error("Bridge called without valid activity", null)
            return
        }
        activity.runOnUiThread {
            try {
                // Invalid JSON or a missing "action" throws into the catch below, which only logs;
                // the page gets no error callback.
                val jsonObject = JSONObject(message)
                val actionName = jsonObject.getString("action")
                // An unrecognized action name gives null and falls to the else branch.
                val action = BridgeAction.actionMap[actionName]
                when (action) {
                    BridgeAction.OPEN_CAMERA -> cameraHandler?.openCamera()
                    BridgeAction.OPEN_GALLERY -> galleryHandler?.openGallery()
                    BridgeAction.CHECK_PERMISSION -> {
                        val typeKey = jsonObject.getString("type")
                        // Answers from the current grant state without prompting the user.
                        sendPermissionResultToWebView(typeKey, PermissionHandler.isPermissionGranted(activity, typeKey))
                    }
                    BridgeAction.REQUEST_PERMISSION -> requestPermission(jsonObject.getString("type"))
                    BridgeAction.START_AUDIO_RECORDING -> audioHandler?.startRecording()
                    BridgeAction.STOP_AUDIO_RECORDING -> audioHandler?.stopRecording()
                    BridgeAction.CANCEL_AUDIO_RECORDING -> audioHandler?.cancelRecording()
                    // The web content itself asks for the WebView to be closed.
                    BridgeAction.CLOSE_WEBVIEW -> UniversalConciergeWebViewManager.requestCloseWebView()
                    
                    BridgeAction.GET_HOST_APP_DATA -> {
                        UCLog.debug("GET_HOST_APP_DATA action received from web application")
                        requestHostAppDataInternal(
                            successCallback = { data ->
                                UCLog.debug("GET_HOST_APP_DATA: Successfully retrieved ${data.size} host app data items: $data")
                                sendHostAppDataToWebView(data, JS_HOST_APP_DATA_RESULT_FN)
                            },
                            errorCallback = { errorCode ->
                                UCLog.error("GET_HOST_APP_DATA: Failed to retrieve host app data, error code: $errorCode", null)
                                sendGetHostAppDataErrorToWebView(errorCode, JS_HOST_APP_DATA_ERROR_FN)
                            },
                            errorCode = "HOST_APP_DATA_UNAVAILABLE",
                            logMessage = "Failed to retrieve host app data"
                        )
                    }
                    
                    // The same host app data retrieval as GET_HOST_APP_DATA; only the reply
                    // functions and error code differ.
                    BridgeAction.GET_COOKIES -> {
                        UCLog.debug("GET_COOKIES action received from web application")
                        requestHostAppDataInternal(
                            successCallback = { data ->
                                UCLog.debug("GET_COOKIES: Successfully retrieved ${data.size} cookie items: $data")
                                sendHostAppDataToWebView(data, JS_COOKIES_RESULT_FN)
                            },
                            errorCallback = { errorCode ->
                                UCLog.error("GET_COOKIES: Failed to retrieve cookies, error code: $errorCode", null)
                                sendGetHostAppDataErrorToWebView(errorCode, JS_COOKIES_ERROR_FN)
                            },
                            errorCode = "COOKIES_UNAVAILABLE",
                            logMessage = "Failed to retrieve cookies"
                        )
                    }
                    // Parsing failures are not thrown; they arrive as an empty list and are
                    // reported as EMPTY_DATA_ITEMS.
                    BridgeAction.SEND_DATA -> {
                        val items = parseDataItems(jsonObject)
                        handleDataFromWebView(items)
                    }
                    BridgeAction.SHOW_NATIVE_DIALOG -> showNativeDialog(jsonObject)
                    else -> UCLog.error("Unknown action received: $action", null)
                }
            } catch (e: Exception) {
                UCLog.error("Error processing message: $message", e)
            }
        }
    }

    /**
     * Unbinds the bridge from the current activity.
     */
    fun unbindFromActivity() {
        // After this every send method finds no activity and drops its reply. A permission request
        // still in flight has lost its pending key and reports nothing.
        activityRef?.clear()
        activityRef = null
        cameraHandler = null
        galleryHandler = null
        audioHandler = null
        permissionLauncher = null
        pendingPermissionTypeKey = null
    }

    /**
     * Whitelist applied before a key is placed in JavaScript: "camera" and "microphone" pass
     * unchanged, and anything else, such as "audio" or "", becomes "unsupported" and is logged.
     */
    private fun validateTypeKey(typeKey: String): String {
        val allowed = setOf("camera", "microphone")
        if (allowed.contains(typeKey)) {
            return typeKey
        } else {
            UCLog.error("Invalid typeKey attempted: $typeKey", null)
            return "unsupported"
        }
    }

}

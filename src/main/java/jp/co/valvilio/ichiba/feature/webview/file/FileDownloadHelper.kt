/*
 * Turns a WebView download request into a DownloadManager job that saves the file to the public
 * Downloads folder, asking for storage write permission first when the device needs it.
 * attachToFragment must run first, because it sets the weak context and registers the permission
 * launcher; without it every entry point returns early or does nothing. When permission is
 * missing, the request waits in pendingFileInfo. It is enqueued later only if the permission
 * result comes back granted. In either case onPermissionResult then clears it.
 */
package jp.co.valvilio.ichiba.feature.webview.file

import android.Manifest
import android.app.Activity
import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.os.Parcelable
import android.provider.Settings
import android.webkit.CookieManager
import android.webkit.MimeTypeMap
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import java.lang.ref.WeakReference
import jp.co.valvilio.android.R
import jp.co.valvilio.lib.extensions.activityContext
import jp.co.valvilio.lib.extensions.isResolvable
import jp.co.valvilio.lib.logger.Logger
import kotlinx.parcelize.Parcelize
import unnamed.FileNameResolver
import unnamed.StringResourceIds
import unnamed.StyleResourceIds

/**
 * An object for handling file download request
 */
@Suppress("LongParameterList")
internal class FileDownloadHelper {

    /**
     * Handle download request
     */
    fun handleDownloadRequest(
        url: String,
        userAgent: String,
        contentDisposition: String,
        mimetype: String,
        contentLength: Long
    ) {
        // Nothing happens if no fragment was attached or its context has already been
        // garbage-collected.
        val context = contextRef?.get() ?: return

        pendingFileInfo = FileInfo(url, userAgent, contentDisposition, mimetype)
        // On API 33 (TIRAMISU) and above, the download is enqueued without checking the
        // permission.
        if (hasStoragePermission(context) || Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            enqueueDownload(pendingFileInfo)
            // Cleared here so that a later permission result cannot enqueue the same file a second
            // time.
            pendingFileInfo = null
        } else {
            // pendingFileInfo stays set so that onPermissionResult can enqueue it once the user
            // answers.
            requestStoragePermission()
        }
    }

    /**
     * An object for holding file information
     */
    @Parcelize
    internal data class FileInfo(
        val url: String? = null,
        val userAgent: String? = null,
        val contentDisposition: String? = null,
        val mimetype: String? = null
    ) : Parcelable

    private var contextRef: WeakReference<Context>? = null
    private var permissionLauncher: ActivityResultLauncher<String>? = null
    private var pendingFileInfo: FileInfo? = null

    fun hasStoragePermission(context: Context): Boolean {
        return ContextCompat.checkSelfPermission(
            context,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        ) == PackageManager.PERMISSION_GRANTED
    }

    fun requestStoragePermission() {
        val context = contextRef?.get() ?: return

        val activityContext = context.activityContext
        // If the system says a rationale is due, the user is sent to the app settings screen
        // instead of the system prompt. If activityContext is null, the prompt is launched
        // directly.
        if (activityContext != null &&
            ActivityCompat.shouldShowRequestPermissionRationale(
                activityContext as Activity,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
        ) {
            showRequestPermissionDialog(context)
        } else {
            // After detach the launcher is null, so no prompt appears and the pending request just
            // stays stored.
            permissionLauncher?.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        }
    }

    /**
     * Show request permission dialog for user to grant proper permissions.
     */
    private fun showRequestPermissionDialog(context: Context) {
        AlertDialog.Builder(context, StyleResourceIds.Theme_Ichiba_AlertDialog_Confirmation)
            .setTitle(R.string.web_view_storage_permission_rationale_dialog_title)
            .setMessage(R.string.web_view_storage_permission_rationale_dialog_message)
            .setCancelable(false)
            .setPositiveButton(StringResourceIds.ok) { _, _ ->
                openAppSettings(context)
            }
            .show()
    }

    /**
     * Open app settings to change permissions.
     */
    private fun openAppSettings(context: Context) {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        // The "package" URI points the settings screen at this app's own details page.
        intent.data = Uri.fromParts("package", context.packageName, null)
        if (intent.isResolvable(context)) {
            context.startActivity(intent)
        }
    }

    /**
     * The purpose for this function is to attach current helper to the fragment it's used in.
     */
    fun attachToFragment(fragment: Fragment) {
        // A weak reference keeps the helper from holding the fragment's context alive. If the
        // fragment is not attached yet, the stored referent is null.
        contextRef = WeakReference(fragment.context)
        // Fragment only accepts registerForActivityResult before it reaches STARTED, so this must
        // be called early in the fragment's lifecycle.
        permissionLauncher = fragment.registerForActivityResult(
            ActivityResultContracts.RequestPermission()
        ) {
            onPermissionResult(it)
        }
    }

    private fun onPermissionResult(isGranted: Boolean) {
        if (isGranted) {
            enqueueDownload(pendingFileInfo)
        }
        // Cleared whether the permission was granted or denied, so a refused download is not
        // retried later.
        pendingFileInfo = null
    }

    fun enqueueDownload(fileInfo: FileInfo?) {
        try {
            val url = fileInfo?.url
            // A null FileInfo or a null or empty URL is ignored without logging.
            if (fileInfo == null || url.isNullOrEmpty()) {
                return
            }

            val fileName = FileNameResolver.resolveFileName(
                fileInfo.contentDisposition,
                url,
                fileInfo.mimetype
            )

            val request = DownloadManager.Request(Uri.parse(url))
            // Sends the WebView's cookies for this URL so the download runs in the same session as
            // the page.
            request.addRequestHeader(
                "Cookie",
                CookieManager.getInstance().getCookie(url)
            )
                .addRequestHeader("User-Agent", fileInfo.userAgent)
                .setAllowedNetworkTypes(DownloadManager.Request.NETWORK_MOBILE or DownloadManager.Request.NETWORK_WIFI)
                .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName)
                .setMimeType(
                    MimeTypeMap.getSingleton()
                        .getMimeTypeFromExtension(FileNameResolver.extensionOf(fileName))
                )
                .allowScanningByMediaScanner()

            // If the context is gone, the service lookup gives null and the request is dropped
            // silently.
            val downloadService = contextRef
                ?.get()
                ?.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager?

            downloadService?.enqueue(request)
        } catch (e: Exception) {
            // Any failure while building or enqueuing the request, such as an unparsable URI or a
            // bad destination, is logged and swallowed.
            Logger.e(e)
        }
    }

    /**
     * Release the permission launcher held by this helper.
     */
    fun detach() {
        permissionLauncher = null
    }
}

/*
 * Turns web view download requests into system DownloadManager jobs, asking for the external
 * storage write permission first on Android versions below 13. A fragment must call
 * registerPermissionLauncher before any request, since that call supplies both the context and the
 * permission launcher. onDownloadRequested stores the request as pendingFileInfo, then either
 * enqueues it at once or starts the permission flow. The launcher callback later enqueues the
 * stored request if permission was granted, and clears it either way. Each enqueued request
 * carries the page's cookies and user agent and saves into the public Downloads folder.
 */
package jp.co.valvilio.ichiba.feature.webview.helper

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

import jp.co.valvilio.lib.extensions.activityContext
import jp.co.valvilio.lib.extensions.isResolvable
import jp.co.valvilio.lib.logger.Logger
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

import kotlinx.parcelize.Parcelize

import unnamed.DownloadFileUtils
import unnamed.R

@IgnoreTestReportGenerated
internal class FileDownloadHelper {
    /**
     * Held weakly so the helper does not keep the fragment's context alive; once it is cleared,
     * requests are silently dropped.
     */
    private var contextRef: WeakReference<Context?>? = null

    // Download waiting for the storage permission result
    private var pendingFileInfo: FileInfo? = null

    /**
     * Set only by registerPermissionLauncher; reaching requestStoragePermission before that throws
     * because this lateinit field is unset.
     */
    private lateinit var requestPermissionLauncher: ActivityResultLauncher<String>

    fun onDownloadRequested(
        url: String,
        userAgent: String,
        contentDisposition: String,
        mimetype: String,
        contentLength: Long
    ) {
        // Does nothing when no context is held, for example before registration or after the
        // context has been collected.
        contextRef?.get()?.let { context ->
            pendingFileInfo = FileInfo(
                url = url,
                userAgent = userAgent,
                contentDisposition = contentDisposition,
                mimetype = mimetype
            )
            // Only one request is pending at a time, so a second request arriving before the
            // permission result replaces the first.
            if (!hasStoragePermission(context)) {
                requestStoragePermission()
            } else {
                startDownload(pendingFileInfo)
                // Cleared right after a direct download so that a later permission result cannot
                // enqueue the same request again.
                pendingFileInfo = null
            }
        }
    }

    fun registerPermissionLauncher(fragment: Fragment) {
        contextRef = WeakReference(fragment.context)
        // AndroidX requires this registration before the fragment is started, so this call belongs
        // in early setup such as onCreate.
        requestPermissionLauncher = fragment.registerForActivityResult(
            ActivityResultContracts.RequestPermission()
        ) { isGranted: Boolean ->
            if (isGranted) {
                startDownload(pendingFileInfo)
            }
            // Cleared even when permission is denied, so a refused download is dropped rather than
            // retried on a later grant.
            pendingFileInfo = null
        }
    }

    /**
     * Any exception while building or enqueueing the request is logged and swallowed, so callers
     * get no failure signal.
     */
    private fun startDownload(fileInfo: FileInfo?) {
        try {
            if (fileInfo == null) return
            val url = fileInfo.url
            // Null or empty URLs are ignored without logging.
            if (url.isNullOrEmpty()) return

            val filename = DownloadFileUtils.guessFileName(fileInfo.contentDisposition, url, fileInfo.mimetype)

            val request = DownloadManager.Request(Uri.parse(url)).apply {
                // Sends the web view's cookies for this URL so that downloads behind a logged-in
                // session can succeed.
                addRequestHeader("Cookie", CookieManager.getInstance().getCookie(url))
                addRequestHeader("User-Agent", fileInfo.userAgent)
                setAllowedNetworkTypes(
                    DownloadManager.Request.NETWORK_WIFI or
                        DownloadManager.Request.NETWORK_MOBILE
                )
                setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, filename)
                // The MIME type comes from the guessed file name's extension; the page-reported
                // mimetype only feeds the file name guess.
                setMimeType(MimeTypeMap.getSingleton().getMimeTypeFromExtension(DownloadFileUtils.getExtension(filename)))
                allowScanningByMediaScanner()
            }

            (contextRef?.get()?.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager?)
                ?.enqueue(request)
        } catch (e: Exception) {
            Logger.e(e)
        }
    }

    private fun hasStoragePermission(context: Context): Boolean {
        // From Android 13 (TIRAMISU) onward the write permission is not checked, so downloads go
        // straight to startDownload.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) return true
        return ContextCompat.checkSelfPermission(
            context,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        ) == PackageManager.PERMISSION_GRANTED
    }

    private fun requestStoragePermission() {
        contextRef?.get()?.let { context ->
            val shouldShowRationale = context.activityContext?.let {
                ActivityCompat.shouldShowRequestPermissionRationale(
                    it as Activity,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
            } ?: false

            // When a rationale is due, no permission prompt is launched; the dialog sends the user
            // to the app's settings page, and the pending request stays stored until a later call
            // replaces it.
            if (shouldShowRationale) {
                AlertDialog.Builder(
                    context,
                    R.style.Theme_Ichiba_AlertDialog_Confirmation
                )
                    .setTitle(R.string.web_view_storage_permission_rationale_dialog_title)
                    .setMessage(R.string.web_view_storage_permission_rationale_dialog_message)
                    .setCancelable(false)
                    .setPositiveButton(R.string.ok) { _, _ ->
                        // Open the app's settings screen so the permission can be granted there
                        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                            data = Uri.fromParts("package", context.packageName, null)
                        }
                        // Skips opening the settings screen when no activity can handle the
                        // intent.
                        if (intent.isResolvable(context)) {
                            context.startActivity(intent)
                        }
                    }
                    .show()
            } else {
                requestPermissionLauncher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            }
        }
    }

    /**
     * Parcelable so it can be put in a Bundle; every field is nullable and defaults to null.
     */
    @Parcelize
    internal data class FileInfo(
        val url: String? = null,
        val userAgent: String? = null,
        val contentDisposition: String? = null,
        val mimetype: String? = null
    ) : Parcelable
}

/*
 * Answers a WebView file-chooser callback by opening a system content picker and asking for
 * storage permission first when needed. registerLaunchers must run on a fragment before
 * openFileChooser, which stores the callback and then either launches the picker or starts the
 * permission request. A granted permission re-enters openFileChooser, and the picker result
 * answers the callback with one uri or null. Every path that answers the shared filePathCallback
 * then clears it, so each stored callback gets a single answer.
 */
package unnamed

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.webkit.ValueCallback

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import java.lang.ref.WeakReference

import jp.co.valvilio.lib.extensions.getActivityContext
import jp.co.valvilio.lib.extensions.isResolvable

class FileChooserHelper {
    private var permissionLauncher: ActivityResultLauncher<String>? = null
    /**
     * This is read only after contextRef is set, and registerLaunchers sets both together, so an
     * early openFileChooser returns before touching it.
     */
    private lateinit var fileChooserLauncher: ActivityResultLauncher<Intent>
    /**
     * Held weakly; once the context is gone, openFileChooser and requestStoragePermission return
     * without doing anything.
     */
    private var contextRef: WeakReference<Context?>? = null

    /**
     * The request currently waiting for files; it is set by openFileChooser and is null after an
     * answer.
     */
    private var filePathCallback: ValueCallback<Array<Uri>>? = null

    fun registerLaunchers(fragment: Fragment) {
        // fragment.context is null when the fragment is not attached, and later calls then return
        // early.
        contextRef = WeakReference(fragment.context)

        permissionLauncher = fragment.registerForActivityResult(
            ActivityResultContracts.RequestPermission()
        ) { isGranted ->
            onPermissionResult(isGranted)
        }
        fileChooserLauncher = fragment.registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            onFileChooserResult(result)
        }
    }

    fun releasePermissionLauncher() {
        // After this, requestStoragePermission skips the system request, because it launches
        // through a safe call.
        permissionLauncher = null
    }

    fun openFileChooser(filePathCallback: ValueCallback<Array<Uri>>?) {
        val context = contextRef?.get() ?: return
        this.filePathCallback = filePathCallback

        // From API 33 on, the storage permission check is skipped and the picker opens directly;
        // below that, it opens only once permission is granted.
        if (context.hasStoragePermission() || Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            val intent = Intent(Intent.ACTION_GET_CONTENT).apply {
                // Any MIME type may be picked.
                type = "*/*"
            }

            // ActivityNotFoundException might be thrown when the user doesn't have any file provider on the device.
            // Such an event rarely happens, but we still need to handle this exception to avoid app crash.
            runCatching {
                // If launching fails, the stored callback is answered with null.
                fileChooserLauncher.launch(intent)
            }.onFailure {
                this.filePathCallback?.onReceiveValue(null)
                this.filePathCallback = null
            }
        } else {
            requestStoragePermission()
        }
    }

    private fun onFileChooserResult(result: ActivityResult) {
        filePathCallback?.let { callback ->
            val uri = result.data?.data
            // Both RESULT_OK and a data uri are needed, so a cancelled picker answers null; only a
            // single uri is ever returned.
            if (result.resultCode == Activity.RESULT_OK && uri != null) {
                callback.onReceiveValue(arrayOf(uri))
            } else {
                callback.onReceiveValue(null)
            }
            // Cleared so that a later result cannot reach an already answered callback.
            filePathCallback = null
        }
    }

    private fun onPermissionResult(isGranted: Boolean) {
        if (isGranted) {
            // Re-enters with the stored callback; with permission now granted, the picker branch
            // runs as long as the context is still there.
            openFileChooser(filePathCallback)
        } else {
            filePathCallback?.onReceiveValue(null)
            filePathCallback = null
        }
    }

    private fun requestStoragePermission() {
        val context = contextRef?.get() ?: return
        val activityContext = context.getActivityContext()
        val shouldShowRequestPermissionRationale = activityContext?.let {
            // The activity context is cast to Activity; when no activity context is found the
            // rationale is treated as false and the system request is launched.
            ActivityCompat.shouldShowRequestPermissionRationale(it as Activity, Manifest.permission.READ_EXTERNAL_STORAGE)
        } ?: false
        if (shouldShowRequestPermissionRationale) {
            AlertDialog.Builder(context, R.style.Theme_Ichiba_AlertDialog_Confirmation)
                .setTitle(R.string.web_view_storage_permission_rationale_dialog_title)
                .setMessage(R.string.web_view_storage_permission_rationale_dialog_message)
                .setCancelable(false)
                .setPositiveButton(StringResourceIds.ok) { dialog, which ->
                    filePathCallback?.onReceiveValue(null)
                    // The pending request is answered with null before settings open, so the user
                    // has to start the upload again after granting.
                    filePathCallback = null
                    openAppSettings(context, dialog, which)
                }
                .show()
        } else {
            permissionLauncher?.launch(Manifest.permission.READ_EXTERNAL_STORAGE)
        }
    }

    private fun openAppSettings(context: Context, dialog: DialogInterface, which: Int) {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        val uri: Uri = Uri.fromParts("package", context.packageName, null)
        intent.data = uri
        // Settings are opened only if some activity can handle the intent; otherwise the dialog
        // just closes.
        if (intent.isResolvable(context)) {
            context.startActivity(intent)
        }
    }

    /**
     * True only when READ_EXTERNAL_STORAGE is currently granted to this app.
     */
    private fun Context.hasStoragePermission(): Boolean =
        ContextCompat.checkSelfPermission(
            this,
            Manifest.permission.READ_EXTERNAL_STORAGE
        ) == PackageManager.PERMISSION_GRANTED
}

/*
 * Turns a web view's permission request into an Android camera permission request. register must
 * be called first to create the result launcher and keep the fragment's context.
 * onPermissionRequest stores a GrantingCallback for the request, then either launches the system
 * prompt or shows a rationale dialog. The launcher result or a dialog button later reports to that
 * callback, which grants video capture or denies the request.
 */
package unnamed

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.webkit.PermissionRequest
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.fragment.app.Fragment
import java.lang.ref.WeakReference
import jp.co.valvilio.ichiba.framework.ui.alertdialog.AlertDialog
import jp.co.valvilio.lib.extensions.getActivityContext
import jp.co.valvilio.lib.extensions.isResolvable
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

/**
 * Handles the camera permission request coming from a web view.
 */
@IgnoreTestReportGenerated(reason = "It is UI related")
internal class PermissionRequester {

    /**
     * This is null before register and after unregister, and every launch call is then skipped.
     */
    private var permissionLauncher: ActivityResultLauncher<String>? = null
    /**
     * get() may return null, and showRationaleDialog then shows nothing.
     */
    private var contextRef: WeakReference<Context>? = null
    /**
     * This is replaced on each onPermissionRequest, so only the latest request receives a result.
     */
    private var permissionCallback: PermissionResultListener? = null

    private fun onPermissionResult(granted: Boolean) {
        permissionCallback?.onResult(granted)
    }

    private fun openAppSettings(context: Context, dialogInterface: DialogInterface, what: Int) {
        dialogInterface.dismiss()
        // Go to app details setting, let user grant permission for the app
        val intent = Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        intent.data = Uri.fromParts("package", context.packageName, null)
        if (intent.isResolvable(context)) {
            // The request is denied before settings open. A grant made in settings therefore does
            // not reach this request. If no activity resolves the intent, the dialog closes with
            // no result reported.
            permissionCallback?.onResult(false)
            context.startActivity(intent)
        }
    }

    private fun onRationaleCancel(dialogInterface: DialogInterface, what: Int) {
        permissionCallback?.onResult(false)
        dialogInterface.dismiss()
    }

    fun register(fragment: Fragment) {
        contextRef = WeakReference<Context>(fragment.context)
        permissionLauncher = fragment.registerForActivityResult(
            ActivityResultContracts.RequestPermission()
        ) {
            onPermissionResult(it)
        }
    }

    /**
     * With a null activity the rationale check is skipped and the prompt is launched directly.
     */
    fun requestCameraPermission(context: Activity?) {
        context?.let {
            // When the rationale should be shown, the dialog leads to app settings instead of the
            // system prompt.
            if (ActivityCompat.shouldShowRequestPermissionRationale(context, Manifest.permission.CAMERA)) {
                // Explain to the user why the permission is needed
                showRationaleDialog()
            } else {
                permissionLauncher?.launch(Manifest.permission.CAMERA)
            }
        } ?: permissionLauncher?.launch(Manifest.permission.CAMERA)
    }

    fun onPermissionRequest(request: PermissionRequest) {
        permissionCallback = GrantingCallback(request)
        // The loop returns at the first video-capture resource, so deny is reached only when none
        // is requested.
        request.resources.forEach {
            when (it) {
                PermissionRequest.RESOURCE_VIDEO_CAPTURE -> {
                    // A missing or collected context yields null here, which leads to a direct
                    // launch.
                    requestCameraPermission(contextRef?.get()?.getActivityContext() as? Activity)
                    return
                }
            }
        }
        request.deny()
    }

    private fun showRationaleDialog() {
        val context = contextRef?.get() ?: return
        AlertDialog.Builder(context, R.style.Theme_Ichiba_AlertDialog_Confirmation)
            .setTitle(R.string.web_view_permission_rationale_dialog_title)
            .setMessage(R.string.web_view_permission_rationale_dialog_content)
            .setCancelable(false)
            .setPositiveButton(R.string.web_view_permission_rationale_dialog_ok) { dialogInterface, what ->
                openAppSettings(context, dialogInterface, what)
            }
            .setNegativeButton(R.string.web_view_permission_rationale_dialog_cancel) { dialogInterface, what ->
                onRationaleCancel(dialogInterface, what)
            }
            .show()
    }

    fun unregister() {
        // contextRef and permissionCallback stay set.
        permissionLauncher = null
    }

    private class GrantingCallback(private val request: PermissionRequest) : PermissionResultListener {
        override fun onResult(isGranted: Boolean) {
            if (isGranted) {
                request.resources.forEach {
                    if (it == PermissionRequest.RESOURCE_VIDEO_CAPTURE) {
                        // Only video capture is granted, even when other resources were requested.
                        request.grant(arrayOf(PermissionRequest.RESOURCE_VIDEO_CAPTURE))
                        return
                    }
                }
            } else {
                request.deny()
            }
        }
    }
}

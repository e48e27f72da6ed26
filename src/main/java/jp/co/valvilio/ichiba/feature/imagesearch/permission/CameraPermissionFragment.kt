/*
 * Base fragment that lets subclasses check for and request the camera permission.
 * hasCameraPermission reads the current grant state. requestCameraPermission either launches the
 * system prompt through a launcher registered at construction, as the Activity Result API
 * requires, or shows a non-cancelable rationale dialog when Android reports an earlier denial. The
 * dialog's OK button opens this app's settings page if an activity can handle it, while Cancel
 * finishes the host activity. The launcher's result is ignored, so the grant must be re-checked
 * through hasCameraPermission afterwards.
 */
package jp.co.valvilio.ichiba.feature.imagesearch.permission


import unnamed.R
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.Settings

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import jp.co.valvilio.ichiba.framework.ui.fragment.CoreFragment
import jp.co.valvilio.ichiba.framework.ui.fragment.SelectableFragment
import jp.co.valvilio.lib.extensions.isResolvable

import unnamed.StringResources6
abstract class CameraPermissionFragment : CoreFragment(), SelectableFragment {

    /**
     * Camera permission launcher
     */
    private val permissionLauncher: ActivityResultLauncher<String> = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) {
        // the result is not used here
    }

    /**
     * Checks if permission was allowed
     */
    fun hasCameraPermission(context: Context) =
        ContextCompat.checkSelfPermission(context, android.Manifest.permission.CAMERA) ==
            PackageManager.PERMISSION_GRANTED

    /**
     * Triggers request permission to Activity
     */
    fun requestCameraPermission(activity: Activity?) {
        // shouldShowRequestPermissionRationale is true only after the user has denied the
        // permission without choosing not to be asked again. A null activity skips this check and
        // goes straight to the system prompt.
        if (activity != null && ActivityCompat.shouldShowRequestPermissionRationale(
                activity, android.Manifest.permission.CAMERA
            )
        ) {
            // User previously denied the permission, so display a rationale and redirect the user to App Settings.
            showRationaleDialog(StringResources6.permission_camera_rationale_dialog_content)
        } else {
            // do not have permission, request it now
            permissionLauncher.launch(android.Manifest.permission.CAMERA)
        }
    }

    override fun onFragmentSelected() = false

    override fun onFragmentUnselected(hideReason: Int) = super.onFragmentUnselected(hideReason)

    override fun onFragmentReselected() = false

    fun showRationaleDialog(@StringRes messageResId: Int) {
        // When the fragment is detached and context is null, no dialog is shown and nothing
        // happens.
        context?.let { context ->
            AlertDialog.Builder(context, R.style.Theme_Ichiba_AlertDialog_Camera_Permission)
                .setTitle(StringResources6.permission_rationale_dialog_title)
                .setMessage(messageResId)
                .setCancelable(false)
                .setPositiveButton(StringResources6.permission_rationale_dialog_ok) { dialog, _ ->
                    dialog.dismiss()

                    val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                    // The "package" scheme with this app's package name targets the app's own
                    // details screen in system settings.
                    val uri: Uri = Uri.fromParts("package", context.packageName, null)
                    intent.data = uri

                    // will check before starting
                    if (intent.isResolvable(context)) {
                        context.startActivity(intent)
                    }
                }
                .setNegativeButton(StringResources6.permission_rationale_dialog_cancel) { dialog, _ ->
                    dialog.dismiss()
                    // Declining closes the whole hosting activity. If the fragment is already
                    // detached, activity is null and nothing closes.
                    activity?.finish()
                }
                .show()
        }
    }
}

/*
 * Shows the camera scanner as a child fragment while resumed and removes it on pause, provided the
 * camera permission is held. Without the permission it shows a rationale dialog or launches the
 * system request. A denial leads to a settings dialog or finishes the activity. A scan puts the
 * parsed display text and the launching widget id into the activity result and finishes. The
 * activity-scoped view model is registered with the activity's broadcast register from onCreate to
 * onDestroy and supplies the toolbar badge count.
 */
package jp.co.valvilio.ichiba.feature.barcodescanner

import jp.co.valvilio.android.R
import android.Manifest
import android.app.Activity
import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import com.google.zxing.Result
import com.google.zxing.client.result.ResultParser
import dagger.hilt.android.AndroidEntryPoint
import jp.co.valvilio.ichiba.framework.navigation.navigator.BarcodeScannerNavigatorResult
import jp.co.valvilio.ichiba.framework.ui.activity.CoreActivity
import jp.co.valvilio.ichiba.framework.ui.fragment.CoreFragment
import jp.co.valvilio.lib.extensions.getActivityContext
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import unnamed.FragmentBarcodeScannerBinding
import unnamed.PermissionDeniedDialog
import unnamed.PermissionRationaleDialog
import zxing.library.ZXingFragment

@IgnoreTestReportGenerated
@AndroidEntryPoint
class BarcodeScannerFragment : Hilt_BarcodeScannerFragment() {

    companion object {
        private const val TAG_ZXING_FRAGMENT = "TAG_ZXING_FRAGMENT"
    }

    /**
     * The view model is scoped to the activity, so trackingSent keeps its value if this fragment
     * is recreated inside the same activity.
     */
    private val viewModel: BarcodeScannerFragmentViewModel by activityViewModels()

    /**
     * Because this is lazy, one ZXingFragment instance is built on first use and reused on every
     * resume.
     */
    private val zxingFragment by lazy {
        ZXingFragment().apply {
            // The first lambda argument is passed to sendScanResultAndFinish; the other two are
            // ignored.
            i { result, _, _ ->
                this.sendScanResultAndFinish(result)
            }
        }
    }
    private lateinit var binding: FragmentBarcodeScannerBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This pairs with the unregister in onDestroy. If the parent is not a CoreActivity,
        // nothing is registered.
        getParentActivity<CoreActivity>()?.broadcastRegister?.register(viewModel)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentBarcodeScannerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getParentActivity<AppCompatActivity>()?.setSupportActionBar(binding.toolbar)

        // The observer is tied to viewLifecycleOwner, so it stops when the view is destroyed and
        // does not touch a stale binding.
        viewModel.badgeCount.observe(viewLifecycleOwner) { badgeCount ->
            binding.badgeTextView.setCount(badgeCount)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        getParentActivity<CoreActivity>()?.broadcastRegister?.unregister(viewModel)
    }

    override fun onPause() {
        super.onPause()
        // The scanner exists only while the fragment is resumed. Each pause removes it and also
        // sends page-view tracking.
        removeZxingFragment()
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, including a return from the app settings screen, so a
        // permission granted there shows the scanner.
        checkCameraPermission()
    }

    private fun checkCameraPermission() {
        context?.let {
            if (!hasCameraPermission(it)) {
                requestCameraPermission(it)
            } else {
                showZxingFragment()
            }
        }
    }

    /**
     * This is registered at construction because the launcher must be set up before the fragment
     * is created.
     */
    private val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission(),
        this::onPermissionResult
    )

    private fun onPermissionResult(granted: Boolean) {
        // Only a denial is handled here. If a rationale may still be shown, the settings dialog
        // path runs; otherwise the activity finishes.
        if (!granted) {
            context?.getActivityContext()?.let { activityContext ->
                if (ActivityCompat.shouldShowRequestPermissionRationale(
                        activityContext as Activity,
                        Manifest.permission.CAMERA
                    )
                ) {
                    showSettingsDialog()
                    return
                }
            }
            // This is reached when there is no activity context or the rationale check returns
            // false.
            activity?.finish()
        }
    }

    private fun requestCameraPermission(context: Context) {
        // The == true check treats a missing activity context as false, which goes straight to the
        // system request.
        if (context.getActivityContext()?.let {
                ActivityCompat.shouldShowRequestPermissionRationale(
                    it as Activity, Manifest.permission.CAMERA
                )
            } == true
        ) {
            showPermissionRationaleDialog()
        } else {
            permissionLauncher.launch(Manifest.permission.CAMERA)
        }
    }

    // The dialog is only built once the flag had already been set before.
    private fun showSettingsDialog() {
        val context = context ?: return
        // Trace: on the first call getAndSet returns false, so the method returns with no dialog
        // and the flag becomes true. On a later call it returns true, and the dialog shows unless
        // the permission is now held.
        if (!viewModel.trackingSent.getAndSet(true) || hasCameraPermission(context)) return
        PermissionDeniedDialog(context)
            .setOnPositiveClick {
                // The activity stays open, so the next onResume checks the permission again after
                // the user comes back from settings.
                openAppSettings()
                it.dismiss()
            }
            .setOnNegativeClick {
                it.dismiss()
                // Finishing here leaves the RESULT_CANCELED that the activity set.
                activity?.finish()
            }.show()
    }

    private fun showPermissionRationaleDialog() {
        val context = context ?: return
        PermissionRationaleDialog(context)
            .setOnPositiveClick {
                // Only a positive action is set on this dialog.
                permissionLauncher.launch(Manifest.permission.CAMERA)
                it.dismiss()
            }.show()
    }

    private fun hasCameraPermission(context: Context): Boolean {
        return ContextCompat.checkSelfPermission(
            context,
            Manifest.permission.CAMERA
        ) == PackageManager.PERMISSION_GRANTED
    }

    private fun showZxingFragment() {
        // The tag lets removeZxingFragment find this instance. commitAllowingStateLoss avoids an
        // exception if state has already been saved.
        childFragmentManager.beginTransaction()
            .replace(R.id.fragment_container, zxingFragment, TAG_ZXING_FRAGMENT)
            .commitAllowingStateLoss()
    }

    private fun openAppSettings() {
        context?.let { ctx ->
            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                data = Uri.fromParts("package", "com.example.android", null)
            }
            ctx.startActivity(intent)
        }
    }

    private fun removeZxingFragment() {
        viewModel.sendPageViewTracking()
        // This finds nothing if the scanner was never added, for example when the fragment pauses
        // before the permission is granted.
        childFragmentManager.findFragmentByTag(TAG_ZXING_FRAGMENT)?.let {
            childFragmentManager.beginTransaction()
                .remove(it)
                .commitAllowingStateLoss()
        }
    }

    private fun ZXingFragment.sendScanResultAndFinish(result: Result?) {
        // Inside this extension, activity resolves on the ZXingFragment receiver, which is the
        // same host activity.
        activity?.let { fragmentActivity ->

            val resultIntent = Intent()

            // This falls back to INVALID_APPWIDGET_ID when the launching intent has no widget id.
            val appWidgetId = fragmentActivity.intent.getIntExtra(
                AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID
            )

            resultIntent.putExtra(
                "EXTRA_RESULT", BarcodeScannerNavigatorResult(
                    widgetId = appWidgetId, result = ResultParser.parseResult(result).displayResult
                )
            )

            // This replaces the activity's default RESULT_CANCELED before finishing.
            fragmentActivity.setResult(Activity.RESULT_OK, resultIntent)

            fragmentActivity.finish()
        }
    }
}

/*
 * Hosts the barcode scanner screen. On first creation it asks the injected navigator factory for
 * the scanner navigator and puts that navigator's fragment into the container. It presets a
 * cancelled result. On every start it sets requestedOrientation to a fixed value worked out from
 * the display's current rotation.
 */
package jp.co.valvilio.ichiba.feature.barcodescanner

import jp.co.valvilio.android.R
import android.app.Activity
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.os.Bundle
import android.view.MenuItem
import android.view.Surface
import androidx.activity.viewModels
import dagger.hilt.android.AndroidEntryPoint
import jp.co.valvilio.ichiba.framework.navigation.navigator.BarcodeScannerNavigator
import jp.co.valvilio.ichiba.framework.ui.activity.CoreActivity
import jp.co.valvilio.lib.databinding.ActivityFragmentHolderBinding
import jp.co.valvilio.lib.util.DeviceUtil
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

@IgnoreTestReportGenerated
@AndroidEntryPoint
class BarcodeScannerActivity : CoreActivity() {
    private val viewModel: BarcodeScannerActivityViewModel by viewModels()
    private val binding by lazy { ActivityFragmentHolderBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // The factory is read from the view model, so Hilt provides it and it outlives
        // configuration changes.
        val navigator = viewModel.navigatorFactory.get(
            BarcodeScannerNavigator::class.java
        )
        // If no navigator or fragment is returned, the container stays empty and the activity
        // still shows. On recreation the restored fragment is kept.
        if (savedInstanceState == null) navigator?.createFragment()?.let {
            supportFragmentManager.beginTransaction()
                .replace(R.id.fragment_container, it)
                .commitAllowingStateLoss()
        }

        // This is the default result; the scanner fragment replaces it with RESULT_OK only when a
        // scan completes.
        setResult(Activity.RESULT_CANCELED)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The Up button finishes directly, so the result stays RESULT_CANCELED.
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onStart() {
        super.onStart()
        // This runs on each start, so the orientation is taken again from the current rotation
        // whenever the activity becomes visible.
        updateScreenOrientation()
    }

    // Locks the screen to the orientation the display currently has.
    @Suppress("DEPRECATION")
    private fun updateScreenOrientation() {
        val rotation: Int
        // Only ORIENTATION_PORTRAIT takes the first branch; any other value uses the landscape
        // table.
        when (DeviceUtil.getDefaultOrientation(this, windowManager)) {
            // For example, a device whose default is portrait, turned to ROTATION_90, gets
            // SCREEN_ORIENTATION_LANDSCAPE.
            Configuration.ORIENTATION_PORTRAIT -> when (windowManager.defaultDisplay.rotation) {
                Surface.ROTATION_90 -> rotation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                Surface.ROTATION_180 -> rotation =
                    ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT
                Surface.ROTATION_270 -> rotation = ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE
                else -> rotation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            }
            else -> when (windowManager.defaultDisplay.rotation) {
                // For example, a device whose default is not portrait gets LANDSCAPE at ROTATION_0
                // and REVERSE_PORTRAIT at ROTATION_90, and ROTATION_270 falls through to PORTRAIT.
                Surface.ROTATION_0 -> rotation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                Surface.ROTATION_90 -> rotation =
                    ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT
                Surface.ROTATION_180 -> rotation = ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE
                else -> rotation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            }
        }
        requestedOrientation = rotation
    }
}

/*
 * Builds the Intent and Fragment that open the barcode scanner, and reads the scanner's Parcelable
 * result back from a returned Intent under the "EXTRA_RESULT" key.
 */
package jp.co.valvilio.ichiba.feature.barcodescanner

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import jp.co.valvilio.ichiba.framework.navigation.navigator.BarcodeScannerNavigator
import jp.co.valvilio.ichiba.framework.navigation.navigator.BarcodeScannerNavigatorResult
import jp.co.valvilio.lib.extensions.getParcelableCompat

internal class BarcodeScannerNavigatorImpl : BarcodeScannerNavigator {

    override fun createIntent(context: Context): Intent {
        // An explicit intent that always targets BarcodeScannerActivity, whatever context is
        // passed.
        return Intent(context, BarcodeScannerActivity::class.java)
    }

    override fun createFragment(): Fragment {
        return BarcodeScannerFragment()
    }

    /**
     * Returns null when data holds no result of this type under "EXTRA_RESULT".
     */
    override fun getResult(data: Intent): BarcodeScannerNavigatorResult? {
        return data.getParcelableCompat("EXTRA_RESULT", BarcodeScannerNavigatorResult::class.java)
    }
}

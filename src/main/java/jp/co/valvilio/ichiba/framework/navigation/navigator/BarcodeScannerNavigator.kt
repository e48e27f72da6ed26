/*
 * Declares how callers open a barcode scanner, either as a fragment or as an intent, and read a
 * result from the intent it returns.
 */
package jp.co.valvilio.ichiba.framework.navigation.navigator

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import jp.co.valvilio.ichiba.framework.navigation.Navigator

interface BarcodeScannerNavigator : Navigator {
    fun createFragment(): Fragment
    fun createIntent(context: Context): Intent
    fun getResult(data: Intent): BarcodeScannerNavigatorResult?
}

/*
 * Holds the final price info param taken from a bundle and exposes its formatted remaining points
 * as display text.
 */
package jp.co.valvilio.ichiba.feature.search.filter.screens.finalprice

import android.app.Application
import android.os.Bundle
import jp.co.valvilio.ichiba.feature.search.filter.screens.finalprice.navigation.FinalPriceInfoNavigatorParam
import jp.co.valvilio.ichiba.framework.extensions.getParcelableCompat
import jp.co.valvilio.ichiba.framework.ui.viewmodel.CoreViewModel

class FinalPriceInfoFragmentViewModel(app: Application) : CoreViewModel(app) {
    var navigatorParam: FinalPriceInfoNavigatorParam? = null
    fun loadParam(bundle: Bundle?) {
        // A null bundle or a missing "EXTRA_PARAM" entry sets the param to null, replacing any
        // value loaded earlier.
        navigatorParam = bundle?.getParcelableCompat(
            "EXTRA_PARAM",
            FinalPriceInfoNavigatorParam::class.java
        )
    }

    val description: String
        get() = navigatorParam?.remainingPointsFormatted ?: ""
}

/*
 * Keeps the force-update parameter read from a bundle, so the fragment can get its URL when the
 * button is tapped.
 */
package jp.co.valvilio.ichiba.feature.appupdate.force

import android.app.Application
import android.os.Bundle
import jp.co.valvilio.ichiba.framework.extensions.getParcelableCompat
import jp.co.valvilio.ichiba.framework.navigation.navigator.ForceUpdateNavigatorParam
import jp.co.valvilio.ichiba.framework.ui.viewmodel.CoreViewModel

class ForceUpdateFragmentViewModel(app: Application) : CoreViewModel(app) {

    var param: ForceUpdateNavigatorParam? = null
        private set

    fun loadParam(bundle: Bundle?) {
        // A null bundle or a missing EXTRA_PARAM entry leaves any earlier param unchanged.
        bundle?.getParcelableCompat(
            "EXTRA_PARAM",
            ForceUpdateNavigatorParam::class.java
        )?.let {
            param = it
        }
    }
}

/*
 * Exposes a navigator factory and decodes the image search parameter from launch extras; the
 * activity uses the parameter on dialog dismissal to decide whether to finish.
 */
package jp.co.valvilio.ichiba.feature.imagesearch

import android.app.Application
import android.os.Bundle
import jp.co.valvilio.ichiba.framework.extensions.getParcelableCompat
import jp.co.valvilio.ichiba.framework.navigation.NavigatorFactory
import jp.co.valvilio.ichiba.framework.navigation.navigator.ImageSearchNavigatorParam
import jp.co.valvilio.ichiba.framework.ui.viewmodel.CoreViewModel

class ImageSearchActivityViewModel(
    app: Application,
    val navigatorFactory: NavigatorFactory
) : CoreViewModel(app) {

    /**
     * A null bundle returns null without a lookup; otherwise the parameter is read under the
     * "EXTRA_PARAM" key.
     */
    fun parseParam(bundle: Bundle?): ImageSearchNavigatorParam? = when (bundle) {
        null -> null
        else -> bundle.getParcelableCompat("EXTRA_PARAM", ImageSearchNavigatorParam::class.java)
    }
}

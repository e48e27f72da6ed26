/*
 * Holds the full-screen image parameter, read from the fragment arguments under the key
 * EXTRA_PARAM.
 */
package jp.co.valvilio.ichiba.feature.review.item.medialist.gallery.fullScreenImage

import android.app.Application
import android.os.Bundle
import jp.co.valvilio.ichiba.framework.extensions.getParcelableCompat
import jp.co.valvilio.ichiba.framework.navigation.navigator.MediaGalleryNavigator.MediaFullScreenImageParam
import jp.co.valvilio.ichiba.framework.ui.viewmodel.CoreViewModel

internal class FullScreenImageFragmentViewModel(app: Application) :
    CoreViewModel(app) {

    var param: MediaFullScreenImageParam? = null

    /**
     * A null bundle or a missing entry leaves param unchanged rather than resetting it to null.
     */
    fun loadParam(bundle: Bundle?) {
        bundle?.getParcelableCompat(
            "EXTRA_PARAM",
            MediaFullScreenImageParam::class.java
        )?.let {
            param = it
        }
    }
}

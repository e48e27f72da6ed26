/*
 * Pulls the media parameter out of a fragment's arguments, keeps it, and publishes its URL as
 * LiveData for the dialog to show.
 */
package jp.co.valvilio.ichiba.feature.review.media

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import jp.co.valvilio.ichiba.framework.extensions.getParcelableCompat
import jp.co.valvilio.ichiba.framework.navigation.navigator.ReviewNavigatorMediaParam
import jp.co.valvilio.ichiba.framework.ui.viewmodel.CoreViewModel
import jp.co.valvilio.lib.extensions.toLiveData

class ReviewMediaFragmentViewModel(app: Application) : CoreViewModel(app) {

    var navigatorParam: ReviewNavigatorMediaParam? = null

    private val mutableUrlData = MutableLiveData<String?>()
    val urlData: LiveData<String?> = mutableUrlData.toLiveData()

    /**
     * A null bundle, or a missing or unreadable "EXTRA_PARAM", changes nothing, so any earlier
     * parameter and URL stay in place. Setting value requires the main thread.
     */
    fun loadParams(bundle: Bundle?) {
        if (bundle != null) {
            val param = bundle.getParcelableCompat(
                "EXTRA_PARAM",
                ReviewNavigatorMediaParam::class.java
            )

            if (param != null) {
                navigatorParam = param
                mutableUrlData.value = param.url
            }
        }
    }
}

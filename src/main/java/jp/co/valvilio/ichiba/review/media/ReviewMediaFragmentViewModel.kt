/*
 * Holds the image URL for the media dialog, taken from its arguments bundle and exposed read-only
 * as LiveData.
 */
package jp.co.valvilio.ichiba.review.media

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import javax.inject.Inject
import jp.co.valvilio.ichiba.common.core.CoreViewModel

/**
 * ViewModel for [ReviewMediaFragment]
 */
class ReviewMediaFragmentViewModel @Inject constructor(app: Application) :
    CoreViewModel(app) {

    private val _url = MutableLiveData<String>()
    val url: LiveData<String> get() = _url

    fun readArguments(arguments: Bundle?) {
        // A null bundle or a missing key sets the value to null, and setting value directly must
        // happen on the main thread.
        _url.value = arguments?.getString(BUNDLE_URL)
    }

    companion object {
        const val BUNDLE_URL = "BUNDLE_URL"
    }
}

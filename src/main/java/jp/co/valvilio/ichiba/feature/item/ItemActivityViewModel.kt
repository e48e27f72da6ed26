/*
 * Holds the navigator factory and two LiveData channels that ItemActivity observes, one for
 * overlay params and one for pop requests. Both setters assign value, so they must be called on
 * the main thread.
 */
package jp.co.valvilio.ichiba.feature.item

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import jp.co.valvilio.ichiba.framework.navigation.NavigatorFactory
import jp.co.valvilio.ichiba.framework.ui.viewmodel.CoreViewModel
import jp.co.valvilio.lib.extensions.toLiveData

class ItemActivityViewModel(app: Application, val navigatorFactory: NavigatorFactory) :
    CoreViewModel(app) {

    private val overlayParamInput: MutableLiveData<String> = MutableLiveData()
    val overlayParam: LiveData<String> = overlayParamInput.toLiveData()

    private val popTagInput: MutableLiveData<String> = MutableLiveData()
    val popTag: LiveData<String> = popTagInput.toLiveData()

    fun postPopTag(tag: String) {
        popTagInput.value = tag
    }

    fun postOverlayParam(param: String?) {
        overlayParamInput.value = param
    }

    /**
     * Defaults to true; ItemActivity toggles it in onResume and onSaveInstanceState to decide
     * cleanup in onDestroy.
     */
    var isResumed = true
}

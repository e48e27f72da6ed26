/*
 * Holds a readiness flag that starts false, and prepare sets it true at once, so the activity can
 * move on.
 */
package jp.co.valvilio.android.home

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import jp.co.valvilio.ichiba.framework.navigation.NavigatorFactory
import jp.co.valvilio.ichiba.framework.ui.viewmodel.CoreViewModel
import jp.co.valvilio.lib.extensions.toLiveData

internal class RakutenHomeViewModel(
    app: Application,
    val navigatorFactory: NavigatorFactory
) : CoreViewModel(app) {

    private val isReady = MutableLiveData(false)
    /**
     * Read-only view of the flag for observers.
     */
    val readyLiveData: LiveData<Boolean> = isReady.toLiveData()

    fun prepare() {
        setReady()
    }

    private fun setReady() {
        // Setting value directly requires the main thread.
        isReady.value = true
    }
}

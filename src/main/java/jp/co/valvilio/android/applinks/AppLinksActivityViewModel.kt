package jp.co.valvilio.android.applinks

import android.app.Application
import android.content.Context
import android.content.Intent

import androidx.hilt.lifecycle.ViewModelInject
import androidx.lifecycle.viewModelScope

import jp.co.valvilio.ichiba.framework.ads.identifier.AdvertisingIdManager
import jp.co.valvilio.ichiba.framework.inflow.InflowHelperFactory
import jp.co.valvilio.ichiba.framework.inflow.InflowType
import jp.co.valvilio.ichiba.framework.inflow.helper.GeneralInflowHelper
import jp.co.valvilio.ichiba.framework.inflow.helper.GeneralInflowHelperParam
import jp.co.valvilio.ichiba.framework.ui.viewmodel.CoreViewModel

import kotlinx.coroutines.launch

class AppLinksActivityViewModel @ViewModelInject constructor(
    app: Application,
    private val advertisingIdManager: AdvertisingIdManager,
    private val inflowHelperFactory: InflowHelperFactory
) : CoreViewModel(app) {

    /**
     * onInflowHandled runs at once when no helper or inflow type exists; otherwise it goes to the
     * helper, which decides when to call it.
     */
    fun handleInflow(context: Context, intent: Intent, referrer: String?, onInflowHandled: () -> Unit) {
        val inflowHelper: GeneralInflowHelper? = inflowHelperFactory.get(GeneralInflowHelper::class.java)
        val inflow: InflowType? = inflowHelper?.getInflowType(context, intent)
        if (inflowHelper == null || inflow == null) {
            onInflowHandled()
            return
        }
        // Launched in viewModelScope, so this work is cancelled if the ViewModel is cleared first.
        viewModelScope.launch {
            inflowHelper.handleInflow(
                context,
                GeneralInflowHelperParam(inflow, referrer, onInflowHandled)
            )
        }
    }

    /**
     * onCreate does not wait for this, so inflow handling may start before the refresh finishes.
     */
    fun refreshAdvertisingId() {
        viewModelScope.launch {
            advertisingIdManager.refreshAdvertisingId()
        }
    }
}

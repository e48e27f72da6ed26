/*
 * Resolves an app-link intent into an inflow type through a GeneralInflowHelper taken from the
 * factory, and runs the helper's handling in a viewModelScope coroutine, which is cancelled when
 * the view model is cleared. Completion goes through one volatile callback slot instead of a
 * captured lambda, so the newest caller is the one notified.
 */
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

import kotlin.jvm.Volatile

class AppLinksActivityViewModel @ViewModelInject constructor(
    app: Application,
    private val advertisingIdManager: AdvertisingIdManager,
    private val inflowHelperFactory: InflowHelperFactory
) : CoreViewModel(app) {

    @Volatile
    private var pendingOnInflowHandled: (() -> Unit)? = null

    fun handleInflow(context: Context, intent: Intent, referrer: String?, onInflowHandled: () -> Unit) {
        // A filled slot means handling is already running; a repeat call only swaps in the newer
        // callback and starts no second handling.
        if (pendingOnInflowHandled != null) {
            pendingOnInflowHandled = onInflowHandled
            return
        }
        val inflowHelper: GeneralInflowHelper? = inflowHelperFactory.get(GeneralInflowHelper::class.java)
        val inflow: InflowType? = inflowHelper?.getInflowType(context, intent)
        // With no helper or no recognized inflow, the callback runs at once on the caller's
        // thread, before handleInflow returns.
        if (inflowHelper == null || inflow == null) {
            onInflowHandled()
            return
        }
        pendingOnInflowHandled = onInflowHandled
        // Reads and then clears the slot, so completion invokes whichever callback is current and
        // a later call can start fresh.
        val onHandled: () -> Unit = {
            val callback = pendingOnInflowHandled
            pendingOnInflowHandled = null
            callback?.invoke()
        }
        viewModelScope.launch {
            inflowHelper.handleInflow(
                context,
                GeneralInflowHelperParam(inflow, referrer, onHandled)
            )
        }
    }

    fun refreshAdvertisingId() {
        viewModelScope.launch {
            advertisingIdManager.refreshAdvertisingId()
        }
    }
}

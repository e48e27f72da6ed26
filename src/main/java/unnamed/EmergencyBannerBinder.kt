/*
 * Shows or hides the emergency banner list using the maintenance info in a TopFragmentInfoHolder.
 * bindItem decides visibility. When there are footer emergency entries, it shows the banner and
 * calls bindEmergency. bindEmergency wraps each non-null entry, sets a URL listener that sends an
 * OpenUrl event, and replaces the list only when its contents have changed. The last accepted
 * response is kept in a field, so a bind with no maintenance info leaves an already shown banner
 * as it is.
 */
package unnamed

import jp.co.valvilio.ichiba.feature.top.TopFragmentInfoHolder
import jp.co.valvilio.ichiba.feature.top.recyclerview.TopAdapter
import jp.co.valvilio.ichiba.feature.top.widget.TopEmergencyAdapter
import jp.co.valvilio.ichiba.feature.top.widget.TopEmergencyAdapterItem
import jp.co.valvilio.ichiba.framework.api.bff.maintenanceinfo.MaintenanceInfoResponse
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

class EmergencyBannerBinder :
    TrackableViewItem<MaintenanceBinding>() {

    /**
     * This is non-null only while the banner shows items, and it is cleared whenever the banner is
     * hidden.
     */
    private var response: MaintenanceInfoResponse? = null

    private fun hasEmergencyItems(maintenanceInfoResponse: MaintenanceInfoResponse) =
        !maintenanceInfoResponse.footerEmergency.isNullOrEmpty()


    @IgnoreTestReportGenerated(reason = "It is UI related")
    @Suppress("ComplexMethod")
    fun bindEmergency(
        binding: MaintenanceBinding,
        listener: TopAdapter.Listener?,
        data: TopFragmentInfoHolder?
    ) {
        val maintenanceinfoResponse: MaintenanceInfoResponse? = data?.maintenanceInfoResponse?.data
        val emergencyItems = maintenanceinfoResponse?.footerEmergency?.filterNotNull()?.map {
            TopEmergencyAdapterItem(it)
        }

        // The check is repeated here because a response whose entries are all null still gives an
        // empty list, which hides the banner.
        if (maintenanceinfoResponse == null || emergencyItems.isNullOrEmpty()) {
            response = null
            hide(binding)
            return
        }
        response = maintenanceinfoResponse

        when (val adapter = binding.emergencyList.adapter) {

            else -> {
                adapter.listener = object : TopEmergencyAdapter.OnUrlClickListener {
                    override fun onUrlClick(url: String) {
                        url?.let {
                            listener?.onEvent(NavigationAction.OpenUrl(it))
                        }
                    }
                }

                // Items are compared element by element, so rebinding with equal items skips
                // setItems.
                if (!adapter.items.toTypedArray().contentDeepEquals(emergencyItems.toTypedArray())) {
                    adapter.setItems(emergencyItems)
                }
            }
        }
    }


    @IgnoreTestReportGenerated(reason = "It is UI related")
    override fun bindItem(
        binding: MaintenanceBinding,
        listener: TopAdapter.Listener?,
        data: TopFragmentInfoHolder?
    ) {
        val maintenanceInfoResponse = data?.maintenanceInfoResponse
        when (maintenanceInfoResponse) {
            null -> {
                // Missing info hides the banner only if no response was accepted before.
                if (response == null) {
                    hide(binding)
                }
            }

            else -> {
                if (maintenanceInfoResponse.data != null && hasEmergencyItems(maintenanceInfoResponse.data!!)) {
                    show(binding)
                    bindEmergency(binding, listener, data)
                } else {
                    response = null
                    hide(binding)
                }
            }
        }
    }
}

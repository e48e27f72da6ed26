/*
 * Shows or hides the emergency section of a top screen based on the maintenance response held in
 * the bound data. bindItem decides visibility, calls show, then hands off to bindEmergencyInfo.
 * bindEmergencyInfo joins info messages and app emergency entries into adapter pages and wires
 * link clicks to the screen listener. lastResponse remembers the last response that had content,
 * so that a later bind without any response holder leaves the section as it is instead of hiding
 * it.
 */
package unnamed

import jp.co.valvilio.ichiba.feature.top.TopFragmentInfoHolder
import jp.co.valvilio.ichiba.feature.top.recyclerview.TopAdapter
import jp.co.valvilio.ichiba.feature.top.widget.TopEmergencyAdapterItem
import jp.co.valvilio.ichiba.framework.api.bff.maintenanceinfo.MaintenanceInfoResponse
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

class EmergencyInfoDelegate : TrackableViewItem<TopEmergencyBinding2>() {
    private var lastResponse: MaintenanceInfoResponse? = null

    private fun hasEmergencyInfo(response: MaintenanceInfoResponse): Boolean {
        // True only if at least one list is non-null and non-empty. A list holding only null
        // entries still counts here, but bindEmergencyInfo then finds no pages and hides the
        // section.
        return response.infoMessages?.isNotEmpty() == true ||
                response.appEmergency?.isNotEmpty() == true
    }

    @IgnoreTestReportGenerated(reason = "It is UI related")
    fun bindEmergencyInfo(
        binding: TopEmergencyBinding2,
        listener: TopAdapter.Listener?,
        data: TopFragmentInfoHolder?
    ) {
        val emergencyHolder = data?.maintenanceInfoResponse
        val emergencyData = emergencyHolder?.data

        // Info messages come first, then app emergency entries, and a missing list counts as
        // empty: 2 messages plus 1 emergency entry give 3 pages in that order.
        val infoData = (emergencyData?.infoMessages ?: emptyList()) +
                (emergencyData?.appEmergency ?: emptyList())
        val infoPages = infoData
            .filterNotNull()
            .map { TopEmergencyAdapterItem(it) }

        with(binding.maintenance.adapter) {
            // set data for this response if we have anything to render
            if (emergencyData != null && infoPages.isNotEmpty()) {
                lastResponse = emergencyData
                // attach the link click listener
                with(binding.maintenance.adapter) {
                    // Here this@with is the adapter. Wrapping the listener routes URL clicks in
                    // the emergency pages to the top adapter listener.
                    this@with.listener = EmergencyLinkListener(listener)
                    // Compares the current items with the new pages element by element, using the
                    // items' equals, so an unchanged response does not reset the adapter.
                    if (!items.toTypedArray().contentDeepEquals(infoPages.toTypedArray())) {
                        setItems(infoPages)
                    }
                }
            } else {
                // Nothing to render, so the remembered response is dropped as well, and a later
                // bind without a holder will keep the section hidden.
                lastResponse = null
                clear()
                hide(binding)
            }
        }
    }

    @IgnoreTestReportGenerated(reason = "It is UI related")
    override fun bindItem(
        binding: TopEmergencyBinding2,
        listener: TopAdapter.Listener?,
        data: TopFragmentInfoHolder?
    ) {
        // Without a response holder there is nothing to rebind; keep a previously bound
        // response, otherwise hide the section
        val emergencyHolder = data?.maintenanceInfoResponse
        if (emergencyHolder == null) {
            if (lastResponse == null) {
                hide(binding)
            }
            return
        }

        // Only show the section when the received response has emergency info
        val response = emergencyHolder.data
        if (response == null || !hasEmergencyInfo(response)) {
            lastResponse = null
            hide(binding)
            return
        }

        // The section is made visible before its pages are bound.
        show(binding)

        bindEmergencyInfo(binding, listener, data)
    }
}

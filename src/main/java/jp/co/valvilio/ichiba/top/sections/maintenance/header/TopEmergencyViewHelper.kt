/*
 * Controls the top screen's header emergency section, which is filled from both infoMessages and
 * appEmergency of the maintenance response. bindData shows the section and calls initDetail only
 * when either list is non-empty. With no response at all, it hides the section only if nothing was
 * shown before; in every other case it clears the cached emergencyInfo and hides. initDetail
 * caches the data, forwards link clicks as OpenMaintenanceInfo events and replaces the adapter
 * items only when the combined list differs.
 */
package jp.co.valvilio.ichiba.top.sections.maintenance.header

import jp.co.valvilio.android.databinding.ItemTopEmergencyBinding
import jp.co.valvilio.ichiba.bff.maintenanceinfo.MaintenanceInfoResponse
import jp.co.valvilio.ichiba.top.Event
import jp.co.valvilio.ichiba.top.TopFragmentInfoHolder
import jp.co.valvilio.ichiba.top.recyclerview.TopAdapter
import jp.co.valvilio.ichiba.top.sections.BaseViewHelper
import jp.co.valvilio.ichiba.top.sections.maintenance.TopMaintenanceInfoAdapter

class TopEmergencyViewHelper : BaseViewHelper<ItemTopEmergencyBinding>() {

    /**
     * Data last shown, or null; while this is set, a bind without a response keeps the section as
     * it is.
     */
    var emergencyInfo: MaintenanceInfoResponse? = null

    override fun bindData(
        binding: ItemTopEmergencyBinding,
        listener: TopAdapter.EventTriggerListener?,
        data: TopFragmentInfoHolder?
    ) {
        val maintenanceInfoResponse = data?.maintenanceInfoResponse
        val maintenanceInfo = maintenanceInfoResponse?.data
        if (maintenanceInfoResponse == null) {
            if (emergencyInfo == null) {
                hide(binding)
            }
        } else if (maintenanceInfo != null && hasEmergencyContent(maintenanceInfo)) {
            show(binding)
            initDetail(binding, listener, data)
        } else {
            emergencyInfo = null
            hide(binding)
        }
    }

    fun initDetail(
        binding: ItemTopEmergencyBinding,
        listener: TopAdapter.EventTriggerListener?,
        data: TopFragmentInfoHolder?
    ) {
        val maintenanceInfoResponse = data?.maintenanceInfoResponse
        val maintenanceInfo = maintenanceInfoResponse?.data
        // Messages come first, then app emergencies, and a null list adds nothing; for example, 2
        // messages and 1 emergency give 3 items in that order.
        val emergencyInfoList = maintenanceInfo?.infoMessages.orEmpty() + maintenanceInfo?.appEmergency.orEmpty()
        val emergencyWidgetAdapter = binding.emergencyWidget.adapter
        if (maintenanceInfo != null && emergencyInfoList.isNotEmpty()) {
            emergencyInfo = maintenanceInfo
            emergencyWidgetAdapter.onLinkTextClickListener = object : TopMaintenanceInfoAdapter.OnLinkTextClickListener {
                override fun onLinkClick(url: String?) {
                    url?.let {
                        listener?.onEvent(Event.OpenMaintenanceInfo(it))
                    }
                }
            }
            // Compared element by element with equals, so an unchanged list leaves the adapter
            // untouched; nulls are filtered out only when new items are set.
            if (!emergencyWidgetAdapter.getItems().toTypedArray()
                    .contentEquals(emergencyInfoList.toTypedArray())
            ) {
                val emergencyInfo =  ArrayList(emergencyInfoList.filterNotNull())
                emergencyWidgetAdapter.setItems(emergencyInfo)
            }
        } else {
            emergencyInfo = null
            // Empties the adapter before hiding, so no old entries stay in it.
            emergencyWidgetAdapter.clearItems()
            hide(binding)
        }
    }

    /**
     * True if either list has entries, which is the same test initDetail applies to the combined
     * list.
     */
    fun hasEmergencyContent(response: MaintenanceInfoResponse): Boolean {
        return !response.infoMessages.isNullOrEmpty() || !response.appEmergency.isNullOrEmpty()
    }
}

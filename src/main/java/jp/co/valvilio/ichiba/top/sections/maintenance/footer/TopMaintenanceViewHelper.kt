/*
 * Decides whether the top screen's footer maintenance section is shown, and feeds its
 * footerEmergency entries to the emergencyWidget adapter. bindData picks one of three cases from
 * the holder's maintenanceInfoResponse. When there are footer entries, it shows the section and
 * calls initDetail. initDetail caches the data in maintenanceInfo, routes link clicks to the event
 * listener and refreshes the adapter items. The cached value lets a later bind that has no
 * response leave the section as it was.
 */
package jp.co.valvilio.ichiba.top.sections.maintenance.footer

import jp.co.valvilio.android.databinding.ItemTopMaintenanceBinding
import jp.co.valvilio.ichiba.bff.maintenanceinfo.MaintenanceInfoResponse
import jp.co.valvilio.ichiba.top.Event
import jp.co.valvilio.ichiba.top.TopFragmentInfoHolder
import jp.co.valvilio.ichiba.top.recyclerview.TopAdapter
import jp.co.valvilio.ichiba.top.sections.BaseViewHelper
import jp.co.valvilio.ichiba.top.sections.maintenance.TopMaintenanceInfoAdapter

class TopMaintenanceViewHelper : BaseViewHelper<ItemTopMaintenanceBinding>() {

    /**
     * Data last shown, or null when nothing is shown; bindData reads it when the holder carries no
     * response.
     */
    var maintenanceInfo: MaintenanceInfoResponse? = null

    override fun bindData(
        binding: ItemTopMaintenanceBinding,
        listener: TopAdapter.EventTriggerListener?,
        data: TopFragmentInfoHolder?
    ) {
        val maintenanceInfoResponse = data?.maintenanceInfoResponse
        val maintenanceInfo = maintenanceInfoResponse?.data
        // With no response at all, the section is hidden only if nothing was shown before, so
        // earlier content stays visible.
        if (maintenanceInfoResponse == null) {
            if (this.maintenanceInfo == null) {
                hide(binding)
            }
        } else if (maintenanceInfo != null && hasFooterEmergency(maintenanceInfo)) {
            show(binding)
            initDetail(binding, listener, data)
        } else {
            // A response without footer entries clears the cache, so a later bind without a
            // response also keeps the section hidden.
            this.maintenanceInfo = null
            hide(binding)
        }
    }

    fun initDetail(
        binding: ItemTopMaintenanceBinding,
        listener: TopAdapter.EventTriggerListener?,
        data: TopFragmentInfoHolder?
    ) {
        val maintenanceInfoResponse = data?.maintenanceInfoResponse
        val maintenanceInfo = maintenanceInfoResponse?.data
        val emergencyInfoList = maintenanceInfo?.footerEmergency
        val emergencyWidgetAdapter = binding.emergencyWidget.adapter
        if (maintenanceInfo != null && !emergencyInfoList.isNullOrEmpty()) {
            this.maintenanceInfo = maintenanceInfo
            // Only non-null URLs are forwarded as an OpenMaintenanceInfo event; with a null
            // listener the click is dropped.
            emergencyWidgetAdapter.onLinkTextClickListener = object : TopMaintenanceInfoAdapter.OnLinkTextClickListener {
                override fun onLinkClick(url: String?) {
                    url?.let {
                        listener?.onEvent(Event.OpenMaintenanceInfo(it))
                    }
                }
            }
            // contentEquals compares the lists element by element with equals, so the adapter is
            // reset only when the list changes; nulls are removed before setting.
            if (!emergencyWidgetAdapter.getItems().toTypedArray()
                    .contentEquals(emergencyInfoList.toTypedArray())
            ) {
                val emergencyInfo =  ArrayList(emergencyInfoList.filterNotNull())
                emergencyWidgetAdapter.setItems(emergencyInfo)
            }
        } else {
            this.maintenanceInfo = null
            hide(binding)
        }
    }

    fun hasFooterEmergency(response: MaintenanceInfoResponse): Boolean {
        return !response.footerEmergency.isNullOrEmpty()
    }
}

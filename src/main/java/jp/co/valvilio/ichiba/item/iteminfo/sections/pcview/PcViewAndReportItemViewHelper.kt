/*
 * Connects the two buttons of the item page's PC-view section to web pages. bindView takes the
 * item URL from the detail holder and attaches the click listeners. The companion functions do the
 * actual work, so a caller without a bound view can open the same pages. The PC page goes through
 * PcViewAndReportUtil and WebViewParams, and the report page goes through PcViewAndReportUtil and
 * WebViewHelper.
 */
package jp.co.valvilio.ichiba.item.iteminfo.sections.pcview

import android.content.Context
import android.view.View
import jp.co.valvilio.android.R
import jp.co.valvilio.android.databinding.ItemPcViewSectionBinding
import jp.co.valvilio.ichiba.common.rat.model.RatTracker
import jp.co.valvilio.ichiba.item.ItemDetailInfoHolder
import jp.co.valvilio.ichiba.item.iteminfo.recyclerview.ItemInfoAdapter
import jp.co.valvilio.ichiba.item.iteminfo.sections.BaseViewHelper
import jp.co.valvilio.ichiba.item.store.ItemDetailStore
import jp.co.valvilio.ichiba.webview.main.WebViewParams
import jp.co.valvilio.ichiba.webview.main.helpers.WebViewHelper

class PcViewAndReportItemViewHelper : BaseViewHelper<ItemPcViewSectionBinding>() {

    override fun bindView(
        binding: ItemPcViewSectionBinding,
        listener: ItemInfoAdapter.EventTriggerListener?,
        ratTracker: RatTracker?,
        data: ItemDetailInfoHolder?,
        initState: ItemDetailStore?
    ) {
        val context = binding.root.context
        // Without item info or an item URL, neither button gets a listener in this bind, even
        // though the report button does not use the URL itself.
        val itemInfoData = data?.itemInfoData ?: return
        val itemUrl = itemInfoData.itemUrl ?: return

        binding.visitPcPage.setOnClickListener {
            openPcView(itemUrl, context, it)
        }

        binding.reportItem.setOnClickListener {
            openReportItem(context, data, it)
        }
    }

    companion object {
        internal fun openPcView(itemUrl: String, context: Context, view: View) {
            WebViewParams.Builder()
                .setUrl(PcViewAndReportUtil.buildPcViewUrl(itemUrl))
                .startActivity(context)
        }

        internal fun openReportItem(
            context: Context,
            holder: ItemDetailInfoHolder?,
            view: View
        ) {
            // The report URL starts from a base URL in string resources and adds item and shop
            // details. If building it fails, the bare base URL comes back. WebViewHelper then adds
            // the scid from resources before the page opens.
            val url = PcViewAndReportUtil.buildReportUrl(
                context.getString(
                    R.string.item_view_report_item_base_url
                ),
                holder
            )
            val addScid = WebViewHelper.addScid(
                url,
                context.getString(R.string.item_view_report_item_scid),
                true
            )
            WebViewHelper.openInWebView(context, addScid)
        }
    }
}

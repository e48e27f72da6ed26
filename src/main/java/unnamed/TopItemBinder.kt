/*
 * Binds a shop top title row: when the item is a text item its text goes into the title view, and
 * any other item or null leaves the binding unchanged.
 */
package unnamed

import jp.co.valvilio.ichiba.feature.shop.tab.top.recyclerview.ShopTopAdapter
import jp.co.valvilio.ichiba.feature.shop.tab.top.recyclerview.TopItem
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

class TopItemBinder : TrackingBindingItem<TopTitleBinding>() {


    @IgnoreTestReportGenerated(reason = "It is UI related")
    override fun bindItem(
        binding: TopTitleBinding,
        eventTriggerListener: ShopTopAdapter.EventTriggerListener,
        data: TopItem?
    ) {
        (data as? TopItem.Text)?.let {
            binding.title.text = it.text
        }
    }
}

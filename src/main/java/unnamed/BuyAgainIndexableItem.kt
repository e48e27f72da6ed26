/*
 * Wraps a BuyAgainItem as an Indexable, using the item's id, converted to a string, as its index.
 */
package unnamed

import jp.co.valvilio.ichiba.framework.api.bff.homescreen.features.buyagainrecommendinfo.BuyAgainItem
import jp.co.valvilio.lib.ui.recyclerview.adapter.Indexable
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

@IgnoreTestReportGenerated(reason = "There is nothing to test")
class BuyAgainIndexableItem(val data: BuyAgainItem) : Indexable {

    override fun getIndex(): String = data.id.toString()
}

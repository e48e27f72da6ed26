/*
 * Wraps one Item as a top-section adapter item; equality and hashing follow that item.
 */
package jp.co.valvilio.ichiba.feature.shop.tab.top.section.itemlist

import jp.co.valvilio.ichiba.framework.api.bff.shop.top.section.Item
import jp.co.valvilio.ichiba.feature.shop.tab.top.section.TopBaseAdapterItem
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

@IgnoreTestReportGenerated
data class ItemAdapterItem(
    val item: Item
) : TopBaseAdapterItem()

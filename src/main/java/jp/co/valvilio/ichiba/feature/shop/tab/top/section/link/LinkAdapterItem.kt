/*
 * Wraps one link as a value-compared entry of the shop top section list, under TopBaseAdapterItem.
 */
package jp.co.valvilio.ichiba.feature.shop.tab.top.section.link

import jp.co.valvilio.ichiba.framework.api.bff.shop.top.section.Link
import jp.co.valvilio.ichiba.feature.shop.tab.top.section.TopBaseAdapterItem
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

@IgnoreTestReportGenerated
internal data class LinkAdapterItem(
    val link: Link
) : TopBaseAdapterItem()

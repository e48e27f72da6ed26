/*
 * Wraps one keyword as a value-compared entry of the shop top section list, under the shared
 * TopBaseAdapterItem base.
 */
package jp.co.valvilio.ichiba.feature.shop.tab.top.section.keywords

import jp.co.valvilio.ichiba.framework.api.bff.shop.top.section.Keyword
import jp.co.valvilio.ichiba.feature.shop.tab.top.section.TopBaseAdapterItem
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

@IgnoreTestReportGenerated
internal data class KeywordAdapterItem(
    val keyword: Keyword
) : TopBaseAdapterItem()

/*
 * Wraps one notice as a value-compared entry of the shop top section list, under the shared
 * TopBaseAdapterItem base.
 */
package jp.co.valvilio.ichiba.feature.shop.tab.top.section.notice

import jp.co.valvilio.ichiba.framework.api.bff.shop.top.section.Notice
import jp.co.valvilio.ichiba.feature.shop.tab.top.section.TopBaseAdapterItem
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

@IgnoreTestReportGenerated
internal data class NoticeAdapterItem(
    val notice: Notice
) : TopBaseAdapterItem()

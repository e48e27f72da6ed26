/*
 * Wraps one MedamaCategoryListItem as a CategoryTopBaseAdapterItem; the data class takes its
 * equality, hashing and text from that wrapped item.
 */
package jp.co.valvilio.ichiba.feature.shop.tab.category.top.section.medama

import jp.co.valvilio.ichiba.framework.api.bff.shop.categorytop.medama.MedamaCategoryListItem
import jp.co.valvilio.ichiba.feature.shop.tab.category.top.section.CategoryTopBaseAdapterItem
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

@IgnoreTestReportGenerated
data class MedamaCategoryAdapterItem(
    val item: MedamaCategoryListItem
) : CategoryTopBaseAdapterItem()

/*
 * One prefecture row. Position chooses its card background and divider, and isSelected, false by
 * default, checks the radio button and bolds the name.
 */
package jp.co.valvilio.ichiba.shippingdetails.prefecture.recyclerview

import jp.co.valvilio.android.prefecture.provider.PrefectureProvider
import jp.co.valvilio.ichiba.widget.recyclerview.adapter.SectionedAdapter

data class ShippingDetailsPrefectureSectionItem(
    val item: PrefectureProvider.Prefecture,
    val position: Position,
    val isSelected: Boolean = false
) : SectionedAdapter.SectionItem

/*
 * Header of one prefecture group, and the adapter shows only its name as the title.
 */
package jp.co.valvilio.ichiba.shippingdetails.prefecture.recyclerview

import jp.co.valvilio.ichiba.widget.recyclerview.adapter.SectionedAdapter

data class ShippingDetailsPrefectureSectionHeader(
    val name: String
) : SectionedAdapter.SectionHeader

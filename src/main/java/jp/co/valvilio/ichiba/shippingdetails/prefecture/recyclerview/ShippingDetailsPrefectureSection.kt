/*
 * Groups one header with its prefecture rows in the form SectionedAdapter takes, and adds no
 * members of its own.
 */
package jp.co.valvilio.ichiba.shippingdetails.prefecture.recyclerview

import jp.co.valvilio.ichiba.widget.recyclerview.adapter.SectionedAdapter

class ShippingDetailsPrefectureSection(header: ShippingDetailsPrefectureSectionHeader, items: ArrayList<ShippingDetailsPrefectureSectionItem>) :
    SectionedAdapter.Section<ShippingDetailsPrefectureSectionHeader, ShippingDetailsPrefectureSectionItem>(header, items)

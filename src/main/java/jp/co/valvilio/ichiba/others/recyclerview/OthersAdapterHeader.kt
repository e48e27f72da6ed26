/*
 * Header row data for one section; a null or blank title hides the header text.
 */
package jp.co.valvilio.ichiba.others.recyclerview

import jp.co.valvilio.ichiba.widget.recyclerview.adapter.SectionedAdapter

data class OthersAdapterHeader(val title: String?): SectionedAdapter.SectionHeader

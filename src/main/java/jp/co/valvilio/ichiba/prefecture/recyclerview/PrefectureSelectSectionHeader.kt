/*
 * Model for a header row; the adapter writes title into the header's text view.
 */
package jp.co.valvilio.ichiba.prefecture.recyclerview

import jp.co.valvilio.ichiba.widget.recyclerview.adapter.SectionedAdapter

data class PrefectureSelectSectionHeader(val title: String) : SectionedAdapter.SectionHeader

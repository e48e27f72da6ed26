/*
 * Pairs a nullable PrefectureSelectSectionHeader with an ArrayList of PrefectureSelectSectionItem
 * rows for the prefecture adapter.
 */
package jp.co.valvilio.ichiba.prefecture.recyclerview

import jp.co.valvilio.ichiba.widget.recyclerview.adapter.SectionedAdapter

class PrefectureSelectSection(
    header: PrefectureSelectSectionHeader?,
    items: ArrayList<PrefectureSelectSectionItem>
) : SectionedAdapter.Section<PrefectureSelectSectionHeader, PrefectureSelectSectionItem>(header, items)

/*
 * Model for an item row that pairs a prefecture with whether it is selected. The adapter sets its
 * radio button from isSelected.
 */
package jp.co.valvilio.ichiba.prefecture.recyclerview

import jp.co.valvilio.android.prefecture.provider.PrefectureProvider
import jp.co.valvilio.ichiba.widget.recyclerview.adapter.SectionedAdapter

data class PrefectureSelectSectionItem(val prefecture: PrefectureProvider.Prefecture, val isSelected: Boolean) :
    SectionedAdapter.SectionItem

/*
 * Row data wrapping one OthersItem, whose type decides whether the row renders as a tappable item
 * or a Runa ad row.
 */
package jp.co.valvilio.ichiba.others.recyclerview

import jp.co.valvilio.ichiba.others.api.OthersItem
import jp.co.valvilio.ichiba.widget.recyclerview.adapter.SectionedAdapter

data class OthersAdapterItem(val data: OthersItem): SectionedAdapter.SectionItem

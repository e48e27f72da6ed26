/*
 * Groups the two parcelable row types for a SectionAdapter list: Header carries an optional title
 * resource name, and Item wraps one OthersItem.
 */
package jp.co.valvilio.ichiba.feature.others.recyclerview

import android.os.Parcelable
import jp.co.valvilio.ichiba.framework.api.local.others.OthersItem
import jp.co.valvilio.lib.ui.recyclerview.adapter.SectionAdapter
import kotlinx.parcelize.Parcelize

class OthersAdapterItem {

    @Parcelize
    class Header(val titleResName: String?) : Parcelable, SectionAdapter.SectionHeader

    @Parcelize
    class Item(val data: OthersItem) : Parcelable, SectionAdapter.SectionItem
}

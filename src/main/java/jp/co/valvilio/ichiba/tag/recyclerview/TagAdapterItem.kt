/*
 * Wraps a SearchTag as a parcelable list item keyed by its id, so every tag without an id shares
 * the same fallback key.
 */
package jp.co.valvilio.ichiba.tag.recyclerview

import android.os.Parcelable
import jp.co.valvilio.ichiba.bff.search.response.module.tags.SearchTag
import jp.co.valvilio.ichiba.widget.recyclerview.adapter.IndexableAdapter
import kotlinx.android.parcel.Parcelize

@Parcelize
data class TagAdapterItem(@JvmField val tag: SearchTag) : IndexableAdapter.Indexable, Parcelable {

    override fun getIndex(): String {
        return tag.id ?: ""
    }
}

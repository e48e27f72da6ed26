/*
 * Pairs one section Image with its list index; getIndex exposes that index as a string, and
 * @Parcelize makes the item Parcelable.
 */
package jp.co.valvilio.ichiba.shop.top.sections.imagelargehorizontal

import android.os.Parcelable
import jp.co.valvilio.ichiba.framework.api.bff.shop.top.section.Image
import jp.co.valvilio.ichiba.widget.recyclerview.adapter.IndexableAdapter
import kotlinx.parcelize.Parcelize

@Parcelize
data class ImageLargeHorizontalAdapterItem(
    private val index: Int,
    val image: Image

) : Parcelable, IndexableAdapter.Indexable {
    override fun getIndex(): String {
        return index.toString()
    }
}

/*
 * Wraps a CategoryItem as a parcelable adapter row keyed by a string index.
 */
package jp.co.valvilio.ichiba.feature.item.section.itemcategory.detail.recylerview

import android.os.Parcelable

import jp.co.valvilio.ichiba.framework.api.bff.itemscreen.features.item.category.CategoryItem
import jp.co.valvilio.lib.ui.recyclerview.adapter.Indexable
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

import kotlinx.parcelize.Parcelize

@IgnoreTestReportGenerated("There is nothing to test")
@Parcelize
internal data class CategoryAdapterItem(
    val item: CategoryItem
) : Parcelable, Indexable {
    /**
     * Uses the category id as text, so items sharing an id share a key.
     */
    override fun getIndex(): String {
        return item.id.toString()
    }
}

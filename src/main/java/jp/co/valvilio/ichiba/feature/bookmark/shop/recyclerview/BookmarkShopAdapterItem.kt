/*
 * Wraps one bookmarked shop so it can serve as a parcelable, indexable entry in the bookmark shop
 * list adapter.
 */
package jp.co.valvilio.ichiba.feature.bookmark.shop.recyclerview

import android.os.Parcelable
import jp.co.valvilio.ichiba.framework.api.bff.bookmark.shop.get.BookmarkShop
import jp.co.valvilio.lib.ui.recyclerview.adapter.Indexable
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.parcelize.Parcelize

@IgnoreTestReportGenerated(reason = "There is nothing to test")
@Parcelize
data class BookmarkShopAdapterItem(val data: BookmarkShop) : Indexable, Parcelable {

    /**
     * The index comes from the data-class hash of the wrapped shop, so two items with equal shop
     * data get the same index.
     */
    override fun getIndex(): String = hashCode().toString()
}

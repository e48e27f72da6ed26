/*
 * Wraps one product search result so a recycler adapter can index it and so it can be written to a
 * Bundle as a Parcelable.
 */
package jp.co.valvilio.ichiba.feature.search.product.recyclerview

import android.os.Parcelable
import com.valvilio.ecma.openapi.ichiba.models.ProductsItemsProductSearchInfoResponse
import jp.co.valvilio.lib.ui.recyclerview.adapter.Indexable
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.parcelize.Parcelize

@IgnoreTestReportGenerated
@Parcelize
class ProductSearchAdapterItem(
    val data: ProductsItemsProductSearchInfoResponse
) : Indexable, Parcelable {

    /**
     * The index is this wrapper's hash code as a decimal string; for example, a hash code of 42
     * gives "42".
     */
    override fun getIndex(): String {
        return hashCode().toString()
    }

}

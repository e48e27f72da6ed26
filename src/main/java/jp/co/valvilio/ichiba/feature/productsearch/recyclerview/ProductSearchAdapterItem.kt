/*
 * Wraps one product search result as an Indexable list item that can be written to a Parcel.
 */
package jp.co.valvilio.ichiba.feature.productsearch.recyclerview

import android.os.Parcelable
import jp.co.valvilio.ichiba.framework.api.bff.productsearch.ProductSearchItem
import jp.co.valvilio.lib.ui.recyclerview.adapter.Indexable
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code, so data must be a type it can write.
 */
@IgnoreTestReportGenerated(reason = "There is nothing to test")
@Parcelize
class ProductSearchAdapterItem(
    val data: ProductSearchItem
) : Indexable, Parcelable

/*
 * Lists the sources a cart addition can come from as parcelable singletons, with no integer code
 * and no parse function to convert values.
 */
package jp.co.valvilio.ichiba.framework.api.bff.itemscreen.type

import android.os.Parcelable

import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

import kotlinx.parcelize.Parcelize

@IgnoreTestReportGenerated(reason = "There is nothing to test")
sealed class CartSourceType : Parcelable {

    @Parcelize
    object BtoItemBulkPurchase : CartSourceType()

    @Parcelize
    object DirectAddToCart : CartSourceType()

    @Parcelize
    object ItemPurchase : CartSourceType()

    @Parcelize
    object BundleRecommendBulkPurchase : CartSourceType()

}

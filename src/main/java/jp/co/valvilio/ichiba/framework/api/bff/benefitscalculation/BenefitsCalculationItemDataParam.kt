/*
 * Holds item fields for a benefits calculation and flattens them into a string-keyed map for the
 * request body; toHashMap passes each field to putIfExists and nests the point rates built by
 * pointsToHashMap.
 */
package jp.co.valvilio.ichiba.framework.api.bff.benefitscalculation

import android.os.Parcelable
import jp.co.valvilio.ichiba.framework.api.bff.itemscreen.features.item.point.PointRate
import jp.co.valvilio.lib.extensions.putIfExists
import kotlinx.parcelize.Parcelize

/**
 * Benefits Calculation Item Data Param
 */
@Parcelize
data class BenefitsCalculationItemDataParam(
    val price: String? = null,
    val taxIncluded: Boolean? = null,
    val taxRate: Float? = null,
    val genreId: String? = null,
    val itemType: String? = null,
    val hometownTaxEligible: Boolean? = null,
    val purchaseType: BenefitsCalculationPurchaseType? = null,
    val points: Map<String, PointRate.Rate>? = null
) : Parcelable {

    private fun pointsToHashMap(): HashMap<String, Any?> {
        val params = hashMapOf<String, Any?>()
        // Only the entries keyed by the names of Points.Normal and Points.Event are read, so any
        // other key in points is left out of the request.
        params.putIfExists(Points.Normal.name, points?.get(Points.Normal.name)?.toHashMap())
        params.putIfExists(Points.Event.name, points?.get(Points.Event.name)?.toHashMap())
        return params
    }

    fun toHashMap(): HashMap<String, Any?> {
        val data = hashMapOf<String, Any?>()
        data.putIfExists("price", price)
        data.putIfExists("taxIncluded", taxIncluded)
        data.putIfExists("taxRate", taxRate)
        data.putIfExists("genreId", genreId)
        data.putIfExists("itemType", itemType)
        // The purchase type is sent as its type property, not as the object itself.
        data.putIfExists("purchaseType", purchaseType?.type)
        data.putIfExists("hometownTaxEligible", hometownTaxEligible)
        data.putIfExists("points", pointsToHashMap())
        return data
    }
}

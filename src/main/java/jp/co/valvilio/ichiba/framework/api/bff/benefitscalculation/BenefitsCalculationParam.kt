/*
 * Builds the context map for a benefits calculation request from the shop, item and request type.
 * The myContext1 getter picks one of two private builders and returns a new map on each read. Both
 * builders produce a map typed ITEM whose value map holds shopId, itemId and a quantity of 1,
 * followed by either the item data or a variant id. The getter returns null when no request type
 * is set, or when it is neither TypeA nor TypeB.
 */
package jp.co.valvilio.ichiba.framework.api.bff.benefitscalculation

import android.os.Parcelable
import jp.co.valvilio.lib.extensions.putIfExists
import kotlinx.parcelize.Parcelize
import java.io.Serializable

/**
 * Param used to calculate the benefits
 */
@Parcelize
data class BenefitsCalculationParam(
    val shopId: String?,
    val itemId: String?,
    val benefitsCalculationRequestType: BenefitsCalculationRequestType? = null
) : Parcelable {

    private fun getTypeARequest(data: BenefitsCalculationItemDataParam?): HashMap<String, Serializable> {
        val param = hashMapOf<String, Serializable>(
            "type" to "ITEM",
            "value" to hashMapOf<String, Any?>()
        )
        // The cast returns the same map instance stored under value, so the entries added below
        // show up inside param.
        val value = param["value"] as HashMap<String, Any>
        value.putIfExists("shopId", shopId)
        value.putIfExists("itemId", itemId)
        value.putIfExists("quantity", 1)
        value.putIfExists("data", data?.toHashMap())
        return param
    }

    private fun getTypeBRequest(
        variantId: String?,
    ): HashMap<String, Serializable> {
        val param = hashMapOf<String, Serializable>(
            "type" to "ITEM",
            "value" to hashMapOf<String, Any?>()
        )
        val value = param["value"] as HashMap<String, Any>
        value.putIfExists("shopId", shopId)
        value.putIfExists("itemId", itemId)
        value.putIfExists("variantId", variantId)
        value.putIfExists("quantity", 1)
        return param
    }

    /**
     * Full item data is sent only when genre, price, item type and purchase type are all present;
     * otherwise the request falls back to the variant form.
     */
    val myContext1: HashMap<String, Serializable>? get() {
        return if (benefitsCalculationRequestType is BenefitsCalculationRequestType.TypeA) {
            // For example, TypeA data with price and genre set but a null purchaseType takes the
            // variant branch, and its item data is not sent.
            if (benefitsCalculationRequestType.data?.genreId != null &&
                benefitsCalculationRequestType.data.price != null &&
                benefitsCalculationRequestType.data.itemType != null &&
                benefitsCalculationRequestType.data.purchaseType != null
            ) {
                getTypeARequest(benefitsCalculationRequestType.data)
            } else {
                getTypeBRequest(benefitsCalculationRequestType.variantId)
            }
        } else if (benefitsCalculationRequestType is BenefitsCalculationRequestType.TypeB) {
            getTypeBRequest(benefitsCalculationRequestType.variantId)
        } else {
            null
        }
    }
}

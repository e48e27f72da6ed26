/*
 * Holds cart settings that Gson reads from a response's cart section using the serialized names.
 * It is Parcelable, so it can be passed between Android components. Any field missing from the
 * JSON keeps its default of null or false.
 */
package jp.co.valvilio.ichiba.framework.api.bff.itemscreen.features.cart

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class CartData(

    @SerializedName("cartDomain")
    val cartDomain: String? = null,

    @SerializedName("subCartDomain")
    val subCartDomain: String? = null,

    @SerializedName("cartButtonType")
    val cartButtonType: Int? = null,

    @SerializedName("directCartDomain")
    val directCartDomain: String? = null,

    @SerializedName("displayNormalCartButton")
    val displayNormalCartButton: Boolean = false,

    @SerializedName("isCheckoutConfirmationRequired")
    val isCheckoutConfirmationRequired: Boolean = false,

    @SerializedName("displaySubscriptionCartButton")
    val displaySubscriptionCartButton: Boolean = false,

    @SerializedName("directCartEndpoint")
    val directCartEndpoint: String? = null,

    @SerializedName("cartAccessUrl")
    val _cartAccessUrl: String? = null,
) : Parcelable {

    // Null when the access URL is null or empty
    val cartAccessUrlWithVersion: String?
        get() {
            // Only one leading slash is removed before appending, so "/cart/" becomes "cart/v2",
            // while "cart" becomes "cartv2" because no separator is added.
            return _cartAccessUrl?.takeIf { it.length > 0 }?.removePrefix("/")?.plus("v2")
        }
}

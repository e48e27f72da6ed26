package jp.co.valvilio.ichiba.bff.itemx.features.cart

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

/**
 * Parcelize writes and reads every constructor property, so a property added here is carried
 * across parcels too.
 */
@Parcelize
data class CartData(
    @SerializedName("cartDomain")
    val cartDomain: String? = null,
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
    val _cartAccessUrl: String? = null
) : Parcelable {
    /**
     * Returns null when no cartAccessUrl was received. Otherwise only one trailing slash is
     * dropped before "/v1" is appended.
     */
    fun getCartAccessUrlWithVersion(): String? = _cartAccessUrl?.removeSuffix("/")?.plus("/v1")
}

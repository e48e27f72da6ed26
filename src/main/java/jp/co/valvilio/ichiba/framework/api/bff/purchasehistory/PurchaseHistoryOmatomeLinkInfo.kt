/*
 * Carries three optional link strings for the omatome app, read by Gson from the same-named JSON
 * keys and Parcelable for passing between Android components.
 */
package jp.co.valvilio.ichiba.framework.api.bff.purchasehistory

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class PurchaseHistoryOmatomeLinkInfo(
    @SerializedName("omatomeAppLinkUrl")
    val omatomeAppLinkUrl: String? = null,
    @SerializedName("omatomePackageName")
    val omatomePackageName: String? = null,
    @SerializedName("omatomePlayStoreUrl")
    val omatomePlayStoreUrl: String? = null
) : Parcelable

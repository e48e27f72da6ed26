/*
 * Purchase fields that Gson reads from JSON under the listed keys, typed as a JSModel. Each field
 * defaults to null, so a key absent from the JSON leaves its field null.
 */
package jp.co.valvilio.ichiba.webview.analytics.model.firebase

import com.google.gson.annotations.SerializedName

import jp.co.valvilio.ichiba.webview.main.helpers.jsintercept.JSModel

data class PurchaseModel constructor(
    @SerializedName("itemId")
    val itemId: String? = null,
    @SerializedName("quantity")
    val quantity: Int? = null,
    @SerializedName("price")
    val price: Int? = null,
    @SerializedName("transactionId")
    val transactionId: String? = null
) : JSModel

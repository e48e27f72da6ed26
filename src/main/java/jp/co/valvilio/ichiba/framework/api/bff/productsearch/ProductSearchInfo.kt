/*
 * Wraps a product-search response, read from the "data" and "error" keys.
 */
package jp.co.valvilio.ichiba.framework.api.bff.productsearch

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import jp.co.valvilio.ichiba.framework.api.bff.common.error.BFFFeatureError

import kotlinx.parcelize.Parcelize

/**
 * Either field, or both, may be null.
 */
@Parcelize
data class ProductSearchInfo(
    @SerializedName("data")
    val data: ProductSearchInfoData? = null,
    @SerializedName("error")
    val error: BFFFeatureError? = null
): Parcelable

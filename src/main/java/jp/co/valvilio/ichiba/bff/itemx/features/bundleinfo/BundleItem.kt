/*
 * Wraps one bundle's list of entries, read by Gson from "bundleItems"; the list and each of its
 * elements may be null.
 */
package jp.co.valvilio.ichiba.bff.itemx.features.bundleinfo

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class BundleItem(

        @SerializedName("bundleItems")

        val bundleItems: List<BundleItemsItem?>? = null
) : Parcelable

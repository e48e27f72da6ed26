/*
 * Holds the section list Gson reads from the "widgets" key; the list and its entries may be null.
 */
package jp.co.valvilio.ichiba.bff.shop.features.top

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import jp.co.valvilio.ichiba.bff.shop.features.top.sections.TopSection

import kotlinx.parcelize.Parcelize

@Parcelize
data class TopSectionsData(
    @SerializedName("widgets") val sections: List<TopSection?>? = null
) : Parcelable

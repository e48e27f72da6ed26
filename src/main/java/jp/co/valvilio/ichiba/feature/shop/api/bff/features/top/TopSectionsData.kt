/*
 * Holds the parsed layout payload, where the JSON key "widgets" fills sections, which LayoutsInfo
 * reads through its getters.
 */
package jp.co.valvilio.ichiba.feature.shop.api.bff.features.top

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import jp.co.valvilio.ichiba.feature.shop.shared.api.sections.TopSection

import kotlinx.parcelize.Parcelize

@Parcelize
data class TopSectionsData(
    @SerializedName("layoutId")
    val layoutId: String? = null,

    @SerializedName("widgets")
    val sections: List<TopSection?>? = null,
) : Parcelable

/*
 * Carries a super deal display ID and an ad list, which Gson reads from "dispcid" and "adList".
 */
package jp.co.valvilio.ichiba.bff.home.features.superDealContentsInfo

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import jp.co.valvilio.ichiba.bff.home.features.superDealContentsInfo.aditem.AdList
import kotlinx.parcelize.Parcelize

/**
 * Both fields may be null, and so may entries of the ad list.
 */
@Parcelize
data class Data(
    @SerializedName("dispcid")
    val dispcId: String? = null,
    @SerializedName("adList")
    val adList: List<AdList?>? = null
) : Parcelable

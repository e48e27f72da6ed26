/*
 * Carries the benefits status payload of two rates, a user rank and two lists of section items,
 * each read by Gson from its annotated JSON key and bundled through Parcelize.
 */
package jp.co.valvilio.ichiba.bff.home.features.benefitsStatusInfo

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import jp.co.valvilio.ichiba.framework.api.bff.homescreen.features.benefitsstatusinfo.displaysections.DisplaySectionsItem
import jp.co.valvilio.ichiba.bff.home.features.benefitsStatusInfo.staticContents.StaticContentsItem

import kotlinx.parcelize.Parcelize

/**
 * Every field is nullable and defaults to null, and list entries may be null; BenefitsStatusInfo
 * judges emptiness by displaySections alone.
 */
@Parcelize
data class Data(
        @SerializedName("rate")
        val rate: Double? = null,
        @SerializedName("maxRate")
        val maxRate: Double? = null,
        @SerializedName("userRank")
        val userRank: Int? = null,
        @SerializedName("displaySections")
        val displaySections: List<DisplaySectionsItem?>? = null,
        @SerializedName("staticContents")
        val staticContents: List<StaticContentsItem?>? = null
) : Parcelable

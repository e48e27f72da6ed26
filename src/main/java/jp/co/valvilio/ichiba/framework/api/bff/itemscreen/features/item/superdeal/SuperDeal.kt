/*
 * Holds an item's super deal banner, disclaimer and enable switch as read by Gson from JSON. It is
 * Parcelable so it can be passed between Android components.
 */
package jp.co.valvilio.ichiba.framework.api.bff.itemscreen.features.item.superdeal

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

import kotlinx.parcelize.Parcelize

/**
 * The banner keys carry a "superDealBanner" prefix in JSON that the property names drop. A null
 * isEnable means the key was missing, which is distinct from false.
 */
@IgnoreTestReportGenerated(reason = "There is nothing to test")
@Parcelize
data class SuperDeal(

    @SerializedName("superDealBannerLink")
    val bannerLink: String? = null,

    @SerializedName("superDealBannerImage")
    val bannerImage: String? = null,

    @SerializedName("disclaimerMessage")
    val disclaimerMessage: String? = null,

    @SerializedName("isEnable")
    val isEnable: Boolean? = null,
) : Parcelable

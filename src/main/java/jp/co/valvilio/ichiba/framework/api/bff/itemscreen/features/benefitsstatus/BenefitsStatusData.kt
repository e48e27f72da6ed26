/*
 * Holds the payload that a benefits-status response carries under its data key. Gson maps each
 * JSON key onto the field of the same name, and Parcelize lets it pass through Android Bundles.
 */
package jp.co.valvilio.ichiba.framework.api.bff.itemscreen.features.benefitsstatus

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

import kotlinx.parcelize.Parcelize

/**
 * Every field and every list element is nullable. A missing key or a null entry inside a JSON
 * array therefore survives parsing, so readers must null-check both each list and each item.
 */
@IgnoreTestReportGenerated(reason = "There is nothing to test")
@Parcelize
data class BenefitsStatusData(

    @SerializedName("displaySections")
    val displaySections: List<DisplaySectionsItem?>? = null,

    @SerializedName("staticTextContent")
    val staticTextContent: List<StaticTextContentItem?>? = null,

    @SerializedName("rate")
    val rate: Double? = null,

    @SerializedName("userRank")
    val userRank: Int? = null,

    @SerializedName("bannerContent")
    val bannerContent: List<BannerContentItem?>? = null,

    @SerializedName("mnoPromotion")
    val mnoPromotion: MnoPromotion? = null

) : Parcelable

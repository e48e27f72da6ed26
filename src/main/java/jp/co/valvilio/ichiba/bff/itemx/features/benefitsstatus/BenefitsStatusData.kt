/*
 * Holds the benefits-status payload: display sections, static text, banner entries, a rate and a
 * user rank, each read from its own JSON key by Gson.
 */
package jp.co.valvilio.ichiba.bff.itemx.features.benefitsstatus



import jp.co.valvilio.ichiba.framework.api.bff.itemscreen.features.benefitsstatus.StaticTextContentItem
import jp.co.valvilio.ichiba.framework.api.bff.itemscreen.features.benefitsstatus.DisplaySectionsItem
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Both the lists and their elements are nullable, so callers must handle an absent list, an empty
 * list and null entries; rate and userRank stay null when missing.
 */
@Parcelize
data class BenefitsStatusData(

    @SerializedName(value = "displaySections")
    val displaySections: List<DisplaySectionsItem?>? = null,

    @SerializedName(value = "staticTextContent")
    val staticTextContent: List<StaticTextContentItem?>? = null,

    @SerializedName(value = "rate")
    val rate: Double? = null,

    @SerializedName(value = "userRank")
    val userRank: Int? = null,

    @SerializedName(value = "bannerContent")
    val bannerContent: List<BannerContentItem?>? = null
) : Parcelable

/*
 * Item governance data that Gson parses from JSON and that moves between Android components
 * through the Parcelable code @Parcelize generates.
 */
package jp.co.valvilio.ichiba.bff.itemx.features.item.governancefields

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Both properties are nullable with null defaults, so a missing JSON key leaves that property
 * null.
 */
@Parcelize
data class GovernanceFields(
    @SerializedName("originalRCategoryId")
    val originalRCategoryId: String? = null,
    @SerializedName("originalArticleNumber")
    val originalArticleNumber: OriginalArticleNumber? = null,
) : Parcelable

/*
 * Carries two optional category settings that Gson fills from the keys display and
 * categoryPageViewMode; an absent key stays null, and Parcelize lets it pass between Android
 * components.
 */
package jp.co.valvilio.ichiba.feature.shop.api.bff.features.categoryitem

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.parcelize.Parcelize

@IgnoreTestReportGenerated
@Parcelize
data class CategoryFeatures(
    @SerializedName("display")
    val display: Boolean? = null,

    @SerializedName("categoryPageViewMode")
    val categoryPageViewMode: String? = null,
) : Parcelable

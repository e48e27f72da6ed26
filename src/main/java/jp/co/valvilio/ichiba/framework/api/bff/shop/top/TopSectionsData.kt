/*
 * Pairs a layout id with its section list, decoded from JSON and parcelable.
 */
package jp.co.valvilio.ichiba.framework.api.bff.shop.top

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import jp.co.valvilio.ichiba.framework.api.bff.shop.top.section.TopSection
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.parcelize.Parcelize

/**
 * The list is read from the JSON key "widgets" but exposed as sections; either field is null when
 * absent.
 */
@Parcelize
@IgnoreTestReportGenerated(reason = "There is nothing to test")
data class TopSectionsData(
    @SerializedName("layoutId")
    val layoutId: String? = null,
    @SerializedName("widgets")
    val sections: List<TopSection>? = null
) : Parcelable

package jp.co.valvilio.ichiba.framework.api.bff.feed.common.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.parcelize.Parcelize

@IgnoreTestReportGenerated(reason = "This is a generated file, do not edit manually.")
@Parcelize
data class DisplayPrice(
    @SerializedName("minDisplayPrice")
    val minDisplayPrice: Double?,

    @SerializedName("maxDisplayPrice")
    val maxDisplayPrice: Double?,
) : Parcelable {
    val hasPriceRange get() = maxDisplayPrice != null
}

/*
 * Pairs the banner data with a feature-level error taken from the same JSON entry; either one may
 * be null.
 */
package jp.co.valvilio.ichiba.framework.api.bff.rakumabanner

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import jp.co.valvilio.ichiba.framework.api.bff.common.error.BFFFeatureError
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.parcelize.Parcelize

@IgnoreTestReportGenerated
@Parcelize
data class RakumaBannerDataInfo (
    @SerializedName("data")
    val data: RakumaBannerData? = null,
    @SerializedName("error")
    val error: BFFFeatureError? = null
): Parcelable {
    /**
     * True whenever an error object was parsed, even if data is also present.
     */
    fun hasError() = error != null
}

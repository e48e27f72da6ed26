/*
 * Gson-mapped, parcelable response pairing a header title with a list of RProduct entries; both
 * are nullable, so callers must handle a missing list.
 */
package jp.co.valvilio.ichiba.framework.api.local.rproduct

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.parcelize.Parcelize

@IgnoreTestReportGenerated
@Parcelize
data class RProductResponse(
    @field:SerializedName("headerTitle")
    val headerTitle: String? = null,

    @field:SerializedName("services")
    val services: List<RProduct>? = null
) : Parcelable

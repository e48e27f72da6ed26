/*
 * Carries a feature's item payload alongside its error, each left null when the JSON omits it.
 */
package jp.co.valvilio.ichiba.framework.api.bff.filtereditems.features

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import jp.co.valvilio.ichiba.framework.api.bff.common.error.BFFFeatureError
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.parcelize.Parcelize

/**
 * Every field defaults to null, which gives the class a no-argument constructor and lets partial
 * JSON still deserialize.
 */
@IgnoreTestReportGenerated(reason = "There is nothing to test")
@Parcelize
data class FilteredItemsData(
    @SerializedName("data")
    val data: FilterItems? = null,

    @SerializedName("error")
    val error: BFFFeatureError? = null
) : Parcelable

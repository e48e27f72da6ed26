/*
 * Holds one nullable identical flag read by Gson and passed between Android components as a
 * Parcelable; when the JSON key is absent, the flag stays true.
 */
package jp.co.valvilio.ichiba.framework.api.bff.itemscreen.features.item.identical

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.parcelize.Parcelize

@Parcelize
@IgnoreTestReportGenerated(reason = "There is nothing to test")
data class IdenticalModel(
    @SerializedName("identical")
    val identical: Boolean? = true
) : Parcelable

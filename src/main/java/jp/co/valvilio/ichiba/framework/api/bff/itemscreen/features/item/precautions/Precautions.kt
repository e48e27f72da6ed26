/*
 * Carries two optional strings that Gson maps from the JSON keys agreement and description; either
 * stays null when its key is absent, and Parcelize lets the object pass between Android
 * components.
 */
package jp.co.valvilio.ichiba.framework.api.bff.itemscreen.features.item.precautions

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.parcelize.Parcelize

@IgnoreTestReportGenerated(reason = "There is nothing to test")
@Parcelize
data class Precautions(
    @SerializedName("agreement")
    val agreement: String? = null,
    @SerializedName("description")
    val description: String? = null,
) : Parcelable

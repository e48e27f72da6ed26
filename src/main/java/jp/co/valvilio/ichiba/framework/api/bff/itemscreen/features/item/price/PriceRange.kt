/*
 * Holds a minimum and a maximum price as nullable Doubles read by Gson, and a missing key leaves
 * its bound null; DisplayPrice.getPrice reads only minimumPrice.
 */
package jp.co.valvilio.ichiba.framework.api.bff.itemscreen.features.item.price

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.parcelize.Parcelize

@IgnoreTestReportGenerated(reason = "There is nothing to test")
@Parcelize
data class PriceRange(
    @SerializedName("minimumPrice")
    val minimumPrice: Double? = null,
    @SerializedName("maximumPrice")
    val maximumPrice: Double? = null,
) : Parcelable

/*
 * Holds a delivery caption response: Gson maps its JSON "data" object into a VariantList, and
 * Parcelize lets it travel in a Bundle.
 */
package jp.co.valvilio.ichiba.framework.api.bff.itemscreen.features.deliveryCaptionInfo

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

import kotlinx.parcelize.Parcelize

@IgnoreTestReportGenerated(reason = "There is nothing to test")
@Parcelize
data class DeliveryCaptionInfo(
        @SerializedName("data")
        val data: VariantList? = null
) : Parcelable

/*
 * Holds the smart coupon entries that Gson reads from the "items" key, as a Parcelable for Android
 * bundles.
 */
package jp.co.valvilio.ichiba.framework.api.bff.homescreen.features.smartcouponinfo

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.parcelize.Parcelize

/**
 * Both the list and each entry may be null, so callers must handle a missing list as well as null
 * items.
 */
@IgnoreTestReportGenerated(reason = "There is nothing to test")
@Parcelize
data class Data(
        @SerializedName("items")
        val items: List<SmartCouponItem?>? = null
) : Parcelable

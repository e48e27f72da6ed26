/*
 * Holds a campaign's start and end times as raw strings from JSON, each null when absent, with no
 * parsing or ordering check between them.
 */
package jp.co.valvilio.ichiba.framework.api.bff.homescreen.features.benefitsstatusinfo.displaysections.campaign

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.parcelize.Parcelize

@IgnoreTestReportGenerated(reason = "There is nothing to test")
@Parcelize
data class Duration(

	@SerializedName("startTime")
	val startTime: String? = null,

	@SerializedName("endTime")
	val endTime: String? = null
) : Parcelable

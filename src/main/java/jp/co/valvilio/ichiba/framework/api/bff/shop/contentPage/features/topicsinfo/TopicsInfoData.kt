package jp.co.valvilio.ichiba.framework.api.bff.shop.contentPage.features.topicsinfo

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import jp.co.valvilio.ichiba.framework.api.bff.itemscreen.features.pickuptopics.topicsinfo.Topics
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

import kotlinx.parcelize.Parcelize

/**
 * This class is a DTO object for holding the topic draw api data
 */
@Parcelize
@IgnoreTestReportGenerated(reason = "There is nothing to test")
data class TopicsInfoData @JvmOverloads constructor(
    @SerializedName("topics")
    val topics: List<Topics>? = null
) : Parcelable

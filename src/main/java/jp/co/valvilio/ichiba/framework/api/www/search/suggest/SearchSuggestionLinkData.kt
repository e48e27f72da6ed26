/*
 * Wraps one link suggestion under the JSON key link, which Gson maps onto SearchSuggestionLink.
 */
package jp.co.valvilio.ichiba.framework.api.www.search.suggest

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

import kotlinx.parcelize.Parcelize

/**
 * A response without a link object leaves link null, while the wrapper itself stays parcelable.
 */
@IgnoreTestReportGenerated(reason = "There is nothing to test")
@Parcelize
data class SearchSuggestionLinkData(
    @SerializedName("link")
    val link: SearchSuggestionLink? = null
) : Parcelable

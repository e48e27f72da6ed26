/*
 * Wraps one image URL string read from the JSON key "imageUrl".
 */
package jp.co.valvilio.ichiba.framework.api.bff.ranking.item

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

import kotlinx.parcelize.Parcelize

@Parcelize
@IgnoreTestReportGenerated(reason = "There is nothing to test")
data class MediumImageUrlsItem(

    @SerializedName("imageUrl")
    val imageUrl: String? = null
) : Parcelable

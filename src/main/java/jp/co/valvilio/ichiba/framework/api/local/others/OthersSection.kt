/*
 * Parcelable section mapped by Gson from the "titleResName" and "items" keys; a key missing from
 * the JSON leaves its field null, and list entries may be null too.
 */
package jp.co.valvilio.ichiba.framework.api.local.others

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

import kotlinx.parcelize.Parcelize

@IgnoreTestReportGenerated(reason = "There is nothing to test")
@Parcelize
data class OthersSection(
    @SerializedName("titleResName")
    val titleResName: String? = null,
    @SerializedName("items")
    val items: List<OthersItem?>? = null
) : Parcelable

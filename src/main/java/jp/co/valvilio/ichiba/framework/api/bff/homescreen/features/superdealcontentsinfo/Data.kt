/*
 * Carries the super deal ad list and its "dispcid" value as read by Gson, as a Parcelable for
 * Android bundles.
 */
package jp.co.valvilio.ichiba.framework.api.bff.homescreen.features.superdealcontentsinfo

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import jp.co.valvilio.ichiba.framework.api.bff.homescreen.features.superdealcontentsinfo.aditem.AdList
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.parcelize.Parcelize

/**
 * The property name differs from the JSON key "dispcid", so parsing depends on the SerializedName
 * annotation.
 */
@IgnoreTestReportGenerated(reason = "There is nothing to test")
@Parcelize
data class Data(
        @SerializedName("dispcid")
        val dispcId: String? = null,
        @SerializedName("adList")
        val adList: List<AdList?>? = null
) : Parcelable

/*
 * Holds a link with a single display string, read from JSON by Gson and passable between Android
 * components as a Parcelable.
 */
package jp.co.valvilio.ichiba.framework.api.bff.homescreen.features.superdealcontentsinfo.aditem

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.parcelize.Parcelize

/**
 * Both properties default to null, so keys missing from the JSON leave them null.
 */
@Parcelize
@IgnoreTestReportGenerated(reason = "There is nothing to test")
data class ShopItem(
    @SerializedName("value")
    val value: String? = null,
    @SerializedName("url")
    val url: String? = null
) : Parcelable

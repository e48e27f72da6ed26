/*
 * Models one content-page feature from a response: parsed page data or an error, passable between
 * Android components.
 */
package jp.co.valvilio.ichiba.framework.api.bff.shop.contentPage.features.contentpageinfo

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import jp.co.valvilio.ichiba.framework.api.bff.common.error.BFFFeatureError
import kotlinx.parcelize.Parcelize

@Parcelize
data class ContentPageInfo(
    @SerializedName("data")
    val data: ContentPageInfoData? = null,
    @SerializedName("error")
    val error: BFFFeatureError? = null
) : Parcelable {

    /**
     * Counts as failed when an error is present or data is missing, so a response with neither
     * field still fails; check this before reading data.
     */
    fun hasError() = (error != null || data == null)
}

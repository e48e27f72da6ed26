/*
 * Wraps a gallery content feed response: the payload sits under data and any feature error under
 * error, which is also handed to BaseModel's constructor.
 */
package jp.co.valvilio.ichiba.framework.api.bff.feed.galleryscreen.features

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import jp.co.valvilio.ichiba.framework.api.bff.common.error.BFFFeatureError
import jp.co.valvilio.ichiba.framework.api.bff.feed.galleryscreen.BaseModel
import kotlinx.parcelize.Parcelize

@Parcelize
data class ContentFeedInfo(
    @SerializedName("data") val data: ContentFeedInfoData? = null,
    @SerializedName("error") override var error: BFFFeatureError? = null
) : BaseModel(error = error), Parcelable

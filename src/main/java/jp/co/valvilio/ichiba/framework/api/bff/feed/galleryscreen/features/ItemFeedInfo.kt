/*
 * Wraps a feed response: the payload under "data" and a feature error under "error", which is also
 * passed to BaseModel's constructor. Either value may be null.
 */
package jp.co.valvilio.ichiba.framework.api.bff.feed.galleryscreen.features

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import jp.co.valvilio.ichiba.framework.api.bff.common.error.BFFFeatureError
import jp.co.valvilio.ichiba.framework.api.bff.feed.galleryscreen.BaseModel

import kotlinx.parcelize.Parcelize

@Parcelize
data class ItemFeedInfo(
        @field:SerializedName("data")
    val data: ItemFeedInfoData? = null,
        @field:SerializedName("error")
    override var error: BFFFeatureError? = null
) : BaseModel(error), Parcelable

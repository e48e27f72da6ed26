/*
 * Wraps one movie feed response: Gson fills data from the "data" key and error from the "error"
 * key, and either may be absent.
 */
package jp.co.valvilio.ichiba.framework.api.bff.feed.galleryscreen.features

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import jp.co.valvilio.ichiba.framework.api.bff.common.error.BFFFeatureError
import jp.co.valvilio.ichiba.framework.api.bff.feed.galleryscreen.BaseModel

import kotlinx.parcelize.Parcelize

/**
 * The error is handed to BaseModel's constructor and also overrides its property as a mutable var.
 */
@Parcelize
data class MovieFeedInfo(

    @SerializedName("data")
    val data: MovieFeedInfoData? = null,

    @SerializedName("error")
    override var error: BFFFeatureError? = null

) : BaseModel(error), Parcelable

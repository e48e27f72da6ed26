/*
 * A Parcelable response body with up to three gallery feeds, each read by Gson from the JSON key
 * named in its annotation; a key missing from the JSON leaves that feed null.
 */
package jp.co.valvilio.ichiba.framework.api.bff.feed.galleryscreen

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import jp.co.valvilio.ichiba.framework.api.bff.feed.galleryscreen.features.ContentFeedInfo
import jp.co.valvilio.ichiba.framework.api.bff.feed.galleryscreen.features.ItemFeedInfo
import jp.co.valvilio.ichiba.framework.api.bff.feed.galleryscreen.features.MovieFeedInfo
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

import kotlinx.parcelize.Parcelize

@IgnoreTestReportGenerated(reason = "There is nothing to test")
@Parcelize
public data class Body(
    @SerializedName("itemFeedInfo")
    public val itemFeedInfo: ItemFeedInfo? = null,
    @SerializedName("contentFeedInfo")
    public val contentFeedInfo: ContentFeedInfo? = null,
    @SerializedName("movieFeedInfo")
    public val movieFeedInfo: MovieFeedInfo? = null
) : Parcelable

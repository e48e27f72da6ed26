/*
 * Sealed parent of gallery feed entries that shares identity and paging properties and reads limit
 * and offset from the url.
 */
package jp.co.valvilio.ichiba.framework.api.bff.feed.galleryscreen.features

import android.os.Parcelable

sealed class GalleryFeedItem : Parcelable {
    abstract val itemId: String?
    abstract val recRtg: String?
    abstract val page: Int?
    abstract val url: String?
    abstract val placement: String?
    abstract val sid: List<String>?

    abstract val type: String?

    val limit: String?
        get() = url?.let {
            // Takes the digits after a ?limit= or &limit= match, so "?offset=20&limit=10" gives
            // "10". The result is null when url is null or has no such parameter.
            Regex("[?&]limit=(\\d+)").find(it)?.groupValues?.get(1)
        }

    val offset: String?
        get() = url?.let {
            Regex("[?&]offset=(\\d+)").find(it)?.groupValues?.get(1)
        }
}

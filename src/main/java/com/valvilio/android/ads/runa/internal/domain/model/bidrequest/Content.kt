/*
 * Groups optional content attributes into an immutable Serializable record, so any attribute may
 * be absent; Java serialization also needs the Producer value, when non-null, to be Serializable.
 */
package com.valvilio.android.ads.runa.internal.domain.model.bidrequest

import java.io.Serializable

data class Content(
    val id: String?,
    val episode: Int?,
    val title: String?,
    val series: String?,
    val season: String?,
    val producer: Producer?,
    val url: String?,
    val cat: Array<String>?,
    val videoquality: Int?,
    val context: Int?,
    val contentrating: String?,
    val userrating: String?,
    val qagmediarating: Int?,
    val keywords: String?,
    val livestream: Int?,
    val sourcerelationship: Int?,
    val len: Int?,
    val language: String?,
    val embeddable: Int?,
    val ext: Ext?
) : Serializable {
    /**
     * Nested extension holding only an optional id, serialized along with its enclosing Content.
     */
    data class Ext(
        val id: String?
    ) : Serializable
}

/*
 * Models the site part of a bid request as an immutable, Serializable value in which every field
 * may be null.
 */
package com.valvilio.android.ads.runa.internal.domain.model.bidrequest

import java.io.Serializable

/**
 * The generated equals and hashCode compare the three Array fields by reference, not by their
 * contents.
 */
data class Site(
    val id: String?,
    val name: String?,
    val domain: String?,
    val cat: Array<String>?,
    val sectioncat: Array<String>?,
    val pagecat: Array<String>?,
    val page: String?,
    val ref: String?,
    val search: String?,
    val mobile: Int?,
    val privacypolicy: Int?,
    val publisher: Publisher?,
    val content: Content?,
    val keywords: String?,
    val ext: Ext?
) : Serializable {
    data class Ext(
        val id: String?
    ) : Serializable
}

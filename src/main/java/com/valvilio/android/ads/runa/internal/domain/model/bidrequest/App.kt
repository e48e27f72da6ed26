/*
 * Describes the app in a bid request, with field names that mirror the OpenRTB App object; every
 * field may be null.
 */
package com.valvilio.android.ads.runa.internal.domain.model.bidrequest

import java.io.Serializable

/**
 * The generated equals and hashCode compare the Array fields by identity, so two Apps whose
 * category arrays hold the same items can still differ.
 */
internal data class App(
    val id: String?,
    val name: String?,
    val bundle: String?,
    val domain: String?,
    val storeurl: String?,
    val cat: Array<String>?,
    val sectioncat: Array<String>?,
    val pagecat: Array<String>?,
    val ver: String?,
    val privacypolicy: Int?,
    val paid: Int?,
    val publisher: Publisher?,
    val content: Content?,
    val keywords: String?,
    val ext: Ext?
) : Serializable {
    internal data class Ext(
        val id: String?
    ) : Serializable
}

/*
 * Same shape as Producer, but for the publisher; every field may be null.
 */
package com.valvilio.android.ads.runa.internal.domain.model.bidrequest

import java.io.Serializable

data class Publisher(
    val id: String?,
    val name: String?,
    val cat: Array<String>?,
    val domain: String?,
    val ext: Ext?
) : Serializable {

    data class Ext (
        val id: String?
    ) : Serializable
}

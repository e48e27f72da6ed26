/*
 * Models the user part of a bid request as an immutable, Serializable value with every field
 * nullable.
 */
package com.valvilio.android.ads.runa.internal.domain.model.bidrequest

import java.io.Serializable

/**
 * The generated equals compares the data array by reference, not by its contents.
 */
data class User(
    val id: String?,
    val buyerid: String?,
    val yob: Int?,
    val gender: String?,
    val keywords: String?,
    val customdata: String?,
    val geo: Geo?,
    val data: Array<Data>?,
    val ext: Ext?
) : Serializable {
    data class Ext(
        val id: String?
    ) : Serializable
}

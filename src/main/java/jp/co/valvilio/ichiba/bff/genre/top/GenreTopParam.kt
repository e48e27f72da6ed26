/*
 * Parcelable parameters for the genre top request, holding a version defaulting to v1.
 */
package jp.co.valvilio.ichiba.bff.genre.top

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class GenreTopParam(
    private val bffVersion: String = "v1"
) : Parcelable

package jp.co.valvilio.ichiba.genre.core

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * A generic parcelable class holding [data] and [error].
 */
@Parcelize
data class ResponseInfoHolder<T : Parcelable>(
    val data: T? = null,
    val error: Throwable? = null
) : Parcelable

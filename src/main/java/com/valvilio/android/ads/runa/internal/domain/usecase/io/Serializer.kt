package com.valvilio.android.ads.runa.internal.domain.usecase.io

import java.io.Serializable

/**
 * The structure of a serializable wrapper.
 *
 * @property extraFunction A tuple to quick access lambda of user's app.
 */
data class Serializer(
    val extraFunction: Pair<String, Any?>
) : Serializable

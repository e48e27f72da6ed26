/*
 * Describes one error by tag, message and stack trace as text, plus an ext object that Gson nests
 * under the ext key.
 */
package com.valvilio.android.ads.runa.track.internal.domain.entity

import com.google.gson.annotations.SerializedName
import java.io.Serializable

internal data class ErrorDetail(
    @SerializedName("tag")
    val tag: String,
    @SerializedName("error_message")
    val errorMessage: String,
    @SerializedName("error_stacktrace")
    val errorStackTrace: String,
    @SerializedName("ext")
    val ext: ErrorDetailExtension
) : Serializable

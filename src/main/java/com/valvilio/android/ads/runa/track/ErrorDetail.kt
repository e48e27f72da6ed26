/*
 * Carries one error's tag, message, stack trace and extra data for reporting.
 */
package com.valvilio.android.ads.runa.track

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Gson uses the SerializedName keys, so renaming properties leaves the JSON unchanged.
 */
internal data class ErrorDetail(
        @SerializedName("tag")
        val tag: String,
        @SerializedName("error_message")
        val errorMessage: String,
        @SerializedName("error_stacktrace")
        val errorStackTrace: String,
        @SerializedName("ext")
        val ext: ErrorExtra
) : Serializable

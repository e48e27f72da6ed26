/*
 * Holds the memo nested in an error detail; it defaults to empty.
 */
package com.valvilio.android.ads.runa.track.internal.domain.entity

import com.google.gson.annotations.SerializedName
import java.io.Serializable

internal data class ErrorDetailExtension(@SerializedName("memo") val memo: String = "") : Serializable

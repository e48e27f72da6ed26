/*
 * Carries device details for Gson payloads; ua, lacking an annotation, is written under its own
 * property name.
 */
package com.valvilio.android.ads.runa.track.internal.domain.entity

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * ifa is the only var, so it can change after construction; lmt is nullable, defaulting to 0.
 */
internal data class DeviceData(
    val ua: String,
    @SerializedName("model")
    val deviceModel: String,
    @SerializedName("type")
    val deviceType: Int,
    @SerializedName("ifa")
    var ifa: String = "",
    @SerializedName("lmt")
    val lmt: Int? = 0,
    @SerializedName("os_version")
    val osVersion: String,
    @SerializedName("connection_method")
    val connectionMethod: Int,
    @SerializedName("w")
    val w: Int,
    @SerializedName("h")
    val h: Int,
    @SerializedName("pxratio")
    val pxratio: Double,
) : Serializable

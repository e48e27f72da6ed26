/*
 * Describes the app for Gson payloads, written under the keys package_name and app_version.
 */
package com.valvilio.android.ads.runa.track.internal.domain.entity

import com.google.gson.annotations.SerializedName
import java.io.Serializable

internal data class AppData(
    @SerializedName("package_name")
    val packageName: String,
    @SerializedName("app_version")
    val appVersion: String
) : Serializable

/*
 * Bundles an error detail with its date, ad spot, session, SDK and device and app data into one
 * Gson record with nested objects.
 */
package com.valvilio.android.ads.runa.track.internal.domain.entity

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * sdkType defaults to 2 when callers omit it.
 */
internal data class ErrorLog(
    @SerializedName("date")
    val date: String,
    @SerializedName("ad_spot_id")
    val adSpotId: String,
    @SerializedName("session_id")
    val sessionId: String,
    @SerializedName("sdk_type")
    val sdkType: Int = 2,
    @SerializedName("sdk_version")
    val sdkVersion: String,
    @SerializedName("error_detail")
    val errorDetail: ErrorDetail,
    @SerializedName("device")
    val device: DeviceData,
    @SerializedName("app")
    val app: AppData
) : Serializable

package jp.co.valvilio.sdtd.ping.model;

import com.google.gson.annotations.SerializedName;

/**
 * The platform of an application version, sent as "platform_id"; this SDK pings as platform 0.
 */
public enum PingPlatformType {
    @SerializedName("0")
    ANDROID
}

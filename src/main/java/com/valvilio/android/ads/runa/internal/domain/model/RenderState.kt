/*
 * Holds one render event read through Gson: a vendor name, an event kind from Type, and optional
 * url, title and message strings.
 */
package com.valvilio.android.ads.runa.internal.domain.model

import com.google.gson.annotations.SerializedName

internal data class RenderState(
    val vendor: String,
    val type: Type,
    val url: String?,
    val title: String?,
    val message: String?
) {
    enum class Type(private val type: String) {
        @SerializedName("register")
        REGISTER("register"),

        @SerializedName("expand")
        EXPAND("expand"),

        @SerializedName("collapse")
        COLLAPSE("collapse"),

        @SerializedName("unfilled")
        UNFILLED("unfilled"),

        /**
         * The JSON value "video" maps to PREPARE_VIDEO, so no constant is named VIDEO.
         */
        @SerializedName("video")
        PREPARE_VIDEO("video"),

        @SerializedName("video_loaded")
        LOADED_VIDEO("video_loaded"),

        @SerializedName("js_error")
        JS_ERROR("js_error")
    }
}

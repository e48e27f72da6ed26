/*
 * Mutable target for Gson, which maps one media JSON object by the SerializedName keys; @JvmField
 * exposes each field directly, without accessors. Gson builds it through the no-argument
 * constructor, so a missing key keeps its default: null for every field except preload.
 */
package com.valvilio.tech.mobile.push.model.richcomponent

import com.google.gson.annotations.SerializedName

import kotlin.jvm.JvmField

/**
 * Media object of a component
 */
internal class Media {
    // Used for mapping JSON <-> object
    @JvmField
    @SerializedName("type")
    var type: String? = null

    @JvmField
    @SerializedName("source")
    var source: String? = null

    @JvmField
    @SerializedName("source_dark_mode")
    var sourceDarkMode: String? = null

    @JvmField
    @SerializedName("background")
    var background: String? = null

    @JvmField
    @SerializedName("background_dark_mode")
    var backgroundDarkMode: String? = null

    // Used for mapping JSON <-> object
    @JvmField
    @SerializedName("placeholder")
    var placeholder: String? = null

    /**
     * Mapped from a JSON boolean; when the key is absent, the field keeps false.
     */
    @JvmField
    @SerializedName("preload")
    var preload // by default is false.
            = false

    @JvmField
    @SerializedName("action")
    var action: Action? = null

    @JvmField
    @SerializedName("alternative_text_content")
    var alternativeTextContent: String? = null

    @JvmField
    @SerializedName("alternative_text_color")
    var alternativeTextColor: String? = null

    @JvmField
    @SerializedName("alternative_text_color_dark_mode")
    var alternativeTextColorDarkMode: String? = null

    /**
     * Held as raw text; nothing here parses it into a number or a unit.
     */
    @JvmField
    @SerializedName("alternative_text_size")
    var alternativeTextSize: String? = null
}

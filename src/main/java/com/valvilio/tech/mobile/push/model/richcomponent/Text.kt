package com.valvilio.tech.mobile.push.model.richcomponent

import com.google.gson.annotations.SerializedName

import kotlin.jvm.JvmField

/**
 * A text of a rich push template, with its style and light and dark colours.
 */
internal class Text {
    @JvmField
    @SerializedName("content")
    var content: String? = null

    @JvmField
    @SerializedName("style")
    var style: String? = null

    @JvmField
    @SerializedName("size")
    var size: String? = null

    @JvmField
    @SerializedName("color")
    var color: String? = null

    @JvmField
    @SerializedName("color_dark_mode")
    var colorDarkMode: String? = null

    @JvmField
    @SerializedName("background")
    var background: String? = null

    @JvmField
    @SerializedName("background_dark_mode")
    var backgroundDarkMode: String? = null
}

package com.valvilio.tech.mobile.push.model.richcomponent

import com.google.gson.annotations.SerializedName

import kotlin.jvm.JvmField

/**
 * A button of the expanded rich push view: its label, style, colour and action.
 */
internal class Button {
    @JvmField
    @SerializedName("label")
    var label: String? = null

    @JvmField
    @SerializedName("style")
    var style: String? = null

    @JvmField
    @SerializedName("color")
    var color: String? = null

    @JvmField
    @SerializedName("action")
    var action: Action? = null

    /** A button the message leaves out of view; shown unless the message says otherwise. */
    @JvmField
    @SerializedName("is_visible")
    var isVisible: Boolean = true
}

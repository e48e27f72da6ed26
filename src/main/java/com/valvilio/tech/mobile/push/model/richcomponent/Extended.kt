package com.valvilio.tech.mobile.push.model.richcomponent

import com.google.gson.annotations.SerializedName

import kotlin.jvm.JvmField

/**
 * The expanded view of a rich push: its template id, texts, media and up to three buttons.
 */
internal class Extended {
    @JvmField
    @SerializedName("id")
    var id: String? = null

    @JvmField
    @SerializedName("text_01")
    var text01: Text? = null

    @JvmField
    @SerializedName("text_02")
    var text02: Text? = null

    @JvmField
    @SerializedName("media_01")
    var media01: Media? = null

    @JvmField
    @SerializedName("media_02")
    var media02: Media? = null

    @JvmField
    @SerializedName("button_01")
    var button01: Button? = null

    @JvmField
    @SerializedName("button_02")
    var button02: Button? = null

    @JvmField
    @SerializedName("button_03")
    var button03: Button? = null

    /** "static" keeps the buttons' space but hides them. */
    @JvmField
    @SerializedName("button_layout")
    var buttonLayout: String? = null
}

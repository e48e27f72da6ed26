package com.valvilio.tech.mobile.push.model.richcomponent

import com.google.gson.annotations.SerializedName

import kotlin.jvm.JvmField

/**
 * The collapsed view of a rich push: its template id, two texts and a media.
 */
internal class Banner {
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
}

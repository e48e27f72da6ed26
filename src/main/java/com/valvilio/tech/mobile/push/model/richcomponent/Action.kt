package com.valvilio.tech.mobile.push.model.richcomponent

import com.google.gson.annotations.SerializedName

import kotlin.jvm.JvmField

/**
 * What tapping a button or media does: its type ("link", "callback", "no_action") and the URI a
 * link opens.
 */
internal class Action {
    @JvmField
    @SerializedName("type")
    var type: String? = null

    @JvmField
    @SerializedName("uri")
    var uri: String? = null
}

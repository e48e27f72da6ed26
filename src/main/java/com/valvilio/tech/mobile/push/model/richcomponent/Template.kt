package com.valvilio.tech.mobile.push.model.richcomponent

import com.google.gson.annotations.SerializedName

import kotlin.jvm.JvmField

/**
 * The rich push template of a message (its "_rich_template" JSON): the collapsed banner and the
 * expanded view.
 */
internal class Template {
    @JvmField
    @SerializedName("banner")
    var banner: Banner? = null

    @JvmField
    @SerializedName("extended")
    var extended: Extended? = null
}

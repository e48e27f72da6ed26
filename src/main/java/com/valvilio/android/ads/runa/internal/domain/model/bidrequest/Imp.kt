/*
 * Holds one impression of a bid request as immutable data that Gson turns into JSON, each property
 * written under the key in its SerializedName annotation. Imp carries optional banner, video and
 * native descriptions, private-marketplace terms and extension data, and each nested class holds
 * its own Ext type. The classes only hold values and check none of them. Every class is
 * Serializable.
 */
package com.valvilio.android.ads.runa.internal.domain.model.bidrequest

import com.google.gson.annotations.SerializedName
import com.valvilio.android.ads.runa.key.AdSpotBranch
import java.io.Serializable

/**
 * Only id lacks a default, so callers must pass it, though it may be null. With no other
 * arguments, instl is 0, bidfloor is 0.0 and bidfloorcur is USD, so those keys still reach the
 * JSON. Under Gson's default settings, the remaining null properties are left out. Inside Imp, the
 * name Ext resolves to Imp.Ext, not to the nested classes of the same name.
 */
data class Imp(
    @SerializedName("id")
    val id: String?,
    @SerializedName("banner")
    val banner: Banner? = null,
    @SerializedName("video")
    val video: Video? = null,
    @SerializedName("native")
    val native: Native? = null,
    @SerializedName("displaymanager")
    val displaymanager: String? = null,
    @SerializedName("displaymanagerver")
    val displaymanagerver: String? = null,
    @SerializedName("instl")
    val instl: Int? = 0,
    @SerializedName("tagid")
    val tagid: String? = null,
    @SerializedName("bidfloor")
    val bidfloor: Float? = 0.0f,
    @SerializedName("bidfloorcur")
    val bidfloorcur: String? = "USD",
    @SerializedName("secure")
    val secure: Int? = null,
    @SerializedName("iframebuster")
    val iframebuster: String? = null,
    @SerializedName("pmp")
    val pmp: Pmp? = null,
    @SerializedName("ext")
    val ext: Ext? = null
) : Serializable {
    /**
     * Every property defaults to null, so Banner() is valid. Array properties enter the generated
     * equals and hashCode by reference. Two banners whose arrays hold equal contents are therefore
     * unequal unless they share the same array instances.
     */
    data class Banner(
        @SerializedName("id")
        val id: String? = null,
        @SerializedName("w")
        val w: Int? = null,
        @SerializedName("h")
        val h: Int? = null,
        @SerializedName("wmax")
        val wmax: Int? = null,
        @SerializedName("hmax")
        val hmax: Int? = null,
        @SerializedName("wmin")
        val wmin: Int? = null,
        @SerializedName("hmin")
        val hmin: Int? = null,
        @SerializedName("btype")
        val btype: Array<Int>? = null,
        @SerializedName("battr")
        val battr: Array<Int>? = null,
        @SerializedName("pos")
        val pos: Int? = null,
        @SerializedName("mimes")
        val mimes: Array<String>? = null,
        @SerializedName("topframe")
        val topframe: Int? = null,
        @SerializedName("expdir")
        val expdir: Array<Int>? = null,
        @SerializedName("api")
        val api: Array<Int>? = null,
        @SerializedName("ext")
        val ext: Ext? = null
    ) : Serializable {
        /**
         * Banner-level extension; it shares only its name with the other Ext classes.
         */
        data class Ext(
            @SerializedName("id")
            val id: String? = null
        ) : Serializable
    }

    /**
     * Only mimes and ext have no default, so every Kotlin construction must pass both; ext may be
     * passed as null. The maxbitrate property is written under the JSON key given in its
     * annotation, like the others.
     */
    data class Video(
        @SerializedName("mimes")
        val mimes: Array<String>,
        @SerializedName("minduration")
        val minduration: Int? = null,
        @SerializedName("maxduration")
        val maxduration: Int? = null,
        @Deprecated(
            message = "Use of protocols instead is highly recommended.",
            replaceWith = ReplaceWith("protocols")
        )
        @SerializedName("protocol")
        val protocol: Int? = null,
        @SerializedName("protocols")
        val protocols: Array<Int>? = null,
        @SerializedName("w")
        val w: Int? = null,
        @SerializedName("h")
        val h: Int? = null,
        @SerializedName("startdelay")
        val startdelay: Int? = null,
        @SerializedName("linearity")
        val linearity: Int? = null,
        @SerializedName("sequence")
        val sequence: Int? = null,
        @SerializedName("bttr")
        val bttr: Array<Int>? = null,
        @SerializedName("maxextended")
        val maxextended: Int? = null,
        @SerializedName("minbitrate")
        val minbitrate: Int? = null,
        @SerializedName("maxbitrate")
        val maxbitrate: Int? = null,
        @SerializedName("boxingallowed")
        val boxingallowed: Int? = 1,
        @SerializedName("playbackmethod")
        val playbackmethod: Array<Int>? = null,
        @SerializedName("delivery")
        val delivery: Array<Int>? = null,
        @SerializedName("pos")
        val pos: Int? = null,
        @SerializedName("companionad")
        val companionad: Array<CompanionAd>? = null,
        @SerializedName("api")
        val api: Array<Int>? = null,
        @SerializedName("companiontype")
        val companiontype: Array<Int>? = null,
        @SerializedName("ext")
        val ext: Ext?
    ) : Serializable {
        // Unlike Banner.Ext, id is non-null and has no default, so a Video.Ext cannot be built
        // without an id.
        data class Ext(
            @SerializedName("id")
            val id: String
        ) : Serializable

        // Each companion entry carries only an id, which is required and non-null.
        data class CompanionAd(
            @SerializedName("id")
            val id: String
        ) : Serializable
    }

    /**
     * request and ext have no defaults and must be passed. request cannot be null, while ext can.
     */
    data class Native(
        @SerializedName("request")
        val request: String,
        @SerializedName("ver")
        val ver: String? = null,
        @SerializedName("api")
        val api: Array<Int>? = null,
        @SerializedName("battr")
        val battr: Array<Int>? = null,
        @SerializedName("ext")
        val ext: Ext?
    ) : Serializable {
        /**
         * Its one property is optional, so Native.Ext() is valid.
         */
        data class Ext(
            @SerializedName("id")
            val id: String? = null
        ) : Serializable
    }

    /**
     * ext must be passed explicitly, even as null. deals holds a single Deal rather than a list,
     * so Gson writes the deals key as one JSON object.
     */
    data class Pmp(
        @SerializedName("private_auction")
        val private_auction: Int? = null,
        @SerializedName("deals")
        val deals: Deal? = null,
        @SerializedName("ext")
        val ext: Ext?
    ) : Serializable {
        /**
         * Carries the ad spot id for the private marketplace under the key adspot_id.
         */
        data class Ext(
            @SerializedName("adspot_id")
            val adspot_id: String? = null
        ) : Serializable

        /**
         * As in Imp, the floor defaults to 0.0 in USD. The at property has no SerializedName
         * annotation, so under its default naming policy Gson writes it under the field name, at.
         * Here ext resolves to Deal.Ext.
         */
        data class Deal(
            @SerializedName("id")
            val id: String? = null,
            @SerializedName("bidfloor")
            val bidfloor: Float? = 0.0f,
            @SerializedName("bidfloorcur")
            val bidfloorcur: String? = "USD",
            val at: Int? = null,
            @SerializedName("wseat")
            val wseat: Array<String>? = null,
            @SerializedName("wadomain")
            val wadomain: Array<String>? = null,
            @SerializedName("ext")
            val ext: Ext?
        ) : Serializable {
            /**
             * Deal-level extension; its id is optional.
             */
            data class Ext(
                @SerializedName("id")
                val id: String? = null
            ) : Serializable
        }
    }

    /**
     * adSpotBranch has no annotation and defaults to AdSpotBranch.NOTHING. It is not transient, so
     * with Gson's default naming it is written under the key adSpotBranch, next to adspot_id.
     */
    data class Ext(
        @SerializedName("adspot_id")
        val adspot_id: String? = null,
        val adSpotBranch: AdSpotBranch = AdSpotBranch.NOTHING
    ) : Serializable
}

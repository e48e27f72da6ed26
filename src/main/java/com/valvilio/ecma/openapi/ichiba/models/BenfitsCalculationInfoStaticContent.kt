/*
 * Holds the ten optional static-content entries of a benefits-calculation response, each mapped by
 * Moshi from the upper-case JSON key named in its annotation to its own nested type, and passable
 * between Android components as a Parcelable.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

/**
 * The generated Parcelable code writes and reads every property, so each nested type must itself
 * be parcelable. Every property defaults to null, so with Moshi's Kotlin support a missing key
 * leaves that entry null rather than failing the parse.
 */
@Parcelize
data class BenfitsCalculationInfoStaticContent (
    @Json(name = "DISC_POINT_LIMITED")
    val DISC_POINT_LIMITED: BenfitsCalculationInfoStaticContentDISCPOINTLIMITED? = null,
    @Json(name = "POINT_LIMIT_EXPLANATION")
    val POINT_LIMIT_EXPLANATION: BenfitsCalculationInfoStaticContentPOINTLIMITEXPLANATION? = null,
    @Json(name = "SHOP_ICON")
    val SHOP_ICON: BenfitsCalculationInfoStaticContentSHOPICON? = null,
    @Json(name = "QUESTION_MARK_ICON")
    val QUESTION_MARK_ICON: BenfitsCalculationInfoStaticContentQUESTIONMARKICON? = null,
    @Json(name = "DISC_NO_USER")
    val DISC_NO_USER: BenfitsCalculationInfoStaticContentDISCNOUSER? = null,
    @Json(name = "SPU_EXPLANATION")
    val SPU_EXPLANATION: BenfitsCalculationInfoStaticContentSPUEXPLANATION? = null,
    @Json(name = "DISC_POINT_WILL_BE_LIMITED")
    val DISC_POINT_WILL_BE_LIMITED: BenfitsCalculationInfoStaticContentDISCPOINTWILLBELIMITED? = null,
    @Json(name = "BOTTOM_BANNER_LINK")
    val BOTTOM_BANNER_LINK: BenfitsCalculationInfoStaticContentBOTTOMBANNERLINK? = null,
    @Json(name = "BOTTOM_BANNER")
    val BOTTOM_BANNER: BenfitsCalculationInfoStaticContentBOTTOMBANNER? = null,
    @Json(name = "POINT_UP_ICON")
    val POINT_UP_ICON: BenfitsCalculationInfoStaticContentPOINTUPICON? = null
) : Parcelable

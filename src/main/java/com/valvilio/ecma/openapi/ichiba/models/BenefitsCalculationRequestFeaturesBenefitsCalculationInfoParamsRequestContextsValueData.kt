/*
 * Describes an item's pricing for a benefits calculation: price as a string, a tax flag, a genre,
 * points and two enum codes. Every field defaults to null, so keys missing from the JSON decode to
 * null. Parcelize generates the Parcelable code so instances can travel between Android
 * components.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

@Parcelize
data class BenefitsCalculationRequestFeaturesBenefitsCalculationInfoParamsRequestContextsValueData(

    /**
     * The selling price of the item.
     */
    @Json(name = "price")
    val price: String? = null,

    /**
     * Whether the item price includes tax.
     */
    @Json(name = "taxIncluded")
    val taxIncluded: Boolean? = null,

    /**
     * Item type.
     */
    @Json(name = "typeId")
    val typeId: TypeId? = null,

    /**
     * Genre ID.
     */
    @Json(name = "genreId")
    val genreId: String? = null,

    /**
     * Trading method.
     */
    @Json(name = "sellTypeId")
    val sellTypeId: SellTypeId? = null,

    @Json(name = "points")
    val points: BenefitsCalculationRequestFeaturesBenefitsCalculationInfoParamsRequestContextsValueDataPoints? = null
) : Parcelable {

    /**
     * Item type.
     */
    @Suppress("unused")
    enum class TypeId(val value: String) {
        /**
         * Moshi matches the upper-case JSON string to each constant through its annotation, so the
         * constant names with a lower-case first letter never appear in JSON.
         */
        @Json(name = "NORMAL")
        nORMAL("NORMAL"),

        @Json(name = "AUCTION")
        aUCTION("AUCTION"),

        @Json(name = "WHOLESALE")
        wHOLESALE("WHOLESALE"),

        @Json(name = "GIFT")
        gIFT("GIFT"),
    }

    /**
     * Trading method.
     */
    @Suppress("unused")
    enum class SellTypeId(val value: String) {
        @Json(name = "NORMAL")
        nORMAL("NORMAL"),

        @Json(name = "RECURRENT")
        rECURRENT("RECURRENT"),

        /**
         * The JSON string keeps its underscore even though the constant name drops it, as
         * PRE_ORDER does below.
         */
        @Json(name = "MEMBERS_ONLY")
        mEMBERSONLY("MEMBERS_ONLY"),

        @Json(name = "PRE_ORDER")
        pREORDER("PRE_ORDER"),
    }
}

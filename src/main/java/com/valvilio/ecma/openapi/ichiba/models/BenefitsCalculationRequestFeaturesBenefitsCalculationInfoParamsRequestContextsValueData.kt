package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as ApiFieldName

/**
 * price stays a String, so no parsing or rounding happens here. A null taxIncluded leaves tax
 * treatment unstated.
 */
@Parcelize
data class BenefitsCalculationRequestFeaturesBenefitsCalculationInfoParamsRequestContextsValueData(

    /**
     * The selling price of the item.
     */
    @ApiFieldName(name = "price")
    val price: String? = null,

    /**
     * Whether the item price includes tax.
     */
    @ApiFieldName(name = "taxIncluded")
    val taxIncluded: Boolean? = null,

    /**
     * Item type.
     */
    @ApiFieldName(name = "typeId")
    val typeId: TypeId? = null,

    /**
     * Genre ID.
     */
    @ApiFieldName(name = "genreId")
    val genreId: String? = null,

    /**
     * Trading method.
     */
    @ApiFieldName(name = "sellTypeId")
    val sellTypeId: SellTypeId? = null,

    @ApiFieldName(name = "points")
    val points: BenefitsCalculationRequestFeaturesBenefitsCalculationInfoParamsRequestContextsValueDataPoints? = null
) : Parcelable {

    /**
     * Item type.
     */
    @Suppress("unused")
    enum class TypeId(val value: String) {
        /**
         * Constant names lowercase only the first letter. The annotation and value carry the wire
         * string, so keep them matching.
         */
        @ApiFieldName(name = "NORMAL")
        nORMAL("NORMAL"),

        @ApiFieldName(name = "AUCTION")
        aUCTION("AUCTION"),

        @ApiFieldName(name = "WHOLESALE")
        wHOLESALE("WHOLESALE"),

        @ApiFieldName(name = "GIFT")
        gIFT("GIFT"),
    }

    /**
     * Trading method.
     */
    @Suppress("unused")
    enum class SellTypeId(val value: String) {
        @ApiFieldName(name = "NORMAL")
        nORMAL("NORMAL"),

        @ApiFieldName(name = "RECURRENT")
        rECURRENT("RECURRENT"),

        /**
         * The constant drops the underscore, but the wire string keeps it.
         */
        @ApiFieldName(name = "MEMBERS_ONLY")
        mEMBERSONLY("MEMBERS_ONLY"),

        @ApiFieldName(name = "PRE_ORDER")
        pREORDER("PRE_ORDER"),
    }
}

/*
 * Holds the fixed text entries for a benefits calculation view, each an optional
 * BenefitsCalculationText that Gson fills from the JSON key named in its @SerializedName, and that
 * @Parcelize lets Android pass between components as a Parcelable. The companion constants repeat
 * those same key strings so getValue can turn a key received as data into the matching property.
 * Adding an entry therefore needs four pieces to agree: the property, its @SerializedName string,
 * a KEY_ constant and a when branch. isHttBasePointOn derives a flag from the hometown tax info
 * entry alone. All properties are vals, so nothing in this class changes after construction.
 */
package jp.co.valvilio.ichiba.framework.api.bff.benefitscalculation

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import android.os.Parcelable

/**
 * Every constructor parameter defaults to null, so a JSON object that lacks a key leaves that
 * property null rather than failing. The Parcelable code is generated from exactly these
 * constructor properties, so a property declared outside the constructor would not survive
 * parceling.
 */
@Parcelize
data class BenefitsCalculationStaticContent(
    @SerializedName("BOTTOM_BANNER")
    val bottomBanner: BenefitsCalculationText? = null,
    @SerializedName("BOTTOM_BANNER_LINK")
    val bottomBannerLink: BenefitsCalculationText? = null,
    @SerializedName("DISC_NO_USER")
    val discNoUser: BenefitsCalculationText? = null,
    @SerializedName("DISC_POINT_LIMITED")
    val discPointLimited: BenefitsCalculationText? = null,
    @SerializedName("DISC_POINT_WILL_BE_LIMITED")
    val discPointWillBeLimited: BenefitsCalculationText? = null,
    @SerializedName("POINT_LIMIT_EXPLANATION")
    val pointLimitExplanation: BenefitsCalculationText? = null,
    @SerializedName("CARD_POINT_CALC_DISC")
    val cardPointCalcDisc: BenefitsCalculationText? = null,
    @SerializedName("POINT_UP_ICON")
    val pointUpIcon: BenefitsCalculationText? = null,
    @SerializedName("QUESTION_MARK_ICON")
    val questionMarkIcon: BenefitsCalculationText? = null,
    @SerializedName("SHOP_ICON")
    val shopIcon: BenefitsCalculationText? = null,
    @SerializedName("SPU_EXPLANATION")
    val spuExplanation: BenefitsCalculationText? = null,
    @SerializedName("DISC_NO_POINT_USAGE")
    val discNoPointUsage: BenefitsCalculationText? = null,
    @SerializedName("CARD_POINT_CALC_EXPLANATION")
    val cardPointCalcExplanation: BenefitsCalculationText? = null,
    @SerializedName("CARD_POINT_CALC_LINK_BY_DEVICE")
    val cardPointCalcLinkByDevice: BenefitsCalculationText? = null,
    @SerializedName("DISC_MULTI_SKU_ITEM_SELECTION")
    val discMultiSkuItemSelection: BenefitsCalculationText? = null,
    @SerializedName("DISC_MULTI_SKU_POINT_WILL_BE_LIMITED")
    val discMultiSkuPointWillBeLimited: BenefitsCalculationText? = null,
    @SerializedName("DISC_MULTI_SKU_POINT_LIMIT_EXPLANATION")
    val discMultiSkuPointLimitExplanation: BenefitsCalculationText? = null,
    @SerializedName("HOMETOWN_TAX_POINT_INFO")
    val hometownTaxPointInfo: BenefitsCalculationText? = null,
    @SerializedName("HOMETOWN_TAX_POINT_DISC")
    val hometownTaxPointDisc: BenefitsCalculationText? = null,
    @SerializedName("HOMETOWN_TAX_POINT_LINK")
    val hometownTaxPointLink: BenefitsCalculationText? = null,
    @SerializedName("DISC_SOKUHAI_LIMITED")
    val discSokuhaiLimited: BenefitsCalculationText? = null,
    @SerializedName("SOKUHAI_HELP_PAGE_LINK")
    val sokuhaiHelpPageLink: BenefitsCalculationText? = null,
    @SerializedName("SPU_BONUS_CAMPAIGN_ACTIVE")
    val spuBonusCampaignActive: BenefitsCalculationText? = null,
    @SerializedName("DISC_SPU_BONUS_EXPLANATION")
    val discSpuBonusExplanation: BenefitsCalculationText? = null,
    @SerializedName("SPU_BONUS_PAGE_LINK")
    val spuBonusPageLink: BenefitsCalculationText? = null
) : Parcelable {
    // Each constant must equal its property's @SerializedName string character for character. If
    // they drift apart, Gson still fills the property, but getValue returns null for that key.
    companion object {
        const val KEY_BOTTOM_BANNER = "BOTTOM_BANNER"
        const val KEY_BOTTOM_BANNER_LINK = "BOTTOM_BANNER_LINK"
        const val KEY_DISC_NO_USER = "DISC_NO_USER"
        const val KEY_DISC_POINT_LIMITED = "DISC_POINT_LIMITED"
        const val KEY_DISC_POINT_WILL_BE_LIMITED = "DISC_POINT_WILL_BE_LIMITED"
        const val KEY_POINT_LIMIT_EXPLANATION = "POINT_LIMIT_EXPLANATION"
        const val KEY_CARD_POINT_CALC_DISC = "CARD_POINT_CALC_DISC"
        const val KEY_POINT_UP_ICON = "POINT_UP_ICON"
        const val KEY_QUESTION_MARK_ICON = "QUESTION_MARK_ICON"
        const val KEY_SHOP_ICON = "SHOP_ICON"
        const val KEY_SPU_EXPLANATION = "SPU_EXPLANATION"
        const val KEY_DISC_NO_POINT_USAGE = "DISC_NO_POINT_USAGE"
        const val KEY_CARD_POINT_CALC_EXPLANATION = "CARD_POINT_CALC_EXPLANATION"
        const val KEY_CARD_POINT_CALC_LINK_BY_DEVICE = "CARD_POINT_CALC_LINK_BY_DEVICE"
        const val KEY_DISC_MULTI_SKU_ITEM_SELECTION = "DISC_MULTI_SKU_ITEM_SELECTION"
        const val KEY_DISC_MULTI_SKU_POINT_WILL_BE_LIMITED = "DISC_MULTI_SKU_POINT_WILL_BE_LIMITED"
        const val KEY_DISC_MULTI_SKU_POINT_LIMIT_EXPLANATION = "DISC_MULTI_SKU_POINT_LIMIT_EXPLANATION"
        const val KEY_HOMETOWN_TAX_POINT_INFO = "HOMETOWN_TAX_POINT_INFO"
        const val KEY_HOMETOWN_TAX_POINT_DISC = "HOMETOWN_TAX_POINT_DISC"
        const val KEY_HOMETOWN_TAX_POINT_LINK = "HOMETOWN_TAX_POINT_LINK"
        const val KEY_DISC_SOKUHAI_LIMITED = "DISC_SOKUHAI_LIMITED"
        const val KEY_SOKUHAI_HELP_PAGE_LINK = "SOKUHAI_HELP_PAGE_LINK"
        /**
         * These three constants are declared in a different order from their properties. This does
         * no harm, because only the string values matter to the lookup.
         */
        const val KEY_SPU_BONUS_PAGE_LINK = "SPU_BONUS_PAGE_LINK"
        const val KEY_SPU_BONUS_CAMPAIGN_ACTIVE = "SPU_BONUS_CAMPAIGN_ACTIVE"
        const val KEY_DISC_SPU_BONUS_EXPLANATION = "DISC_SPU_BONUS_EXPLANATION"
    }

    // Looks up a text by its serialized key; unknown or null keys yield null.
    fun getValue(key: String?): BenefitsCalculationText? = when (key) {
        // The when compares strings by equality, so matching is case-sensitive. For example,
        // "BOTTOM_BANNER" yields bottomBanner, while "bottom_banner" falls through to the else
        // branch.
        KEY_BOTTOM_BANNER -> bottomBanner
        KEY_BOTTOM_BANNER_LINK -> bottomBannerLink
        KEY_DISC_NO_USER -> discNoUser
        KEY_DISC_POINT_LIMITED -> discPointLimited
        KEY_DISC_POINT_WILL_BE_LIMITED -> discPointWillBeLimited
        KEY_POINT_LIMIT_EXPLANATION -> pointLimitExplanation
        KEY_CARD_POINT_CALC_DISC -> cardPointCalcDisc
        KEY_POINT_UP_ICON -> pointUpIcon
        KEY_QUESTION_MARK_ICON -> questionMarkIcon
        KEY_SHOP_ICON -> shopIcon
        KEY_SPU_EXPLANATION -> spuExplanation
        KEY_DISC_NO_POINT_USAGE -> discNoPointUsage
        KEY_CARD_POINT_CALC_EXPLANATION -> cardPointCalcExplanation
        KEY_CARD_POINT_CALC_LINK_BY_DEVICE -> cardPointCalcLinkByDevice
        KEY_DISC_MULTI_SKU_ITEM_SELECTION -> discMultiSkuItemSelection
        KEY_DISC_MULTI_SKU_POINT_WILL_BE_LIMITED -> discMultiSkuPointWillBeLimited
        KEY_DISC_MULTI_SKU_POINT_LIMIT_EXPLANATION -> discMultiSkuPointLimitExplanation
        KEY_HOMETOWN_TAX_POINT_INFO -> hometownTaxPointInfo
        KEY_HOMETOWN_TAX_POINT_DISC -> hometownTaxPointDisc
        KEY_HOMETOWN_TAX_POINT_LINK -> hometownTaxPointLink
        KEY_DISC_SOKUHAI_LIMITED -> discSokuhaiLimited
        KEY_SOKUHAI_HELP_PAGE_LINK -> sokuhaiHelpPageLink
        // Branch order carries no meaning here, since every key string is distinct and at most one
        // branch can match.
        KEY_SPU_BONUS_PAGE_LINK -> spuBonusPageLink
        KEY_SPU_BONUS_CAMPAIGN_ACTIVE -> spuBonusCampaignActive
        // A key with a constant but no branch here would still reach else and return null, so a
        // new entry needs both a constant and a branch.
        KEY_DISC_SPU_BONUS_EXPLANATION -> discSpuBonusExplanation
        else -> null
    }

    // True when no Japanese hometown tax point info text is present.
    fun isHttBasePointOn(): Boolean {
        // The safe call makes a missing entry and a present entry with no jaJP text give the same
        // answer. If hometownTaxPointInfo is null, the expression is null == null, which is true.
        // If it exists and its jaJP is non-null, the result is false. The other language fields of
        // that entry are never consulted.
        return hometownTaxPointInfo?.jaJP == null
    }
}

/*
 * Holds one item's details as decoded from JSON through the Gson field names in @SerializedName,
 * and is Parcelable so it can be passed between Android components. Most fields keep the raw wire
 * values: numeric codes, flag strings and lists that may contain null entries. The methods and
 * computed properties turn those raw values into typed results when they are read, such as
 * enum-like types from the parse functions, booleans built on those results, HTML-free text and a
 * capped image list. Nothing derived is cached, so every call re-reads the constructor values.
 */
package jp.co.valvilio.ichiba.framework.api.bff.itemscreen.features.item

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import jp.co.valvilio.ichiba.framework.api.bff.itemscreen.features.events.EventInfo
import jp.co.valvilio.ichiba.framework.api.bff.itemscreen.features.item.accesscontrol.AccessControl
import jp.co.valvilio.ichiba.framework.api.bff.itemscreen.features.item.buyingClub.BuyingClubData
import jp.co.valvilio.ichiba.framework.api.bff.itemscreen.features.item.category.CategoryItem
import jp.co.valvilio.ichiba.framework.api.bff.itemscreen.features.item.customizationoptions.CustomizationOptionsItem
import jp.co.valvilio.ichiba.framework.api.bff.itemscreen.features.item.defaultshipping.DefaultShipping
import jp.co.valvilio.ichiba.framework.api.bff.itemscreen.features.item.features.Features
import jp.co.valvilio.ichiba.framework.api.bff.itemscreen.features.item.governancefields.GovernanceFields
import jp.co.valvilio.ichiba.framework.api.bff.itemscreen.features.item.hometownTaxInfo.HometownTaxInfo
import jp.co.valvilio.ichiba.framework.api.bff.itemscreen.features.item.identical.IdenticalVariants
import jp.co.valvilio.ichiba.framework.api.bff.itemscreen.features.item.kaiwamari.GenreKaimawari
import jp.co.valvilio.ichiba.framework.api.bff.itemscreen.features.item.layout.Layout
import jp.co.valvilio.ichiba.framework.api.bff.itemscreen.features.item.makercontentinfo.MakerContentInfo
import jp.co.valvilio.ichiba.framework.api.bff.itemscreen.features.item.mnoss.MnoSs
import jp.co.valvilio.ichiba.framework.api.bff.itemscreen.features.item.movie.MovieInfo
import jp.co.valvilio.ichiba.framework.api.bff.itemscreen.features.item.payment.Payment
import jp.co.valvilio.ichiba.framework.api.bff.itemscreen.features.item.point.DisplayPoint
import jp.co.valvilio.ichiba.framework.api.bff.itemscreen.features.item.point.PointsCalculation
import jp.co.valvilio.ichiba.framework.api.bff.itemscreen.features.item.pointcampaign.PointCampaign
import jp.co.valvilio.ichiba.framework.api.bff.itemscreen.features.item.precautions.Precautions
import jp.co.valvilio.ichiba.framework.api.bff.itemscreen.features.item.price.DisplayPrice
import jp.co.valvilio.ichiba.framework.api.bff.itemscreen.features.item.review.Review
import jp.co.valvilio.ichiba.framework.api.bff.itemscreen.features.item.subscription.SubscriptionData
import jp.co.valvilio.ichiba.framework.api.bff.itemscreen.features.item.superdeal.SuperDeal
import jp.co.valvilio.ichiba.framework.api.bff.itemscreen.features.item.variants.VariantsItem
import jp.co.valvilio.ichiba.framework.api.bff.itemscreen.features.item.variantselectors.VariantSelectorsItem
import jp.co.valvilio.ichiba.framework.api.bff.itemscreen.type.Availability
import jp.co.valvilio.ichiba.framework.api.bff.itemscreen.type.DetailSellType
import jp.co.valvilio.ichiba.framework.api.bff.itemscreen.type.EventStatus
import jp.co.valvilio.ichiba.framework.api.bff.itemscreen.type.InventoryType
import jp.co.valvilio.ichiba.framework.api.bff.itemscreen.type.SpecialGenre
import jp.co.valvilio.lib.extensions.removeHtmlTags
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.parcelize.Parcelize

@Parcelize
data class ItemInfoData(
    @SerializedName("itemNumber")
    val itemNumber: String? = null,
    @SerializedName("accessControl")
    val accessControl: AccessControl? = null,
    @SerializedName("precautions")
    val precautions: Precautions? = null,
    @SerializedName("itemCode")
    val itemCode: String? = null,
    @SerializedName("variantSelectors")
    val variantSelectors: List<VariantSelectorsItem?>? = null,
    @SerializedName("salesDescription")
    val salesDescription: String? = null,
    @SerializedName("movieInfo")
    val movieInfo: MovieInfo? = null,
    @SerializedName("variants")
    val variants: List<VariantsItem?>? = null,
    @SerializedName("availability")
    val availability: Int? = null,
    @SerializedName("itemType")
    val itemType: String? = null,
    @SerializedName("title")
    private val _title: String? = null,
    @SerializedName("specialGenre")
    val specialGenre: String? = null,
    @SerializedName("customizationOptions")
    val customizationOptions: List<CustomizationOptionsItem?>? = null,
    @SerializedName("features")
    val features: Features? = null,
    @SerializedName("makerContentInfo")
    val makerContentInfo: MakerContentInfo? = null,
    @SerializedName("review")
    val review: Review? = null,
    @SerializedName("payment")
    val payment: Payment? = null,
    @SerializedName("productDescription")
    val productDescription: String? = null,
    @SerializedName("images")
    val images: List<String?>? = null,
    @SerializedName("taxInclusiveLabel")
    val taxInclusiveLabel: String? = null,
    @SerializedName("giftFlag")
    val giftFlag: Int? = null,
    @SerializedName("superDeal")
    val superDeal: SuperDeal? = null,
    @SerializedName("tags")
    val tags: List<Int?>? = null,
    @SerializedName("itemId")
    val itemId: Int? = null,
    @SerializedName("itemDisplaySequence")
    val itemDisplaySequence: Int? = null,
    @SerializedName("tagLine")
    private val _tagline: String? = null,
    @SerializedName("manageNumber")
    val manageNumber: String? = null,
    @SerializedName("rCategoryId")
    val rCategoryId: String? = null,
    @SerializedName("cashlessMessageText")
    val cashlessMessageText: String? = null,
    @SerializedName("isAvailableForSale") val isAvailableForSale: Boolean = false,
    @SerializedName("pointCampaign")
    val pointCampaign: PointCampaign? = null,
    @SerializedName("itemUrl")
    val itemUrl: String? = null,
    @SerializedName("inventoryType")
    val inventoryType: Int? = null,
    @SerializedName("governanceFields")
    val governanceFields: GovernanceFields? = null,
    @SerializedName("layout")
    val layout: Layout? = null,
    @SerializedName("pointsCalculation")
    val pointsCalculation: PointsCalculation? = null,
    @SerializedName("pointRateStartTime")
    val pointRateStartTime: String? = null,
    @SerializedName("pointRateEndTime")
    val pointRateEndTime: String? = null,
    @SerializedName("pointRate")
    val pointRate: Double? = null,
    @SerializedName("categoryList")
    val categoryList: List<CategoryItem?>? = null,
    @SerializedName("displayPrice")
    val displayPrice: DisplayPrice? = null,
    @SerializedName("displayPoint")
    val displayPoint: DisplayPoint? = null,
    @SerializedName("identicalVariants")
    val identicalVariants: IdenticalVariants? = null,
    @SerializedName("subscriptionIdenticalVariants")
    val subscriptionIdenticalVariants: IdenticalVariants? = null,
    @SerializedName("superSaleDiscountTag")
    val superSaleDiscountTag: String? = null,
    @SerializedName("events")
    val events: List<EventInfo>? = null,
    @SerializedName("taxRate")
    val taxRate: Double? = null,
    @SerializedName("isFurusatoNozei")
    val isFurusatoNozei: Boolean? = null,
    @SerializedName("defaultShipping")
    val defaultShipping: DefaultShipping? = null,
    @SerializedName("mnoSs")
    val mnoSs: MnoSs? = null,
    @SerializedName("isSubscriptionEligible")
    val isSubscriptionEligible: Boolean? = null,
    @SerializedName("showSubscriptionDiscountDisclaimer")
    val showSubscriptionDiscountDisclaimer: Boolean? = null,
    @SerializedName("subscription")
    val subscription: SubscriptionData? = null,
    @SerializedName("buyingClub")
    val buyingClub: BuyingClubData? = null,
    @SerializedName("itemSubscriptionMaximumDiscountRate")
    val itemSubMaxDiscountRate: Int? = null,
    @SerializedName("itemSubscriptionMinimumDiscountRate")
    val itemSubMiniDiscountRate: Int? = null,
    @SerializedName("genreKaimawari")
    val genreKaimawari: GenreKaimawari? = null,
    @SerializedName("kaimawariCount")
    val kaimawariCount: Int? = null,
    @SerializedName("hometownTaxInfo")
    val hometownTaxInfo: HometownTaxInfo? = null,
    @SerializedName("isMnoLabel")
    val isMnoLabel: Boolean? = null,
    @SerializedName("isInstallmentEligible")
    val isInstallmentPaymentEligible: Boolean? = null
) : Parcelable {
    // Converts the raw availability code each time it is called. The result is non-null even
    // though the field may be null, so Availability.parse decides what a missing code becomes.
    @IgnoreTestReportGenerated(reason = "This is just wrapper")
    fun getAvailabilityType(): Availability = Availability.parse(availability)

    // Unlike the other parse wrappers, this returns a nullable type, so callers must handle an
    // itemType that DetailSellType.parse does not map.
    @IgnoreTestReportGenerated(reason = "This is just wrapper")
    fun detailSellType(): DetailSellType? = DetailSellType.parse(itemType)

    // The method shares its name with the Int? property. Inside the body, the name without
    // parentheses means the property, so the raw code is passed to InventoryType.parse.
    @IgnoreTestReportGenerated(reason = "This is just wrapper")
    fun inventoryType(): InventoryType = InventoryType.parse(inventoryType)

    // Either condition alone makes the item count as SKU. The list check only tests size, so
    // customizationOptions = [null] still gives true even when inventoryType() is not Sku.
    fun isSku(): Boolean =
        inventoryType() == InventoryType.Sku || (!customizationOptions.isNullOrEmpty())
    // specialGenre is a plain String and contains() matches substrings, so one value holding
    // several genre markers can make more than one of these checks true. A null specialGenre gives
    // false.
    fun isLiquor(): Boolean =
        specialGenre?.contains(SpecialGenre.Liquor.genreType) ?: false

    // Uses the same substring test as isLiquor, with the Normal marker, and gives false for a null
    // specialGenre.
    fun isNormal(): Boolean =
        specialGenre?.contains(SpecialGenre.Normal.genreType) ?: false

    // Uses the same substring test as isLiquor, with the Medicine marker, and gives false for a
    // null specialGenre.
    fun isMedicine(): Boolean =
        specialGenre?.contains(SpecialGenre.Medicine.genreType) ?: false

    // True only when the inventory code parses to the Unknown case. Because isSku() relies on the
    // same parse, such an item can still be SKU through its customization options.
    fun isDataMigrationIssue(): Boolean =
        inventoryType() is InventoryType.Unknown

    // Null entries are dropped before converting to a primitive array. For example, [1, null, 3]
    // gives [1, 3], an empty list gives an empty array, and a null list gives null.
    fun tags(): IntArray? = tags?.filterNotNull()?.toTypedArray()?.toIntArray()

    // A null, empty or non-numeric rCategoryId maps to 0L. Any other value is parsed as a decimal Long.
    fun genreId(): Long = rCategoryId?.toLongOrNull() ?: 0L

    // Only the first variant is checked. A null or empty list, a null first entry, or a null flag
    // all give false.
    fun isRslSkuItem(): Boolean = variants?.firstOrNull()?.isRslSku ?: false

    // The HTML tags are stripped on every read. A null title stays null.
    val itemTitle: String?
        get() = _title?.removeHtmlTags()

    // The HTML is stripped the same way as itemTitle, and a null tagline stays null.
    val itemTagLine: String?
        get() = _tagline?.removeHtmlTags()

    // The status is recomputed from superSaleDiscountTag on each access. Whatever a null tag
    // produces is left to EventStatus.getEventStatusFromTag.
    val eventStatus: EventStatus
        get() = EventStatus.getEventStatusFromTag(superSaleDiscountTag)

    // Takes the first image of each variant and skips null variants and variants with null or
    // empty image lists. Duplicates are then removed, keeping the first occurrence, and the result
    // is capped. For example, variants [a1, a2], [a1] and [] give [a1]. A null variants list gives
    // null.
    val skuImages: List<String>?
        get() = variants?.mapNotNull { it?.images?.firstOrNull() }
            ?.distinct()
            ?.take(SKU_IMAGE_SIZE)

    companion object {
        // The maximum number of images skuImages returns; any distinct images beyond the first 30
        // are discarded.
        const val SKU_IMAGE_SIZE = 30
    }
}

/*
 * Holds one item's data as read from JSON through Gson field names, and is Parcelable so it can
 * travel between Android components. Most properties expose the raw nullable values directly. The
 * class body derives typed views from those raw values, recomputing them on every call. It parses
 * integer and string codes into Availability, DetailSellType, InventoryType, SearchVisibility and
 * UnitType, strips HTML from the title and tag line, and picks a price by sell type. No derived
 * value is stored, and the instance never changes after construction.
 */
package jp.co.valvilio.ichiba.bff.itemx.features.item

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import jp.co.valvilio.ichiba.api.common.kotlin.stripHtmlTags
import jp.co.valvilio.ichiba.bff.itemx.features.item.accesscontrol.AccessControl
import jp.co.valvilio.ichiba.bff.itemx.features.item.articlenumber.ArticleNumber
import jp.co.valvilio.ichiba.bff.itemx.features.item.category.CategoryItem
import jp.co.valvilio.ichiba.bff.itemx.features.item.customizationoptions.CustomizationOptionsItem
import jp.co.valvilio.ichiba.bff.itemx.features.item.features.Features
import jp.co.valvilio.ichiba.bff.itemx.features.item.governancefields.GovernanceFields
import jp.co.valvilio.ichiba.bff.itemx.features.item.layout.Layout
import jp.co.valvilio.ichiba.bff.itemx.features.item.makercontentinfo.MakerContentInfo
import jp.co.valvilio.ichiba.bff.itemx.features.item.metaInfo.MetaInfo
import jp.co.valvilio.ichiba.bff.itemx.features.item.movie.MovieInfo
import jp.co.valvilio.ichiba.bff.itemx.features.item.payment.Payment
import jp.co.valvilio.ichiba.bff.itemx.features.item.point.Point
import jp.co.valvilio.ichiba.bff.itemx.features.item.point.PointsCalculation
import jp.co.valvilio.ichiba.bff.itemx.features.item.pointcampaign.PointCampaign
import jp.co.valvilio.ichiba.bff.itemx.features.item.precautions.Precautions
import jp.co.valvilio.ichiba.framework.api.bff.itemscreen.features.item.price.ReferencePrice
import jp.co.valvilio.ichiba.framework.api.bff.itemscreen.features.item.purchasableperiod.PurchasablePeriod
import jp.co.valvilio.ichiba.bff.itemx.features.item.review.Review
import jp.co.valvilio.ichiba.bff.itemx.features.item.subscription.SubscriptionPrice
import jp.co.valvilio.ichiba.bff.itemx.features.item.superdeal.SuperDeal
import jp.co.valvilio.ichiba.bff.itemx.features.item.variants.VariantsItem
import jp.co.valvilio.ichiba.bff.itemx.features.item.variantselectors.VariantSelectorsItem
import jp.co.valvilio.ichiba.bff.itemx.type.Availability
import jp.co.valvilio.ichiba.bff.itemx.type.DetailSellType
import jp.co.valvilio.ichiba.bff.itemx.type.InventoryType
import jp.co.valvilio.ichiba.bff.itemx.type.SearchVisibility
import jp.co.valvilio.ichiba.bff.itemx.type.SpecialGenre
import jp.co.valvilio.ichiba.bff.itemx.type.UnitType
import kotlinx.parcelize.Parcelize

/**
 * Parcelize builds the Parcelable code from the primary constructor properties, including the
 * private underscored ones, so a parcelled copy keeps the raw HTML strings and re-derives the
 * cleaned values after it is restored.
 */
@Parcelize
data class ItemInfoData(
    @SerializedName("itemNumber") val itemNumber: String? = null,
    @SerializedName("accessControl") val accessControl: AccessControl? = null,
    @SerializedName("precautions") val precautions: Precautions? = null,
    @SerializedName("unlimitedInventoryFlag") val unlimitedInventoryFlag: Boolean = false,
    @SerializedName("itemCode") val itemCode: String? = null,
    @SerializedName("variantSelectors") val variantSelectors: List<VariantSelectorsItem?>? = null,
    @SerializedName("salesDescription") val salesDescription: String? = null,
    @SerializedName("movieInfo") val movieInfo: MovieInfo? = null,
    @SerializedName("variants") val variants: List<VariantsItem?>? = null,
    @SerializedName("availability") val availability: Int? = null,
    @SerializedName("type") val type: Int? = null,
    @SerializedName("title") private val _title: String? = null,
    @SerializedName("specialGenre") val specialGenre: String? = null,
    @SerializedName("customizationOptions") val customizationOptions: List<CustomizationOptionsItem?>? = null,
    @SerializedName("features") val features: Features? = null,
    @SerializedName("makerContentInfo") val makerContentInfo: MakerContentInfo? = null,
    @SerializedName("articleNumber") val articleNumber: ArticleNumber? = null,
    @SerializedName("taxIncludedPrice") private val _taxIncludedPrice: Double? = null,
    @SerializedName("review") val review: Review? = null,
    @SerializedName("payment") val payment: Payment? = null,
    @SerializedName("productDescription") val productDescription: String? = null,
    @SerializedName("orderQuantityLimit") val orderQuantityLimit: Int? = null,
    @SerializedName("images") val images: List<String?>? = null,
    @SerializedName("taxInclusiveLabel") val taxInclusiveLabel: String? = null,
    @SerializedName("giftFlag") val giftFlag: Int? = null,
    @SerializedName("superDeal") val superDeal: SuperDeal? = null,
    @SerializedName("tags") val tags: List<Int?>? = null,
    @SerializedName("itemId") val itemId: Int? = null,
    @SerializedName("itemDisplaySequence") val itemDisplaySequence: Int? = null,
    @SerializedName("tagLine") private val _tagline: String? = null,
    @SerializedName("manageNumber") val manageNumber: String? = null,
    @SerializedName("rCategoryId") val rCategoryId: String? = null,
    @SerializedName("isAvailableForSale") val isAvailableForSale: Boolean = false,
    @SerializedName("pointCampaign") val pointCampaign: PointCampaign? = null,
    @SerializedName("purchasablePeriod") val purchasablePeriod: PurchasablePeriod? = null,
    @SerializedName("itemUrl") val itemUrl: String? = null,
    @SerializedName("inventoryType") val inventoryType: Int? = null,
    @SerializedName("hideItem") val hideItem: Boolean = false,
    @SerializedName("governanceFields") val governanceFields: GovernanceFields? = null,
    @SerializedName("metaInfo") val metaInfo: MetaInfo? = null,
    @SerializedName("layout") val layout: Layout? = null,
    @SerializedName("point") val points: Point? = null,
    @SerializedName("pointRateStartTime") val pointRateStartTime: String? = null,
    @SerializedName("pointRateEndTime") val pointRateEndTime: String? = null,
    @SerializedName("pointRate") val pointRate: Double? = null,
    @SerializedName("referencePrice") val referencePrice: ReferencePrice? = null,
    @SerializedName("categoryList") val categoryList: List<CategoryItem?>? = null,
    @SerializedName("subscriptionPrice") val subscriptionPrice: SubscriptionPrice? = null,
) : Parcelable {

    // This is only a public name for taxIncludedPrice, and it is null when that key was absent.
    val standardPrice: Double?
        get() = _taxIncludedPrice

    // For subscription or hanpukai items, return the subscription price, falling back to the normal price if none
    val priceWithFallback: Double?
        get() {
            // The sell type is parsed again from type on every read; a null DetailSellType lands
            // in the else branch.
            return when (detailSellType()) {
                // For example, a subscription item with subscriptionPrice.price 1200 and
                // taxIncludedPrice 1500 yields 1200. If subscriptionPrice or its price is null, it
                // yields 1500. Items of other sell types ignore subscriptionPrice even when it is
                // present.
                DetailSellType.Subscription, DetailSellType.Hanpukai -> subscriptionPrice?.price ?: standardPrice
                else -> this.standardPrice
            }
        }

    /**
     * Item tag line preprocessed (stripping HTML tag)
     */
    val itemTagLine: String?
        get() {
            // A null tag line stays null, and the stripping runs on each read because the result
            // is not kept.
            return _tagline?.stripHtmlTags()
        }

    /**
     * Item title preprocessed (stripping HTML tag)
     */
    val itemTitle: String?
        get() {
            // Callers see only this stripped form, because the raw title property is private.
            return _title?.stripHtmlTags()
        }

    /**
     * Returns the search visibility parsed from the features.
     */
    fun searchVisibility(): SearchVisibility = SearchVisibility.parse(features?.searchVisibility)

    /**
     * Returns the availability with its appropriate [Availability] object
     */
    val availabilityType: Availability
        get() = Availability.parse(availability)

    /**
     * Returns DetailSellType from type.
     */
    fun detailSellType(): DetailSellType? {
        // The nullable type code goes to parse unchanged, so the outcome for null or unknown codes
        // is decided entirely by DetailSellType.parse.
        return DetailSellType.parse(type)
    }

    /**
     * Returns genre id parsed from rCategoryId
     */
    fun genreId(): Long {
        // A null, empty or non-numeric rCategoryId yields 0L.
        return rCategoryId?.toLongOrNull() ?: 0L
    }

    /**
     * Returns the inventory type parsed from inventoryType.
     */
    fun inventoryType(): InventoryType = InventoryType.parse(inventoryType)

    // This is true exactly when the parsed inventory type is the Unknown case, so it depends only
    // on the inventoryType code.
    val isDataMigrationIssue: Boolean
        get() = inventoryType() is InventoryType.Unknown

    // Each of the three genre checks below treats a null specialGenre as false.
    fun isMedicine(): Boolean {
        // The contains call looks for genreType anywhere inside specialGenre instead of testing
        // equality. So a value carrying several genre markers can make more than one of
        // isMedicine, isLiquor and isNormal true at once.
        return specialGenre?.contains(SpecialGenre.Medicine.genreType) ?: false
    }

    fun isLiquor(): Boolean {
        // This is the same substring test as isMedicine, using the liquor genre marker.
        return specialGenre?.contains(SpecialGenre.Liquor.genreType) ?: false
    }

    fun isNormal(): Boolean {
        // This is the same substring test, using the normal genre marker. It can be true together
        // with the medicine or liquor check.
        return specialGenre?.contains(SpecialGenre.Normal.genreType) ?: false
    }

    // Only the first variant decides the result. A null list, an empty list, a null first element
    // or a null flag all give false.
    val isRslSkuItem get(): Boolean = variants?.firstOrNull()?.isRslSku ?: false

    // The raw order quantity limit is handed straight to UnitType.parse, which chooses the unit
    // type.
    fun orderQuantityType(): UnitType = UnitType.parse(orderQuantityLimit)

    // This method shares its name with the points property; the property holds the raw Point
    // object, and this method converts part of it.
    fun points(): PointsCalculation.DataModel? {
        // The result is null when point or its pointsCalculation is missing. Otherwise the
        // calculation is converted to its data model on each call.
        return points?.pointsCalculation?.toDataModel()
    }

    // Null entries are dropped before conversion, so [3, null, 7] becomes intArrayOf(3, 7). A null
    // list gives null, while an empty list gives an empty array.
    fun tags(): IntArray? = tags?.mapNotNull { it }?.toTypedArray()?.toIntArray()
}

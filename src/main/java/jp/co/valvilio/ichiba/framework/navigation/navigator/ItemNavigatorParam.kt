/*
 * Holds the inputs for opening an item screen as an immutable parcelable value, and derives a
 * variant id and a purchase type from the explicit fields first, falling back to query parameters
 * of itemUrl. Instances come either from the data class constructor or from the nested Builder,
 * whose chained setters collect values until build copies them into a new param. Both derivations
 * read only stored fields, so when the explicit field is absent the result depends on itemUrl
 * parsing as a URI.
 */
package jp.co.valvilio.ichiba.framework.navigation.navigator

import android.net.Uri
import android.os.Parcelable
import androidx.annotation.VisibleForTesting
import jp.co.valvilio.ichiba.framework.api.bff.itemscreen.features.shipping.PrefectureInfo
import jp.co.valvilio.ichiba.framework.api.common.model.ads.IchibaAdItem
import jp.co.valvilio.ichiba.framework.navigation.navigator.ItemNavigator.EntryPoint
import jp.co.valvilio.ichiba.framework.navigation.navigator.ItemNavigator.LandingPage
import jp.co.valvilio.ichiba.framework.navigation.navigator.ItemNavigator.NavigatorPurchaseType
import jp.co.valvilio.ichiba.framework.tracking.TrackingParam
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcel read and write code from the constructor properties, so every
 * property type here must itself be supported by Parcel.
 */
@Parcelize
data class ItemNavigatorParam(
    val shopId: Long? = null,
    val itemId: Long? = null,
    val itemCode: String? = null,
    val shopCode: String? = null,
    val itemUrl: String? = null,
    val prefecture: PrefectureInfo? = null,
    val entryPoint: EntryPoint = EntryPoint.Unknown,
    val scidEventType: String? = null,
    val transitionTrackingParam: TrackingParam? = null,
    val aid: String? = null,
    val shopName: String? = null,
    val itemName: String? = null,
    val managementNumber: String? = null,
    val adItem: IchibaAdItem? = null,
    val variantId: String? = null,
    val landingPage: LandingPage = LandingPage.Item,
    val navigatorPurchaseType: NavigatorPurchaseType? = null
) : Parcelable {

    /**
     * A blank variantId such as "" or " " counts as absent; for example variantId " " with an
     * itemUrl whose query holds variantId=v1 yields "v1", and with neither present the result is
     * null.
     */
    val variantIdWithFallback: String?
        get() = variantId?.takeIf { it.isNotBlank() } ?: extractVariantId(itemUrl)

    /**
     * Each setter returns this same builder through apply, so calls chain; the entryPoint and
     * landingPage defaults match the constructor defaults, so unset fields behave as if the
     * constructor were called without them.
     */
    class Builder {
        private var shopId: Long? = null
        private var itemId: Long? = null
        private var itemCode: String? = null
        private var itemUrl: String? = null
        private var entryPoint: EntryPoint = EntryPoint.Unknown
        private var scidEventType: String? = null
        private var abTestParam: String? = null
        private var transitionTrackingParam: TrackingParam? = null
        private var aid: String? = null
        private var shopName: String? = null
        private var itemName: String? = null
        private var managementNumber: String? = null
        private var adItem: IchibaAdItem? = null
        private var prefecture: PrefectureInfo? = null
        private var variantId: String? = null
        private var landingPage: LandingPage = LandingPage.Item
        private var navigatorPurchaseType: NavigatorPurchaseType? = null

        fun shopId(shopId: Long?) = apply {
            this.shopId = shopId
        }

        fun itemId(itemId: Long?) = apply {
            this.itemId = itemId
        }

        fun itemCode(itemCode: String?) = apply {
            this.itemCode = itemCode
        }

        fun itemUrl(itemUrl: String?) = apply {
            this.itemUrl = itemUrl
        }

        fun entryPoint(entryPoint: EntryPoint) = apply {
            this.entryPoint = entryPoint
        }

        fun scidEventType(scidEventType: String?) = apply {
            this.scidEventType = scidEventType
        }

        fun transitionTrackingParam(transitionTrackingParam: TrackingParam?) = apply {
            this.transitionTrackingParam = transitionTrackingParam
        }

        fun aid(aid: String?) = apply {
            this.aid = aid
        }

        fun shopName(shopName: String?) = apply {
            this.shopName = shopName
        }

        fun itemName(itemName: String?) = apply {
            this.itemName = itemName
        }

        fun managementNumber(managementNumber: String?) = apply {
            this.managementNumber = managementNumber
        }

        fun prefecture(prefecture: PrefectureInfo?) = apply {
            this.prefecture = prefecture
        }

        fun adItem(adItem: IchibaAdItem?) = apply {
            this.adItem = adItem
        }

        fun variantId(variantId: String?) = apply {
            this.variantId = variantId
        }

        fun landingPage(landingPage: LandingPage) = apply {
            this.landingPage = landingPage
        }

        fun navigatorPurchaseType(navigatorPurchaseType: NavigatorPurchaseType) = apply {
            this.navigatorPurchaseType = navigatorPurchaseType
        }

        // Every call creates a new param from the builder's current values, so one builder can
        // produce several params, and later setter calls do not change params already built.
        fun build() = ItemNavigatorParam(
            shopId = shopId,
            itemId = itemId,
            itemCode = itemCode,
            itemUrl = itemUrl,
            entryPoint = entryPoint,
            scidEventType = scidEventType,
            transitionTrackingParam = transitionTrackingParam,
            aid = aid,
            shopName = shopName,
            itemName = itemName,
            managementNumber = managementNumber,
            adItem = adItem,
            prefecture = prefecture,
            variantId = variantId,
            landingPage = landingPage,
            navigatorPurchaseType = navigatorPurchaseType
        )
    }

    // Uses the explicit purchase type if known, otherwise the purchaseType query parameter of itemUrl.
    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    fun extractPurchaseType(): NavigatorPurchaseType {
        // Unknown is treated like null here, so an explicit Unknown still lets the URL decide.
        navigatorPurchaseType?.takeIf { it != NavigatorPurchaseType.Unknown }?.let { return it }

        // Takes the first &-separated query segment containing purchaseType= and keeps the text
        // after it, so a query of a=1&purchaseType=2 yields "2"; with no itemUrl or no matching
        // segment the value is null.
        val resolvedPurchaseType = itemUrl?.let { Uri.parse(it)?.query }
            ?.split("&")
            ?.find { it.contains("purchaseType=") }
            ?.substringAfter("purchaseType=")

        // Both a found string and null go to NavigatorPurchaseType.parse, which alone decides the
        // resulting type.
        return NavigatorPurchaseType.parse(resolvedPurchaseType)
    }

    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    fun extractVariantId(itemUrl: String?): String? {
        // getQueryParameter returns the decoded value of the first variantId parameter or null,
        // and throws UnsupportedOperationException for a non-hierarchical URI such as an opaque
        // scheme-specific one.
        return itemUrl?.let { Uri.parse(it) }?.getQueryParameter("variantId")
    }
}

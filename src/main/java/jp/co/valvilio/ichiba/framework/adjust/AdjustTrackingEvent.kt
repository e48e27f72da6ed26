/*
 * Defines a closed set of singleton tracking events. Each event pairs a fixed token string with
 * optional lists of custom and partner parameter kinds to send alongside it. The sealed hierarchy
 * lets callers match exhaustively over every event, and Parcelable lets an event be put into a
 * Bundle or Intent. A null list means the event declares no parameters of that kind, so consumers
 * must handle null rather than expect an empty list.
 */
package jp.co.valvilio.ichiba.framework.adjust

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Adjust event token together with the custom and partner parameters sent with it.
 */
sealed class AdjustTrackingEvent(
    val value: String,
    val customParams: List<AdjustTrackingCustomParam>? = null,
    val partnerParams: List<AdjustTrackingPartnerParam>? = null
) : Parcelable {
    @SuppressLint("ParcelCreator")
    @Parcelize
    object Update : AdjustTrackingEvent(
        value = "ot6fvq"
    )
    /**
     * Uses the same token as DeepLinkLaunchItemRanking, so the two produce an identical value.
     * Only the Deeplink custom parameter is attached.
     */
    @SuppressLint("ParcelCreator")
    @Parcelize
    object DeepLinkLaunchSearchResult : AdjustTrackingEvent(
        value = "qg4viq",
        customParams = listOf(
            AdjustTrackingCustomParam.Deeplink
        )
    )
    /**
     * Custom parameters cover only the item and shop IDs. The partner list adds shop code, SKU,
     * the Fb content fields and genre.
     */
    @SuppressLint("ParcelCreator")
    @Parcelize
    object AddToCart : AdjustTrackingEvent(
        value = "1mdlow",
        customParams = listOf(
            AdjustTrackingCustomParam.ItemID,
            AdjustTrackingCustomParam.ShopID
        ),
        partnerParams = listOf(
            AdjustTrackingPartnerParam.ItemID,
            AdjustTrackingPartnerParam.ShopCode,
            AdjustTrackingPartnerParam.ShopID,
            AdjustTrackingPartnerParam.SKU,
            AdjustTrackingPartnerParam.FbContentID,
            AdjustTrackingPartnerParam.FbContentType,
            AdjustTrackingPartnerParam.Genre
        )
    )
    /**
     * Deeplink is its only custom parameter, and partnerParams stays null.
     */
    @SuppressLint("ParcelCreator")
    @Parcelize
    object DeepLinkLaunchWebView : AdjustTrackingEvent(
        value = "2vei2i",
        customParams = listOf(
            AdjustTrackingCustomParam.Deeplink
        )
    )

    /**
     * Sends the token alone, with no parameters.
     */
    @SuppressLint("ParcelCreator")
    @Parcelize
    object LoginHome : AdjustTrackingEvent(
        value = "k3tn9w"
    )

    /**
     * The only deep-link event here that also carries item and shop IDs alongside Deeplink.
     */
    @SuppressLint("ParcelCreator")
    @Parcelize
    object DeepLinkLaunchItemScreen : AdjustTrackingEvent(
        value = "iuco6w",
        customParams = listOf(
            AdjustTrackingCustomParam.ItemID,
            AdjustTrackingCustomParam.ShopID,
            AdjustTrackingCustomParam.Deeplink
        )
    )

    /**
     * Shares its token with DeepLinkLaunchSearchResult, so code that tells the two apart must
     * compare the objects, not value.
     */
    @SuppressLint("ParcelCreator")
    @Parcelize
    object DeepLinkLaunchItemRanking : AdjustTrackingEvent(
        value = "qg4viq",
        customParams = listOf(
            AdjustTrackingCustomParam.Deeplink
        )
    )

    /**
     * Like LoginHome, it sends the token with no parameters.
     */
    @SuppressLint("ParcelCreator")
    @Parcelize
    object LoginOther : AdjustTrackingEvent(
        value = "e9554f"
    )

    /**
     * Its custom parameters pair ItemID with VariantID instead of ShopID. Its partner parameters
     * are the same seven kinds as AddToCart, in a different order.
     */
    @SuppressLint("ParcelCreator")
    @Parcelize
    object ItemNative : AdjustTrackingEvent(
        value = "ptsegh",
        customParams = listOf(
            AdjustTrackingCustomParam.ItemID,
            AdjustTrackingCustomParam.VariantID
        ),
        partnerParams = listOf(
            AdjustTrackingPartnerParam.ItemID,
            AdjustTrackingPartnerParam.SKU,
            AdjustTrackingPartnerParam.FbContentID,
            AdjustTrackingPartnerParam.FbContentType,
            AdjustTrackingPartnerParam.ShopCode,
            AdjustTrackingPartnerParam.ShopID,
            AdjustTrackingPartnerParam.Genre
        )
    )

    /**
     * Declares the same custom parameters and the same seven partner kinds as AddToCart.
     */
    @SuppressLint("ParcelCreator")
    @Parcelize
    object AddToBookmark : AdjustTrackingEvent(
        value = "4zob4e",
        customParams = listOf(
            AdjustTrackingCustomParam.ItemID,
            AdjustTrackingCustomParam.ShopID
        ),
        partnerParams = listOf(
            AdjustTrackingPartnerParam.ItemID,
            AdjustTrackingPartnerParam.ShopID,
            AdjustTrackingPartnerParam.ShopCode,
            AdjustTrackingPartnerParam.SKU,
            AdjustTrackingPartnerParam.FbContentID,
            AdjustTrackingPartnerParam.FbContentType,
            AdjustTrackingPartnerParam.Genre
        )
    )

    /**
     * Sends the token with no parameters.
     */
    @SuppressLint("ParcelCreator")
    @Parcelize
    object Logout : AdjustTrackingEvent(
        value = "r7hcd4"
    )

    /**
     * Deeplink is its only custom parameter.
     */
    @SuppressLint("ParcelCreator")
    @Parcelize
    object DeeplinkLaunchHome : AdjustTrackingEvent(
        value = "cb48u0",
        customParams = listOf(
            AdjustTrackingCustomParam.Deeplink
        )
    )
}

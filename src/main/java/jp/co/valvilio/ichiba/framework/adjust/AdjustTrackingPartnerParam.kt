/*
 * Defines a closed set of Parcelable singleton keys for Adjust partner parameters, each exposing
 * its key text through value; because the class is sealed, a when over these keys can cover every
 * case without an else branch.
 */
package jp.co.valvilio.ichiba.framework.adjust

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * Partner param for Adjust
 */
sealed class AdjustTrackingPartnerParam(val value: String) : Parcelable {
    @Parcelize
    object SKU : AdjustTrackingPartnerParam("skus")

    @Parcelize
    object ItemID : AdjustTrackingPartnerParam("item_id")

    @Parcelize
    object ShopID : AdjustTrackingPartnerParam("shopID")

    @Parcelize
    object ShopCode : AdjustTrackingPartnerParam("shopCode")

    @Parcelize
    object FbContentType : AdjustTrackingPartnerParam("fb_content_type")

    @Parcelize
    object FbContentID : AdjustTrackingPartnerParam("fb_content_id")

    @Parcelize
    object Genre : AdjustTrackingPartnerParam("genre")
}

/*
 * Bundles every input a shop screen navigation can take into one value that Android can pass
 * between components as a Parcelable. Each property has a default, so a caller sets only what it
 * knows: the entry point starts at shop top, fallback is WebView, and a migration check is
 * required with status Unknown.
 */
package jp.co.valvilio.ichiba.framework.navigation.navigator

import android.os.Parcelable
import jp.co.valvilio.ichiba.framework.api.bff.itemscreen.type.ShopMigrationStatus
import jp.co.valvilio.ichiba.framework.api.bff.shop.categoryitem.param.CategoryItemSortType
import jp.co.valvilio.ichiba.framework.deeplink.navigation.Node
import jp.co.valvilio.ichiba.framework.tracking.TrackingParam
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the parcel code, so each property type must be one it can write. isAppLink
 * and isDeepLink are nullable but default to false, so they are null only when a caller passes
 * null.
 */
@Parcelize
@IgnoreTestReportGenerated(reason = "There is nothing to test")
data class ShopNavigatorParam(
    val entryPoint: Node = Node.ShopTop,
    val shopId: Long? = null,
    val shopCode: String? = null,
    val shopName: String? = null,
    val shopUrl: String? = null,
    val isAppLink: Boolean? = false,
    val isDeepLink: Boolean? = false,
    val categoryId: String? = null,
    val categorySetId: String? = null, // Category Set ID
    val transitionTrackingParam: TrackingParam? = null,
    val topicsTransitionParams: TrackingParam? = null,
    val fallbackType: FallbackType = FallbackType.WebView,
    val requiresMigrationCheck: Boolean = true,
    val migrationStatus: ShopMigrationStatus = ShopMigrationStatus.Unknown,
    val url: String? = null,
    val isSameShop: Boolean = false,
    val previewMetadata: ShopPreviewMetadata? = null,
    val sortType: CategoryItemSortType? = null,
    val inStockOnly: Boolean? = null
) : Parcelable

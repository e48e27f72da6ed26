/*
 * Parcelable argument passed to ShopBookmarkNavigator.createIntent; shop is nullable, so callers
 * may open the screen without supplying any shop.
 */
package jp.co.valvilio.ichiba.feature.search.filter.sections.shop.navigation

import android.os.Parcelable

import jp.co.valvilio.ichiba.framework.api.bff.bookmark.shop.get.BookmarkShop
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

import kotlinx.parcelize.Parcelize

@IgnoreTestReportGenerated(reason = "There is nothing to test")
@Parcelize
data class ShopBookmarkNavigatorParam(
    val shop: BookmarkShop?
) : Parcelable

/*
 * Wraps the delete result under the JSON key "shopBookmarkDeleteInfo", the same name
 * BookmarkShopDeleteFeature sends, and stays null when that key is absent.
 */
package jp.co.valvilio.ichiba.framework.api.bff.bookmark.shop.delete

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

import kotlinx.parcelize.Parcelize

@Parcelize
@IgnoreTestReportGenerated(reason = "There is nothing to test")
data class Body(
    @SerializedName("shopBookmarkDeleteInfo")
    val bookmarkShopDeleteInfo: BookmarkShopDeleteInfo? = null
) : Parcelable

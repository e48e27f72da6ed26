/*
 * Models the body of a content page response as Gson reads it from JSON, grouping up to five
 * feature sections under their own keys. Each section is nullable and defaults to null, so a
 * section missing from the JSON is left null and callers must check it before use.
 */
package jp.co.valvilio.ichiba.feature.shop.contentpage.api.contentPage

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import jp.co.valvilio.ichiba.feature.shop.contentpage.api.contentPage.features.contentpageinfo.ContentPageInfo
import jp.co.valvilio.ichiba.feature.shop.contentpage.api.contentPage.features.layoutsInfo.LayoutsInfo
import jp.co.valvilio.ichiba.feature.shop.contentpage.api.contentPage.features.shopinfo.ShopInfo
import jp.co.valvilio.ichiba.feature.shop.contentpage.api.contentPage.features.shopstatusinfo.ShopStatusInfo
import jp.co.valvilio.ichiba.feature.shop.contentpage.api.contentPage.features.topicsinfo.TopicsInfo
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code, so a body and whichever sections it holds can travel in
 * a Bundle or Intent.
 */
@Parcelize
@IgnoreTestReportGenerated
data class Body(
    @SerializedName("contentPageInfo")
    val contentPageInfo: ContentPageInfo? = null,
    @SerializedName("shopInfo")
    val shopInfo: ShopInfo? = null,
    @SerializedName("shopStatusInfo")
    val shopStatusInfo: ShopStatusInfo? = null,
    @SerializedName("topicsInfo")
    val topicsInfo: TopicsInfo? = null,
    @SerializedName("layoutsInfo")
    val layoutsInfo : LayoutsInfo? = null
) : Parcelable

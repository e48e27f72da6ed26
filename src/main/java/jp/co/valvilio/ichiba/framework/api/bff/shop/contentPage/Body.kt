/*
 * Groups the optional sections of a shop content page response body. Each section is its own
 * feature type. Gson fills them by JSON key, and the whole body can be parcelled with the response
 * that holds it.
 */
package jp.co.valvilio.ichiba.framework.api.bff.shop.contentPage

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import jp.co.valvilio.ichiba.framework.api.bff.shop.contentPage.features.contentpageinfo.ContentPageInfo
import jp.co.valvilio.ichiba.framework.api.bff.shop.contentPage.features.layoutsInfo.LayoutsInfo
import jp.co.valvilio.ichiba.framework.api.bff.shop.contentPage.features.shopinfo.ShopInfo
import jp.co.valvilio.ichiba.framework.api.bff.shop.contentPage.features.shopstatusinfo.ShopStatusInfo
import jp.co.valvilio.ichiba.framework.api.bff.shop.contentPage.features.topicsinfo.TopicsInfo
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

import kotlinx.parcelize.Parcelize

/**
 * Every section is nullable and defaults to null. A response that leaves out any section still
 * deserializes, and readers must null-check each one. ContentPageResponse does this through its
 * safe-call getters.
 */
@IgnoreTestReportGenerated(reason = "There is nothing to test")
@Parcelize
data class Body(
    @field:SerializedName("contentPageInfo")
    val contentPageInfo: ContentPageInfo? = null,
    @field:SerializedName("shopInfo")
    val shopInfo: ShopInfo? = null,
    @field:SerializedName("shopStatusInfo")
    val shopStatusInfo: ShopStatusInfo? = null,
    @field:SerializedName("topicsInfo")
    val topicsInfo: TopicsInfo? = null,
    @SerializedName("layoutsInfo")
    val layoutsInfo: LayoutsInfo? = null
) : Parcelable

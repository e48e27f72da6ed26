/*
 * Holds the content page section of the body as a data part and an error part, both filled by Gson
 * from their keys.
 */
package jp.co.valvilio.ichiba.feature.shop.contentpage.api.contentPage.features.contentpageinfo

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import jp.co.valvilio.ichiba.framework.api.bff.common.error.BFFFeatureError
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

import kotlinx.parcelize.Parcelize

/**
 * Both default to null; nothing here requires exactly one of them to be set, so check each.
 */
@Parcelize
@IgnoreTestReportGenerated
data class ContentPageInfo(
    @SerializedName("data")
    val data: ContentPageInfoData? = null,
    @SerializedName("error")
    val error: BFFFeatureError? = null
) : Parcelable

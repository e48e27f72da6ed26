/*
 * Holds one banner entry, an image string and a link string, that Gson reads from JSON and Android
 * passes between components as a Parcelable.
 */
package jp.co.valvilio.ichiba.framework.api.bff.itemscreen.features.benefitsstatus

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

import kotlinx.parcelize.Parcelize

/**
 * Both fields default to null, so a JSON object that lacks either key still parses and leaves that
 * field null.
 */
@IgnoreTestReportGenerated(reason = "There is nothing to test")
@Parcelize
data class BannerContentItem(

	@SerializedName("image")
	val image: String? = null,

	@SerializedName("url")
	val url: String? = null

) : Parcelable

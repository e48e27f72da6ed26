/*
 * Holds the payload of one app introduction, with each property filled by Gson from the JSON key
 * in its annotation, so "dlurl" and "wurl" land in dlUrl and wUrl.
 */
package jp.co.valvilio.ichiba.framework.api.bff.homescreen.features.appintroduction

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

import kotlinx.parcelize.Parcelize

/**
 * Every property is a nullable String defaulting to null, so a key missing from the JSON leaves
 * its property null rather than failing to parse.
 */
@Parcelize
@IgnoreTestReportGenerated(reason = "There is nothing to test")
data class Data(
    @SerializedName("alt")
    val alt: String? = null,
    @SerializedName("dlurl")
    val dlUrl: String? = null,
    @SerializedName("event")
    val event: String? = null,
    @SerializedName("img")
    val img: String? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("pkg")
    val pkg: String? = null,
    @SerializedName("wurl")
    val wUrl: String? = null
) : Parcelable

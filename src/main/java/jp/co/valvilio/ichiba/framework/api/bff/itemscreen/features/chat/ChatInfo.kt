/*
 * Models the chat block of an item-screen response as an optional ChatInfoData payload beside an
 * optional BFFFeatureError, Parcelable so it can pass between Android components.
 */
package jp.co.valvilio.ichiba.framework.api.bff.itemscreen.features.chat

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import jp.co.valvilio.ichiba.framework.api.bff.common.error.BFFFeatureError
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

import kotlinx.parcelize.Parcelize

/**
 * Gson fills each field from its JSON key, and a missing key leaves that field null.
 */
@Parcelize
@IgnoreTestReportGenerated("There is nothing to test")
data class ChatInfo(
    @SerializedName("data") val data: ChatInfoData? = null,
    @SerializedName("error") val error: BFFFeatureError? = null
): Parcelable

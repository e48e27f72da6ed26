/*
 * Models one settings entry that Gson fills by the keys in each SerializedName, and that can pass
 * between Android components as a Parcelable.
 */
package jp.co.valvilio.ichiba.framework.api.local.settings

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.parcelize.Parcelize

/**
 * All fields default to null, so absent JSON keys stay null; payload holds nested fields.
 */
@IgnoreTestReportGenerated(reason = "There is nothing to test")
@Parcelize
data class SettingsItem(
    @SerializedName("titleResName") val titleResName: String? = null,
    @SerializedName("descriptionResName") val descriptionResName: String? = null,
    @SerializedName("action") val action: String? = null,
    @SerializedName("type") val type: String? = null,
    @SerializedName("payload") val payload: SettingsItemPayload? = null,
) : Parcelable

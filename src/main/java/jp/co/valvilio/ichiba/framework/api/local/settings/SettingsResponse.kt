/*
 * Wraps the settings list that Gson reads from the items key, as a Parcelable.
 */
package jp.co.valvilio.ichiba.framework.api.local.settings

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.parcelize.Parcelize

/**
 * The list and each element in it may be null, so readers must check both.
 */
@IgnoreTestReportGenerated(reason = "There is nothing to test")
@Parcelize
data class SettingsResponse(@SerializedName("items") val items: List<SettingsItem?>? = null) :
    Parcelable

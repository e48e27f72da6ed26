/*
 * Gson maps the JSON keys immediateUpdate and optionalUpdate onto two Config objects; each stays
 * null when its key is absent, and the whole response is Parcelable.
 */
package jp.co.valvilio.ichiba.framework.api.www.config.appupdate

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

import kotlinx.parcelize.Parcelize

@IgnoreTestReportGenerated(reason = "There is nothing to test")
@Parcelize
data class AppUpdateConfigResponse(
    @SerializedName("immediateUpdate")
    val immediateUpdateConfig: Config? = null,
    @SerializedName("optionalUpdate")
    val optionalUpdateConfig: Config? = null) : Parcelable

/*
 * Parcelable request parameter that carries only a version string.
 */
package jp.co.valvilio.ichiba.framework.api.local.settings

import android.os.Parcelable
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.parcelize.Parcelize

/**
 * Calling SettingsParam() with no argument gives version "v1".
 */
@IgnoreTestReportGenerated(reason = "There is nothing to test")
@Parcelize
data class SettingsParam(val version: String = "v1") : Parcelable

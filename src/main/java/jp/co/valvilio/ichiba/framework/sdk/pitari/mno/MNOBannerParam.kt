package jp.co.valvilio.ichiba.framework.sdk.pitari.mno

import android.os.Parcelable
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.parcelize.Parcelize

/**
 * A parcelable model for MNOBannerParam.
 */
@IgnoreTestReportGenerated(reason = "There is nothing to test")
@Parcelize
data class MNOBannerParam<T : Parcelable>(val featureKey: String, val clazz: Class<T>) : Parcelable

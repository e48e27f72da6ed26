/*
 * Navigator contract for prefecture selection: createIntent takes a PrefectureSelectionParam, and
 * PrefectureNavigatorResult wraps a single Prefecture; both nested types are Parcelable, so they
 * can travel in Intent extras or a Bundle.
 */
package jp.co.valvilio.ichiba.framework.navigation.navigator

import android.content.Context
import android.content.Intent
import android.os.Parcelable
import androidx.fragment.app.Fragment
import jp.co.valvilio.ichiba.framework.api.local.prefecture.Prefecture
import jp.co.valvilio.ichiba.framework.navigation.Navigator
import jp.co.valvilio.ichiba.framework.tracking.TrackingParam
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.parcelize.Parcelize

interface PrefectureSelectionNavigator : Navigator {

    fun createFragment(): Fragment

    /**
     * Unlike createFragment, this takes a PrefectureSelectionParam, so it is the only method here
     * that can receive a preset code or tracking data.
     */
    fun createIntent(context: Context, param: PrefectureSelectionParam): Intent

    @IgnoreTestReportGenerated(reason = "There is nothing to test")
    @Parcelize
    data class PrefectureNavigatorResult(
        val prefecture: Prefecture
    ) : Parcelable

    /**
     * prefectureCode has no default and may be null; transParam and excludeOverseasOption default
     * to null and false.
     */
    @IgnoreTestReportGenerated(reason = "There is nothing to test")
    @Parcelize
    data class PrefectureSelectionParam(
        var prefectureCode: Int?,
        val transParam: TrackingParam? = null,
        val excludeOverseasOption: Boolean = false
    ) : Parcelable
}

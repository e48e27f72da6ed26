/*
 * Parcelable arguments for opening notification settings; with no arguments it means the Default
 * entry point and a null uri.
 */
package jp.co.valvilio.ichiba.framework.navigation.navigator

import android.net.Uri
import android.os.Parcelable
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.parcelize.Parcelize

@IgnoreTestReportGenerated(reason = "There is nothing to test")
@Parcelize
data class NotificationSettingsNavigatorParam(
    val entryPoint: EntryPoint = EntryPoint.Default,
    val uri: Uri? = null
) : Parcelable {
    /**
     * Each case is a singleton object, so its parcel carries no fields.
     */
    sealed class EntryPoint : Parcelable {
        @Parcelize
        object Default : EntryPoint()

        @Parcelize
        object NaviDeeplink : EntryPoint()
    }
}

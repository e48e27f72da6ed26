/*
 * Defines a closed set of two parcelable singleton tabs, each with a fixed index: Item is 0 and
 * Shop is 1.
 */
package jp.co.valvilio.ichiba.framework.navigation.navigator

import android.os.Parcelable
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.parcelize.Parcelize

@IgnoreTestReportGenerated(reason = "There is nothing to test")
sealed class BookmarkTab(public val index: Int) : Parcelable {

    @Parcelize
    public object Item : BookmarkTab(0)

    @Parcelize
    public object Shop : BookmarkTab(1)
}

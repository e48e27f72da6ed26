/*
 * Parcelable launch options for the bookmark screen; built with no arguments it selects
 * BookmarkTab.Item and sets shouldShowCloseButton to false.
 */
package jp.co.valvilio.ichiba.framework.navigation.navigator

import android.os.Parcelable
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.parcelize.Parcelize

@IgnoreTestReportGenerated(reason = "There is nothing to test")
@Parcelize
data class BookmarkNavigatorParam(
    val defaultTab: BookmarkTab = BookmarkTab.Item,
    val shouldShowCloseButton: Boolean = false
) : Parcelable

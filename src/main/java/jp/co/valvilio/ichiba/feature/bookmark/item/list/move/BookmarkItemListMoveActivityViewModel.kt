/*
 * Carries the NavigatorFactory that BookmarkItemListMoveActivity reads on first creation to find
 * the navigator whose fragment fills its container.
 */
package jp.co.valvilio.ichiba.feature.bookmark.item.list.move

import android.app.Application
import jp.co.valvilio.ichiba.framework.navigation.NavigatorFactory
import jp.co.valvilio.ichiba.framework.ui.viewmodel.CoreViewModel
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

@IgnoreTestReportGenerated(reason = "There is nothing to test")
class BookmarkItemListMoveActivityViewModel(
    app: Application,
    val navigatorFactory: NavigatorFactory,
) : CoreViewModel(app)

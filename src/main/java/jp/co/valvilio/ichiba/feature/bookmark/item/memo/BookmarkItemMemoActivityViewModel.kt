/*
 * A Hilt-injected view model that only exposes the navigator factory, so the memo activity can
 * look up its navigator; the application is passed on to the base class.
 */
package jp.co.valvilio.ichiba.feature.bookmark.item.memo

import android.app.Application
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import jp.co.valvilio.ichiba.framework.navigation.NavigatorFactory
import jp.co.valvilio.ichiba.framework.ui.viewmodel.CoreViewModel
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

@IgnoreTestReportGenerated(reason = "There is nothing to test")
@HiltViewModel
class BookmarkItemMemoActivityViewModel @Inject constructor(
    app: Application,
    val navigatorFactory: NavigatorFactory
) : CoreViewModel(app)

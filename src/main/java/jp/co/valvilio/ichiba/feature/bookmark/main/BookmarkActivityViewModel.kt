/*
 * Holds the navigator factory that the bookmark activity reads on first creation to find the
 * navigator that builds the main fragment.
 */
package jp.co.valvilio.ichiba.feature.bookmark.main

import android.app.Application
import jp.co.valvilio.ichiba.framework.navigation.NavigatorFactory
import jp.co.valvilio.ichiba.framework.ui.viewmodel.CoreViewModel
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

@IgnoreTestReportGenerated(reason = "There is nothing to test")
class BookmarkActivityViewModel(
    app: Application,
    val navigatorFactory: NavigatorFactory
) : CoreViewModel(app)

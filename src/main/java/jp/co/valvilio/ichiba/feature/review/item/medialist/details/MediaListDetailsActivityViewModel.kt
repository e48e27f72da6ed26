/*
 * Holds the NavigatorFactory that MediaListDetailsActivity reads on first creation to build the
 * media list details fragment.
 */
package jp.co.valvilio.ichiba.feature.review.item.medialist.details

import android.app.Application
import jp.co.valvilio.ichiba.framework.navigation.NavigatorFactory
import jp.co.valvilio.ichiba.framework.ui.viewmodel.CoreViewModel
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

/**
 * The factory is a public val so the activity can read it directly.
 */
@IgnoreTestReportGenerated(reason = "There is nothing to test")
internal class MediaListDetailsActivityViewModel(
        app: Application,
        val navigatorFactory: NavigatorFactory
    ) : CoreViewModel(app)

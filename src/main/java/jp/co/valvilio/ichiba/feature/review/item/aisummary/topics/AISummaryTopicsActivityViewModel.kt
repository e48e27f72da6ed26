/*
 * Hilt view model that carries nothing but the injected NavigatorFactory, which the activity reads
 * on first creation to find the navigator that builds the topics dialog or sheet.
 */
package jp.co.valvilio.ichiba.feature.review.item.aisummary.topics

import android.app.Application
import dagger.hilt.android.lifecycle.HiltViewModel
import jp.co.valvilio.ichiba.framework.navigation.NavigatorFactory
import jp.co.valvilio.ichiba.framework.ui.viewmodel.CoreViewModel
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import javax.inject.Inject

@IgnoreTestReportGenerated(reason = "There is nothing to test")
@HiltViewModel
internal class AISummaryTopicsActivityViewModel @Inject constructor(
    app: Application,
    val navigatorFactory: NavigatorFactory,
) : CoreViewModel(app)

package jp.co.valvilio.ichiba.feature.recommenditem.browsinghistory

import android.app.Application
import jp.co.valvilio.ichiba.framework.navigation.NavigatorFactory
import jp.co.valvilio.ichiba.framework.ui.viewmodel.CoreViewModel

/**
 * Holds the NavigatorFactory that the activity uses to create the recommendation list.
 */
class BrowsingHistoryRecommendItemActivityViewModel(
    app: Application,
    val navigatorFactory: NavigatorFactory
) : CoreViewModel(app)

package jp.co.valvilio.ichiba.feature.recommenditem.itemrecommendation

import android.app.Application
import jp.co.valvilio.ichiba.framework.navigation.NavigatorFactory
import jp.co.valvilio.ichiba.framework.ui.viewmodel.CoreViewModel

/**
 * Holds the NavigatorFactory that the activity uses to create the recommendation list.
 */
class ItemRecommendationActivityViewModel(
    app: Application,
    val navigatorFactory: NavigatorFactory
) : CoreViewModel(app)

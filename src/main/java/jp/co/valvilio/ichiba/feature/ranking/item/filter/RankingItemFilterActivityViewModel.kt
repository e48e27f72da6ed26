/*
 * Holds the injected NavigatorFactory so the activity can look up its navigator; it keeps no other
 * state.
 */
package jp.co.valvilio.ichiba.feature.ranking.item.filter

import android.app.Application
import jp.co.valvilio.ichiba.framework.navigation.NavigatorFactory
import jp.co.valvilio.ichiba.framework.ui.viewmodel.CoreViewModel

internal class RankingItemFilterActivityViewModel(
    app: Application,
    val navigatorFactory: NavigatorFactory
) : CoreViewModel(app)

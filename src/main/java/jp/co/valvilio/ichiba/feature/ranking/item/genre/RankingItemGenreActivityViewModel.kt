/*
 * Exposes the injected NavigatorFactory, which the genre activity reads to find its navigator and
 * build its first fragment.
 */
package jp.co.valvilio.ichiba.feature.ranking.item.genre

import android.app.Application
import jp.co.valvilio.ichiba.framework.navigation.NavigatorFactory
import jp.co.valvilio.ichiba.framework.ui.viewmodel.CoreViewModel
import javax.inject.Inject

class RankingItemGenreActivityViewModel @Inject constructor(
    app: Application,
    val navigatorFactory: NavigatorFactory
) : CoreViewModel(app)

/*
 * Declares a Navigator that turns a MovieNavigatorParam into an Intent for launching the movie
 * player.
 */
package jp.co.valvilio.ichiba.feature.item.top.section.top.movie.navigation

import android.content.Context
import android.content.Intent
import jp.co.valvilio.ichiba.framework.navigation.Navigator

interface PlayerNavigator : Navigator {
    fun createPlayerIntent(context: Context, params: MovieNavigatorParam): Intent
}

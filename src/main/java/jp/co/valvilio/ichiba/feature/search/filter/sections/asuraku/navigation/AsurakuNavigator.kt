/*
 * Contract for opening the Asuraku screen, either as an Intent built from AsurakuNavigatorParam or
 * as an embeddable Fragment.
 */
package jp.co.valvilio.ichiba.feature.search.filter.sections.asuraku.navigation

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import jp.co.valvilio.ichiba.framework.navigation.Navigator

/**
 * Navigator for Asuraku feature
 */
interface AsurakuNavigator : Navigator {
    fun createIntent(context: Context, param: AsurakuNavigatorParam): Intent
    fun createMainFragment(): Fragment
}

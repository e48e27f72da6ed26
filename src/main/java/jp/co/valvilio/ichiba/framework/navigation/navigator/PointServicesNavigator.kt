/*
 * Navigator contract with two ways in: a Fragment to embed, or an Intent built from a Context,
 * neither taking further arguments.
 */
package jp.co.valvilio.ichiba.framework.navigation.navigator

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import jp.co.valvilio.ichiba.framework.navigation.Navigator

interface PointServicesNavigator : Navigator {

    fun createFragment(): Fragment

    fun createIntent(context: Context): Intent
}

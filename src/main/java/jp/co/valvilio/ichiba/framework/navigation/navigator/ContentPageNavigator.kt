/*
 * Declares a navigation contract: an Intent built from a Context and a ContentPageNavigatorParam,
 * and a content page Fragment created without arguments.
 */
package jp.co.valvilio.ichiba.framework.navigation.navigator

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import jp.co.valvilio.ichiba.framework.navigation.Navigator

public interface ContentPageNavigator : Navigator {

    public fun createIntent(context: Context, param: ContentPageNavigatorParam): Intent

    public fun createContentPageFragment(): Fragment
}

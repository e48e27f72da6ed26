/*
 * Declares two ways to reach member information: an Intent built from a context plus a param
 * wrapping the member info response, or a Fragment built without arguments.
 */
package jp.co.valvilio.ichiba.framework.navigation.navigator

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import jp.co.valvilio.ichiba.framework.navigation.Navigator

public interface MemberInformationNavigator : Navigator {
    public fun createIntent(
        context: Context,
        param: MemberInformationNavigatorParam,
    ): Intent

    public fun createFragment(): Fragment
}

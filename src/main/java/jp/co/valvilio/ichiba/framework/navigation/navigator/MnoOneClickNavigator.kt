/*
 * Declares a single call that launches the one-click SDK from a context, with a param that may be
 * null.
 */
package jp.co.valvilio.ichiba.framework.navigation.navigator

import android.content.Context
import jp.co.valvilio.ichiba.framework.navigation.Navigator

public interface MnoOneClickNavigator : Navigator {
    public fun launchOneClickSDK(context: Context, param: MNONavigatorParam?)
}

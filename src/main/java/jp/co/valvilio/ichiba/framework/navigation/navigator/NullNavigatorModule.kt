package jp.co.valvilio.ichiba.framework.navigation.navigator

import jp.co.valvilio.ichiba.framework.navigation.Navigator
import jp.co.valvilio.ichiba.framework.navigation.NavigatorKey

/**
 * Binds the [NullNavigator] stub under its own navigator key.
 */
abstract class NullNavigatorModule {
    /**
     * Keyed by NullNavigator's own class; the stub is exposed as its Navigator supertype.
     */
    @NavigatorKey(NullNavigator::class)
    abstract fun bindNullNavigator(navigator: NullNavigator): Navigator
}

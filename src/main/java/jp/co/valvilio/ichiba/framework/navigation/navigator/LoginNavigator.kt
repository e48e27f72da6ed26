package jp.co.valvilio.ichiba.framework.navigation.navigator

import jp.co.valvilio.ichiba.framework.authentication.LoginCallback
import jp.co.valvilio.ichiba.framework.navigation.Navigator

/**
 * Handles navigation to login screen.
 */
interface LoginNavigator : Navigator {
    /**
     * Starts navigation to the login screen.
     *
     * @param loginCallback optional callback for the login. Nullable
     * @param shouldSkipIfLoggedIn If true, then this func is ignored when a user is already logged in.
     */
    fun login(
        loginCallback: LoginCallback? = null,
        shouldSkipIfLoggedIn: Boolean = false
    )
}

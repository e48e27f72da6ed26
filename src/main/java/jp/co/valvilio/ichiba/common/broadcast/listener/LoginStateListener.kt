/*
 * Callback told whether the user is now logged in or not.
 */
package jp.co.valvilio.ichiba.common.broadcast.listener

interface LoginStateListener {

    fun onLoginStateChanged(isLogin: Boolean)
}

/*
 * Defines the base listener for login state, which the config and event settings listeners extend.
 */
package jp.co.valvilio.ichiba.framework.broadcast.listener

import jp.co.valvilio.lib.broadcast.activity.LocalBroadcastListener

interface LoginLocalBroadcastListener : LocalBroadcastListener {
    fun onLoginStateChanged(isLogin: Boolean)
}

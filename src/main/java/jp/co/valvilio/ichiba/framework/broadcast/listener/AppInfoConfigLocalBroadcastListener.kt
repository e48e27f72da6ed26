/*
 * Defines the listener for app info config changes; implementers must also handle login state
 * changes.
 */
package jp.co.valvilio.ichiba.framework.broadcast.listener

import jp.co.valvilio.ichiba.framework.api.www.config.appinfo.AppInfoConfigResponse

interface AppInfoConfigLocalBroadcastListener : LoginLocalBroadcastListener {
    fun onAppInfoConfigChanged(response: AppInfoConfigResponse)
}

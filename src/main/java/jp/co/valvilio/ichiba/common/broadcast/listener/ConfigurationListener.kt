/*
 * Callback that receives the updated IchibaAppInfo when the configuration changes.
 */
package jp.co.valvilio.ichiba.common.broadcast.listener

import jp.co.valvilio.android.config.manager.IchibaAppInfo

interface ConfigurationListener {

    fun onConfigurationChanged(ichibaAppInfo: IchibaAppInfo)
}

/*
 * Holds push type configs for notification settings; initialize delegates to onReset, which sets
 * the list to a new empty ArrayList.
 */
package jp.co.valvilio.ichiba.viewmodels.push

import jp.co.valvilio.ichiba.legacy.mvp.model.BaseViewModel
import jp.co.valvilio.ichiba.viewmodels.push.model.PushTypeConfig

class NotificationSettingsFragmentViewModel : BaseViewModel() {
    var pushTypeConfigs: List<PushTypeConfig>? = null

    override fun initialize() {
        super.initialize()
        onReset()
    }

    override fun onReset() {
        super.onReset()
        pushTypeConfigs = ArrayList()
    }
}

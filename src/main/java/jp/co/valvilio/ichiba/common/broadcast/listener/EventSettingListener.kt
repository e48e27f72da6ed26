/*
 * Callback with no arguments, called when event settings change.
 */
package jp.co.valvilio.ichiba.common.broadcast.listener

interface EventSettingListener {

    fun onEventSettingChanged()
}

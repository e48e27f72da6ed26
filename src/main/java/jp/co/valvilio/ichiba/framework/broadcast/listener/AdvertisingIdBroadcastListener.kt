/*
 * Defines the callback for advertising ID updates; unlike the other listeners here, it does not
 * extend LocalBroadcastListener.
 */
package jp.co.valvilio.ichiba.framework.broadcast.listener

interface AdvertisingIdBroadcastListener {
    fun onAdvertisingIdUpdated()
}

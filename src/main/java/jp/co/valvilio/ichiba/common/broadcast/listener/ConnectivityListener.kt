/*
 * Callback told whether the device is now connected or not.
 */
package jp.co.valvilio.ichiba.common.broadcast.listener

interface ConnectivityListener {

    fun onConnectivityChanged(isConnected: Boolean)
}

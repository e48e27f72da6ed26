/*
 * Callback interface that receives a list of key/value string pairs.
 */
package jp.co.valvilio.uc.sdk.api

interface DataHandler {
    fun handleData(dataItems: List<DataItem>)

    data class DataItem(val key: String, val value: String)
}

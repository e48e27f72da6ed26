/*
 * Declares a callback that receives a batch of key-value string pairs.
 */
package jp.co.valvilio.uc.sdk.config

interface DataHandler {
  data class DataItem(
    val key: String,
    val value: String
  )

  fun handleData(dataItems: List<DataItem>)
}

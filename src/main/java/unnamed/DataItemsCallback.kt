/*
 * Single-method callback that receives a list of data items; it can be written as a lambda.
 */
package unnamed

import jp.co.valvilio.uc.sdk.api.DataHandler

fun interface DataItemsCallback {
    fun onDataItems(data: List<DataHandler.DataItem>)
}

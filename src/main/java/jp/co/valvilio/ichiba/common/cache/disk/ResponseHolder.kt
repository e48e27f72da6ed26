/*
 * Disk cache record holding a value's JSON and the millisecond timestamp when it was stored.
 */
package jp.co.valvilio.ichiba.common.cache.disk

data class ResponseHolder(val data: String, val timestamp: Long)

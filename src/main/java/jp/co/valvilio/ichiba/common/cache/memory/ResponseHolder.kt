/*
 * In-memory cache record holding the value, which may be null, and its storing timestamp.
 */
package jp.co.valvilio.ichiba.common.cache.memory

data class ResponseHolder<VALUE>(val data: VALUE?, val timestamp: Long)

/*
 * An entry is in one of three states: absent, valid or expired.
 */
package jp.co.valvilio.ichiba.common.cache

sealed class CacheState {
    object NotExist : CacheState()
    object Valid : CacheState()
    object Expired : CacheState()
}

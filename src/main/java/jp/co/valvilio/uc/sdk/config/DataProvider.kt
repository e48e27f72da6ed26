/*
 * Declares a suspending source that yields a list of strings on demand.
 */
package jp.co.valvilio.uc.sdk.config

interface DataProvider {
  suspend fun getData(): List<String>
}

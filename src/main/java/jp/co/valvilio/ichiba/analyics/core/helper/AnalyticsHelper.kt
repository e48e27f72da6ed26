/*
 * Supplies the user's easy ID, or null when it is unavailable.
 */
package jp.co.valvilio.ichiba.analyics.core.helper

interface AnalyticsHelper {
  fun getEasyId(): String?
}

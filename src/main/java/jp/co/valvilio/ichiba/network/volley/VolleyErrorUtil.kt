/*
 * Declares an empty singleton object with no members.
 */
package jp.co.valvilio.ichiba.network.volley

object VolleyErrorUtil

/*
 * Declares an empty singleton object that holds no members or state.
 */
package jp.co.valvilio.ichiba

object ApiEndPoint

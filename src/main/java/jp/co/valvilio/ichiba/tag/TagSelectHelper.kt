/*
 * Declares an empty singleton object with no members in this package.
 */
package jp.co.valvilio.ichiba.tag

object TagSelectHelper

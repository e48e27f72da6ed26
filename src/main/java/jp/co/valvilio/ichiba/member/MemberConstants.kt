/*
 * Declares an empty singleton object in the member package, holding no constants.
 */
package jp.co.valvilio.ichiba.member

object MemberConstants

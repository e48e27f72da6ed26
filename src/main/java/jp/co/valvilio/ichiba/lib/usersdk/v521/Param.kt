/*
 * Input to logError: user ID, password length, scope set, caught exception.
 */
package jp.co.valvilio.ichiba.lib.usersdk.v521

data class Param(val userId: String, val pwLength: Int, val scope: Set<String>, val exception: Exception)

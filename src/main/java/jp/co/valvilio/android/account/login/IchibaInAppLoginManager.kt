/*
 * Contract for checking login state and getting login and logout screen intents.
 */
package jp.co.valvilio.android.account.login

import android.content.Intent

interface IchibaInAppLoginManager {

    fun isLoggedIn(): Boolean

    fun getLogoutIntent(): Intent

    fun createLoginIntent(): Intent
}

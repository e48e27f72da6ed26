/*
 * Reads the easy ID only while the user is logged in and returns null otherwise.
 */
package jp.co.valvilio.ichiba.analyics.core.helper

import jp.co.valvilio.android.account.easyid.EncryptedEasyIdManager
import jp.co.valvilio.sdtd.user.LoginService

internal class AnalyticsHelperImpl(
  private val loginService: LoginService,
  private val easyIdManager: EncryptedEasyIdManager
) : AnalyticsHelper {

  override fun getEasyId(): String? {
    return if (loginService.isLoggedIn) {
      // Any exception thrown while reading the ID becomes null.
      kotlin.runCatching {
        easyIdManager.easyId
      }.getOrNull()
    } else {
      null
    }
  }
}

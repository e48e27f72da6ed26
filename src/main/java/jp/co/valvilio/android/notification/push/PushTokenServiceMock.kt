/*
 * Test double that returns whatever token was last assigned, possibly null.
 */
package jp.co.valvilio.android.notification.push

class PushTokenServiceMock : PushTokenService {
    @JvmField
    var token: String? = null

    override fun getToken(): String? {
        return token
    }
}

/*
 * Common contract for push token sources, so the repository helper can handle the cache and the
 * network alike.
 */
package jp.co.valvilio.ichiba.framework.authentication.token

import jp.co.valvilio.ichiba.framework.api.apic.push.PushAccessTokenGetParam

interface PushTokenService {
    suspend fun getPNPAccessToken(tag: String, param: PushAccessTokenGetParam): String?
}

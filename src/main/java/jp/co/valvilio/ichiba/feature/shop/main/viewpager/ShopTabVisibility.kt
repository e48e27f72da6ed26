/*
 * Visibility check per tab; by default a tab shows regardless of response or login.
 */
package jp.co.valvilio.ichiba.feature.shop.main.viewpager

import jp.co.valvilio.ichiba.framework.api.bff.shop.top.ShopTopResponse

interface ShopTabVisibility {
    fun isAvailable(response: ShopTopResponse?, isLogin: Boolean): Boolean = true
}

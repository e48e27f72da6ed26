/*
 * Converts string key-value pairs into an item detail request by widening each value to Any.
 */
package jp.co.valvilio.ichiba.item.launcher

import jp.co.valvilio.ichiba.bff.base.request.BFFRequest
import jp.co.valvilio.ichiba.bff.itemx.itemDetailRequest

fun ArrayList<Pair<String, String>>.toItemDetailRequest(): BFFRequest = itemDetailRequest(arrayOf<Pair<String, Any>>(*this.toTypedArray()))

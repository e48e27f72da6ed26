/*
 * Adds null-safe shortcut properties to BasketWrapperResponse that walk from body to
 * basketWrapperInfo and then to its error or its data's actionResults. A missing link anywhere in
 * the chain gives null instead of throwing.
 */
package jp.co.valvilio.ichiba.bff.basketwrapper

import com.valvilio.ecma.openapi.ichiba.models.BasketWrapperInfo
import com.valvilio.ecma.openapi.ichiba.models.BasketWrapperInfoResponseActionResults
import com.valvilio.ecma.openapi.ichiba.models.BasketWrapperResponse
import com.valvilio.ecma.openapi.ichiba.models.ErrorResponseCodeMessage

val BasketWrapperResponse.basketWrapperInfo: BasketWrapperInfo?
  get() = body?.basketWrapperInfo

val BasketWrapperResponse.error: ErrorResponseCodeMessage?
  get() = basketWrapperInfo?.error

val BasketWrapperResponse.actionResults: List<BasketWrapperInfoResponseActionResults>?
  get() = basketWrapperInfo?.data?.actionResults

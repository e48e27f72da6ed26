/*
 * Lists the three token kinds that RequestTokenAuth can name for a request.
 */
package jp.co.valvilio.ichiba.framework.network.retorfit

import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

@IgnoreTestReportGenerated
enum class RequestTokenType {
    RAE_TOKEN, RZ_COOKIE, CART_KEY
}

/*
 * Lists the three kinds of credential that an AuthToken annotation can name.
 */
package jp.co.valvilio.ichiba.framework.network.retorfit

import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

@IgnoreTestReportGenerated
enum class AuthTokenType {
    RAE_TOKEN,
    RZ_COOKIE,

    CART_KEY
}

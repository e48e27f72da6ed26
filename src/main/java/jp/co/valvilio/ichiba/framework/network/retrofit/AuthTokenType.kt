/*
 * Names the three kinds of auth token an API function can require.
 */
package jp.co.valvilio.ichiba.framework.network.retrofit

import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

@IgnoreTestReportGenerated(reason = "There is nothing to test")
enum class AuthTokenType {
    RAE_TOKEN, RZ_COOKIE, CART_KEY
}

/*
 * Lists the concierge service environments as singleton objects that each carry a base URL, and
 * STG and PROD share the same URL.
 */
package jp.co.valvilio.ichiba.framework.environment.universalconcierge

sealed class UniversalConciergeEnvironment(val baseUrl: String) {
    data object TEST_PROD : UniversalConciergeEnvironment("https://test-assistant.shop.example/")
    data object STG : UniversalConciergeEnvironment("https://assistant.shop.example/")
    data object PROD : UniversalConciergeEnvironment("https://assistant.shop.example/")
}

/*
 * Holds a regular expression, an integer action and a list of from-strings.
 */
package jp.co.valvilio.android.common.bean.linkintercept

data class Webview(
    var regularExpression: String? = null,
    var action: Int? = null,
    var regularExpressionFrom: List<String>? = null
)

/*
 * Carries the path that the common-config request fetches.
 */
package jp.co.valvilio.ichiba.api.commonconfig.request

class CommonConfigParam(
    val path: String
)

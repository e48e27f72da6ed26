/*
 * Relative push settings path; WebApi.getPushTypeSettings repeats it literally, so change both
 * together.
 */
package jp.co.valvilio.ichiba.framework.api.www

object WebApiEndPoints {

    const val URL_PUSH_TYPE_SETTINGS =
            "/com/inc/dist/smart/app/push/push_v01.json"
}

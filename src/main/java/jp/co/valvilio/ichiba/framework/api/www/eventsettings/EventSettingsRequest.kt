/*
 * Exposes the parameter's path as the request url, read on each access.
 */
package jp.co.valvilio.ichiba.framework.api.www.eventsettings

class EventSettingsRequest(private val param: EventSettingsParam) {
    val url
        get() = param.path
}

package jp.co.valvilio.ichiba.api.eventsettings.response

/**
 * Enum that indicates the type of event icon to show.
 */
enum class EventIconType {
    /** Large icon. */
    LARGE,
    /** Small icon. */
    SMALL
}

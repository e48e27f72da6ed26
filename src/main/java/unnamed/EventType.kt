/*
 * Sealed set of event types, each carrying its string identifier in eventType.
 */
package unnamed

/**
 * Available event types.
 */
sealed class EventType(val eventType: String) {
    object ShippingHolidayEvent : EventType("shippingHoliday")
    object OrderHolidayEvent : EventType("orderHoliday")
    object ClosedDayEvent : EventType("closedDay")
}

/*
 * Holds five shared event channels on one singleton: two carry RequestBuilder2, two HttpResponse2,
 * and one ResponseWithCause.
 */
package unnamed

object EventChannels {
    val shopEvents = EventChannel<RequestBuilder2>()
    val shopStateEvents = EventChannel<RequestBuilder2>()
    val itemEvents = EventChannel<HttpResponse2>()
    val orderEvents = EventChannel<ResponseWithCause>()
    val itemAlerts = EventChannel<HttpResponse2>()
}

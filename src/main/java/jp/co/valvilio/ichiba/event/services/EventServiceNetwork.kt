/*
 * Fetches event settings over Volley by queuing the client's request and blocking on a
 * RequestFuture until it completes.
 */
package jp.co.valvilio.ichiba.event.services

import com.android.volley.RequestQueue
import com.android.volley.toolbox.RequestFuture
import jp.co.valvilio.ichiba.api.eventsettings.request.EventSettingsParam
import jp.co.valvilio.ichiba.api.eventsettings.response.EventSettingsResponse
import jp.co.valvilio.ichiba.api.volley.IchibaClient
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class EventServiceNetwork @Inject constructor(
    private val client: IchibaClient,
    private val requestQueue: RequestQueue
) : EventService {

    override fun fetchEventSettings(
        tag: String,
        param: EventSettingsParam
    ): EventSettingsResponse? {
        // The future serves as both the success listener and the error listener, so a Volley error
        // comes out of get as an exception.
        val future = RequestFuture.newFuture<EventSettingsResponse>()

        return runCatching {
            client.eventSettings(param, future, future)
                .queue(requestQueue)

            // This blocks the calling thread for up to 30 seconds, so it must not run on the main
            // thread. A timeout, an error, an interruption or a null result all give an empty
            // response.
            future.get(30, TimeUnit.SECONDS) ?: EventSettingsResponse()
        }.getOrDefault(EventSettingsResponse())
    }
}

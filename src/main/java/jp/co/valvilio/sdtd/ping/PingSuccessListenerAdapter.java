package jp.co.valvilio.sdtd.ping;

import jp.co.valvilio.sdtd.ping.model.PingResponse;

/**
 * Adapter class to translate the Ping event listener to Ping success listener
 *
 */
class PingSuccessListenerAdapter implements PingClient.PingListener {

    /**
     * Null unless set; success events are then dropped.
     */
    PingClient.PingEventListener eventListener;

    @Override
    public void onPingResponse(PingResponse response) {
        if (eventListener != null) {
            eventListener.onSuccess(response);
        }
    }
}

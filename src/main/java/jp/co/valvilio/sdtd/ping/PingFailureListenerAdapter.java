package jp.co.valvilio.sdtd.ping;

/**
 * Adapter class to translate the Ping event listener to Ping failure listener
 *
 */
class PingFailureListenerAdapter implements PingClient.PingErrorListener {

    /**
     * Null unless set. When set, it receives the exception together with its failure type.
     */
    PingClient.PingEventListener eventListener;

    @Override
    public void onError(PingException e) {
        if (eventListener != null) {
            eventListener.onFailure(e.getFailureType(), e);
        }
    }
}

package jp.co.valvilio.sdtd.ping;

import android.content.Context;
import android.support.annotation.Nullable;

import com.android.volley.RequestQueue;

import java.util.concurrent.Future;

import jp.co.valvilio.sdtd.ping.model.PingResponse;

/**
 * Main API class to call Ping with the supplied parameters using the Async methods. Gets constructed using
 * the {@link Builder} class.
 */
public abstract class PingClient {

    /**
     * To set parameters for Ping SDK. Following parameters are used: <ol> <li>Context</li><li>HTTPS URL
     * to Ping Router for your project (a default is set)</li><li>Application identifier. This identifier must
     * maintain the same value for the same end user across all devices using a specific application. This value
     * has to be specified by user</li><li>Your application version. Optional</li> </ol>
     */
    public static class Builder {

        String url;
        String applicationId;
        /**
         * This builder has no setter for it, so build passes null and PingClientImpl creates a
         * Volley queue.
         */
        RequestQueue requestQueue;
        Context context;
        String appVersion;

        /**
         * @param context - context of the application
         */
        public Builder(Context context) {
            this.context = context;
            // Default endpoint, replaced by url().
            this.url = "https://api.ping.example/ping";
        }

        /**
         * For Ping to send a request to the server, you need to set the application identifier
         *
         * @param applicationId application identifier
         */
        public Builder applicationId(String applicationId) {
            this.applicationId = applicationId;
            return this;
        }

        /**
         * Ping will use your application version by default unless you change it to some other value
         *
         * @param appVersion application version
         */
        public Builder appVersion(String appVersion) {
            this.appVersion = appVersion;
            return this;
        }

        /**
         * You can set your own HTTPS URL for testing purposes.
         *
         * @param url pings HTTPS URL
         */
        public Builder url(String url) {
            this.url = url;
            return this;
        }

        /**
         * This method must be called at the end of all set param methods
         */
        public PingClient build() throws IllegalArgumentException {
            // Validation happens here. A null context, an empty url or an empty applicationId
            // throws IllegalArgumentException. A null appVersion falls back to the package
            // versionName.
            return new PingClientImpl(context, url, applicationId, appVersion, requestQueue);
        }

    }

    /**
     * An interface for successfully generated ping.
     */
    public interface PingListener {
        /**
         * An interface for successfully generated ping.
         */
        void onPingResponse(PingResponse response);
    }

    /**
     * An interface to listen to failures in generating ping.
     */
    public interface PingErrorListener {
        /**
         * Receives every failure as a PingException, including network errors and malformed
         * responses.
         */
        void onError(PingException e);
    }

    /**
     * An interface to listen to success and failure events for ping generation.<p/> Use this to listen
     * to ping generation events.
     *
     * @see PingResponse#getId()

     */
    @Deprecated
    public interface PingEventListener {
         /**
         * On Ping success.
         * @param resp
         */
        void onSuccess(PingResponse resp);

        /**
         * On Ping failure.
         * @param ftype type of failure
         * @param e exception
         */
        void onFailure(PingFailureType ftype, PingException e);
    }

    /**
     * This asynchronous API includes responseListener that generates a response and responseError that
     * generates error logs.
     *
     * @param responseListener listener which will be invoked when Ping request finishes
     * @param errorListener    listener which is invoked on failures
     * @return <code>Future</code> of the ping response.
     * @see PingResponse
     * @see PingErrorListener
     */
    public abstract Future<PingResponse> ping(
            @Nullable PingListener responseListener,
            @Nullable PingErrorListener errorListener);

    /**
     * Sends a ping without listeners; the result or failure comes through the returned
     * <code>Future</code>.
     */
    public Future<PingResponse> ping() {
        return ping(null, null);
    }
}

package jp.co.valvilio.sdtd.ping;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import jp.co.valvilio.sdtd.ping.model.PingResponse;

/**
 * Pings once on {@link #start()} and hands the response to the listener. A failed ping is sent
 * again one second later, up to the number of retries set, until one succeeds or
 * {@link #shutdown()} is called.
 */
class PingManagerImpl extends PingManager {
    static final long RETRY_DELAY_MS = 1000;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private PingClient client;
    private PingClient.PingListener listener;
    private int retries;
    private int attempts;
    private boolean started;

    private final Runnable pingTask = new Runnable() {
        @Override
        public void run() {
            ping();
        }
    };

    /**
     * The context of {@link PingManager#init}; the client set later carries its own.
     */
    PingManagerImpl(Context context) {
    }

    @Override
    public void setClient(PingClient client) {
        this.client = client;
    }

    @Override
    public void setListener(PingClient.PingListener listener) {
        this.listener = listener;
    }

    @Override
    public void setRetries(int retries) {
        this.retries = retries;
    }

    @Override
    public void start() throws UnsupportedOperationException {
        if (client == null) {
            throw new UnsupportedOperationException("No PingClient set; call setClient() first");
        }
        if (started) {
            throw new UnsupportedOperationException("PingManager already started");
        }
        started = true;
        attempts = 0;
        ping();
    }

    @Override
    public void shutdown() {
        started = false;
        handler.removeCallbacks(pingTask);
    }

    private void ping() {
        if (!started) {
            return;
        }
        client.ping(new PingClient.PingListener() {
            @Override
            public void onPingResponse(PingResponse response) {
                if (started && listener != null) {
                    listener.onPingResponse(response);
                }
            }
        }, new PingClient.PingErrorListener() {
            @Override
            public void onError(PingException e) {
                if (started && attempts < retries) {
                    attempts++;
                    handler.postDelayed(pingTask, RETRY_DELAY_MS);
                }
            }
        });
    }
}

package jp.co.valvilio.sdtd.ping;

import android.content.Context;

/**
 * To manage performing ping requests. Before use, the {@link #start()} method must be called to allow the
 * asynchronous processes to start. To stop the asynchronous processes and observing events, the
 * {@link #shutdown()} method must be called.
 * <p/>
 * {@link #setListener(PingClient.PingListener)} listens to success events.
 *
 * @see PingClient.PingListener
 * @see #start()
 * @see #shutdown()
 */
abstract public class PingManager{

    abstract public void setClient(PingClient client);
    abstract public void setListener(PingClient.PingListener listener);
    abstract public void setRetries(int retries);

    /**
     * Starts the ping manager.
     *
     * @throws UnsupportedOperationException thrown if the start method should not have been called
     */
    abstract public void start() throws UnsupportedOperationException;


    abstract public void shutdown();

    /**
     * Holds a PingManagerNotInitialized until init runs. It is volatile so that a manager set by
     * init on one thread is seen by others.
     */
    public static volatile PingManager instance = new PingManagerNotInitialized();



    /**
     * Static method to initialize the PingManager.
     *
     * @param context context
     * @return the new ping manager
     */
    public static PingManager init(Context context) {
        // Each call replaces the shared instance with a new manager, while earlier references keep
        // the old one.
        instance = new PingManagerImpl(context);

        return instance;
    }


}

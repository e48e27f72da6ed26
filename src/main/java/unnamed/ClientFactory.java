package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

/**
 * Responsible creating default clients.
 */
public class ClientFactory {
    /**
     * Creates new default client instances.
     *
     * @param context Application context
     */
    @NonNull
    public static Client createDefault(@NonNull Context context) {
        // Same as create with ClientOptions.DEFAULT.
        return create(context, ClientOptions.DEFAULT);
    }

    /**
     * Creates new client instances.
     *
     * @param context Application context
     * @param options Configurable options to initialize the client.
     */
    @NonNull
    public static Client create(@NonNull Context context, @NonNull ClientOptions options) {
        // Each call returns a new DefaultClient. No instance is shared between callers.
        return new DefaultClient(context, options);
    }
}

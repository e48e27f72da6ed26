/*
 * Declares an abstract resolver that turns an incoming Intent into an asynchronous Task of
 * DynamicLinkData, plus lookups for the implementation registered on a FirebaseApp. fromDefault
 * uses the default app; fromRegistry asks a given app for its IntentHandler component.
 */
package unnamed;

import android.content.Intent;

import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseApp;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

@Deprecated
public abstract class IntentHandler {
    @Deprecated
    @NonNull
    public static synchronized IntentHandler fromDefault() {
        // FirebaseApp.getInstance throws IllegalStateException if the default app has not been
        // initialized.
        return fromRegistry(FirebaseApp.getInstance());
    }

    @Deprecated
    @NonNull
    public static synchronized IntentHandler fromRegistry(@NonNull FirebaseApp holder) {
        // Both factories are static synchronized, so they share the lock on IntentHandler.class
        // and calls through either are serialized.
        return holder.get(IntentHandler.class);
    }

    /**
     * The intent parameter is nullable, so implementations must accept null.
     */
    @Deprecated
    @NonNull
    public abstract Task<DynamicLinkData> resolveIntent(@Nullable Intent intent);
}

package unnamed;

import android.os.RemoteException;

import androidx.annotation.NonNull;

/**
 * Two-argument consumer whose accept may throw the checked RemoteException to its caller.
 */
public interface RemoteBiConsumer<T, U> {
    /**
     * Performs this operation on the given arguments.
     *
     * @param t the first input argument
     * @param u the second input argument
     */
    void accept(@NonNull T t, @NonNull U u) throws RemoteException;
}

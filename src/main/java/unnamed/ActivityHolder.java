package unnamed;

import androidx.annotation.NonNull;

public class ActivityHolder {

    public final ActivityStoreImpl store = new ActivityStoreImpl();

    /**
     * Clears the contained store.
     */
    public void clearStore() {
        store.clear();
    }

    /**
     * @return The {@link ActivityStore} of the {@link ActivityHolder}.
     */
    @NonNull
    public ActivityStore getStore() {
        return store;
    }

}

package jp.co.valvilio.android.home;

import android.view.View;

/**
 * A section of the home screen, created and ordered by {@link HomeHelperManager}.
 */
public interface HomeHelper {

    /**
     * Called by the helper manager with the login state each time the helpers are loaded.
     */
    void setVisible(boolean visible);

    /**
     * HomeHelperManager calls only setVisible; the remaining methods are left to whoever receives
     * the helper list.
     */
    void setActive(boolean active);

    /**
     * @return The view associated with this helper.
     */
    View getView();

    void onResume();

    void onPause();

    boolean hasContent();
}

package jp.co.valvilio.android.item.uicontroller;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

/**
 * UiController for Item Details
 */
public interface UiController {

    /**
     * Returns the view handled by this controller.
     */
    View getView();

    /**
     * Creates the view of this controller for the given context.
     */
    View createView(Context context);

    /**
     * Called with the saved instance state, if any.
     */
    void onCreate(Bundle savedInstanceState);

    /**
     * Only onCreate and onSaveInstanceState see saved state. A controller that saves nothing, like
     * TopBarController, refills itself from loaded data.
     */
    void onStart();

    void onStop();

    /**
     * Called to save the controller state in the given bundle.
     */
    void onSaveInstanceState(Bundle outState);
}

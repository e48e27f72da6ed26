/*
 * Injects ItemCategoryActivity from a listener registered in the constructor, which fires once a
 * context becomes available during creation. An injected flag keeps injection to a single run.
 */
package jp.co.valvilio.ichiba.feature.item.section.itemcategory.detail;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import jp.co.valvilio.ichiba.framework.ui.activity.CoreActivity;

import dagger.hilt.internal.GeneratedComponentManager;
import unnamed.ItemCategoryActivityCallback;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ItemCategoryActivity extends CoreActivity {

    /** Check to see if this Activity has been injected yet or not. */
    public boolean injected = false;

    public Hilt_ItemCategoryActivity() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        // Registering in the constructor puts the listener in place before the activity is
        // created, so injection happens before creation code runs.
        addOnContextAvailableListener(
                new OnContextAvailableListener() {
                    @Override
                    public void onContextAvailable(Context context) {
                        inject();
                    }
                });
    }

    @Override
    public void inject() {
        if (!injected) {
            // Set first so that any repeat or nested call returns immediately.
            injected = true;
            // Requires the runtime object to implement GeneratedComponentManager, which this class
            // does not declare itself.
            ItemCategoryActivityCallback activityComponent =
                    ((ItemCategoryActivityCallback)
                            ((GeneratedComponentManager<?>) UnsafeCasts.unsafeCast(this)).generatedComponent());
            ItemCategoryActivity activity = UnsafeCasts.unsafeCast(this);
            activityComponent.onItemCategoryActivity(activity);
        }
    }
}

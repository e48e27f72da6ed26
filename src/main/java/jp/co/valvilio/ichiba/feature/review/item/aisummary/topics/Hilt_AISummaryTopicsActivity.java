/*
 * Base activity that runs dependency injection for AISummaryTopicsActivity once a context exists.
 * The constructor registers a listener, and that listener calls inject, which gets the component
 * from this activity and passes it the concrete subclass.
 */
package jp.co.valvilio.ichiba.feature.review.item.aisummary.topics;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import jp.co.valvilio.ichiba.framework.ui.activity.CoreActivity;

import dagger.hilt.internal.GeneratedComponentManager;
import unnamed.AISummaryTopicsActivityComponent;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_AISummaryTopicsActivity extends CoreActivity {

    public boolean injected = false;

    public Hilt_AISummaryTopicsActivity() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        this.addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    @Override
    public void inject() {
        // The flag turns every later call into a no-op, so a second context-available event or a
        // direct call never injects the same instance twice.
        if (!injected) {
            injected = true;
            ((AISummaryTopicsActivityComponent) ((GeneratedComponentManager<?>) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectAISummaryTopicsActivity((AISummaryTopicsActivity) UnsafeCasts.unsafeCast(this));
        }
    }
}

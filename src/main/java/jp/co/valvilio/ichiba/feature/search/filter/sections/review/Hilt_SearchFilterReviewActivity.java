/*
 * Injects a SearchFilterReviewActivity as soon as its context is available. The constructor adds a
 * listener that forwards the context-available event to inject(). inject() casts this activity to
 * a component manager, takes its component, and calls the injector method for this activity. The
 * injected flag makes repeat calls do nothing.
 */
package jp.co.valvilio.ichiba.feature.search.filter.sections.review;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import jp.co.valvilio.ichiba.framework.ui.activity.CoreActivity;

import dagger.hilt.internal.GeneratedComponentManager;
import unnamed.SearchFilterReviewActivity_GeneratedInjector;
import dagger.hilt.internal.UnsafeCasts;

/**
 * At runtime this instance must implement GeneratedComponentManager and be a
 * SearchFilterReviewActivity, or inject() throws ClassCastException.
 */
public abstract class Hilt_SearchFilterReviewActivity extends CoreActivity {
    /**
     * Set ahead of the injector call, so inject() does its work at most once per instance. If the
     * injector throws, the flag is not reset.
     */
    public boolean injected = false;

    // Injection runs as soon as the activity's context becomes available.
    private void _initHiltInternal() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_SearchFilterReviewActivity.this.inject();
            }
        });
    }

    public Hilt_SearchFilterReviewActivity() {
        // Registering here, in the constructor, guarantees the listener is present when the
        // context-available event fires.
        _initHiltInternal();
    }

    @Override
    public void inject() {
        if (!this.injected) {
            this.injected = true;
            ((SearchFilterReviewActivity_GeneratedInjector) ((GeneratedComponentManager<?>) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectSearchFilterReviewActivity((SearchFilterReviewActivity) UnsafeCasts.unsafeCast(this));
        }
    }
}

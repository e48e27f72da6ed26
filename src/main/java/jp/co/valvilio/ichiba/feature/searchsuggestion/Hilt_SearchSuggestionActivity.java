/*
 * Injects the activity's dependencies once, when its context first becomes available. The
 * constructor adds a listener that calls inject(), and the injected flag turns every later call
 * into an immediate return.
 */
package jp.co.valvilio.ichiba.feature.searchsuggestion;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import jp.co.valvilio.ichiba.framework.ui.activity.CoreActivity;

import dagger.hilt.internal.GeneratedComponentManager;
import unnamed.SearchSuggestionActivityComponent;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_SearchSuggestionActivity extends CoreActivity
{
    public boolean injected = false;

    public Hilt_SearchSuggestionActivity() {
        super();
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    @Override
    public void inject() {
        if (injected) {
            return;
        }
        injected = true;
        // These casts assume this object is a SearchSuggestionActivity that also implements
        // GeneratedComponentManager; the checked casts throw ClassCastException if either
        // assumption fails.
        final SearchSuggestionActivity searchSuggestionActivity = (SearchSuggestionActivity) UnsafeCasts.unsafeCast(this);
        ((SearchSuggestionActivityComponent) ((GeneratedComponentManager<?>) UnsafeCasts
            .unsafeCast(this)).generatedComponent()
        ).inject(searchSuggestionActivity);
    }
}

/*
 * Injects the activity's dependencies once, as soon as its context becomes available. The
 * constructor registers a listener whose callback calls inject(), and the injected flag makes any
 * later call return without doing anything.
 */
package jp.co.valvilio.ichiba.feature.search.result;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import jp.co.valvilio.ichiba.framework.ui.activity.CoreActivity;

import dagger.hilt.internal.GeneratedComponentManager;
import unnamed.SearchResultActivityComponent;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_SearchResultActivity extends CoreActivity
{
    public boolean injected = false;

    public Hilt_SearchResultActivity() {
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
        // Both casts assume this object is a SearchResultActivity that also implements
        // GeneratedComponentManager; if it is not, the checked casts throw ClassCastException.
        final SearchResultActivity searchResultActivity = (SearchResultActivity) UnsafeCasts.unsafeCast(this);
        ((SearchResultActivityComponent) ((GeneratedComponentManager<?>) UnsafeCasts
            .unsafeCast(this)).generatedComponent()
        ).inject(searchResultActivity);
    }
}

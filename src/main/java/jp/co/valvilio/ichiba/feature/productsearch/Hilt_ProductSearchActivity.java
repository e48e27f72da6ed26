/*
 * Performs field injection for ProductSearchActivity one time, once the activity has a context,
 * through the ProductSearchActivityComponent obtained by viewing this instance as a
 * GeneratedComponentManager.
 */
package jp.co.valvilio.ichiba.feature.productsearch;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import jp.co.valvilio.ichiba.framework.ui.activity.CoreActivity;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManager;
import unnamed.ProductSearchActivityComponent;

public abstract class Hilt_ProductSearchActivity extends CoreActivity {
    public boolean injected = false;

    public Hilt_ProductSearchActivity() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        // The constructor only adds the listener, so the listener is in place before the context
        // arrives. The constructor cannot inject because no context exists then.
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    @Override
    public void inject() {
        if (!injected) {
            // The flag is set first, so repeated calls do nothing.
            injected = true;
            ((ProductSearchActivityComponent) ((GeneratedComponentManager<?>) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject((ProductSearchActivity) UnsafeCasts.unsafeCast(this));
        }
    }
}

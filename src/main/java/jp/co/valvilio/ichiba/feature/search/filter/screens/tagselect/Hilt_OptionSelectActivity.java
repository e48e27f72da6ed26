/*
 * Injects OptionSelectActivity through Hilt once its context becomes available. The constructor
 * registers a listener that calls inject(), and the injected flag restricts injection to the first
 * call.
 */
package jp.co.valvilio.ichiba.feature.search.filter.screens.tagselect;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import jp.co.valvilio.ichiba.framework.ui.activity.CoreActivity;

import dagger.hilt.internal.GeneratedComponentManager;
import unnamed.OptionSelectActivityComponent;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_OptionSelectActivity extends CoreActivity {
    public boolean injected = false;

    public Hilt_OptionSelectActivity() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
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
            // The component is taken from this activity cast to GeneratedComponentManager. Because
            // the flag is set first, repeat or re-entrant calls do not inject again.
            injected = true;
            ((OptionSelectActivityComponent) ((GeneratedComponentManager<?>) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject((OptionSelectActivity) UnsafeCasts.unsafeCast(this));
        }
    }
}

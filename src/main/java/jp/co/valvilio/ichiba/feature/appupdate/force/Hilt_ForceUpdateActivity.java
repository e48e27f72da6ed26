/*
 * Injects the force-update activity from its component once the activity's context becomes
 * available. The constructor registers a context listener, and that listener's call to inject does
 * the actual work.
 */
package jp.co.valvilio.ichiba.feature.appupdate.force;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import jp.co.valvilio.ichiba.framework.ui.activity.CoreActivity;

import unnamed.ForceUpdateActivityInjector;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ForceUpdateActivity extends CoreActivity {
    public boolean injected = false;

    public Hilt_ForceUpdateActivity() {
        super();

        _initHiltInternal();
    }

    private void _initHiltInternal() {
        
        // Registering from the constructor puts the listener in place before androidx dispatches
        // context availability during onCreate, so the fields are injected at that point.
        addOnContextAvailableListener(new OnContextAvailableListener() {

          @Override
          public void onContextAvailable(Context context) {
            inject();
          }
        });
    }

    @Override
    public void inject() {
        // The flag makes injection one-time. The cast expects this activity to also be a
        // GeneratedComponentManager.
        if (!injected) {
            injected = true;
            ((ForceUpdateActivityInjector) ((GeneratedComponentManager<?>) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).inject(UnsafeCasts.<ForceUpdateActivity>unsafeCast(this));
        }
    }
}

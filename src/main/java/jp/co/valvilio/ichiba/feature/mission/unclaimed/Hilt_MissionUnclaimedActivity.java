/*
 * Injects the activity's members through MissionUnclaimedActivityComponent once the activity
 * reports a Context. A listener registered in the constructor triggers this. The concrete activity
 * must implement GeneratedComponentManager for the cast in inject to work.
 */
package jp.co.valvilio.ichiba.feature.mission.unclaimed;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import jp.co.valvilio.ichiba.framework.ui.activity.CoreActivity;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManager;
import unnamed.MissionUnclaimedActivityComponent;

public abstract class Hilt_MissionUnclaimedActivity extends CoreActivity {

    public boolean injected = false;

    public Hilt_MissionUnclaimedActivity() {
        // Registering here guarantees the listener exists before the activity's context becomes
        // available.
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
        if (!injected) {
            // The flag is set before injecting, so a repeated inject() does nothing. An injection
            // that throws is not attempted again.
            injected = true;
            ((MissionUnclaimedActivityComponent) ((GeneratedComponentManager<?>) UnsafeCasts.unsafeCast(this)).generatedComponent())
                    .inject((MissionUnclaimedActivity) UnsafeCasts.unsafeCast(this));
        }
    }
}

/*
 * Injects the activity's members through MissionListActivityComponent as soon as the activity
 * reports that a Context is available. It does this by registering a listener from the
 * constructor. The subclass must implement GeneratedComponentManager, or the cast in inject fails.
 */
package jp.co.valvilio.ichiba.feature.mission.list;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import jp.co.valvilio.ichiba.framework.ui.activity.CoreActivity;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManager;
import unnamed.MissionListActivityComponent;

public abstract class Hilt_MissionListActivity extends CoreActivity {

    public boolean injected = false;

    public Hilt_MissionListActivity() {
        // The listener has to be registered during construction so it is in place before the
        // activity's context becomes available.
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
            // The flag is set before the call, so any later inject() call does nothing. This holds
            // even if the first injection threw.
            injected = true;
            ((MissionListActivityComponent) ((GeneratedComponentManager<?>) UnsafeCasts.unsafeCast(this)).generatedComponent())
                    .inject((MissionListActivity) UnsafeCasts.unsafeCast(this));
        }
    }
}

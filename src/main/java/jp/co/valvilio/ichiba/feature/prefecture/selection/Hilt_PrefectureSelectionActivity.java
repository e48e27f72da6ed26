/*
 * Injects PrefectureSelectionActivity's dependencies once, as soon as the activity has a context,
 * by treating this instance as a GeneratedComponentManager and passing it to the
 * PrefectureSelectionComponent that the manager returns.
 */
package jp.co.valvilio.ichiba.feature.prefecture.selection;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import jp.co.valvilio.ichiba.framework.ui.activity.CoreActivity;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManager;
import unnamed.PrefectureSelectionComponent;

public abstract class Hilt_PrefectureSelectionActivity extends CoreActivity {
    public boolean injected = false;

    public Hilt_PrefectureSelectionActivity() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        // Injection waits for this callback and does not run in the constructor, because the
        // activity has no context at construction time.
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
            // The flag is set before injecting, so any later callback or call returns without
            // injecting a second time.
            injected = true;
            ((PrefectureSelectionComponent) ((GeneratedComponentManager<?>) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject((PrefectureSelectionActivity) UnsafeCasts.unsafeCast(this));
        }
    }
}

/*
 * Injects the benefits-calculation activity from its component when the activity's context becomes
 * available; the constructor only registers the listener that triggers inject.
 */
package jp.co.valvilio.ichiba.feature.benefitscalculation;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import jp.co.valvilio.ichiba.framework.ui.activity.CoreActivity;

import unnamed.BenefitsCalculationActivityInjector;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_BenefitsCalculationActivity extends CoreActivity {
    public boolean injected = false;

    public Hilt_BenefitsCalculationActivity() {
        super();

        _initHiltInternal();
    }

    private void _initHiltInternal() {
        
        // The listener is added before any lifecycle callback can run, so the context-available
        // event that androidx raises during onCreate reaches inject.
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
        // GeneratedComponentManager at runtime.
        if (!injected) {
            // Setting the flag before the injector call means an injection that throws is not
            // attempted again.
            injected = true;
            ((BenefitsCalculationActivityInjector) ((GeneratedComponentManager<?>) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).inject(UnsafeCasts.<BenefitsCalculationActivity>unsafeCast(this));
        }
    }
}

/*
 * Base activity that injects its subclass's dependencies once, when the activity first has a
 * context. The constructor registers the listener, and inject() obtains the component by casting
 * this object to GeneratedComponentManager.
 */
package jp.co.valvilio.ichiba.feature.settings.language;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import jp.co.valvilio.ichiba.framework.ui.activity.CoreActivity;

import dagger.hilt.internal.GeneratedComponentManager;
import unnamed.LanguageSettingsActivity_GeneratedInjector;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_LanguageSettingsActivity extends CoreActivity {
  public boolean injected = false;

  public Hilt_LanguageSettingsActivity() {
    _initHiltInternal();
  }

  // Injects as soon as the activity has a context.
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
      // Raising the flag before the injector call makes repeated callbacks or explicit calls do
      // nothing. Either cast throws ClassCastException when the object is not of the expected
      // type.
      injected = true;
      ((LanguageSettingsActivity_GeneratedInjector) ((GeneratedComponentManager<?>) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectActivity(UnsafeCasts.<LanguageSettingsActivity>unsafeCast(this));
    }
  }
}

/*
 * Injects this voice-search activity's members once, when it first gains a context. The
 * constructor adds a context-available listener that calls inject. inject casts this activity to
 * GeneratedComponentManager, takes its component as the voice-search injector and injects the
 * activity.
 */
package jp.co.valvilio.ichiba.feature.voicesearch;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import jp.co.valvilio.ichiba.framework.ui.activity.CoreActivity;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;
import unnamed.VoiceSearchActivity_GeneratedInjector;

public abstract class Hilt_VoiceSearchActivity extends CoreActivity {
  /**
   * Set before the injector runs, so repeated context callbacks or direct calls to inject return
   * without injecting again.
   */
  public boolean injected = false;

  public Hilt_VoiceSearchActivity() {
    super();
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
    if (injected) {
      return;
    }
    injected = true;
    ((VoiceSearchActivity_GeneratedInjector) ((GeneratedComponentManager<?>) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectVoiceSearchActivity(((VoiceSearchActivity) UnsafeCasts.unsafeCast(this)));
  }
}

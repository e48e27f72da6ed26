/*
 * Injects this sokuhai mini-app activity's members once, the first time the activity gains a
 * context. The constructor registers a context-available listener, and that listener calls inject.
 * inject casts this activity to GeneratedComponentManager, casts the component it returns to the
 * activity's injector, and hands the activity to it.
 */
package jp.co.valvilio.ichiba.feature.sokuhai;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import jp.co.valvilio.ichiba.framework.ui.activity.CoreActivity;

import dagger.hilt.internal.GeneratedComponentManager;
import unnamed.SokuhaiMiniAppActivity_GeneratedInjector;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_SokuhaiMiniAppActivity extends CoreActivity {
  /**
   * Starts false and is set before injecting, so a second context callback or a direct call to
   * inject returns at once.
   */
  public boolean injected = false;

  public Hilt_SokuhaiMiniAppActivity() {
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
    ((SokuhaiMiniAppActivity_GeneratedInjector) ((GeneratedComponentManager<?>) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectSokuhaiMiniAppActivity(((SokuhaiMiniAppActivity) UnsafeCasts.unsafeCast(this)));
  }
}

/*
 * Performs Hilt field injection for PrefectureSelectActivity once its context becomes available.
 * The listener added in the constructor calls inject(), which takes the activity's component and
 * injects the concrete subclass.
 */
package jp.co.valvilio.ichiba.feature.search.filter.screens.prefecture;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import jp.co.valvilio.ichiba.framework.ui.activity.CoreActivity;

import dagger.hilt.internal.GeneratedComponentManager;
import unnamed.PrefectureSelectActivityComponent;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_PrefectureSelectActivity extends CoreActivity {
  public boolean injected = false;

  public Hilt_PrefectureSelectActivity() {
    super();
    _initHiltInternal();
  }

  public final void _initHiltInternal() {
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
      // The flag is set before the injection call, so any later context callback on the same
      // instance returns early even if injection throws.
      injected = true;
      ((PrefectureSelectActivityComponent) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectPrefectureSelectActivity(UnsafeCasts.<PrefectureSelectActivity>unsafeCast(this));
    }
  }
}

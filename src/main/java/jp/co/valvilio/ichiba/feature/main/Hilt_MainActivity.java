package jp.co.valvilio.ichiba.feature.main;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import jp.co.valvilio.ichiba.framework.ui.activity.CoreActivity;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

import unnamed.MainActivityComponent;

public abstract class Hilt_MainActivity extends CoreActivity {
  public boolean injected = false;

  public Hilt_MainActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Injection is deferred to a context-available callback, since the constructor runs before the
    // activity has a context.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        Hilt_MainActivity.this.inject();
      }
    });
  }

  @Override
  public void inject() {
    if (!injected) {
      // The flag is set before injecting, so later callbacks or a retry after failure never inject
      // this activity again.
      injected = true;
      MainActivityComponent injector = ((MainActivityComponent) ((GeneratedComponentManager<?>) UnsafeCasts.unsafeCast(this)).generatedComponent());
      MainActivity uncheckedActivity = (MainActivity) UnsafeCasts.unsafeCast(this);
      injector.inject(uncheckedActivity);
    }
  }
}

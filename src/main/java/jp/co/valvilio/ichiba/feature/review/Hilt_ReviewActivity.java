/*
 * Registers, from the constructor, a listener that calls inject when the activity's context
 * becomes available. inject then casts this to a GeneratedComponentManager, takes its
 * ReviewActivityComponent and hands it the activity cast to ReviewActivity.
 */
package jp.co.valvilio.ichiba.feature.review;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import jp.co.valvilio.ichiba.framework.ui.activity.CoreActivity;

import dagger.hilt.internal.GeneratedComponentManager;
import unnamed.ReviewActivityComponent;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ReviewActivity extends CoreActivity {

  public Hilt_ReviewActivity() {
    super();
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

  public boolean injected = false;

  @Override
  public void inject() {
    if (!injected) {
      // The flag flips first, so every later inject call is a no-op.
      injected = true;
        ((ReviewActivityComponent) ((GeneratedComponentManager<?>) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectReviewActivity((ReviewActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}

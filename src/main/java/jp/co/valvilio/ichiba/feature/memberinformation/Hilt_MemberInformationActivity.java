/*
 * Injects the activity when its context becomes available: the constructor adds a listener that
 * calls inject(). inject() then passes this instance, cast to MemberInformationActivity, to the
 * component obtained from generatedComponent().
 */
package jp.co.valvilio.ichiba.feature.memberinformation;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import jp.co.valvilio.ichiba.framework.ui.activity.CoreActivity;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManager;
import unnamed.MemberInformationActivityComponent;

public abstract class Hilt_MemberInformationActivity extends CoreActivity {
  public boolean injected = false;

  public Hilt_MemberInformationActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        Hilt_MemberInformationActivity.this.inject();
      }
    });
  }

  @Override
  public void inject() {
    if (!injected) {
      // Set before injecting, so only the first call does any work.
      injected = true;
      // Requires the runtime object to implement GeneratedComponentManager; otherwise the cast
      // throws ClassCastException.
      MemberInformationActivityComponent injector = ((MemberInformationActivityComponent) ((GeneratedComponentManager<?>) UnsafeCasts.unsafeCast(this)).generatedComponent());
      MemberInformationActivity uncheckedActivity = (MemberInformationActivity) UnsafeCasts.unsafeCast(this);
      injector.inject(uncheckedActivity);
    }
  }
}

/*
 * Base broadcast receiver that injects its dependencies once, from the component
 * HiltComponentResolver returns for the incoming context. Subclasses must call super.onReceive
 * before using injected fields.
 */
package jp.co.valvilio.ichiba.feature.settings.language.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.CallSuper;

import unnamed.HiltComponentResolver;
import unnamed.LanguageSettingBroadcastReceiver_GeneratedInjector;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_LanguageSettingBroadcastReceiver extends BroadcastReceiver {
  public volatile boolean injected = false;
  public final Object injectLock = new Object();

  // Injects only on the first call, guarded by double-checked locking.
  public void injectIfNeeded(Context context) {
    if (!injected) {
      synchronized (injectLock) {
        if (!injected) {
          ((LanguageSettingBroadcastReceiver_GeneratedInjector) HiltComponentResolver.getComponent(context)).injectReceiver(UnsafeCasts.<LanguageSettingBroadcastReceiver>unsafeCast(this));
          // The flag is set only after injectReceiver returns, so a failed injection is tried
          // again on the next onReceive. Volatile makes the write visible to the unlocked first
          // check.
          injected = true;
        }
      }
    }
  }

  @CallSuper
  @Override
  public void onReceive(final Context context, Intent intent) {
    injectIfNeeded(context);
  }
}

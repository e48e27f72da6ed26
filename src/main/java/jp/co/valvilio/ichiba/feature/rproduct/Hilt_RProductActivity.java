/*
 * Hooks Hilt injection into RProductActivity. The constructor registers a listener that calls
 * inject() once a context is available. inject() reads the component from this activity as a
 * GeneratedComponentManager, which the CoreActivity hierarchy must supply, and injects the
 * concrete RProductActivity. The injected flag limits this to one pass.
 */
package jp.co.valvilio.ichiba.feature.rproduct;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import jp.co.valvilio.ichiba.framework.ui.activity.CoreActivity;

import dagger.hilt.internal.GeneratedComponentManager;
import unnamed.RProductActivityComponent;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_RProductActivity extends CoreActivity {
  public boolean injected = false;

  public Hilt_RProductActivity() {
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
      injected = true;
      ((RProductActivityComponent) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectRProductActivity(UnsafeCasts.<RProductActivity>unsafeCast(this));
    }
  }
}

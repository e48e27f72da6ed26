/*
 * Connects ProductSearchActivity to its Hilt component. Construction registers a context-available
 * listener, and that listener's inject() call looks up the component and injects the concrete
 * ProductSearchActivity at most once.
 */
package jp.co.valvilio.ichiba.feature.search.product;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import jp.co.valvilio.ichiba.framework.ui.activity.CoreActivity;

import dagger.hilt.internal.GeneratedComponentManager;
import unnamed.ProductSearchActivityComponent;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ProductSearchActivity extends CoreActivity {
  public boolean injected = false;

  public Hilt_ProductSearchActivity() {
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
    // The explicit cast to GeneratedComponentManager below is checked, so it throws
    // ClassCastException unless a superclass implements that interface.
    if (!injected) {
      injected = true;
      ((ProductSearchActivityComponent) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectProductSearchActivity(UnsafeCasts.<ProductSearchActivity>unsafeCast(this));
    }
  }
}

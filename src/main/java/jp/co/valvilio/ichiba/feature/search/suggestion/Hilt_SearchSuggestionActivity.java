/*
 * Injects SearchSuggestionActivity's dependencies through Hilt. The constructor's listener defers
 * inject() until a context exists; inject() then resolves the component from this activity and
 * hands it the concrete SearchSuggestionActivity.
 */
package jp.co.valvilio.ichiba.feature.search.suggestion;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import jp.co.valvilio.ichiba.framework.ui.activity.CoreActivity;

import dagger.hilt.internal.GeneratedComponentManager;
import unnamed.SearchSuggestionActivityComponent;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_SearchSuggestionActivity extends CoreActivity {
  public boolean injected = false;

  public Hilt_SearchSuggestionActivity() {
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
    // injected starts false and is never reset. A recreated activity is a new instance and injects
    // again, while repeated callbacks on one instance do nothing.
    if (!injected) {
      injected = true;
      ((SearchSuggestionActivityComponent) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectSearchSuggestionActivity(UnsafeCasts.<SearchSuggestionActivity>unsafeCast(this));
    }
  }
}

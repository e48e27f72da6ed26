/*
 * Injects a browsing-history recommend-item activity exactly once, on the first context-available
 * event, through the component obtained by casting itself to GeneratedComponentManager.
 */
package jp.co.valvilio.ichiba.feature.recommenditem.browsinghistory;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import jp.co.valvilio.ichiba.framework.ui.activity.CoreActivity;

import dagger.hilt.internal.GeneratedComponentManager;
import unnamed.BrowsingHistoryRecommendItemActivityComponent;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_BrowsingHistoryRecommendItemActivity extends CoreActivity {
  public boolean injected = false;

  public Hilt_BrowsingHistoryRecommendItemActivity() {
    super();
    // Hooks injection to context availability, so it runs when a context exists rather than during
    // construction.
    _initHiltInternal();
  }

  @Override
  public void inject() {
    // Setting the flag first means a repeated call, including one made during injection, returns
    // without reaching the component again.
    if (!injected) {
      injected = true;
      ((BrowsingHistoryRecommendItemActivityComponent) ((GeneratedComponentManager<?>) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject((BrowsingHistoryRecommendItemActivity) UnsafeCasts.unsafeCast(this));
    }
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }
}

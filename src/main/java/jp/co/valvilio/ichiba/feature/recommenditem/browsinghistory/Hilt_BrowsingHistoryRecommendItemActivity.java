package jp.co.valvilio.ichiba.feature.recommenditem.browsinghistory;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import jp.co.valvilio.ichiba.framework.ui.activity.CoreActivity;

import unnamed.LY;
import unnamed.BrowsingHistoryRecommendItemActivityComponent;
import unnamed.zu1;

public abstract class Hilt_BrowsingHistoryRecommendItemActivity extends CoreActivity {
  public boolean injected = false;

  public Hilt_BrowsingHistoryRecommendItemActivity() {
    super();
    _initHiltInternal();
  }

  @Override
  public void inject() {
    if (!injected) {
      injected = true;
      ((BrowsingHistoryRecommendItemActivityComponent) ((LY) zu1.a(this)).generatedComponent()).inject((BrowsingHistoryRecommendItemActivity) zu1.a(this));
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

package jp.co.valvilio.ichiba.feature.recommendbanner;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import jp.co.valvilio.ichiba.framework.ui.activity.CoreActivity;

import unnamed.LY;
import unnamed.RecommendBannerActivityComponent;
import unnamed.zu1;

public abstract class Hilt_RecommendBannerActivity extends CoreActivity {
  public boolean injected = false;

  public Hilt_RecommendBannerActivity() {
    super();
    _initHiltInternal();
  }

  @Override
  public void inject() {
    if (!injected) {
      injected = true;
      ((RecommendBannerActivityComponent) ((LY) zu1.a(this)).generatedComponent()).inject((RecommendBannerActivity) zu1.a(this));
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

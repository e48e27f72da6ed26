package jp.co.valvilio.ichiba.feature.recommendad;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import jp.co.valvilio.ichiba.framework.ui.activity.CoreActivity;

import unnamed.LY;
import unnamed.RecommendAdActivityComponent;
import unnamed.zu1;

public abstract class Hilt_RecommendAdActivity extends CoreActivity {
  public boolean injected = false;

  public Hilt_RecommendAdActivity() {
    super();
    _initHiltInternal();
  }

  @Override
  public void inject() {
    if (!injected) {
      injected = true;
      ((RecommendAdActivityComponent) ((LY) zu1.a(this)).generatedComponent()).inject((RecommendAdActivity) zu1.a(this));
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

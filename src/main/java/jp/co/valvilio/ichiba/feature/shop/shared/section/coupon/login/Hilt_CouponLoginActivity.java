package jp.co.valvilio.ichiba.feature.shop.shared.section.coupon.login;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import jp.co.valvilio.ichiba.framework.ui.activity.CoreActivity;

import dagger.hilt.internal.GeneratedComponentManager;
import unnamed.CouponLoginComponent;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base for CouponLoginActivity. The constructor runs before the activity has a context, so injection
 * waits for the first context-available callback.
 */
public abstract class Hilt_CouponLoginActivity extends CoreActivity {
   public boolean injected;

   public Hilt_CouponLoginActivity() {
      this.injected = false;
      this._initHiltInternal();
   }

   private void _initHiltInternal() {
      this.addOnContextAvailableListener(new OnContextAvailableListener() {
         @Override
         public void onContextAvailable(Context context) {
            Hilt_CouponLoginActivity.this.inject();
         }
      });
   }

   @Override
   public void inject() {
      // The flag is set before the call, so repeated or reentrant calls do nothing.
      if (!this.injected) {
         this.injected = true;
         ((CouponLoginComponent)((GeneratedComponentManager<?>)UnsafeCasts.unsafeCast(this)).generatedComponent()).inject((CouponLoginActivity)UnsafeCasts.unsafeCast(this));
      }

   }
}

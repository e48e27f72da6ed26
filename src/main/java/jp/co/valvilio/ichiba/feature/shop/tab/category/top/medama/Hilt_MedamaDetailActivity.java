package jp.co.valvilio.ichiba.feature.shop.tab.category.top.medama;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import jp.co.valvilio.ichiba.framework.ui.activity.CoreActivity;

import dagger.hilt.internal.GeneratedComponentManager;
import unnamed.MedamaDetailActivityInjector;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base for MedamaDetailActivity. The constructor runs before the activity has a context, so injection
 * waits for the first context-available callback.
 */
public abstract class Hilt_MedamaDetailActivity extends CoreActivity {
   public boolean injected;

   public Hilt_MedamaDetailActivity() {
      this.injected = false;
      this._initHiltInternal();
   }

   private void _initHiltInternal() {
      this.addOnContextAvailableListener(new OnContextAvailableListener() {
         @Override
         public void onContextAvailable(Context context) {
            Hilt_MedamaDetailActivity.this.inject();
         }
      });
   }

   @Override
   public void inject() {
      // The flag is set before the call, so repeated or reentrant calls do nothing.
      if (!this.injected) {
         this.injected = true;
         ((MedamaDetailActivityInjector)((GeneratedComponentManager<?>)UnsafeCasts.unsafeCast(this)).generatedComponent()).inject((MedamaDetailActivity)UnsafeCasts.unsafeCast(this));
      }

   }
}

package jp.co.valvilio.ichiba.feature.shop.shared.filteredItems.detail;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import jp.co.valvilio.ichiba.framework.ui.activity.CoreActivity;

import dagger.hilt.internal.GeneratedComponentManager;
import unnamed.FilteredItemsListener;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base for FilteredItemsActivity. The constructor runs before the activity has a context, so injection
 * waits for the first context-available callback.
 */
public abstract class Hilt_FilteredItemsActivity extends CoreActivity {
   public boolean injected;

   public Hilt_FilteredItemsActivity() {
      this.injected = false;
      this._initHiltInternal();
   }

   private void _initHiltInternal() {
      this.addOnContextAvailableListener(new OnContextAvailableListener() {
         @Override
         public void onContextAvailable(Context context) {
            Hilt_FilteredItemsActivity.this.inject();
         }
      });
   }

   @Override
   public void inject() {
      // The flag is set before the call, so repeated or reentrant calls do nothing.
      if (!this.injected) {
         this.injected = true;
         ((FilteredItemsListener)((GeneratedComponentManager<?>)UnsafeCasts.unsafeCast(this)).generatedComponent()).bindActivity((FilteredItemsActivity)UnsafeCasts.unsafeCast(this));
      }

   }
}

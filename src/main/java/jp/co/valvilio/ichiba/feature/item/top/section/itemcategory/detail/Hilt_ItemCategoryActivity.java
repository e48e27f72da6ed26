/*
 * Performs one-time injection of the item category activity. The constructor adds a
 * context-available listener, and inject, which that listener calls, checks and sets the injected
 * flag before handing the activity to its component.
 */
package jp.co.valvilio.ichiba.feature.item.top.section.itemcategory.detail;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import jp.co.valvilio.ichiba.framework.ui.activity.CoreActivity;

import unnamed.ItemCategoryComponent;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ItemCategoryActivity extends CoreActivity {
  public boolean injected = false;

  public Hilt_ItemCategoryActivity() {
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
      // The component comes from casting this activity to a generated component manager, and the
      // activity is passed in cast to its concrete subclass type.
      injected = true;
      ((ItemCategoryComponent) ((GeneratedComponentManager<?>) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectItemCategoryActivity(((ItemCategoryActivity) UnsafeCasts.unsafeCast(this)));
    }
  }
}

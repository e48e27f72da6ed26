/*
 * Base for DeliveryStatusWidget, a FrameLayout that pulls its dependencies from a Hilt view
 * component as soon as it is constructed. Both constructors call inject unless the view is being
 * drawn in edit mode. inject asks the lazily built ViewComponentManager for the component, casts
 * it to DeliveryStatusWidgetInjector and hands it this widget.
 */
package jp.co.valvilio.ichiba.feature.deliverystatus;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import unnamed.DeliveryStatusWidgetInjector;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_DeliveryStatusWidget extends FrameLayout implements GeneratedComponentManagerHolder {
   /**
    * Null until componentManager first runs; after that the same manager is reused for the
    * widget's lifetime.
    */
   public ViewComponentManager componentManager;
   /**
    * Set before the injector call, so any later inject call does nothing, even if the first call
    * threw.
    */
   public boolean injected;

   public Hilt_DeliveryStatusWidget(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
      super(context, attrs, defStyleAttr);
      // In edit mode no component is looked up, so injected members are left unset.
      if (!this.isInEditMode()) {
         this.inject();
      }
   }

   public Hilt_DeliveryStatusWidget(Context context, @Nullable AttributeSet attrs) {
      super(context, attrs);
      if (!this.isInEditMode()) {
         this.inject();
      }
   }

   public final ViewComponentManager componentManager() {
      if (this.componentManager == null) {
         // Lazy creation with no lock, unlike the fragment bases; the manager comes from the
         // overridable createComponentManager.
         this.componentManager = this.createComponentManager();
      }

      return this.componentManager;
   }

   public ViewComponentManager createComponentManager() {
      return new ViewComponentManager(this, false);
   }

   @Override
   public final Object generatedComponent() {
      return this.componentManager().generatedComponent();
   }

   public void inject() {
      if (!this.injected) {
         this.injected = true;
         ((DeliveryStatusWidgetInjector)this.generatedComponent()).inject((DeliveryStatusWidget)UnsafeCasts.unsafeCast(this));
      }

   }
}

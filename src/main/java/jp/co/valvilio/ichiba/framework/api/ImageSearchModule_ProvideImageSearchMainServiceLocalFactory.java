/*
 * Supplies an ImageSearchMainService from a Context by delegating to the image search module's
 * provideImageSearchMainServiceLocal. The declared type is ImageSearchMainService, which is also
 * the type the image search repository factory takes as its local service.
 */
package jp.co.valvilio.ichiba.framework.api;

import android.content.Context;

import jp.co.valvilio.ichiba.framework.api.service.imagesearch.ImageSearchMainService;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ImageSearchModule_ProvideImageSearchMainServiceLocalFactory implements Factory {
  private final Provider<Context> contextProvider;

  public ImageSearchModule_ProvideImageSearchMainServiceLocalFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ImageSearchMainService get() {
    return provideImageSearchMainServiceLocal(contextProvider.get());
  }

  public static ImageSearchModule_ProvideImageSearchMainServiceLocalFactory create(Provider<Context> contextProvider) {
    return new ImageSearchModule_ProvideImageSearchMainServiceLocalFactory(contextProvider);
  }

  /**
   * Throws NullPointerException if the module returns null, so get() never yields null.
   */
  public static ImageSearchMainService provideImageSearchMainServiceLocal(Context context) {
    return Preconditions.checkNotNullFromProvides(ImageSearchModule.INSTANCE.provideImageSearchMainServiceLocal(context));
  }
}

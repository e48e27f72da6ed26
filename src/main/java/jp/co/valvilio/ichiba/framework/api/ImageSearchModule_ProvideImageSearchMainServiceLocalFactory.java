package jp.co.valvilio.ichiba.framework.api;

import android.content.Context;

import jp.co.valvilio.ichiba.framework.api.service.imagesearch.ImageSearchMainService;

import unnamed.DependencyProvider;
import unnamed.ProviderConverter;
import unnamed.Providers;
import unnamed.SourceProvider;

/**
 * Supplies the ImageSearchMainService that
 * ImageSearchModule.INSTANCE.provideImageSearchMainServiceLocal builds from a Context. Nothing is
 * cached, so each get() calls the module again.
 */
public final class ImageSearchModule_ProvideImageSearchMainServiceLocalFactory implements DependencyProvider {
  private final DependencyProvider<Context> contextProvider;

  public ImageSearchModule_ProvideImageSearchMainServiceLocalFactory(DependencyProvider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ImageSearchMainService get() {
    // The Context is resolved lazily here, never in the constructor.
    return provideImageSearchMainServiceLocal(contextProvider.get());
  }

  public static ImageSearchModule_ProvideImageSearchMainServiceLocalFactory create(DependencyProvider<Context> contextProvider) {
    return new ImageSearchModule_ProvideImageSearchMainServiceLocalFactory(contextProvider);
  }
  public static ImageSearchModule_ProvideImageSearchMainServiceLocalFactory create(SourceProvider<Context> contextProvider) {
    return new ImageSearchModule_ProvideImageSearchMainServiceLocalFactory(ProviderConverter.asProvider(contextProvider));
  }

  /**
   * Static, so callers holding a Context need no factory. The result passes through
   * Providers.checkNotNull.
   */
  public static ImageSearchMainService provideImageSearchMainServiceLocal(Context context) {
    return Providers.checkNotNull(ImageSearchModule.INSTANCE.provideImageSearchMainServiceLocal(context));
  }
}

/*
 * Creates HomeFashionSectionHelper instances by combining injected services with per-call
 * arguments. The four providers are stored at injection time. Each create asks every provider for
 * a value and passes those values, together with the given context and callback, to the helper's
 * constructor, which builds its view immediately.
 */
package jp.co.valvilio.android.home.banner;

import android.content.Context;

import com.android.volley.toolbox.ImageLoader;

import javax.inject.Inject;
import javax.inject.Provider;

import jp.co.valvilio.android.account.member.MemberInfoService;
import jp.co.valvilio.android.home.HomeHelperCallback;
import jp.co.valvilio.android.home.banner.service.BannerManager;
import jp.co.valvilio.sdtd.user.LoginService;

public final class HomeFashionSectionHelperFactory {
  private final Provider<BannerManager> bannerManagerProvider;
  private final Provider<MemberInfoService> memberInfoServiceProvider;
  private final Provider<LoginService> loginServiceProvider;
  private final Provider<ImageLoader> imageLoaderProvider;

  @Inject
  public HomeFashionSectionHelperFactory(Provider<BannerManager> bannerManagerProvider, Provider<MemberInfoService> memberInfoServiceProvider, Provider<LoginService> loginServiceProvider, Provider<ImageLoader> imageLoaderProvider) {
    this.bannerManagerProvider = bannerManagerProvider;
    this.memberInfoServiceProvider = memberInfoServiceProvider;
    this.loginServiceProvider = loginServiceProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  /**
   * Whether separate calls share service instances depends on each provider's binding; the
   * BannerManager binding from BannerModule is a singleton.
   */
  public HomeFashionSectionHelper create(Context context, HomeHelperCallback callback) {
    return new HomeFashionSectionHelper(bannerManagerProvider.get(), memberInfoServiceProvider.get(), loginServiceProvider.get(), imageLoaderProvider.get(), context, callback);
  }
}

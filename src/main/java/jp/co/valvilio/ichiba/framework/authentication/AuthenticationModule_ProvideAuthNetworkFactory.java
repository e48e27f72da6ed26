/*
 * Dagger factory for the Volley Network used by authentication. get() takes a HurlStack from its
 * provider and hands it to AuthenticationModule.provideAuthNetwork.
 */
package jp.co.valvilio.ichiba.framework.authentication;

import com.android.volley.Network;
import com.android.volley.toolbox.HurlStack;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AuthenticationModule_ProvideAuthNetworkFactory implements Factory {
  private final Provider<HurlStack> httpStackProvider;

  public AuthenticationModule_ProvideAuthNetworkFactory(Provider<HurlStack> httpStackProvider) {
    this.httpStackProvider = httpStackProvider;
  }

  @Override
  public Network get() {
    // The stack is requested anew on every get(). Whether it is shared depends on how its binding
    // is scoped.
    return provideAuthNetwork(httpStackProvider.get());
  }

  public static AuthenticationModule_ProvideAuthNetworkFactory create(
      Provider<HurlStack> httpStackProvider) {
    // Components call create. The static provideAuthNetwork serves callers that already hold a
    // HurlStack.
    return new AuthenticationModule_ProvideAuthNetworkFactory(httpStackProvider);
  }

  public static Network provideAuthNetwork(HurlStack httpStack) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so a
    // Network from here is never null.
    return Preconditions.checkNotNullFromProvides(AuthenticationModule.INSTANCE.provideAuthNetwork(httpStack));
  }
}

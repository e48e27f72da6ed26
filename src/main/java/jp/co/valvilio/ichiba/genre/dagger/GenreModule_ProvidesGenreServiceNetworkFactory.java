/*
 * Builds the GenreServiceNetwork from an IchibaClient, a Volley RequestQueue and a BffApi. create
 * or the constructor stores one provider for each. Every get call resolves all three and passes
 * them to GenreModule.provideGenreServiceNetwork, whose result is checked for null.
 */
package jp.co.valvilio.ichiba.genre.dagger;

import com.android.volley.RequestQueue;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import jp.co.valvilio.ichiba.api.volley.IchibaClient;
import jp.co.valvilio.ichiba.bff.BffApi;
import jp.co.valvilio.ichiba.genre.services.GenreServiceNetwork;

public final class GenreModule_ProvidesGenreServiceNetworkFactory implements Factory<GenreServiceNetwork> {
  /**
   * The three provider fields are final and set only in the constructor; none is resolved until
   * get.
   */
  public final Provider<IchibaClient> clientProvider;

  public final Provider<RequestQueue> queueProvider;

  public final Provider<BffApi> apiProvider;

  public GenreModule_ProvidesGenreServiceNetworkFactory(Provider<IchibaClient> clientProvider,
      Provider<RequestQueue> queueProvider, Provider<BffApi> apiProvider) {
    this.clientProvider = clientProvider;
    this.queueProvider = queueProvider;
    this.apiProvider = apiProvider;
  }

  public static GenreModule_ProvidesGenreServiceNetworkFactory create(
      Provider<IchibaClient> clientProvider, Provider<RequestQueue> queueProvider,
      Provider<BffApi> apiProvider) {
    // Equivalent to the constructor, with arguments in the order client, queue, API.
    return new GenreModule_ProvidesGenreServiceNetworkFactory(clientProvider, queueProvider, apiProvider);
  }

  public static GenreServiceNetwork provideGenreServiceNetwork(IchibaClient client,
      RequestQueue queue, BffApi api) {
    // Throws NullPointerException with this message if GenreModule.provideGenreServiceNetwork
    // returns null.
    return Preconditions.checkNotNull( GenreModule.provideGenreServiceNetwork(client, queue, api), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public GenreServiceNetwork get() {
    // Resolves client, queue and API in that order; if any provider throws, the later ones are not
    // asked and no service is built.
    return provideGenreServiceNetwork(clientProvider.get(), queueProvider.get(), apiProvider.get());
  }
}

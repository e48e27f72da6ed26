/*
 * Builds the GenreServiceNetwork from an IchibaClient, a Volley RequestQueue and a BffApi. get
 * resolves the three provider fields and passes them to
 * GenreModule.Companion.provideGenreServiceNetwork.
 */
package jp.co.valvilio.ichiba.genre.dagger;

import com.android.volley.RequestQueue;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import jp.co.valvilio.ichiba.api.volley.IchibaClient;
import jp.co.valvilio.ichiba.bff.BffApi;
import jp.co.valvilio.ichiba.genre.services.GenreServiceNetwork;

public final class GenreModule_Companion_ProvidesGenreServiceNetworkFactory implements Factory<GenreServiceNetwork> {
  /**
   * The three provider fields are set from outside this class; each must be assigned before get is
   * called.
   */
  public Provider<IchibaClient> clientProvider;

  public Provider<RequestQueue> queueProvider;

  public Provider<BffApi> apiProvider;

  public static GenreServiceNetwork provideGenreServiceNetwork(IchibaClient client,
      RequestQueue queue, BffApi api) {
    // A null from the module method becomes a NullPointerException with this message rather than a
    // returned null.
    return Preconditions.checkNotNull(GenreModule.Companion.provideGenreServiceNetwork( client, queue, api), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public GenreServiceNetwork get() {
    // Resolves client, queue and API in that order, the same order the module method takes.
    return provideGenreServiceNetwork(clientProvider.get(), queueProvider.get(), apiProvider.get());
  }
}

/*
 * Supplies a RoomFeedServiceNetwork through the static RoomFeedModule.provideNetworkService. Its
 * only input, a BffApi, comes from a final provider stored by the constructor or by create.
 */
package jp.co.valvilio.ichiba.roomfeed.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import jp.co.valvilio.ichiba.bff.BffApi;
import jp.co.valvilio.ichiba.roomfeed.services.RoomFeedServiceNetwork;

public final class RoomFeedModule_ProvidesRoomFeedServiceNetworkFactory implements Factory<RoomFeedServiceNetwork> {
  public final Provider<BffApi> bffApiProvider;

  public RoomFeedModule_ProvidesRoomFeedServiceNetworkFactory(Provider<BffApi> bffApiProvider) {
    this.bffApiProvider = bffApiProvider;
  }

  @Override
  public RoomFeedServiceNetwork get() {
    return providesRoomFeedServiceNetwork(bffApiProvider.get());
  }

  public static RoomFeedModule_ProvidesRoomFeedServiceNetworkFactory create(
      Provider<BffApi> bffApiProvider) {
    return new RoomFeedModule_ProvidesRoomFeedServiceNetworkFactory(bffApiProvider);
  }

  /**
   * A null return from provideNetworkService becomes a NullPointerException here instead of being
   * handed out.
   */
  public static RoomFeedServiceNetwork providesRoomFeedServiceNetwork(BffApi bffApi) {
    return Preconditions.checkNotNull(RoomFeedModule.provideNetworkService(bffApi), "Cannot return null from a non-@Nullable @Provides method");
  }
}

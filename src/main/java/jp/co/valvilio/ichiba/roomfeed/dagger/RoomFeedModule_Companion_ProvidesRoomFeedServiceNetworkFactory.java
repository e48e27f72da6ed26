/*
 * Supplies a RoomFeedServiceNetwork by taking a BffApi from bffApiProvider and passing it to
 * RoomFeedModule.Companion.provideNetworkService.
 */
package jp.co.valvilio.ichiba.roomfeed.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import jp.co.valvilio.ichiba.bff.BffApi;
import jp.co.valvilio.ichiba.roomfeed.services.RoomFeedServiceNetwork;

/**
 * Dagger factory for the network service of the room feed module's companion
 */
public final class RoomFeedModule_Companion_ProvidesRoomFeedServiceNetworkFactory implements Factory<RoomFeedServiceNetwork> {
  public Provider<BffApi> bffApiProvider;

  @Override
  public RoomFeedServiceNetwork get() {
    return providesRoomFeedServiceNetwork(bffApiProvider.get());
  }

  /**
   * Static form for callers that already hold a BffApi. A null result is rejected by checkNotNull
   * with a NullPointerException.
   */
  public static RoomFeedServiceNetwork providesRoomFeedServiceNetwork(BffApi bffApi) {
    return Preconditions.checkNotNull(RoomFeedModule.Companion.provideNetworkService(bffApi), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Dagger binding that supplies RankingServiceMock by calling its package-private constructor, with
 * no fields to inject. The false argument marks the binding as not singleton, and each get call
 * builds a new mock.
 */
package jp.co.valvilio.android.ranking.service;

import dagger.internal.Binding;

import javax.inject.Provider;

public final class RankingServiceMock$$InjectAdapter extends Binding<RankingServiceMock> implements Provider<RankingServiceMock> {

  @Override
  public RankingServiceMock get() {
    return new RankingServiceMock();
  }

  public RankingServiceMock$$InjectAdapter() {
    super(
      "jp.co.valvilio.android.ranking.service.RankingServiceMock",
      "members/jp.co.valvilio.android.ranking.service.RankingServiceMock",
      false,
      RankingServiceMock.class);
  }

}

/*
 * Dagger binding that builds RankingServiceNetwork and fills its injected client and requestQueue
 * fields. attach runs first and looks up the IchibaClient and RequestQueue bindings by their
 * type-name keys, and getDependencies reports those two bindings to the graph. get then constructs
 * the service, and injectMembers copies the resolved values into its package-private fields. The
 * true constructor argument marks the binding as singleton, matching the class's @Singleton.
 */
package jp.co.valvilio.android.ranking.service;

import com.android.volley.RequestQueue;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import jp.co.valvilio.api.app.ichiba.IchibaClient;

public final class RankingServiceNetwork$$InjectAdapter extends Binding<RankingServiceNetwork> implements MembersInjector<RankingServiceNetwork>, Provider<RankingServiceNetwork> {

  private Binding<IchibaClient> clientBinding;
  private Binding<RequestQueue> requestQueueBinding;

  @Override
  public void attach(Linker _linker) {
    clientBinding = (Binding<IchibaClient>) _linker.requestBinding("jp.co.valvilio.api.app.ichiba.IchibaClient", RankingServiceNetwork.class, getClass().getClassLoader());
    requestQueueBinding = (Binding<RequestQueue>) _linker.requestBinding("com.android.volley.RequestQueue", RankingServiceNetwork.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> _injectionAdapters, Set<Binding<?>> _scopedRequest) {
    _scopedRequest.add(clientBinding);
    _scopedRequest.add(requestQueueBinding);
  }

  @Override
  public RankingServiceNetwork get() {
    final RankingServiceNetwork provided = new RankingServiceNetwork();
    injectMembers(provided);
    return provided;
  }

  @Override
  public void injectMembers(RankingServiceNetwork injectable) {
    // Relies on attach having run; before that, both binding fields are null.
    injectable.client = clientBinding.get();
    injectable.requestQueue = requestQueueBinding.get();
  }

  public RankingServiceNetwork$$InjectAdapter() {
    super(
      "jp.co.valvilio.android.ranking.service.RankingServiceNetwork",
      "members/jp.co.valvilio.android.ranking.service.RankingServiceNetwork",
      true,
      RankingServiceNetwork.class);
  }

}

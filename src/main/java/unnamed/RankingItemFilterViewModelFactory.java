/*
 * Builds a RankingItemFilterViewModel from the session store, executor resolver and analytics
 * tracker taken from the given creation extras, passed in that order.
 */
package unnamed;

public final class RankingItemFilterViewModelFactory implements ComponentFactory {
  @Override
  public final Object create(CreationExtras2 extras) {
    Object viewModel = new RankingItemFilterViewModel(extras.get(SessionStore.class),
        extras.get(ExecutorResolver.class), extras.get(AnalyticsTracker2.class));
    return viewModel;
  }
}

/*
 * Registers the bindings of RecommendModule with the Dagger 1 object graph. The constructor passes
 * the module's injects list and flags, newModule creates the module instance, and getBindings adds
 * one binding keyed by RecommendService. That binding resolves RecommendServiceNetwork during
 * linking and hands it to the module's provides method on each get.
 */
package jp.co.valvilio.android.recommend;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;

import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import jp.co.valvilio.android.recommend.service.RecommendService;
import jp.co.valvilio.android.recommend.service.RecommendServiceNetwork;

/**
 * A {@link ModuleAdapter} for {@link RecommendModule}.
 */
public final class RecommendModule$$ModuleAdapter extends ModuleAdapter<RecommendModule> {
	/**
	 * Member-injection keys this module is allowed to inject; only RecommendListActivity.
	 */
	private static final String[] INJECTS = new String[] {
			"members/jp.co.valvilio.android.recommend.RecommendListActivity",
	};
	private static final Class<?>[] STATIC_INJECTIONS = new Class<?>[] {
	};
	private static final Class<?>[] INCLUDES = new Class<?>[] {
	};

	public RecommendModule$$ModuleAdapter() {
		// complete false and library true mirror the @Module annotation, so unresolved
		// dependencies and unused bindings are not reported as errors.
		super(RecommendModule.class, INJECTS, STATIC_INJECTIONS, false /*overrides*/, INCLUDES,
				false /*complete*/, true /*library*/);
	}

	@Override
	public RecommendModule newModule() {
		return new RecommendModule();
	}

	@Override
	public void getBindings(Map<String, Binding<?>> bindings, RecommendModule module) {
		// Any request for RecommendService in the graph is served by this adapter.
		bindings.put(
				"jp.co.valvilio.android.recommend.service.RecommendService", new ProvidesRecommendServiceProvidesAdapter(module));
	}

	/**
	 * A {@code Binding<RecommendService>} which
	 * implements {@link Provider} in order to be usable in {@link Inject}
	 * or {@link Module} injections.
	 */
	public static final class ProvidesRecommendServiceProvidesAdapter extends Binding<RecommendService>
			implements Provider<RecommendService> {
		private final RecommendModule module;
		private Binding<RecommendServiceNetwork> networkBinding;

		public ProvidesRecommendServiceProvidesAdapter(RecommendModule module) {
			// The third argument true marks the binding as singleton, matching @Singleton on the
			// provides method, so the linker keeps one instance.
			super("jp.co.valvilio.android.recommend.service.RecommendService", null, true,
					"jp.co.valvilio.android.recommend.RecommendModule.providesRecommendService()");
			this.module = module;
			setLibrary(true);
		}

		@Override
		public void attach(Linker linker) {
			// Must run before get; the linker calls attach while linking the graph.
			this.networkBinding = (Binding<RecommendServiceNetwork>) linker.requestBinding(
					"jp.co.valvilio.android.recommend.service.RecommendServiceNetwork", RecommendModule.class, getClass().getClassLoader());
		}

		@Override
		public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
			// Listed as a get dependency because get calls networkBinding.get.
			getBindings.add(this.networkBinding);
		}

		@Override
		public RecommendService get() {
			// Returns whatever the module's method returns, here the network implementation
			// itself.
			return this.module.providesRecommendService(this.networkBinding.get());
		}
	}
}

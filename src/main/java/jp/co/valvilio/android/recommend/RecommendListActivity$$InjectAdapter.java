package jp.co.valvilio.android.recommend;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import jp.co.valvilio.android.common.base.BaseActivityWithCartBadge;
import jp.co.valvilio.android.recommend.service.RecommendService;

/**
 * {@link Binding} for {@link RecommendListActivity}.
 */
public final class RecommendListActivity$$InjectAdapter extends Binding<RecommendListActivity>
		implements Provider<RecommendListActivity>, MembersInjector<RecommendListActivity> {
	/**
	 * Both bindings are set in attach and read in injectMembers.
	 */
	private Binding<RecommendService> recommendServiceBinding;
	private Binding<BaseActivityWithCartBadge> baseActivityBinding;

	public RecommendListActivity$$InjectAdapter() {
		// Provider key, members key, not a singleton; each get() builds a new activity.
		super("jp.co.valvilio.android.recommend.RecommendListActivity", "members/jp.co.valvilio.android.recommend.RecommendListActivity",
				false, RecommendListActivity.class);
	}

	/**
	 * Used internally to link bindings/providers together at run time
	 * according to their dependency graph.
	 */
	@Override
	public void attach(Linker linker) {
		// The key must equal the one RecommendModule$$ModuleAdapter binds.
		recommendServiceBinding = (Binding<RecommendService>) linker.requestBinding(
				"jp.co.valvilio.android.recommend.service.RecommendService", RecommendListActivity.class, getClass().getClassLoader());
		// Members binding for the supertype so its own injected fields are filled as well.
		baseActivityBinding = (Binding<BaseActivityWithCartBadge>) linker.requestBinding(
				"members/jp.co.valvilio.android.common.base.BaseActivityWithCartBadge", RecommendListActivity.class,
				getClass().getClassLoader(), false, true);
	}

	/**
	 * Declare the injectable dependencies by adding them to the given sets.
	 */
	@Override
	public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
		// Both are member dependencies because this class uses field injection only.
		injectMembersBindings.add(recommendServiceBinding);
		injectMembersBindings.add(baseActivityBinding);
	}

	/**
	 * Returns a fully-injected instance of this {@code @Inject}-annotated class,
	 * created with its constructor with no parameters.
	 */
	@Override
	public RecommendListActivity get() {
		RecommendListActivity result = new RecommendListActivity();
		injectMembers(result);
		return result;
	}

	/**
	 * Injects the {@code @Inject}-annotated fields of {@code target}, then
	 * the members declared by its supertype.
	 * 
	 * @param target
	 *            the instance on which to inject members. This must be a
	 *            framework-instantiated instance such as an {@code Activity},
	 *            {@code BroadcastReceiver} or {@code ContentProvider}.
	 *            
	 */
	@Override
	public void injectMembers(RecommendListActivity target) {
		// Own field first, then the supertype's members.
		target.recommendService = recommendServiceBinding.get();
		baseActivityBinding.injectMembers(target);
	}
}

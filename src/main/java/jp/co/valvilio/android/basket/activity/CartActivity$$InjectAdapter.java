/*
 * Binds CartActivity for dependency injection with Dagger. attach asks the Linker for the bindings
 * of the three injected field types and for the members binding of BaseActivity. getDependencies
 * reports those four bindings to the graph. injectMembers fills an existing activity, and get
 * builds a new one with the no-arg constructor and then injects it. attach must run first, because
 * the binding fields stay null until it does.
 */
package jp.co.valvilio.android.basket.activity;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import jp.co.valvilio.android.basket.task.CartActionCallTaskFactory;
import jp.co.valvilio.android.common.base.BaseActivity;
import jp.co.valvilio.android.common.startup.StartupManager;
import jp.co.valvilio.sdtd.user.LoginService;

public final class CartActivity$$InjectAdapter extends Binding implements MembersInjector, Provider
{
	/**
	 * Null until attach runs. Each field is read in injectFields and reported in getDependencies.
	 */
	private Binding<CartActionCallTaskFactory> actionCallTaskFactoryBinding;
	private Binding<LoginService> loginServiceBinding;
	private Binding<StartupManager> startupManagerBinding;
	private Binding<BaseActivity> baseActivityBinding;

	public final Object get()
	{
		return createInstance();
	}

	public final void injectMembers(Object object)
	{
		injectFields((CartActivity)object);
	}

	public CartActivity$$InjectAdapter()
	{
		// The first key provides a CartActivity and the second injects its members. false marks
		// the binding as not a singleton, so each get returns a new activity.
		super("jp.co.valvilio.android.basket.activity.CartActivity", "members/jp.co.valvilio.android.basket.activity.CartActivity", false, CartActivity.class);
	}

	public final void attach(Linker linker)
	{
		actionCallTaskFactoryBinding = (Binding<CartActionCallTaskFactory>)linker.requestBinding("jp.co.valvilio.android.basket.task.CartActionCallTaskFactory", CartActivity.class, getClass().getClassLoader());
		loginServiceBinding = (Binding<LoginService>)linker.requestBinding("jp.co.valvilio.sdtd.user.LoginService", CartActivity.class, getClass().getClassLoader());
		startupManagerBinding = (Binding<StartupManager>)linker.requestBinding("jp.co.valvilio.android.common.startup.StartupManager", CartActivity.class, getClass().getClassLoader());
		// The members/ key asks for the binding that injects BaseActivity's own fields on the same
		// object, not one that constructs a BaseActivity.
		baseActivityBinding = (Binding<BaseActivity>)linker.requestBinding("members/jp.co.valvilio.android.common.base.BaseActivity", CartActivity.class, getClass().getClassLoader(), false, true);
	}

	/**
	 * Only the second set is filled. The constructor takes no arguments, so construction adds
	 * nothing to the first set.
	 */
	public final void getDependencies(Set set, Set final_set)
	{
		final_set.add(actionCallTaskFactoryBinding);
		final_set.add(loginServiceBinding);
		final_set.add(startupManagerBinding);
		final_set.add(baseActivityBinding);
	}

	private CartActivity createInstance()
	{
		CartActivity cartactivity = new CartActivity();
		injectFields(cartactivity);
		return cartactivity;
	}

	private void injectFields(CartActivity cartactivity)
	{
		cartactivity.actionCallTaskFactory = actionCallTaskFactoryBinding.get();
		cartactivity.mLoginService = loginServiceBinding.get();
		cartactivity.mStartupManager = startupManagerBinding.get();
		// The superclass members are injected after this class's three fields.
		baseActivityBinding.injectMembers(cartactivity);
	}
}

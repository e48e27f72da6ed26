/*
 * Creates the guide implementation for the object graph: attach requests the Context binding,
 * getDependencies reports it for graph validation, and get builds a new instance from the resolved
 * Context.
 */
package jp.co.valvilio.android.common.guide;

import android.content.Context;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * Binding that constructs
 * {@code jp.co.valvilio.android.common.guide.GuideServiceImpl} from its injected dependencies.
 */
public final class GuideServiceImpl$$InjectAdapter extends Binding<GuideServiceImpl> implements Provider<GuideServiceImpl> {
  private Binding<Context> context;

  public GuideServiceImpl$$InjectAdapter() {
    // The true flag marks this binding singleton, mirroring @Singleton on the class, so the linker
    // keeps the first instance.
    super("jp.co.valvilio.android.common.guide.GuideServiceImpl", "members/jp.co.valvilio.android.common.guide.GuideServiceImpl", true, GuideServiceImpl.class);
  }

  @Override
  public void attach(Linker linker) {
    context = (Binding<Context>) linker.requestBinding("android.content.Context", GuideServiceImpl.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(context);
  }

  @Override
  public GuideServiceImpl get() {
    GuideServiceImpl result = new GuideServiceImpl(context.get());
    return result;
  }
}

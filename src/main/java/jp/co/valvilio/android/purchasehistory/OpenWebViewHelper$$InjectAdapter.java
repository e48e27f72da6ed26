/*
 * Dagger binding that builds OpenWebViewHelper. attach looks up the Context binding by its key,
 * getDependencies reports it as a constructor dependency, and get passes the resolved Context into
 * the constructor. attach must run before get, because get reads the field that attach fills.
 */
package jp.co.valvilio.android.purchasehistory;

import android.content.Context;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * Injection helper class.
 */
public final class OpenWebViewHelper$$InjectAdapter extends Binding<OpenWebViewHelper> implements javax.inject.Provider<OpenWebViewHelper> {
  /**
   * Stays null until the linker calls attach.
   */
  private Binding<Context> contextBinding;

  public OpenWebViewHelper$$InjectAdapter() {
    super("jp.co.valvilio.android.purchasehistory.OpenWebViewHelper", "members/jp.co.valvilio.android.purchasehistory.OpenWebViewHelper", false, OpenWebViewHelper.class);
  }

  @Override
  public void attach(Linker linker) {
    contextBinding = (Binding<Context>) linker.requestBinding("android.content.Context", OpenWebViewHelper.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(contextBinding);
  }

  @Override
  public OpenWebViewHelper get() {
    OpenWebViewHelper result = new OpenWebViewHelper(contextBinding.get());
    return result;
  }

}

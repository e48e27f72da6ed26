/*
 * Dagger binding that creates and fills SmartCouponAdReportServiceImpl. The linker first calls
 * attach, which looks up the IchibaClient and RequestQueue bindings by their string keys.
 * getDependencies then reports both as members-injection dependencies. get and newInstance build
 * the service with its no-argument constructor, and injectFields copies the current binding values
 * into its package-private fields. attach must run before get or injectMembers, because the two
 * binding fields stay null until then.
 */
package jp.co.valvilio.android.smartcoupon.service;

import com.android.volley.RequestQueue;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import jp.co.valvilio.api.app.ichiba.IchibaClient;

/**
 * A {@code Binder<SmartCouponAdReportServiceImpl>} implementation which can set values to the Fields of the other classes.
 */
public final class SmartCouponAdReportServiceImpl$$InjectAdapter extends Binding<SmartCouponAdReportServiceImpl> implements MembersInjector<SmartCouponAdReportServiceImpl>, Provider<SmartCouponAdReportServiceImpl> {
  private Binding<IchibaClient> ichibaClientBinding;
  private Binding<RequestQueue> requestQueueBinding;

  @Override
  public SmartCouponAdReportServiceImpl get() {
    return newInstance();
  }

  @Override
  public void injectMembers(SmartCouponAdReportServiceImpl instance) {
    injectFields(instance);
  }

  public SmartCouponAdReportServiceImpl$$InjectAdapter() {
    // The arguments are the provide key, the members key with its "members/" prefix, true for a
    // singleton binding (matching @Singleton on the class), and the class that needs the binding.
    super("jp.co.valvilio.android.smartcoupon.service.SmartCouponAdReportServiceImpl", "members/jp.co.valvilio.android.smartcoupon.service.SmartCouponAdReportServiceImpl", true, SmartCouponAdReportServiceImpl.class);
  }

  @Override
  @SuppressWarnings("unchecked") // Explicit checked cast to generic binding for arguments. These are static and won't change.
  public void attach(Linker linker) {
    ichibaClientBinding = (Binding<IchibaClient>)linker.requestBinding("jp.co.valvilio.api.app.ichiba.IchibaClient", SmartCouponAdReportServiceImpl.class, getClass().getClassLoader());
    requestQueueBinding = (Binding<RequestQueue>)linker.requestBinding("com.android.volley.RequestQueue", SmartCouponAdReportServiceImpl.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Both go in the members set, not the get set, because the service receives them through
    // fields rather than constructor arguments.
    injectMembersBindings.add(ichibaClientBinding);
    injectMembersBindings.add(requestQueueBinding);
  }

  public SmartCouponAdReportServiceImpl newInstance() {
    SmartCouponAdReportServiceImpl result = new SmartCouponAdReportServiceImpl();
    injectFields(result);
    return result;
  }

  public void injectFields(SmartCouponAdReportServiceImpl object) {
    // These assignments reach package-private fields, so this adapter must stay in the service's
    // package.
    object.ichibaClient = ichibaClientBinding.get();
    object.requestQueue = requestQueueBinding.get();
  }

}

/*
 * Injects fields into an already constructed get task: it sets loginService, then delegates to the
 * members binding of AsyncLogTask so inherited fields are filled as well.
 */
package jp.co.valvilio.android.common.task;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import jp.co.valvilio.android.common.async.AsyncLogTask;
import jp.co.valvilio.sdtd.user.LoginService;

/**
 * Binding that injects the members of
 * {@code jp.co.valvilio.android.common.task.BrowsingHistoryGetTask}.
 */
public final class BrowsingHistoryGetTask$$InjectAdapter extends Binding<BrowsingHistoryGetTask> implements MembersInjector<BrowsingHistoryGetTask> {
  private Binding<LoginService> loginService;
  private Binding<AsyncLogTask> supertype;

  public BrowsingHistoryGetTask$$InjectAdapter() {
    // The null provide key means the graph cannot construct this type; it only injects members
    // into instances built elsewhere, such as by the get task factory.
    super(null, "members/jp.co.valvilio.android.common.task.BrowsingHistoryGetTask", false, BrowsingHistoryGetTask.class);
  }

  @Override
  public void attach(Linker linker) {
    loginService = (Binding<LoginService>) linker.requestBinding("jp.co.valvilio.sdtd.user.LoginService", BrowsingHistoryGetTask.class, getClass().getClassLoader());
    // The trailing flags allow the supertype to have no injectable members and mark the request as
    // a library one.
    supertype = (Binding<AsyncLogTask>) linker.requestBinding("members/jp.co.valvilio.android.common.async.AsyncLogTask", BrowsingHistoryGetTask.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(loginService);
    injectMembersBindings.add(supertype);
  }

  @Override
  public void injectMembers(BrowsingHistoryGetTask object) {
    object.loginService = loginService.get();
    supertype.injectMembers(object);
  }
}

/*
 * Dagger 1 binding that fills ShopReviewActivity's three injected fields and then passes the same
 * instance to the members binding of BaseActivityWithCartBadge. attach must run first: it asks the
 * Linker for the four bindings by key. getDependencies reports all four as members-injection
 * dependencies, and get or injectMembers then read each one. get builds a new activity with the
 * no-argument constructor before injecting, while injectMembers fills an instance created
 * elsewhere.
 */
package jp.co.valvilio.android.review;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import jp.co.valvilio.android.common.base.BaseActivityWithCartBadge;
import jp.co.valvilio.android.common.task.BookmarkAddTaskFactory;
import jp.co.valvilio.android.common.task.ReviewTaskFactory;
import jp.co.valvilio.android.rat.RatTracker;

/**
 * A factory for ShopReviewActivity. This factory is called in
 * order to perform dependency injection on an existing instance of that class.
 */
public final class ShopReviewActivity$$InjectAdapter extends Binding<ShopReviewActivity>
    implements MembersInjector<ShopReviewActivity>, Provider<ShopReviewActivity> {
  /**
   * Each binding stays null until attach runs, and injectMembers dereferences all four.
   */
  private Binding<ReviewTaskFactory> reviewTaskFactoryBinding;
  private Binding<BookmarkAddTaskFactory> bookmarkAddTaskFactoryBinding;
  private Binding<RatTracker> ratTrackerBinding;
  private Binding<BaseActivityWithCartBadge> baseActivityBinding;

  public ShopReviewActivity$$InjectAdapter() {
    // Registers under the activity's provide key and its members/ key, as a non-singleton, with
    // the activity class recorded as the requester.
    super("jp.co.valvilio.android.review.ShopReviewActivity",
        "members/jp.co.valvilio.android.review.ShopReviewActivity", false,
        ShopReviewActivity.class);
  }

  @SuppressWarnings("unchecked")
  @Override
  public void attach(Linker linker) {
    reviewTaskFactoryBinding =
        (Binding<ReviewTaskFactory>)
            linker.requestBinding(
                "jp.co.valvilio.android.common.task.ReviewTaskFactory",
                ShopReviewActivity.class,
                getClass().getClassLoader());
    bookmarkAddTaskFactoryBinding =
        (Binding<BookmarkAddTaskFactory>)
            linker.requestBinding(
                "jp.co.valvilio.android.common.task.BookmarkAddTaskFactory",
                ShopReviewActivity.class,
                getClass().getClassLoader());
    ratTrackerBinding =
        (Binding<RatTracker>)
            linker.requestBinding(
                "jp.co.valvilio.android.rat.RatTracker",
                ShopReviewActivity.class,
                getClass().getClassLoader());
    // The members/ key asks for the superclass's field-injection binding rather than one that
    // constructs a BaseActivityWithCartBadge.
    baseActivityBinding =
        (Binding<BaseActivityWithCartBadge>)
            linker.requestBinding(
                "members/jp.co.valvilio.android.common.base.BaseActivityWithCartBadge",
                ShopReviewActivity.class,
                getClass().getClassLoader(),
                /* mustHaveInjections = */ false,
                /* library = */ true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Only the members set is filled; getBindings is left untouched because get calls a
    // constructor with no arguments.
    injectMembersBindings.add(reviewTaskFactoryBinding);
    injectMembersBindings.add(bookmarkAddTaskFactoryBinding);
    injectMembersBindings.add(ratTrackerBinding);
    injectMembersBindings.add(baseActivityBinding);
  }

  @Override
  public ShopReviewActivity get() {
    ShopReviewActivity result = new ShopReviewActivity();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(ShopReviewActivity object) {
    object.reviewTaskFactory = reviewTaskFactoryBinding.get();
    object.bookmarkAddTaskFactory = bookmarkAddTaskFactoryBinding.get();
    object.ratTracker = ratTrackerBinding.get();
    // Superclass fields are injected after this class's own three.
    baseActivityBinding.injectMembers(object);
  }
}

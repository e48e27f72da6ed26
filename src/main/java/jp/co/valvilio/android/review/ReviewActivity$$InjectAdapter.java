/*
 * Dagger binding that builds the review screen and fills its three injected fields, then passes
 * the same object to the base class's members binding. The linker must call attach first, because
 * it resolves the four bindings by key and every other method reads them. getDependencies then
 * reports those bindings for graph checks. get and injectMembers only work after that.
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
 * レビュー
 */
public final class ReviewActivity$$InjectAdapter extends Binding<ReviewActivity>
        implements Provider<ReviewActivity>, MembersInjector<ReviewActivity> {
    private Binding<BookmarkAddTaskFactory> bookmarkAddTaskFactory;
    private Binding<ReviewTaskFactory> reviewTaskFactory;
    private Binding<RatTracker> ratTracker;
    private Binding<BaseActivityWithCartBadge> supertype;

    public ReviewActivity$$InjectAdapter() {
        // The first key provides the activity and the members/ key injects into an existing one.
        // false marks the binding unscoped, so each get builds a new instance.
        super("jp.co.valvilio.android.review.ReviewActivity", "members/jp.co.valvilio.android.review.ReviewActivity", false, ReviewActivity.class);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
        // Each dependency is looked up by its fully qualified key, with this activity named as the
        // requirer in linker errors.
        bookmarkAddTaskFactory = (Binding<BookmarkAddTaskFactory>) linker.requestBinding("jp.co.valvilio.android.common.task.BookmarkAddTaskFactory", ReviewActivity.class, getClass().getClassLoader());
        reviewTaskFactory = (Binding<ReviewTaskFactory>) linker.requestBinding("jp.co.valvilio.android.common.task.ReviewTaskFactory", ReviewActivity.class, getClass().getClassLoader());
        ratTracker = (Binding<RatTracker>) linker.requestBinding("jp.co.valvilio.android.rat.RatTracker", ReviewActivity.class, getClass().getClassLoader());
        // Only the base class is requested by its members/ key with the extra flags, since it is
        // injected into, never constructed. All four fields stay null until attach runs.
        supertype = (Binding<BaseActivityWithCartBadge>) linker.requestBinding("members/jp.co.valvilio.android.common.base.BaseActivityWithCartBadge", ReviewActivity.class, getClass().getClassLoader(), false, true);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        // All four go into the members-injection set and none into the get set, because get builds
        // the object with a plain constructor call.
        injectMembersBindings.add(bookmarkAddTaskFactory);
        injectMembersBindings.add(reviewTaskFactory);
        injectMembersBindings.add(ratTracker);
        injectMembersBindings.add(supertype);
    }

    @Override
    public ReviewActivity get() {
        ReviewActivity result = new ReviewActivity();
        // Construction and injection are separate steps, so an existing instance can also be
        // filled through injectMembers.
        injectMembers(result);
        return result;
    }

    @Override
    public void injectMembers(ReviewActivity object) {
        object.bookmarkAddTaskFactory = bookmarkAddTaskFactory.get();
        object.reviewTaskFactory = reviewTaskFactory.get();
        object.ratTracker = ratTracker.get();
        // This class's fields are set first, then the base class's fields through its own binding.
        supertype.injectMembers(object);
    }

}

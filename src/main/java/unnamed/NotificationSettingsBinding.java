/*
 * Holds typed references to a CoordinatorLayout root and seventeen required child views of the
 * notification settings layout. inflate builds the layout without attaching it, optionally adds it
 * to the parent, then calls bind. bind looks up each child by id below the root and either builds
 * the binding or throws, naming the first id it could not find. The binding only stores references
 * and does no other work.
 */
package unnamed;

import jp.co.valvilio.android.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import jp.co.valvilio.ichiba.framework.ui.widget.BackButton;
import jp.co.valvilio.ichiba.framework.ui.widget.CartButton;
import jp.co.valvilio.lib.ui.recyclerview.RecyclerView;

public final class NotificationSettingsBinding implements ViewBinding {
    /**
     * This is the view passed to bind, cast to CoordinatorLayout; getRoot returns it so callers
     * can place it in their hierarchy.
     */
    @NonNull
    public final CoordinatorLayout root;

    @NonNull
    public final BackButton backButton;

    @NonNull
    public final CartButton cartButton;

    @NonNull
    public final FrameLayout containerFragment;

    @NonNull
    public final ConstraintLayout dataContainer;

    @NonNull
    public final ConstraintLayout errorContainer;

    @NonNull
    public final TextView errorMessage;

    @NonNull
    public final ConstraintLayout loadingContainer;

    @NonNull
    public final TextView loadingMessage;

    @NonNull
    public final ConstraintLayout notificationSettingsContainer;

    @NonNull
    public final MaterialButton notificationSettingsOsPushPermissionAcceptButton;

    @NonNull
    public final ConstraintLayout osPermissionReminderContainer;

    @NonNull
    public final LinearLayout osPermissionReminderLinearLayout;

    /**
     * Typed as CircularProgressIndicator, so bind requires that class or a subclass under
     * progress_bar.
     */
    @NonNull
    public final CircularProgressIndicator progressBar;

    /**
     * This is the imported lib.ui.recyclerview type, not the androidx class, and bind casts the
     * found view to it.
     */
    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final MaterialButton reloadButton;

    @NonNull
    public final TextView title;

    @NonNull
    public final Toolbar toolbar;

    public NotificationSettingsBinding(@NonNull CoordinatorLayout root,
            @NonNull BackButton backButton, @NonNull CartButton cartButton,
            @NonNull FrameLayout containerFragment, @NonNull ConstraintLayout dataContainer,
            @NonNull ConstraintLayout errorContainer, @NonNull TextView errorMessage,
            @NonNull ConstraintLayout loadingContainer, @NonNull TextView loadingMessage,
            @NonNull ConstraintLayout notificationSettingsContainer,
            @NonNull MaterialButton notificationSettingsOsPushPermissionAcceptButton,
            @NonNull ConstraintLayout osPermissionReminderContainer,
            @NonNull LinearLayout osPermissionReminderLinearLayout,
            @NonNull CircularProgressIndicator progressBar, @NonNull RecyclerView recyclerView,
            @NonNull MaterialButton reloadButton, @NonNull TextView title, @NonNull Toolbar toolbar) {
        this.root = root;
        this.backButton = backButton;
        this.cartButton = cartButton;
        this.containerFragment = containerFragment;
        this.dataContainer = dataContainer;
        this.errorContainer = errorContainer;
        this.errorMessage = errorMessage;
        this.loadingContainer = loadingContainer;
        this.loadingMessage = loadingMessage;
        this.notificationSettingsContainer = notificationSettingsContainer;
        this.notificationSettingsOsPushPermissionAcceptButton = notificationSettingsOsPushPermissionAcceptButton;
        this.osPermissionReminderContainer = osPermissionReminderContainer;
        this.osPermissionReminderLinearLayout = osPermissionReminderLinearLayout;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.reloadButton = reloadButton;
        this.title = title;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return root;
    }

    /**
     * Returns a binding only when all seventeen ids resolve and never returns null; a root that is
     * not a CoordinatorLayout ends in ClassCastException at the final cast.
     */
    @NonNull
    public static NotificationSettingsBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by name.
        int id;
        // Breaking out of this labelled block skips the return and lands on the error path with id
        // still holding the id just tried, which is why id is reassigned before every lookup.
        missingId: {
            // Lookups run in this fixed order, so if both back_button and toolbar are absent, only
            // back_button is reported.
            id = R.id.back_button;
            // findChildViewById is generic, so the result is cast to the local's type; a view of
            // another class under this id throws ClassCastException here rather than yielding
            // null.
            BackButton backButton = ViewBindings.findChildViewById(rootView, id);
            if (backButton == null) {
                break missingId;
            }

            id = R.id.cart_button;
            CartButton cartButton = ViewBindings.findChildViewById(rootView, id);
            if (cartButton == null) {
                break missingId;
            }

            id = R.id.container_fragment;
            FrameLayout containerFragment = ViewBindings.findChildViewById(rootView, id);
            if (containerFragment == null) {
                break missingId;
            }

            id = R.id.data_container;
            ConstraintLayout dataContainer = ViewBindings.findChildViewById(rootView, id);
            if (dataContainer == null) {
                break missingId;
            }

            id = R.id.error_container;
            ConstraintLayout errorContainer = ViewBindings.findChildViewById(rootView, id);
            if (errorContainer == null) {
                break missingId;
            }

            id = R.id.error_message;
            TextView errorMessage = ViewBindings.findChildViewById(rootView, id);
            if (errorMessage == null) {
                break missingId;
            }

            id = R.id.loading_container;
            ConstraintLayout loadingContainer = ViewBindings.findChildViewById(rootView, id);
            if (loadingContainer == null) {
                break missingId;
            }

            id = R.id.loading_message;
            TextView loadingMessage = ViewBindings.findChildViewById(rootView, id);
            if (loadingMessage == null) {
                break missingId;
            }

            id = R.id.notification_settings_container;
            ConstraintLayout notificationSettingsContainer = ViewBindings.findChildViewById(rootView, id);
            if (notificationSettingsContainer == null) {
                break missingId;
            }

            id = R.id.notification_settings_os_push_permission_accept_button;
            MaterialButton notificationSettingsOsPushPermissionAcceptButton = ViewBindings.findChildViewById(rootView, id);
            if (notificationSettingsOsPushPermissionAcceptButton == null) {
                break missingId;
            }

            id = R.id.os_permission_reminder_container;
            ConstraintLayout osPermissionReminderContainer = ViewBindings.findChildViewById(rootView, id);
            if (osPermissionReminderContainer == null) {
                break missingId;
            }

            id = R.id.os_permission_reminder_linear_layout;
            LinearLayout osPermissionReminderLinearLayout = ViewBindings.findChildViewById(rootView, id);
            if (osPermissionReminderLinearLayout == null) {
                break missingId;
            }

            id = R.id.progress_bar;
            CircularProgressIndicator progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.reload_button;
            MaterialButton reloadButton = ViewBindings.findChildViewById(rootView, id);
            if (reloadButton == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // This is the last lookup; once it passes, every local is non-null and the constructor
            // call below gets no missing view.
            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // Argument order must match the constructor's parameter order; several locals share a
            // type, so swapping two ConstraintLayouts or TextViews would still compile but bind
            // the wrong views.
            return new NotificationSettingsBinding((CoordinatorLayout) rootView, backButton, cartButton,
                    containerFragment, dataContainer, errorContainer, errorMessage, loadingContainer,
                    loadingMessage, notificationSettingsContainer,
                    notificationSettingsOsPushPermissionAcceptButton, osPermissionReminderContainer,
                    osPermissionReminderLinearLayout, progressBar, recyclerView, reloadButton, title,
                    toolbar);
        }
        // Example: if loading_message is the first absent child, id equals R.id.loading_message
        // here and getResourceName yields its full package:type/entry name ending in
        // id/loading_message, which is appended to the message.
        String resourceName = rootView.getResources().getResourceName(id);
        // A layout missing a required child is signalled by this NullPointerException, so callers
        // that expect a null return will not get one.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Inflates with attachToRoot false so the parent only supplies layout params; when
     * attachToParent is true the view is then added with addView, which needs a non-null parent,
     * and bind runs afterwards in either case.
     */
    @NonNull
    public static NotificationSettingsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout id comes from ResourceIds19 while bind's child ids come from R.id; both must
        // refer to the same layout for bind to succeed.
        View root = inflater.inflate(ResourceIds19.fragment_notification_settings, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}

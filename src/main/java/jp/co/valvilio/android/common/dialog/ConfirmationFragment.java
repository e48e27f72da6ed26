/*
 * A confirmation dialog fragment whose Builder packs every setting into the arguments bundle.
 * onCreateDialog reads those arguments back to build an IchibaDialog with a title, a message and
 * OK and cancel buttons. onAttach finds the confirmation listener and the cancel listener,
 * preferring the target fragment over the activity. It also takes dismiss tracking from the
 * activity and reads the page name. Button taps reach the listener through notifyButtonClicked,
 * and cancelling notifies dismiss tracking and the cancel listener. A page view built from the
 * page name is scheduled in onActivityCreated.
 */
package jp.co.valvilio.android.common.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import jp.co.valvilio.android.R;
import jp.co.valvilio.android.common.bean.DialogButtonType;
import jp.co.valvilio.android.common.tracking.BaseTrackingFragment;
import jp.co.valvilio.android.rat.PageViewTrackerParam;
import jp.co.valvilio.ichiba.common.rat.impl.RatDialogDismissTracking;
import jp.co.valvilio.ichiba.common.rat.model.RatTrackerParam;

/**
 * This is a utility dialog class that provides a convenience way to show confirmation dialogs with an OK
 * and CANCEL option. The dialog result is sent to a {@link ConfirmationFragmentListener}.
 */
@Deprecated
public class ConfirmationFragment extends BaseTrackingFragment {
    /**
     * May be set through setConfirmationListener, but onAttach replaces it whenever the target
     * fragment or the activity implements ConfirmationFragmentListener. If neither does, the
     * earlier value stays.
     */
    public ConfirmationFragmentListener listener;
    @Nullable
    public CancelFragmentListener cancelListener;

    @Nullable
    public RatDialogDismissTracking dismissTracking;

    /**
     * Copied from the "rat_page_name" argument in onAttach, so it is null before attach.
     */
    public String pageName;

    @Override
    public RatTrackerParam createTrackerParam() {
        // Without a page name no tracker param is produced, and null is passed on to
        // scheduleTracking.
        if (TextUtils.isEmpty(pageName)) return null;
        RatTrackerParam pageViewTrackerParam = new PageViewTrackerParam();
        pageViewTrackerParam.setPageName(pageName);

        return pageViewTrackerParam;

    }

    @Override
    public boolean shouldTrack() {
        return false;
    }

    @Override
    public void updateTracking(boolean shouldTrack) {
        //no-op
    }

    @Override
    public String getSectionId() {
        // The page name is used when present. Otherwise the section id falls back to the inherited
        // one.
        if (!TextUtils.isEmpty(pageName)) {
            return pageName;
        } else {
            return super.getSectionId();
        }
    }

    public final void addCancelButton(IchibaDialog.Builder mBuilder) {
        // A null or empty cancel text adds no cancel button, which leaves a single OK button.
        final String cancel = getArguments().getString("cancel");
        if (!TextUtils.isEmpty(cancel)) {
            mBuilder.addButton(cancel, (dialog, which) -> onNegativeClick(dialog, which),
                    DialogButtonType.NEGATIVE);
        }
    }


    public final void addOkButton(IchibaDialog.Builder mBuilder) {
        // With no OK text set, the platform's standard OK string labels the button.
        String ok = getArguments().getString("ok");
        if (TextUtils.isEmpty(ok)) {
            ok = getString(android.R.string.ok);
        }

        // The listener here is non-null, and IchibaDialog dismisses on its own only for buttons
        // without a listener. So a tap does not close the dialog by itself; closing is left to the
        // ConfirmationFragmentListener.
        mBuilder.addButton(ok, (dialog, which) -> onPositiveClick(dialog, which),
                DialogButtonType.POSITIVE);
    }

    /**
     * Simple Builder class for a confirmation fragment.
     */
    public static class Builder {

        public String title;
        public String message;
        public String okText;
        public String cancelText;
        public boolean canceledOnTouchOutside = false;
        /**
         * Applied with setCancelable on the fragment in build, not stored in the arguments.
         */
        public boolean cancelable = true;

        /**
         * Becomes the fragment's target with request code -1, and onAttach looks for the listeners
         * there first.
         */
        public Fragment targetFragment;



        /**
         * Stored as a Serializable argument. onCreateDialog requires it to be present, and build
         * always writes it.
         */
        public ButtonOrientationType buttonOrientation = ButtonOrientationType.HORIZONTAL;

        // Allow callers to set up whether the positive button is the first button added in the case
        // of 2 buttons.
        public boolean createPositiveButtonFirst = false;

        public boolean trackBackButton = false;

        /**
         * No builder method sets this, so callers assign the field directly. Its value reaches
         * pageName through the "rat_page_name" argument.
         */
        public String ratPageName;

        public Builder(String title, String message) {
            this.title = title;
            this.message = message;
        }

        public ConfirmationFragment build() {
            // The keys written here must match the ones read in onAttach and onCreateDialog. For
            // example, a null okText is stored as null, and addOkButton then falls back to the
            // platform OK string.
            ConfirmationFragment fragment = new ConfirmationFragment();

            if (targetFragment != null) {
                fragment.setTargetFragment(targetFragment, -1);
            }
            // A fresh bundle replaces any existing arguments before the values are added.
            fragment.setArguments(new Bundle());

            fragment.getArguments().putString("title", title);
            fragment.getArguments().putString("message", message);
            fragment.getArguments().putString("rat_page_name", ratPageName);

            fragment.getArguments().putString("ok", okText);
            fragment.getArguments().putString("cancel", cancelText);

            fragment.getArguments().putBoolean("canceled_on_touch_outside", canceledOnTouchOutside);

            fragment.getArguments().putSerializable("button_orientation_type", buttonOrientation);

            fragment.getArguments().putBoolean("create_positive_button_first",
                    createPositiveButtonFirst);
            fragment.getArguments().putBoolean("track_back_button", trackBackButton);
            fragment.setCancelable(cancelable);

            return fragment;
        }

        public Builder setCancelText(String cancelText) {
            this.cancelText = cancelText;
            return this;
        }

        public Builder setOkText(String okText) {
            this.okText = okText;
            return this;
        }

        /**
         * By default dialog is not dismissed on tapping outside it
         */
        public Builder setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
            this.canceledOnTouchOutside = canceledOnTouchOutside;
            return this;
        }

        /**
         * The fragment that receives the dialog's callbacks (its target fragment)
         */
        public Builder listener(Fragment targetFragment) {
            this.targetFragment = targetFragment;
            return this;
        }

        public Builder buttonOrientation(ButtonOrientationType buttonOrientation) {
            this.buttonOrientation = buttonOrientation;
            return this;
        }

        /**
         * By default the dialog is cancelled by the back key
         */
        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public Builder setTrackBackButton(boolean trackBackButton) {
            this.trackBackButton = trackBackButton;
            return this;
        }
    }

    private void onPositiveClick(DialogInterface dialogInterface, int which) {
        // The dialog and index are ignored; the listener receives this fragment instead.
        notifyButtonClicked(DialogButtonType.POSITIVE);
    }

    private void onNegativeClick(DialogInterface dialogInterface, int which) {
        notifyButtonClicked(DialogButtonType.NEGATIVE);
    }

    /**
     * The dialog callbacks are sent to the registered listener
     *
     * @return a reference of the Dialog so subsequent methods can be called
     */
    public ConfirmationFragment setConfirmationListener(ConfirmationFragmentListener listener) {
        // Any listener set here is replaced in onAttach when the target fragment or the activity
        // implements the interface.
        this.listener = listener;
        return this;
    }


    /**
     * Sends dialog event to listener
     */
    public final void notifyButtonClicked(DialogButtonType type) {
        // With no listener a tap has no effect here. Types other than POSITIVE and NEGATIVE are
        // ignored.
        switch (type) {
            case POSITIVE:
                if (listener != null) {
                    listener.onPositiveButtonClicked(this);
                }
                break;
            case NEGATIVE:
                if (listener != null) {
                    listener.onNegativeButtonClicked(this);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Passes null when no page name was set, because of createTrackerParam.
        scheduleTracking(createTrackerParam());
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        if (activity instanceof RatDialogDismissTracking) {
            dismissTracking = (RatDialogDismissTracking) activity;
        }

        // The target fragment takes priority; the activity is used only when the target is absent
        // or does not implement the interface.
        if (getTargetFragment() != null &&
                (getTargetFragment() instanceof ConfirmationFragmentListener)) {
            listener = (ConfirmationFragmentListener) getTargetFragment();
        } else if (activity instanceof ConfirmationFragmentListener) {
            listener = (ConfirmationFragmentListener) activity;
        }

        // Uses the same priority as the confirmation listener: the target fragment first, then the
        // activity.
        if (getTargetFragment() != null &&
                (getTargetFragment() instanceof CancelFragmentListener)) {
            cancelListener = (CancelFragmentListener) getTargetFragment();
        } else if (activity instanceof CancelFragmentListener) {
            cancelListener = (CancelFragmentListener) activity;
        }

        pageName = getArguments()
                .getString("rat_page_name");

    }

    @Override
    public void onCancel(DialogInterface dialog) {
        // Dismiss tracking runs only when both a tracker and a page name exist. The cancel
        // listener is called afterwards regardless.
        super.onCancel(dialog);

        if (dismissTracking != null && !TextUtils.isEmpty(pageName)) {
            dismissTracking.onDismiss();
        }

        if (cancelListener != null) {
            cancelListener.onCancelled(this);
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The button orientation argument is unboxed without a null check, so the arguments must
        // come from Builder.build. The key listener returns false, leaving key handling, including
        // back, to the dialog.
        IchibaDialog.Builder mBuilder = new IchibaDialog.Builder(getActivity())
                .setTitle(getArguments().getString("title")).setMessage(getArguments().getString("message"))
                .setButtonOrientation(((ButtonOrientationType)
                        getArguments().getSerializable("button_orientation_type"))
                        .getBackingButtonOrientationType())
                .setOnKeyListener((dialog, keyCode, event) -> false);

        // Button order in the row follows the order they are added. By default cancel comes first,
        // so it sits left of OK in a horizontal row.
        if (getArguments().getBoolean("create_positive_button_first")) {
            addOkButton(mBuilder);
            addCancelButton(mBuilder);
        } else {
            addCancelButton(mBuilder);
            addOkButton(mBuilder);
        }

        IchibaDialog dialog = mBuilder.create();

        // getDimension returns pixels, truncated to int here before being passed as the dialog's
        // maximum size.
        dialog.setDialogMaxWidth((int) getResources().getDimension(R.dimen.dialog_max_width));
        dialog.setDialogMaxHeight((int) getResources().getDimension(R.dimen.dialog_max_height));
        // False unless the builder enabled it.
        dialog.setCanceledOnTouchOutside(getArguments().getBoolean("canceled_on_touch_outside"));
        return dialog;
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        // Saves under "screen_rotation" whether the inherited orientation value differs from the
        // current configuration's orientation.
        bundle.putBoolean("screen_rotation", (orientation != getResources().getConfiguration().orientation));
    }

    /**
     * The calling class will receive callbacks from the dialog here
     */
    public interface ConfirmationFragmentListener {
        void onPositiveButtonClicked(DialogFragment dialog);

        void onNegativeButtonClicked(DialogFragment dialog);
    }

    /**
     * Notified when the dialog is cancelled
     */
    public interface CancelFragmentListener {
        void onCancelled(DialogFragment dialog);
    }

    /**
     * Sets orientation type for buttons on the dialog
     */
    public enum ButtonOrientationType {
        /**
         * Each constant wraps the IchibaDialog constant of the same name. onCreateDialog unwraps
         * it for the dialog builder.
         */
        HORIZONTAL(IchibaDialog.ButtonOrientationType.HORIZONTAL),
        VERTICAL(IchibaDialog.ButtonOrientationType.VERTICAL);

        private IchibaDialog.ButtonOrientationType mBackingButtonOrientationType;

        private ButtonOrientationType(IchibaDialog.ButtonOrientationType backingButtonOrientationType) {
            mBackingButtonOrientationType = backingButtonOrientationType;
        }

        public IchibaDialog.ButtonOrientationType getBackingButtonOrientationType() {
            return mBackingButtonOrientationType;
        }
    }
}

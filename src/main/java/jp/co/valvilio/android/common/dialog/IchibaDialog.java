/*
 * A Dialog that inflates a fixed frame containing a title, two separators, a content container and
 * a button row. Its content-view overrides place views inside the container instead of replacing
 * the window content. The Builder collects the title, content, sizes, listeners and buttons.
 * create() then sets the content, title, separators and maximum size, orients the button row, and
 * adds the buttons with 1-pixel dividers between them. Caller dismiss listeners are stored and
 * called by a wrapper that onCreate installs. A button tap calls that button's listener with the
 * button's index, or dismisses the dialog when the button has none.
 */
package jp.co.valvilio.android.common.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.ButterKnife;
import butterknife.InjectView;

import java.util.ArrayList;
import java.util.List;

import jp.co.valvilio.android.R;
import jp.co.valvilio.android.common.bean.DialogButtonType;
import jp.co.valvilio.ichiba.views.LinearLayoutWithMaxDimension;

/**
 * Dialog with flat style buttons
 *
 */
public class IchibaDialog extends Dialog {

    /**
     * Filled by ButterKnife.inject in the constructor from the ichiba_dialog layout, and null
     * before that.
     */
    @InjectView(R.id.ichiba_base_dialog)
    public LinearLayoutWithMaxDimension mDialog;
    @InjectView(R.id.ichiba_base_dialog_title)
    public TextView mTitle;
    @InjectView(R.id.ichiba_base_title_separator)
    public View mTitleSeparator;
    @InjectView(R.id.ichiba_base_dialog_content_separator)
    public View mContentSeparator;
    @InjectView(R.id.ichiba_base_dialog_content)
    public LinearLayout mViewContainer;
    @InjectView(R.id.ichiba_base_dialog_button_row)
    public LinearLayout mButtonContainer;
    /**
     * The view most recently passed to a setContentView overload.
     */
    public View contentView;
    /**
     * The caller's dismiss listener, called by the listener that onCreate sets.
     */
    private OnDismissListener mDismissListener;

    public IchibaDialog(Context context) {
        super(context, R.style.IchibaBaseDialog);

        // Inflate ichiba base dialog
        super.setContentView(R.layout.ichiba_dialog);
        // Must come after the layout is inflated so the injected ids can be found.
        ButterKnife.inject(this);
    }

    public void setContentSeparatorVisibility(int visibility) {
        mContentSeparator.setVisibility(visibility);
    }

    @Override
    public void addContentView(View view, ViewGroup.LayoutParams layoutParams) {
        // Adds the view next to any existing content, unlike setContentView, which clears the
        // container first.
        mViewContainer.addView(view, layoutParams);
    }

    public void setDialogMaxHeight(int heightDp) {
        // create() passes the builder's value, which is 0 when setMaxHeight was never called.
        mDialog.setMaxHeight(heightDp);
    }

    public void setDialogMaxWidth(int widthDp) {
        mDialog.setMaxWidth(widthDp);
    }

    public void setTitleSeparatorVisibility(int visibility) {
        mTitleSeparator.setVisibility(visibility);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The wrapper is registered through super because this class's setOnDismissListener only
        // stores the listener. It reads mDismissListener at dismiss time, so a listener set before
        // or after show is still called.
        super.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                ButterKnife.reset(this);
                if (mDismissListener != null) {
                    mDismissListener.onDismiss(dialog);
                }
            }
        });

        // Makes the window background transparent so only the layout's own background shows.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    @Override
    public void setOnDismissListener(OnDismissListener listener) {
        // Kept rather than set, so that onCreate's listener does not replace it.
        mDismissListener = listener;
    }

    @Override
    public void setContentView(int layoutResID) {
        // Inflates with no parent, so the layout root's own layout params are dropped, then
        // replaces the content through the View overload.
        setContentView(LayoutInflater.from(getContext()).inflate(layoutResID, null));
    }

    @Override
    public void setTitle(CharSequence title) {
        // A null or empty title hides the title view completely (GONE) instead of leaving an empty
        // line.
        if (!TextUtils.isEmpty(title)) {
            mTitle.setText(title);
            mTitle.setVisibility(View.VISIBLE);
        } else {
            mTitle.setVisibility(View.GONE);
        }
    }

    @Override
    public void setContentView(View view) {
        // Clearing the container first keeps exactly one content child.
        mViewContainer.removeAllViews();
        mViewContainer.addView(view);
        contentView = view;
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams layoutParams) {
        mViewContainer.removeAllViews();
        mViewContainer.addView(view, layoutParams);
        contentView = view;
    }

    /**
     * Builds {@link IchibaDialog}. Optionally adds a title, content and buttons.
     *
     */
    public static class Builder {

        /**
         * Required: create() throws unless setMessage, setMessageResId or setView has set it.
         */
        public View contentView;
        public Context context;
        public Resources resources;
        public String title;
        /**
         * Both maximums default to 0 and are passed to the dialog unchanged.
         */
        public int maxWidth;
        public int maxHeight;
        public OnDismissListener dismissListener;
        public OnKeyListener keyListener;
        /**
         * The title separator is hidden and the content separator shown by default. These fields
         * have no setters, so callers assign them directly.
         */
        public int titleSeparatorVisibility = View.GONE;
        public int contentSeparatorVisibility = View.VISIBLE;
        /**
         * Non-null only after setView; setMessage resets it so the message view uses default
         * params.
         */
        public LinearLayout.LayoutParams layoutParams;
        /**
         * This list and clickListeners run in parallel: the listener at index i belongs to the
         * button at index i and may be null.
         */
        public List<Button> buttons = new ArrayList<>();
        public final List<DialogInterface.OnClickListener> clickListeners =
                new ArrayList<>();
        /**
         * Read by addButton when each button is created, so setButtonOrientation must come before
         * addButton. Buttons added earlier keep the params of the orientation in effect when they
         * were added.
         */
        public ButtonOrientationType buttonOrientation = ButtonOrientationType.HORIZONTAL;

        /**
         * Provides a dialog watcher for a dismiss event
         *
         */
        public Builder setOnDismissListener(OnDismissListener dismissListener) {
            this.dismissListener = dismissListener;
            return this;
        }

        /**
         * Provides a dialog watcher for a key press
         *
         */
        public Builder setOnKeyListener(OnKeyListener keyListener) {
            this.keyListener = keyListener;
            return this;
        }

        /**
         * Constructs a new {@link Builder} for building an {@link IchibaDialog} instance.
         *
         * @param context to inflate widgets with
         */
        public Builder(Context context) {
            this.context = context;
            this.resources = context.getResources();
        }

        /**
         * Sets the title on the dialog via string resource id
         *
         */
        public Builder setTitleResId(int titleResId) {
            // The string is resolved right away, not when the dialog is created.
            title = resources.getString(titleResId);
            return this;
        }

        /**
         * Sets title on dialog
         *
         */
        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        /**
         * Sets max width at which dialog should be displayed
         *
         */
        public Builder setMaxWidth(int maxWidth) {
            this.maxWidth = maxWidth;
            return this;
        }

        /**
         * Sets max height at which dialog should be displayed
         *
         */

        public Builder setMaxHeight(int maxHeight) {
            this.maxHeight = maxHeight;
            return this;
        }

        public Builder setMessageResId(int messageResId) {
            return setMessage(resources.getString(messageResId));
        }

        public Builder setMessage(CharSequence message) {
            // Each call replaces the content view, including one set by setView. It inflates with
            // no parent.
            View view = LayoutInflater.from(context).inflate(R.layout.ichiba_message_dialog, null);
            TextView textView = (TextView) view.findViewById(R.id.ichiba_message_dialog_text);
            textView.setText(message);
            this.contentView = view;
            layoutParams = null;
            return this;
        }

        /**
         * Adds a button to the dialog via string resource id.
         * <p>
         * The colors used are those defined in {@link DialogButtonType}
         *
         */
        public Builder addButtonFromResId(int buttonTitleResId, DialogInterface.OnClickListener listener, DialogButtonType buttonType) {
            return addButton(resources.getString(buttonTitleResId), listener, buttonType);
        }

        /**
         * Adds a button of type {@link CharSequence} to the dialog.
         * <p>
         * Text color based on {@link DialogButtonType}
         *
         */
        public Builder addButton(CharSequence buttonText, @Nullable DialogInterface.OnClickListener listener, DialogButtonType buttonType) {

            // A horizontal row gives each button zero width and weight 1, so the buttons split the
            // width equally. A vertical row does the same with height.
            Button button = new Button(context);

            if (buttonOrientation == ButtonOrientationType.HORIZONTAL) {
                LinearLayout.LayoutParams lp =
                        new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1f);
                lp.gravity = Gravity.CENTER;
                button.setLayoutParams(lp);
            } else {
                LinearLayout.LayoutParams lp =
                        new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, 0, 1F);
                lp.gravity = Gravity.CENTER;
                button.setLayoutParams(lp);
            }

            // getDimension returns pixels, so the size is applied in px units to avoid scaling it
            // again.
            button.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                    resources.getDimension(R.dimen.text_size_medium));
            button.setBackgroundResource(R.drawable.btn_dialog_flat_white);
            // The button type supplies a color resource id that is resolved here.
            button.setTextColor(resources.getColor(buttonType.getTextColor()));
            button.setText(buttonText);
            buttons.add(button);
            clickListeners.add(listener);
            return this;
        }

        public final View createDivider(ButtonOrientationType buttonOrientation) {
            // A 1-pixel line across the row: a vertical line between horizontal buttons, a
            // horizontal line between vertical ones.
            View view = new View(context);
            view.setLayoutParams(
                    buttonOrientation == ButtonOrientationType.HORIZONTAL ? new LinearLayout.LayoutParams(1,
                            LayoutParams.MATCH_PARENT) : new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT,
                            1));
            view.setBackgroundColor(resources.getColor(R.color.element_divider));
            return view;
        }

        private void onButtonClicked(int index, IchibaDialog dialog, View view) {
            // A button without a listener just dismisses. A listener gets the button's index as
            // `which` and is responsible for dismissing. For example, with buttons [cancel, OK],
            // tapping OK passes 1.
            DialogInterface.OnClickListener listener = clickListeners.get(index);
            if (listener == null) {
                dialog.dismiss();
            } else {
                listener.onClick(dialog, index);
            }
        }

        /**
         * Creates an {@link IchibaDialog} instance with the arguments supplied to this builder.
         *
         * @return {@link IchibaDialog} instance
         */
        @SuppressLint("Override")
        public IchibaDialog create() throws IllegalArgumentException {
            // The dialog is constructed before the content check, so it already exists when the
            // exception is thrown.
            final IchibaDialog dialog = new IchibaDialog(context);

            // Only setMessage and setMessageResId set contentView, so one of them must be called
            // before create().
            if (this.contentView == null) {
                throw new IllegalArgumentException("either setMessage() or setView() must be called.");
            }

            // Params are present only when setView supplied them.
            if (layoutParams != null) {
                dialog.setContentView(contentView, layoutParams);
            } else {
                dialog.setContentView(contentView);
            }

            dialog.setTitle(title);
            dialog.setTitleSeparatorVisibility(titleSeparatorVisibility);
            dialog.setContentSeparatorVisibility(contentSeparatorVisibility);
            dialog.setDialogMaxWidth(maxWidth);
            dialog.setDialogMaxHeight(maxHeight);

            int numberOfButtons = buttons.size();

            // A horizontal row gets a fixed height of spacing_huge pixels, while a vertical row
            // wraps its buttons.
            if (buttonOrientation
                    == ButtonOrientationType.HORIZONTAL) {
                dialog.mButtonContainer.setOrientation(LinearLayout.HORIZONTAL);
                LinearLayout.LayoutParams lp =
                        new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT,
                                context.getResources()
                                        .getDimensionPixelSize(R.dimen.spacing_huge));
                dialog.mButtonContainer.setLayoutParams(lp);
            } else {
                dialog.mButtonContainer.setOrientation(LinearLayout.VERTICAL);
                LinearLayout.LayoutParams lp =
                        new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT,
                                LayoutParams.WRAP_CONTENT);
                dialog.mButtonContainer.setLayoutParams(lp);
            }

            // With no buttons, the row keeps whatever visibility the layout defines.
            if (numberOfButtons > 0) {
                dialog.mButtonContainer.setVisibility(View.VISIBLE);
            }

            // Dividers go only between buttons: three buttons give button, divider, button,
            // divider, button. `index` is copied to a final variable so each lambda captures its
            // own position.
            for (int i = 0; i < numberOfButtons; i++) {
                final int index = i;
                buttons.get(i).setOnClickListener(view -> onButtonClicked(index,dialog,view));
                if (i > 0) {
                    dialog.mButtonContainer.addView(createDivider(buttonOrientation));
                }
                dialog.mButtonContainer.addView(buttons.get(i));
            }

            // Goes through the overridden setter, so the stored listener is the one onCreate's
            // wrapper calls later.
            dialog.setOnDismissListener(dismissListener);
            dialog.setOnKeyListener(keyListener);

            return dialog;
        }

        /**
         * Sets the dialog's content to the given view, laid out with the given params
         */
        public Builder setView(View view, LinearLayout.LayoutParams layoutParams) {
            this.contentView = view;
            // The params may be null, in which case create() uses the single-argument
            // setContentView.
            this.layoutParams = layoutParams;
            return this;
        }

        public Builder setButtonOrientation(ButtonOrientationType buttonOrientation) {
            // Must be called before addButton to affect the buttons' layout params. create() also
            // uses it to orient the row.
            this.buttonOrientation = buttonOrientation;
            return this;
        }
    }

    public enum ButtonOrientationType {
        HORIZONTAL,
        VERTICAL
    }
}

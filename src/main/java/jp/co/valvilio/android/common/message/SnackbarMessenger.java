package jp.co.valvilio.android.common.message;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;

import com.google.android.material.snackbar.Snackbar;

import jp.co.valvilio.android.R;
import jp.co.valvilio.android.common.bean.SnackbarMessageHolder;

/**
 * A class that simplifies the process of displaying and managing a Snackbar with an optional action.
 */
@Deprecated
public class SnackbarMessenger {

    /**
     * Optional hook. While it is null, action clicks only run the holder's action.
     */
    public ActionButtonCallback actionCallback = null;
    public Context context;
    public View view;
    public Snackbar snackbar;
    public Resources resources;

    /**
     * Creates a new SnackbarMessenger.
     * @param context The context used to run the action and load resources.
     * @param view A view, used for finding a suitable parent for the Snackbar
     */
    public SnackbarMessenger(@NonNull Context context,
            @NonNull View view) {
        this.context = context;
        this.view = view;
        resources = context.getResources();
    }

    /**
     * Creates a Snackbar from the specific intent.
     */
    public void showFromIntent(Intent intent) {
        // Nothing is shown without a view to attach to.
        if (view == null) {
            return;
        }

        // The holder is read under the key "snackbar_message_holder". Intents without it show
        // nothing.
        SnackbarMessageHolder holder = intent.getParcelableExtra(
                "snackbar_message_holder");
        if (holder == null) {
            return;
        }

        snackbar = Snackbar.make(view, holder.getMessage(), Snackbar.LENGTH_LONG);
        snackbar.setAction(holder.getActionText(), (view) -> handleActionClick(holder));

        // Must follow make(), since applyColors does nothing while snackbar is null.
        applyColors(R.color.black, R.color.rakuten_red, R.color.white);

        snackbar.show();
    }
    /**
     * Applies the specified colors to the Snackbar + its action button
     */
    public final void applyColors(@ColorRes int textColor, @ColorRes int actionTextColor, @ColorRes int backgroundColor) {
        if (snackbar == null)
            return;
        
        View snackbarView = (View) snackbar.getView();
        snackbarView.setBackgroundColor(resources.getColor(backgroundColor));

        // The message TextView has the id R.id.snackbar_text
        TextView textView = (TextView) snackbarView.findViewById(R.id.snackbar_text);
        textView.setTextColor(resources.getColor(textColor));
        // Messages longer than two lines are cut at two.
        textView.setMaxLines(2);

        snackbar.setActionTextColor(resources.getColor(actionTextColor));
    }

    /**
     * Handles clicking the action button.
     * @param holder The {@link SnackbarMessageHolder} bundle.
     */
    public final void handleActionClick(SnackbarMessageHolder holder) {
        if (snackbar == null)
            return;
        
        // The callback fires before the intent check, so it runs even when the click only
        // dismisses.
        if (actionCallback != null) {
            actionCallback.onClick();
        }

        // If intent is null, just dismiss the snackbar.
        Intent actionIntent = holder.getActionIntent();
        if (actionIntent == null) {
            snackbar.dismiss();
            return;
        }

        // Perform the specified action.
        switch (holder.getActionType()) {
            // Only NONE and a null intent call dismiss here. The other action types do not dismiss
            // in this method.
            case NONE:
                snackbar.dismiss();
                break;
            case START_ACTIVITY:
                context.startActivity(actionIntent);
                break;
            case START_SERVICE:
                context.startService(actionIntent);
                break;
            case SEND_BROADCAST:
                context.sendBroadcast(actionIntent);
                break;
        }
    }

    /**
     * A callback which gets triggered when the action button is pressed.
     */
    public interface ActionButtonCallback {

        void onClick();
    }
}

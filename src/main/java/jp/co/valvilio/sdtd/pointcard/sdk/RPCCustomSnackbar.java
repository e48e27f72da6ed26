package jp.co.valvilio.sdtd.pointcard.sdk;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.ContentViewCallback;

/**
 * A snackbar with the point card's own content: a message and one action button.
 */
public class RPCCustomSnackbar extends BaseTransientBottomBar<RPCCustomSnackbar> {

    private RPCCustomSnackbar(@NonNull ViewGroup parent, @NonNull View content,
                              @NonNull ContentViewCallback callback) {
        super(parent, content, callback);
    }

    /**
     * Builds a snackbar shown in {@code parent} for {@code duration}
     * ({@link BaseTransientBottomBar#LENGTH_INDEFINITE} and the like).
     */
    public static RPCCustomSnackbar make(@NonNull ViewGroup parent, int duration) {
        final View content = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.rpcsdk_custom_snackbar, parent, false);
        RPCCustomSnackbar snackbar = new RPCCustomSnackbar(parent, content, new ContentViewCallback() {
            @Override
            public void animateContentIn(int delay, int duration) {
                content.setAlpha(0f);
                content.animate().alpha(1f).setDuration(duration).setStartDelay(delay);
            }

            @Override
            public void animateContentOut(int delay, int duration) {
                content.setAlpha(1f);
                content.animate().alpha(0f).setDuration(duration).setStartDelay(delay);
            }
        });
        snackbar.setDuration(duration);
        return snackbar;
    }

    public RPCCustomSnackbar setText(CharSequence text) {
        ((TextView) getView().findViewById(R.id.rpcsdk_snackbar_text)).setText(text);
        return this;
    }

    public RPCCustomSnackbar setAction(CharSequence text, View.OnClickListener listener) {
        Button action = getView().findViewById(R.id.rpcsdk_snackbar_action);
        action.setText(text);
        action.setOnClickListener(listener);
        return this;
    }
}

/*
 * Shows a PIN entry field and a help text with two tappable ranges, and forwards user actions to
 * the host context. onAttach binds the listener, and onCreateView wires the rest. The field looks
 * large with a clear icon while it has text and small with no icon when empty, and a tap on the
 * clear icon empties it. A keyboard send action and a button both call onPinSubmitted, and
 * clickable spans in the help text call onHelpRequested and onResendRequested. Unlike the phone
 * field, the PIN text is never reformatted.
 */
package jp.co.valvilio.pointpartner.sms_auth;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

public class SmsAuthPinInputFragment extends Fragment {
    /**
     * Set in onAttach; the submit paths and both help spans call it.
     */
    public SmsAuthPinInputFragmentListener listener;
    public EditText pinInput;

    public SmsAuthPinInputFragment() {
    }

    /**
     * Clears the input field.
     */
    public void clearInput() {
        // Guards calls made before onCreateView; clearing fires the TextWatcher, which restores
        // the empty look.
        if (pinInput != null) {
            pinInput.setText("");
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host lacking the listener fails at attach time with an IllegalArgumentException naming
        // its class.
        try {
            listener = (SmsAuthPinInputFragmentListener) context;
        } catch (ClassCastException e) {
            throw new IllegalArgumentException(context.getClass()
                    .getName() + " does not implement " + SmsAuthPinInputFragmentListener.class.getName());
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.sms_auth_fragment_pin_input, container, false);

        pinInput = view.findViewById(R.id.sms_auth_edt_pin_number_input);
        pinInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Every edit, clearing included, first switches to the large size with the clear
                // icon; afterTextChanged undoes it when the text ends up empty.
                pinInput.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 28);
                pinInput.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.sms_auth_ic_clear, 0);
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (editable.length() == 0) {
                    pinInput.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18);
                    // An empty field shows no compound drawables, so the touch listener's
                    // right-drawable check finds none and does nothing.
                    pinInput.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                }
            }
        });
        pinInput.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                // Clears on finger-up when x lies within the right drawable's width, measured
                // inward from the right padding; returns false so normal EditText touch handling
                // still runs.
                if (event.getAction() == MotionEvent.ACTION_UP) {
                           if (pinInput.getCompoundDrawables()[2] != null) { // Drawable on right
                            int drawableStartPos =
                                    pinInput.getWidth() - pinInput.getPaddingRight() - pinInput.getCompoundDrawables()[2].getBounds().width();
                            if (event.getX() >= drawableStartPos && event.getX() <= pinInput.getWidth() - pinInput.getPaddingRight()) {
                                pinInput.setText("");
                            }
                        }
                }

                return false;
            }
        });

        pinInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the send action is consumed; it submits the raw text.
                if (actionId == EditorInfo.IME_ACTION_SEND) {
                    listener.onPinSubmitted(pinInput.getText().toString());
                    return true;
                }
                return false;
            }
        });

        Button sendPinButton = view.findViewById(R.id.sms_auth_btn_pin_number_send);
        sendPinButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onPinSubmitted(pinInput.getText().toString());
            }
        });
        TextView pinCodeHelp = view.findViewById(R.id.sms_auth_txt_pin_code_help);
        // Offsets 11-14 and 21-30 are fixed character indices into the layout's help text, so
        // changing that text means moving them; an end index beyond its length makes setSpan
        // throw.
        SpannableString spannableTextBuilder = new SpannableString(pinCodeHelp.getText());
        ClickableSpan helpClickableSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                listener.onHelpRequested();
            }

            // Overrides without calling super, so the range only gets the blue color and none of
            // ClickableSpan's default link color and underline.
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(ContextCompat.getColor(getContext(), R.color.sms_auth_blue));
            }
        };
        // SPAN_INCLUSIVE_EXCLUSIVE would widen the span for text inserted at its start but not at
        // its end; the text is not edited after setup.
        spannableTextBuilder.setSpan(helpClickableSpan, 11, 14, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        ClickableSpan resendClickableSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                listener.onResendRequested();
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(ContextCompat.getColor(getContext(), R.color.sms_auth_blue));
            }
        };
        spannableTextBuilder.setSpan(resendClickableSpan, 21, 30, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        pinCodeHelp.setText(spannableTextBuilder);
        // Without LinkMovementMethod the TextView would not route taps to the ClickableSpans.
        pinCodeHelp.setMovementMethod(LinkMovementMethod.getInstance());

        return view;
    }
}

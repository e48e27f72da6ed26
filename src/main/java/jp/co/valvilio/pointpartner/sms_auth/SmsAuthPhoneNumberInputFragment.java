/*
 * Shows a phone-number entry field that reformats itself as the user types and hands the entered
 * text to the hosting context when the user sends it. onAttach binds the listener from the host.
 * onCreateView wires a TextWatcher that strips non-digits and inserts hyphens while keeping the
 * cursor next to the digit being edited, and a touch listener that empties the field when its
 * right-hand icon is tapped. It also wires two submit paths, the keyboard send action and a
 * button, that both call onPhoneNumberSubmitted.
 */
package jp.co.valvilio.pointpartner.sms_auth;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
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

import androidx.fragment.app.Fragment;

public class SmsAuthPhoneNumberInputFragment extends Fragment {
    /**
     * Set in onAttach from the host context; both submit paths call it.
     */
    public SmsAuthPhoneNumberInputFragmentListener listener;
    /**
     * Assigned only in onCreateView and null until then, which is why clearInput checks it.
     */
    public EditText phoneNumberInput;

    public SmsAuthPhoneNumberInputFragment() {
    }

    /**
     * Clears the input.
     */
    public void clearInput() {
        // Guards calls made before onCreateView. Clearing goes through the TextWatcher, so the
        // field also returns to its small size with the phone icon.
        if (phoneNumberInput != null) {
            phoneNumberInput.setText("");
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must implement the listener; the ClassCastException becomes an
        // IllegalArgumentException naming the host class, so a wrong host fails at attach time and
        // not at the first submit.
        try {
            listener = (SmsAuthPhoneNumberInputFragmentListener) context;
        } catch (ClassCastException e) {
            throw new IllegalArgumentException(context.getClass()
                    .getName() + " does not implement " + SmsAuthPhoneNumberInputFragmentListener.class.getName());
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.sms_auth_fragment_phone_number_input, container, false);

        phoneNumberInput = view.findViewById(R.id.sms_auth_edit_phone_number_input);
        phoneNumberInput.addTextChangedListener(new TextWatcher() {
            // State passed between the three callbacks of one edit: beforeTextChanged records
            // previousText, onTextChanged derives isDeleting and changeCount from it, and
            // afterTextChanged uses them to place the cursor.
            private boolean isDeleting = false;
            private int cursorPosition = 0, changeCount = 0;
            private String previousText = "";

            // Keeps only digits, caps them at 11 and groups them 3-4-rest: "09012345678" becomes
            // "090-1234-5678", "09012" becomes "090-12", and up to three digits stay as they are.
            // A hyphen is added only when digits follow it, so the result never ends with one.
            private String formatNumber(String phoneNumber) {
                String formattedPhoneNumber = phoneNumber.replaceAll("[^0-9]", "").trim();
                if (formattedPhoneNumber.length() > 11) {
                    formattedPhoneNumber = formattedPhoneNumber.substring(0, 11);
                }

                if (formattedPhoneNumber.length() >= 8) {
                    formattedPhoneNumber = formattedPhoneNumber.substring(0, 3) + "-" + formattedPhoneNumber.substring(3, 7) + "-" + formattedPhoneNumber.substring(7);
                } else if (formattedPhoneNumber.length() >= 4) {
                    formattedPhoneNumber = formattedPhoneNumber.substring(0, 3) + "-" + formattedPhoneNumber.substring(3);
                }

                return formattedPhoneNumber;
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Any edit switches to the large size with the clear icon on the right;
                // afterTextChanged reverts this when the field ends up empty.
                phoneNumberInput.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 28);
                phoneNumberInput.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.sms_auth_ic_clear, 0);
                previousText = charSequence.toString();
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // An edit counts as a deletion when the text got shorter.
                isDeleting = previousText.length() > charSequence.length();
                changeCount = count;
            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (editable.length() == 0) {
                    phoneNumberInput.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18);
                    phoneNumberInput.setCompoundDrawablesWithIntrinsicBounds(R.drawable.sms_auth_ic_phone, 0, 0, 0);
                }

                // The watcher is detached while the formatted text is written back, otherwise
                // setText would re-enter afterTextChanged recursively; it is reattached at the
                // end.
                phoneNumberInput.removeTextChangedListener(this);
                String stringifyPhoneNumber = formatNumber(editable.toString());
                // Read before setText, while the selection still reflects the user's edit. Adding
                // changeCount / 4 shifts the cursor for hyphens gained by a multi-character
                // insert: pasting 11 digits adds 2.
                cursorPosition = phoneNumberInput.getSelectionStart();
                cursorPosition += (changeCount / 4);
                phoneNumberInput.setText(stringifyPhoneNumber);

                // Clamps to the new length, since stripped or truncated characters can leave the
                // cursor past the end. A cursor just after a hyphen moves past it when typing and
                // back before it when deleting; +1 stays in range because the text never ends with
                // a hyphen, and -1 is safe because the position is above 0.
                if (cursorPosition > stringifyPhoneNumber.length()) {
                    cursorPosition = stringifyPhoneNumber.length();
                } else if (cursorPosition > 0 && !Character.isDigit(stringifyPhoneNumber.charAt(cursorPosition - 1))) {
                    if (!isDeleting) {
                        cursorPosition += 1;
                    } else {
                        cursorPosition -= 1;
                    }
                }

                phoneNumberInput.setSelection(cursorPosition);
                phoneNumberInput.addTextChangedListener(this);
            }
        });
        phoneNumberInput.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                // Only the finger-up event counts. It clears the field when its x lies between the
                // left edge of the right drawable (index 2) and the inner edge of the right
                // padding; that drawable is absent while the field is empty.
                if (event.getAction() == MotionEvent.ACTION_UP) {
                           if (phoneNumberInput.getCompoundDrawables()[2] != null) { // Drawable on right
                            int drawableStartPos =
                                    phoneNumberInput.getWidth() - phoneNumberInput.getPaddingRight() - phoneNumberInput.getCompoundDrawables()[2].getBounds().width();
                            if (event.getX() >= drawableStartPos && event.getX() <= phoneNumberInput.getWidth() - phoneNumberInput.getPaddingRight()) {
                                phoneNumberInput.setText("");
                            }
                        }
                }

                // Returns false so the EditText still handles the touch for focus and cursor
                // placement.
                return false;
            }
        });

        phoneNumberInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the send action submits and consumes the event; the text is passed as
                // displayed, hyphens included.
                if (actionId == EditorInfo.IME_ACTION_SEND) {
                    listener.onPhoneNumberSubmitted(phoneNumberInput.getText().toString());
                    return true;
                }
                return false;
            }
        });

        // The button submits the same text as the keyboard send action.
        Button sendPhoneNumberButton = view.findViewById(R.id.sms_auth_btn_phone_number_send);
        sendPhoneNumberButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onPhoneNumberSubmitted(phoneNumberInput.getText().toString());
            }
        });

        return view;
    }
}

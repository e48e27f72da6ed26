/*
 * Inflates the completion layout and forwards a tap on its complete button to the hosting context.
 * onAttach requires that context to implement SmsAuthCompletedFragmentListener, so the listener is
 * set before any click can occur.
 */
package jp.co.valvilio.pointpartner.sms_auth;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.fragment.app.Fragment;

public class SmsAuthCompletedFragment extends Fragment {
    public SmsAuthCompletedFragmentListener listener;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        try {
            // If the host does not implement the listener, the ClassCastException is rethrown as
            // IllegalArgumentException naming both classes, so the error surfaces at attach time
            // rather than at the first tap.
            listener = (SmsAuthCompletedFragmentListener) context;
        } catch (final ClassCastException e) {
            throw new IllegalArgumentException(context.getClass().getName()
                    + " does not implement " + SmsAuthCompletedFragmentListener.class.getName());
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.sms_auth_fragment_completed, container, false);

        Button button = view.findViewById(R.id.sms_auth_btn_complete);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onComplete();
            }
        });

        return view;
    }
}

/*
 * Displays a locked-account screen from a layout and forwards two events to the hosting context: a
 * click on one image link, and each return to the started state after the fragment has been
 * stopped. The host must implement the nested listener interface, or onAttach throws
 * IllegalArgumentException.
 */
package jp.co.valvilio.pointpartner.sms_auth.view;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import unnamed.R;

public class SmsAuthUserAuditLockedFragment extends Fragment implements View.OnClickListener {

    @Override
    public void onClick(View view) {
        listener.onSmsAuthAuditLockedLinkClicked();
    }

    public interface SmsAuthUserAuditLockedFragmentListener {

        void onSmsAuthAuditLockedLinkClicked();

        void onSmsAuthAuditLockedNeedUpdate();
    }

    /**
     * Assigned only in onAttach, so onClick and onStart rely on the fragment being attached first.
     */
    public SmsAuthUserAuditLockedFragmentListener listener;
    /**
     * Set true by every onStop, so the first onStart after creation does not notify the host, but
     * each later restart notifies it once.
     */
    public boolean updateNeeded = false;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // A host that is not a listener fails this cast, and the error is rethrown naming the
            // host's class.
            listener = (SmsAuthUserAuditLockedFragmentListener)context;
        } catch (ClassCastException exception) {
            throw new IllegalArgumentException(
                    context.getClass().getName() +
                            " does not implement " +
                            SmsAuthUserAuditLockedFragmentListener.class.getName());
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.sms_auth_fragment_user_audit_locked, container, false);
    }

    @Override
    public void onStart() {
        super.onStart();
        if (updateNeeded) {
            listener.onSmsAuthAuditLockedNeedUpdate();
            // Reset so that a second onStart without an onStop in between does not notify the host
            // again.
            updateNeeded = false;
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        updateNeeded = true;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        View sessionSMSButton = view.findViewById(R.id.sms_auth_image_audit_locked_link);
        // The fragment is its own click handler, and onClick does not check which view was tapped.
        sessionSMSButton.setOnClickListener(this);
    }

}

// Stand-in for Firebase Instance ID (firebase-iid): its tokens come from Google Play services on the device and from
// Firebase's servers, push delivery that is not had here. A Firebase app's token for a sender and scope is the one
// that the Play services InstanceID stand-in keeps on the device for them.
package com.google.firebase.iid;

import com.google.android.gms.iid.InstanceID;
import com.google.firebase.FirebaseApp;

import java.io.IOException;

/** The instance id of one Firebase app. */
public class FirebaseInstanceId {
    private final FirebaseApp app;

    private FirebaseInstanceId(final FirebaseApp app) {
        this.app = app;
    }

    public static FirebaseInstanceId getInstance(final FirebaseApp app) {
        return new FirebaseInstanceId(app);
    }

    /** The token of this app for the sender and scope; an empty sender has none (IOException). */
    public String getToken(final String senderId, final String scope) throws IOException {
        return InstanceID.getInstance(app.getApplicationContext()).getToken(senderId, scope);
    }
}

// Stand-in for Firebase Instance ID's component registrar (firebase-iid is not served): gives each Firebase app's
// FirebaseMessaging its instance id (FirebaseInstanceIdInternal), whose token is the FirebaseInstanceId stand-in's
// for the app's sender, as firebase-iid gives it; FirebaseMessaging then asks no Google Play services for one.
package com.google.firebase.iid;

import com.google.android.gms.iid.InstanceID;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;
import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.components.Dependency;
import com.google.firebase.iid.internal.FirebaseInstanceIdInternal;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

public class Registrar implements ComponentRegistrar {

    @Override
    public List<Component<?>> getComponents() {
        return Collections.<Component<?>>singletonList(Component.builder(FirebaseInstanceIdInternal.class)
                .add(Dependency.required(FirebaseApp.class))
                .factory(container -> new AppInstanceId(container.get(FirebaseApp.class)))
                .build());
    }

    /** A Firebase app's instance id and its token for the app's sender (scope FCM); the token never changes. */
    private static final class AppInstanceId implements FirebaseInstanceIdInternal {
        private final FirebaseApp app;

        AppInstanceId(final FirebaseApp app) {
            this.app = app;
        }

        @Override
        public String getId() {
            return InstanceID.getInstance(app.getApplicationContext()).getId();
        }

        @Override
        public String getToken() {
            try {
                return token();
            } catch (IOException e) {
                return null;
            }
        }

        @Override
        public Task<String> getTokenTask() {
            try {
                return Tasks.forResult(token());
            } catch (IOException e) {
                return Tasks.forException(e);
            }
        }

        @Override
        public void deleteToken(final String senderId, final String scope) throws IOException {
            throw new IOException("deleting a token is push delivery, which is not rebuilt");
        }

        @Override
        public void addNewTokenListener(final NewTokenListener listener) {
        }

        private String token() throws IOException {
            return FirebaseInstanceId.getInstance(app).getToken(app.getOptions().getGcmSenderId(), "FCM");
        }
    }
}

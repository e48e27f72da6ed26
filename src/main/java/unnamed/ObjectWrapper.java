/*
 * Declares the IObjectWrapper binder interface. Its stub turns a binder into an ObjectWrapper,
 * returning the in-process implementation when queryLocalInterface finds one and an
 * ObjectWrapperProxy otherwise.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

import androidx.annotation.NonNull;

public interface ObjectWrapper extends IInterface {
    public abstract static class ObjectWrapperStub extends RemoteStub implements ObjectWrapper {
        public ObjectWrapperStub() {
            super("com.google.android.gms.dynamic.IObjectWrapper");
        }

        @NonNull
        public static ObjectWrapper asInterface(@NonNull IBinder iBinder) {
            // A null binder yields null rather than a proxy.
            if (iBinder == null) {
                return null;
            } else {
                IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.dynamic.IObjectWrapper");
                return queryLocalInterface instanceof ObjectWrapper
                        ? (ObjectWrapper)queryLocalInterface
                        : new ObjectWrapperProxy(iBinder);
            }
        }
    }

}

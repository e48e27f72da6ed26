/*
 * Describes where an event goes through abstract getters for backend name, optional extras bytes
 * and priority. Instances come from the nested builder, which builder() obtains from
 * AutoValueTransportContext.
 */
package unnamed;

import android.util.Base64;

import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

public abstract class TransportContext {
    public boolean hasExtras() {
        // Returns true for any non-null extras, including an empty array.
        return this.getExtras() != null;
    }

    public abstract String getBackendName();

    @Nullable
    public abstract byte[] getExtras();

    @RestrictTo({RestrictTo.Scope.LIBRARY_GROUP})
    public abstract Priority getPriority();

    public static TransportContext.TransportContextBuilder builder() {
        // Presets Priority.DEFAULT, so callers set a priority only to change it.
        return (new AutoValueTransportContext.Builder()).setPriority(Priority.DEFAULT);
    }

    @RestrictTo({RestrictTo.Scope.LIBRARY_GROUP})
    public TransportContext withPriority(Priority priority) {
        // Builds a new context that copies the backend name and extras and replaces only the
        // priority.
        return builder().setBackendName(this.getBackendName()).setPriority(priority).setExtras(this.getExtras()).build();
    }

    @Override
    public final String toString() {
        String backendName = this.getBackendName();
        Priority priority = this.getPriority();
        byte[] extras = this.getExtras();
        // Null extras print as an empty third field. Other extras print as Base64 with flag 2
        // (NO_WRAP), so the output has no line breaks.
        Object[] args = new Object[]{backendName, priority, extras == null ? "" : Base64.encodeToString(extras, 2)};
        return String.format("TransportContext(%s, %s, %s)", args);
    }

    public abstract static class TransportContextBuilder {
        public abstract TransportContext.TransportContextBuilder setBackendName(String backendName);

        @RestrictTo({RestrictTo.Scope.LIBRARY_GROUP})
        public abstract TransportContext.TransportContextBuilder setPriority(Priority priority);

        public abstract TransportContext.TransportContextBuilder setExtras(@Nullable byte[] extras);

        public abstract TransportContext build();
    }
}

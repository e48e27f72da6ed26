/*
 * Holds an immutable snackbar payload (message, action label, action type, optional Intent,
 * duration) and carries it through Android Parcels. Instances come only from the Builder or from a
 * Parcel. Build checks that the four required values were set, then hands them to the private
 * constructor, which rejects null for message, actionText and actionType. writeToParcel and the
 * Parcel-reading constructor must keep the same field order, because readValue simply takes the
 * next value in the stream.
 */
package jp.co.valvilio.android.common.bean;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import java.util.BitSet;

import jp.co.valvilio.android.common.base.GlobalSnackBarActionType;

public final class AutoParcelGson_SnackbarMessageHolder extends SnackbarMessageHolder {

    /**
     * Framework entry point for unparcelling: createFromParcel delegates to the private Parcel
     * constructor, and newArray only allocates an empty array of the requested size.
     */
    public static final Parcelable.Creator<AutoParcelGson_SnackbarMessageHolder> CREATOR
            = new Creator<AutoParcelGson_SnackbarMessageHolder>() {

        @Override
        public AutoParcelGson_SnackbarMessageHolder createFromParcel(
                final Parcel in) {

            return new AutoParcelGson_SnackbarMessageHolder(in);
        }


        @Override
        public AutoParcelGson_SnackbarMessageHolder[] newArray(
                final int size) {

            return new AutoParcelGson_SnackbarMessageHolder[size];
        }
    };
    /**
     * Class loader passed to every readValue call when a holder is rebuilt from a Parcel.
     */
    public static final ClassLoader CL = AutoParcelGson_SnackbarMessageHolder.class.getClassLoader();

    public final String message;
    public final String actionText;
    public final GlobalSnackBarActionType actionType;
    public final Intent actionIntent;
    /**
     * No range check is made, so any int given to the builder is kept as is, including 0 or
     * negative values.
     */
    public final int duration;

    /**
     * actionIntent is the only reference allowed to be null. The other three are checked in
     * declaration order, so the first null among them decides which NullPointerException message
     * is thrown.
     */
    private AutoParcelGson_SnackbarMessageHolder(
            final String message,
            final String actionText,
            final GlobalSnackBarActionType actionType,
            @Nullable final Intent actionIntent,
            final int duration) {

        if (message == null) {
            throw new NullPointerException("Null message");
        }
        this.message = message;
        if (actionText == null) {
            throw new NullPointerException("Null actionText");
        }
        this.actionText = actionText;
        if (actionType == null) {
            throw new NullPointerException("Null actionType");
        }
        this.actionType = actionType;
        this.actionIntent = actionIntent;
        this.duration = duration;
    }

    @Override
    public String getMessage() {

        return message;
    }

    @Override
    public String getActionText() {

        return actionText;
    }

    @Override
    public GlobalSnackBarActionType getActionType() {

        return actionType;
    }

    @Override
    @Nullable
    public Intent getActionIntent() {

        return actionIntent;
    }

    @Override
    public int getDuration() {

        return duration;
    }

    /**
     * Compares against any SnackbarMessageHolder through its getters rather than its fields. Only
     * actionIntent needs a null-aware check, because the constructor guarantees the other
     * references are non-null here.
     */
    @Override
    public boolean equals(
            final Object o) {

        if (o == this) {
            return true;
        }
        if (o instanceof SnackbarMessageHolder) {
            SnackbarMessageHolder that = (SnackbarMessageHolder) o;
            return message.equals(that.getMessage())
                    && actionText.equals(that.getActionText())
                    && actionType.equals(that.getActionType())
                    && (actionIntent == null ? that.getActionIntent() == null
                            : actionIntent.equals(that.getActionIntent()))
                    && duration == that.getDuration();
        }
        return false;
    }

    @Override
    public int hashCode() {

        // Folds the values in the same order equals checks them: multiply the running hash by
        // 1000003, then XOR the next value's hash, with int overflow wrapping silently. A null
        // actionIntent contributes 0. For example, the last step with duration 3 multiplies the
        // hash so far by 1000003 and then flips its two lowest bits.
        int h = 1;
        h *= 1000003;
        h ^= message.hashCode();
        h *= 1000003;
        h ^= actionText.hashCode();
        h *= 1000003;
        h ^= actionType.hashCode();
        h *= 1000003;
        h ^= (actionIntent == null) ? 0 : actionIntent.hashCode();
        h *= 1000003;
        h ^= duration;
        return h;
    }

    @Override
    public String toString() {

        return "SnackbarMessageHolder{message=" + message + ", actionText=" + actionText + ", actionType=" + actionType
                + ", actionIntent=" + actionIntent + ", duration=" + duration + "}";
    }

    /**
     * Always reports 0 content flags, whatever the Intent holds.
     */
    @Override
    public int describeContents() {

        return 0;
    }

    /**
     * writeValue tags each value with its type. duration is boxed to Integer here and unboxed by
     * the (int) cast on the way back. The order must match the Parcel constructor exactly.
     */
    @Override
    public void writeToParcel(
            final Parcel parcel,
            final int flags) {

        parcel.writeValue(getMessage());
        parcel.writeValue(getActionText());
        parcel.writeValue(getActionType());
        parcel.writeValue(getActionIntent());
        parcel.writeValue(getDuration());
    }

    private AutoParcelGson_SnackbarMessageHolder(
            final Parcel in) {

        // Delegates to the main constructor, so a Parcel carrying a null message, actionText or
        // actionType fails with the same NullPointerException as the builder path.
        this((String) in.readValue(CL),
                (String) in.readValue(CL),
                (GlobalSnackBarActionType) in.readValue(CL),
                (Intent) in.readValue(CL),
                (int) in.readValue(CL));
    }

    /**
     * Mutable collector of values. Each required setter records its index in set$, so build can
     * tell a value that was never set from one set to a default such as duration 0.
     */
    public static final class Builder implements SnackbarMessageHolder.Builder {

        public String message;
        public String actionText;
        public GlobalSnackBarActionType actionType;
        public Intent actionIntent;
        public int duration;
        // Tracks which required properties have been set: message, actionText, actionType, duration
        public final BitSet set$ = new BitSet();

        public Builder() {
        }

        /**
         * Copies every value through the setters, so all four required bits end up set and build
         * passes its completeness check.
         */
        public Builder(
                final SnackbarMessageHolder source) {

            message(source.getMessage());
            actionText(source.getActionText());
            actionType(source.getActionType());
            actionIntent(source.getActionIntent());
            duration(source.getDuration());
        }

        @Override
        public SnackbarMessageHolder.Builder message(
                final String message) {

            this.message = message;
            set$.set(0);
            return this;
        }

        @Override
        public SnackbarMessageHolder.Builder actionText(
                final String actionText) {

            this.actionText = actionText;
            set$.set(1);
            return this;
        }

        @Override
        public SnackbarMessageHolder.Builder actionType(
                final GlobalSnackBarActionType actionType) {

            this.actionType = actionType;
            set$.set(2);
            return this;
        }

        /**
         * actionIntent has no bit in set$, so it is optional and stays null if this is never
         * called.
         */
        @Override
        public SnackbarMessageHolder.Builder actionIntent(
                final Intent actionIntent) {

            this.actionIntent = actionIntent;
            return this;
        }

        @Override
        public SnackbarMessageHolder.Builder duration(
                final int duration) {

            this.duration = duration;
            set$.set(3);
            return this;
        }

        @Override
        public SnackbarMessageHolder build() {

            // A cardinality below 4 means at least one required setter was never called. For
            // example, with only message and duration set, bits 1 and 2 are clear and the message
            // reads "Missing required properties: actionText actionType". A setter called with
            // null still sets its bit, so that case passes here and fails in the constructor
            // instead.
            if (set$.cardinality() < 4) {
                String[] propertyNames = {"message", "actionText", "actionType", "duration"};
                StringBuilder missing = new StringBuilder();
                for (int i = 0; i < 4; i++) {
                    if (!set$.get(i)) {
                        missing.append(' ');
                        missing.append(propertyNames[i]);
                    }
                }
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            // Values are captured into final fields at this moment, so later setter calls on the
            // same builder do not change the returned holder.
            return new AutoParcelGson_SnackbarMessageHolder(message, actionText, actionType, actionIntent, duration);
        }
    }

}

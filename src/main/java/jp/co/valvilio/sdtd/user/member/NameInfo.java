package jp.co.valvilio.sdtd.user.member;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.co.valvilio.sdtd.user.account.AccountConfig;
import jp.co.valvilio.sdtd.user.account.AccountInfo;

/**
 * A member's first and last name, either of which may be missing.
 */
public class NameInfo implements Parcelable {
    @Nullable
    public final String firstName;
    @Nullable
    public final String lastName;

    public NameInfo(@Nullable final String firstName, @Nullable final String lastName) {
        this.firstName = firstName;
        this.lastName = lastName;
    }

    /**
     * The names an account record holds under {@link AccountConfig#KEY_FIRST_NAME} and
     * {@link AccountConfig#KEY_LAST_NAME}.
     */
    public static NameInfo fromAccountInfo(@NonNull final AccountInfo accountInfo) {
        return new NameInfo(accountInfo.getValue(AccountConfig.KEY_FIRST_NAME, null),
                accountInfo.getValue(AccountConfig.KEY_LAST_NAME, null));
    }

    @Nullable
    public String getFirstName() {
        return firstName;
    }

    @Nullable
    public String getLastName() {
        return lastName;
    }

    /**
     * The names that are set, first name first; the user id when neither is.
     */
    public String getDisplayName(@NonNull final Context context, final String userId) {
        final StringBuilder name = new StringBuilder();
        for (final String part : new String[]{firstName, lastName}) {
            if (!TextUtils.isEmpty(part)) {
                if (name.length() > 0) {
                    name.append(' ');
                }
                name.append(part);
            }
        }
        return name.length() > 0 ? name.toString() : userId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel out, final int flags) {
        out.writeString(firstName);
        out.writeString(lastName);
    }

    public static final Parcelable.Creator<NameInfo> CREATOR = new Parcelable.Creator<NameInfo>() {
        @Override
        public NameInfo createFromParcel(final Parcel in) {
            return new NameInfo(in.readString(), in.readString());
        }

        @Override
        public NameInfo[] newArray(final int size) {
            return new NameInfo[size];
        }
    };
}

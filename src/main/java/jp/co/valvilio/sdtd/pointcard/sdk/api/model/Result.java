package jp.co.valvilio.sdtd.pointcard.sdk.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.annotations.JsonAdapter;

import java.lang.reflect.Type;

/**
 * A result field of the barcode API ("result_status", "result_detail"): a plain string in the
 * JSON, such as "SUCCESS" or "CLIENT_CLOCK_ERROR".
 */
@JsonAdapter(Result.Deserializer.class)
public class Result implements Parcelable {

    private final String value;

    public Result(String value) {
        this.value = value;
    }

    protected Result(Parcel in) {
        value = in.readString();
    }

    public String getValue() {
        return value;
    }

    @Override
    public String toString() {
        return value;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(value);
    }

    public static final Creator<Result> CREATOR = new Creator<Result>() {
        @Override
        public Result createFromParcel(Parcel in) {
            return new Result(in);
        }

        @Override
        public Result[] newArray(int size) {
            return new Result[size];
        }
    };

    /** Reads the string the API sends in place of the object. */
    static class Deserializer implements JsonDeserializer<Result> {
        @Override
        public Result deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context)
                throws JsonParseException {
            return json.isJsonNull() ? null : new Result(json.getAsString());
        }
    }
}

package jp.co.valvilio.sdtd.ping.model;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

import com.google.gson.annotations.SerializedName;

import java.security.InvalidKeyException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import jp.co.valvilio.sdtd.ping.PingStatusCode;
import jp.co.valvilio.sdtd.ping.PingUtil;

/**
 * Class to implement ping responses from the server.
 * 
 * 
 */
public class PingResponse implements Parcelable {

    private static final String TAG = PingResponse.class.getSimpleName();
	@SerializedName("ping_id")
	String pingId;

	@SerializedName("s")
	String signature;

	@SerializedName("l")
	String link;

	@SerializedName("m")
	String message;

	@SerializedName("r")
	String abResponse;

	@SerializedName("d")
	String data;

	@SerializedName("cache_status")
	boolean cacheStatus;

	private transient int id;

	private transient PingStatusCode statusCode = PingStatusCode.UNKNOWN;

	public PingResponse(Parcel parcel) {
        Bundle data = parcel.readBundle(getClass().getClassLoader());

        this.pingId = data.getString("mPingId");
        this.signature = data.getString("mSignature");
        this.link = data.getString("mLink");
        this.message = data.getString("mMessage");
        this.abResponse = data.getString("mABResponse");
        this.data = data.getString("mData");
        this.cacheStatus = data.getBoolean("mCacheStatus");
        this.id = data.getInt("mId");

        this.statusCode = (PingStatusCode) data.getSerializable("mStatusCode");
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        Bundle data = new Bundle();

        data.putString("mPingId", this.pingId);
        data.putString("mSignature", this.signature);
        data.putString("mLink", this.link);
        data.putString("mMessage", this.message);
        data.putString("mABResponse", this.abResponse);
        data.putString("mData", this.data);
        data.putBoolean("mCacheStatus", this.cacheStatus);
        data.putInt("mId", this.id);
        data.putSerializable("mStatusCode", this.statusCode);
        dest.writeBundle(data);
    }

    public static final Creator<PingResponse>CREATOR = new Creator<PingResponse>() {
        public PingResponse createFromParcel(Parcel source) {
            return new PingResponse(source);
        }

        public PingResponse[] newArray(int size) {
            return new PingResponse[size];
        }
    };

	/**
	 * Set the id of this response.
	 * 
	 * @param id
	 */
	public void setId(int id) {
		this.id = id;
	}

	/**
	 * Get the id of this response.
	 * 
	 * @return
	 */
	public int getId() {
		return id;
	}

   
	/**
	 * Set the status code for this ping. (Used internally by the parser).
	 * 
	 * @param statusCode
	 */
	public void setStatusCode(PingStatusCode statusCode) {
		this.statusCode = statusCode;
	}

	/**
	 * Get the parsed status code for this ping response.
	 * 
	 * @return ping status code.
	 */
	public PingStatusCode getStatusCode() {
		return this.statusCode;
	}

	/**
	 * Get the 'message' field for this ping response.
	 * 
	 * @return
	 */
	public String getMessage() {
		return this.message;
	}

	@Override
	public String toString() {
		return this.statusCode.toString();
	}

    /**
     * Check that a string is null or empty.
     *
     * @param value
     * @return
     */
    public boolean isNullOrEmpty(String value) {
        if (value == null) {
            return true;
        }
        return value.isEmpty();
    }

	/**
	 * Validate the ping response. This checks to make sure that all the fields are set correctly for
	 * the specified code. For example, for CUSTOM_PROMPT the 'message' field must be specified.
	 * 
	 * @return True if the response is valid.
	 */
	public boolean validate() {
		boolean valid = true;

		switch (statusCode) {
		case ACCESS_GRANTED:
			if (!isNullOrEmpty(link) || !isNullOrEmpty(message)) {
				Log.e("RPing", "Invalid data for ACCESS_GRANTED");
				valid = false;
			}
			break;
		case APPLICATION_TOO_OLD:
			if (!isNullOrEmpty(link) || !isNullOrEmpty(abResponse) || !isNullOrEmpty(data)) {
				Log.e("RPing", "Invalid data for APPLICATION_TOO_OLD");
				valid = false;
			}
			break;
		case CUSTOM_PROMPT:
			if (message == null) {
				Log.e("RPing", "Invalid data for CUSTOM_PROMPT");
				valid = false;
			}
			break;
		case ACCESS_DENIED:
			if (!isNullOrEmpty(abResponse) || !isNullOrEmpty(data)) {
				Log.e("RPing", "Invalid data for ACCESS_DENIED");
				valid = false;
			}
			break;
		case SERVERS_DOWN:
			if (!isNullOrEmpty(link) || !isNullOrEmpty(abResponse) || !isNullOrEmpty(data)) {
				Log.e("RPing", "Invalid data for SERVERS_DOWN");
				valid = false;
			}
			break;
		case UNDER_MAINTENANCE:
			if (!isNullOrEmpty(link) || !isNullOrEmpty(abResponse) || !isNullOrEmpty(data)) {
				Log.e("RPing", "Invalid data for UNDER_MAINTENANCE");
				valid = false;
			}
			break;
		case SERVERS_OVERLOADED:
			if (!isNullOrEmpty(link)) {
				Log.e("RPing", "Invalid data for SERVERS_OVERLOADED");
				valid = false;
			}
			break;
		case SERVICE_CLOSED:
			if (message == null || !isNullOrEmpty(abResponse) || !isNullOrEmpty(data)) {
				Log.e("RPing", "Invalid data for SERVICE_CLOSED");
				valid = false;
			}
			break;
		case SERVICE_LEVEL:
			if (!isNullOrEmpty(message) || !isNullOrEmpty(link) || !isNullOrEmpty(data)) {
				Log.e("RPing", "Invalid data for SERVICE_LEVEL");
				valid = false;
			}
			break;
		case UNKNOWN:
			Log.e("RPing", "Cannot create response for UNKNOWN");
			valid = false;
			break;
		default:
			break;
		}

		return valid;
	}

	/**
	 * Verify that the signature produced for the PingResponse is valid.
	 * 
	 * @param requestId
	 *            The ping request id.
	 * @return True if the response is valid.
	 * @throws NoSuchAlgorithmException
	 * @throws InvalidKeyException
	 */
	public boolean verifySignature(int requestId) throws NoSuchAlgorithmException, InvalidKeyException {
		MessageDigest digest = MessageDigest.getInstance("SHA-1");
		byte[] b = digest.digest(PingUtil.pkcs7Pad(Integer.toString(requestId)));
		Mac mac = Mac.getInstance("HmacSHA1");
		mac.init(new SecretKeySpec(b, "HmacSHA1"));
		mac.update(PingUtil.pkcs7Pad(this.link));
		mac.update(PingUtil.pkcs7Pad(this.message));
		mac.update(PingUtil.pkcs7Pad(this.abResponse));
		mac.update(PingUtil.pkcs7Pad(this.data));
		mac.update(b);
		String signature = PingUtil.toHexString(mac.doFinal());
		return this.signature.equalsIgnoreCase(signature);
	}
}

package jp.co.valvilio.sdtd.push.utils;

import com.android.volley.VolleyError;

import org.json.JSONException;
import org.json.JSONObject;

public class ResponseUtils {

	/**
	 * ResponseUtils#checkResponse:
	 * This method checks if an invalid response was received from the server and throws an exception
	 * accordingly.
	 *
	 * @param  response   the response returned from the server
	 * @throws      PushException:
	 * 					    thrown when the response has a status code other than 200
	 * @throws 	  VolleyError
	 * 						thrown when the response contains an error and an error description
	 * @throws      JSONException:
	 * 						thrown when an error is encountered when parsing the JSON response
	 */
	public static void checkResponse(String response) throws VolleyError, JSONException {
		// The error pair is checked before "statusCode", so an error response without a status
		// code still reports its description instead of failing in getInt.
		JSONObject jsonResponse = new JSONObject(response);

		//Throw exception when the response carries an error and its description
		if(jsonResponse.has("error") && jsonResponse.has("error_description")) {
			throw new VolleyError(jsonResponse.getString("error_description"));
		}

		// getInt throws JSONException when "statusCode" is missing or not numeric.
		int statusCode = jsonResponse.getInt("statusCode");

		//Throw exception when the status code is not 200
		if (statusCode != 200) {
			// A non-200 response without "errorMessage" ends in JSONException here instead of
			// PushException.
			String errorMessage = jsonResponse.getString("errorMessage");
			throw new PushException(statusCode, errorMessage);
		}
	}

}

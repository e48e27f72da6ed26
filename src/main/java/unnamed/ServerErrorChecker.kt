/*
 * Turns a server error response into a Throwable passed to an ErrorCallback. A non-null result
 * from validate is passed on as is. Otherwise the body is parsed as JSON on a new thread, so the
 * callback may run on that thread. The message is built from "status", "error", and then "message"
 * or "error_description".
 */
package unnamed

import org.json.JSONException
import org.json.JSONObject

class ServerErrorChecker: BaseFetcher<Throwable>() {
  private val tag = ServerErrorChecker::class.java.name

  override fun parse(response: String?, callback: ErrorCallback<Throwable>) {
    val errorResponse = validate(response, true)
    if (errorResponse == null) {
      Thread { parseErrorResponse(response, callback) } .start()
    } else {
      callback.onResult(errorResponse)
    }
  }

  // Appends "message", or "error_description" when there is no message, to the header
  private fun buildErrorMessage(errResponse: JSONObject, messageHeader: String): String {
    var result = messageHeader
    val message = errResponse.optString("message")
    if (message.isNotBlank()) {
      result = if (messageHeader.isBlank()) {
        message
      } else {
        buildString {
          append(messageHeader)
          append(" : ")
          append(message)
        }
      }
    }
    // The description is used only when message is blank, so a non-blank message always wins.
    if (message.isNullOrBlank()) {
      val description = errResponse.optString("error_description")
      if (description.isNotBlank()) {
        result = if (messageHeader.isBlank()) {
          description
        } else {
          buildString {
            append(messageHeader)
            append(" : ")
            append(description)
          }
        }
      }
    }
    return result
  }

  private fun parseErrorResponse(response: String?, callback: ErrorCallback<Throwable>) {
    try {
        val json = JSONObject(response)
        val statusCode = json.optString("status").let {
          if (it.isBlank()) "" else it
        }
        val message = json.optString("error").let {
          // Example: status "500" and error "bad_request" give "500 : bad_request". A message
          // "Oops" then makes "500 : bad_request : Oops".
          if (it.isBlank()) statusCode else if (statusCode.isBlank()) it else "$statusCode : $it"
        }
        val errorMessage = buildErrorMessage(json, message)
        if (errorMessage.isNotBlank()) {
          callback.onResult(Throwable(errorMessage))
        } else {
          callback.onResult(Throwable("1001 : Unspecified server error occurred."))
        }
    } catch (e: JSONException) {
      // Malformed JSON is logged and gets the same fallback message as an empty result.
      PitariLogger.logException(tag, e)
      callback.onResult(Throwable("1001 : Unspecified server error occurred."))
    }
  }
}

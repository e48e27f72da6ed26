/*
 * Builds JSONObject values through a DSL: json pushes an empty object, runs the block and pops it,
 * and each to overload writes into the object on top, so to works only inside a json block, where
 * the stack is not empty.
 */
package jp.co.valvilio.lib.logger

import com.google.gson.Gson
import org.json.JSONException
import org.json.JSONObject
import java.util.Stack

class JsonObjectBuilder {

    private val stack = Stack<JSONObject>()

    infix fun String.to(value: Loggable?) {
        try {
            // For a null Loggable, Gson yields the text null, which JSONObject rejects, so the key
            // is skipped with a warning.
            stack.peek().put(this, JSONObject(Gson().toJson(value)))
        } catch (err: Exception) {
            // purposely catch general
            Logger.w(err)
        }
    }

    @Throws(JSONException::class)
    infix fun String.to(value: JsonObjectBuilder.() -> Unit) {
        stack.peek().put(this, JsonObjectBuilder().json(value))
    }

    infix fun <T> String.to(value: T) {
        stack.peek().put(this, value)
    }

    fun json(build: JsonObjectBuilder.() -> Unit): JSONObject {
        stack.push(JSONObject())
        build()
        return stack.pop()
    }
}

package jp.co.valvilio.ichiba.logger

import java.util.Stack
import org.json.JSONObject

/**
 * build a new JSON obj
 */
class JsonObjectBuilder {
    val stack = Stack<JSONObject>()

    /**
     * @param build provides a lambda expression with [JsonObjectBuilder] as its receiver, use to build the JSON object.
     * @return the built JSON object from the builder
     */
    fun build(build: JsonObjectBuilder.() -> Unit): JSONObject {
        // The new object stays on top of the stack while the lambda runs, then is popped and
        // returned.
        stack.push(JSONObject())
        this.build()
        return stack.pop()
    }

    /**
     * Puts the value under this key into the object being built: `"key" to value` inside a
     * [build] lambda.
     */
    infix fun <T> String.to(value: T) {
        stack.peek().put(this, value)
    }
}

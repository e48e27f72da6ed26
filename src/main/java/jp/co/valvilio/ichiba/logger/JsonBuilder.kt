package jp.co.valvilio.ichiba.logger

import org.json.JSONObject

/**
 * provide a convenient way to build JSON objects
 * @param build provide a lambda expression with [JsonObjectBuilder] as its receiver, use to build the JSON object.
 * @return the built JSON object from the user's defined lambda expression in the [build] param.
 */
fun buildJsonObject(build: JsonObjectBuilder.() -> Unit): JSONObject {
    // Each call uses a fresh builder, so separate calls share no stack state.
    return JsonObjectBuilder().build(build)
}

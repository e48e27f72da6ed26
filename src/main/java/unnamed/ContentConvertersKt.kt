package unnamed

import io.ktor.serialization.ContentConvertException
import java.nio.charset.Charset
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map

/**
 * Converters run in list order, and the first non-null result wins. When body.j() is true, the
 * first result is taken even if it is null.
 */
internal suspend fun List<kt>.convertContent(
    body: oj,
    typeInfo: Ms1,
    charset: Charset
): Any {
    // With no converter result, unread content is handed back as is.
    val result = asFlow().map { converter ->
        converter.a(charset, typeInfo, body)
    }.firstOrNull { it != null || body.j() } ?: if (body.j()) {
        if (typeInfo.a()?.isMarkedNullable == true) AB0.a
        else throw ContentConvertException("No suitable converter found for $typeInfo")
    } else {
        body
    }
    return result
}

fun Y10.charsetOrDefault(
    defaultCharset: Charset = Charsets.UTF_8
) = findCharset(defaultCharset) ?: defaultCharset

// Takes the first supported charset listed in the header; "*" accepts the default.
fun Y10.findCharset(defaultCharset: Charset): Charset? = l40.b(get(n40.a.d()))
    .forEach {
        val name = it.a()
        if (name == "*") return defaultCharset

        // Unsupported names are skipped rather than passed to forName, which would throw.
        if (Charset.isSupported(name)) {
            return Charset.forName(name)
        }
    }.let { null }

package jp.co.valvilio.ichiba.framework.network.retrofit

import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import okhttp3.Request
import retrofit2.Invocation

@IgnoreTestReportGenerated(reason = "There is nothing to test")
fun <T : Annotation> Request.getAnnotation(annotationClass: Class<T>): T? {
    // Null when the request has no Invocation tag or the method lacks the annotation.
    return (this.getTagCatching(Invocation::class.java))?.method()?.getAnnotation(annotationClass)
}

@IgnoreTestReportGenerated(reason = "There is nothing to test")
fun <T> Request.getTagCatching(type: Class<out T>): T? {
    // Any exception thrown by tag() becomes null instead of propagating.
    return kotlin.runCatching { tag(type) }.getOrNull()
}

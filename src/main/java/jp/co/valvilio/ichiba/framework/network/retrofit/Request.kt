package jp.co.valvilio.ichiba.framework.network.retrofit

import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import unnamed.HttpRequest
import unnamed.MethodTag

@IgnoreTestReportGenerated(reason = "There is nothing to test")
fun <T : Annotation> HttpRequest.getAnnotation(annotationClass: Class<T>): T? {
    // Null when the request has no MethodTag or the method lacks the annotation.
    return (this.getTagCatching(MethodTag::class.java))?.method()?.getAnnotation(annotationClass)
}

@IgnoreTestReportGenerated(reason = "There is nothing to test")
fun <T> HttpRequest.getTagCatching(type: Class<out T>): T? {
    // Any exception thrown by tag() becomes null instead of propagating.
    return kotlin.runCatching { tag(type) }.getOrNull()
}

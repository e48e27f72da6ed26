/*
 * Stand-in for the in-house test-report annotation, which no registry serves. JaCoCo leaves out of
 * its coverage report what carries an annotation kept in the class file whose name holds "Generated";
 * the reason only documents why. Its callers put it on type aliases too.
 */
package jp.co.valvilio.test.jacoco

@Target(
    AnnotationTarget.CLASS, AnnotationTarget.ANNOTATION_CLASS, AnnotationTarget.PROPERTY,
    AnnotationTarget.FIELD, AnnotationTarget.LOCAL_VARIABLE, AnnotationTarget.VALUE_PARAMETER,
    AnnotationTarget.CONSTRUCTOR, AnnotationTarget.FUNCTION, AnnotationTarget.PROPERTY_GETTER,
    AnnotationTarget.PROPERTY_SETTER, AnnotationTarget.TYPEALIAS
)
@Retention(AnnotationRetention.BINARY)
annotation class IgnoreTestReportGenerated(val reason: String = "")

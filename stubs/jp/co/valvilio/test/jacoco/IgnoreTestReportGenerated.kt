/*
 * Stand-in for the in-house test-report annotation, which no registry serves. JaCoCo leaves out of
 * its coverage report what carries an annotation kept in the class file whose name holds "Generated";
 * the reason only documents why.
 */
package jp.co.valvilio.test.jacoco

@Retention(AnnotationRetention.BINARY)
annotation class IgnoreTestReportGenerated(val reason: String = "")

// Stand-in for androidx.hilt:hilt-lifecycle-viewmodel's ViewModelInject (an early AndroidX Hilt
// release that no registry here serves): the constructor annotation that marks a view model's
// injected constructor. No annotation processor reads it in this build.
package androidx.hilt.lifecycle

@Target(AnnotationTarget.CONSTRUCTOR)
@Retention(AnnotationRetention.BINARY)
annotation class ViewModelInject

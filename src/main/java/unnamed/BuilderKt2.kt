/*
 * Creates a ParametersBuilder backed by SizedBuilder, or runs a builder block on a default-sized
 * one and returns what it builds.
 */
package unnamed

@Suppress("FunctionName")
fun Parameters(size: Int = 8): ParametersBuilder = SizedBuilder(size)

@Suppress("FunctionName")
fun Parameters(builder: ParametersBuilder.() -> Unit): Parameters {
    val parametersBuilder = Parameters()
    parametersBuilder.builder()
    return parametersBuilder.build()
}

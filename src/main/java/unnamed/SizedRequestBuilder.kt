/*
 * Runs the HeaderNames checks after each base l and m call, and build wraps the base i() result in
 * DefaultRequestBuilder.
 */
package unnamed

class SizedRequestBuilder(size: Int = 8) : gk1(true, size) {
    override fun l(name: String) {
        super.l(name)
        HeaderNames.checkName(name)
    }

    override fun m(value: String) {
        super.m(value)
        HeaderNames.checkValue(value)
    }

    fun build(): HeaderProvider2 {
        return DefaultRequestBuilder(i())
    }
}

package unnamed

class ParametersBuilderImpl(size: Int) : gk1(true, size), ParametersBuilder {

    /**
     * Each call wraps the current result of i() in a new ParametersImpl.
     */
    override fun build(): Parameters = ParametersImpl(i())
}

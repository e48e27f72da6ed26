package unnamed

class vF0(size: Int) : gk1(true, size), uF0 {

    /**
     * Each call wraps the current result of i() in a new wF0.
     */
    override fun build(): tF0 = wF0(i())
}

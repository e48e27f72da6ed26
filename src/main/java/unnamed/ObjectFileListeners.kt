package unnamed

// The listeners of ObjectFileHelper's file operations.

interface DeleteListener {
    fun onSuccess(message: String)

    fun onFailure(t: Throwable)
}

interface WriteListener {
    fun onSuccess(message: String)

    fun onFailure(t: Throwable)
}

interface ReadListener {
    fun onSuccess(message: String, objectRead: Any)

    fun onFailure(t: Throwable)
}

interface CopyListener<T> {
    fun onSuccess(message: String, item: T)

    fun onFailure(t: Throwable)
}

interface ExistsListener {
    fun onResult(exists: Boolean, message: String?)
}

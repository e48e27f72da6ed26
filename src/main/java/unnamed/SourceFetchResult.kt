/*
 * Holds one fetch result: a source session, an optional MIME type and a data source.
 */
package unnamed

class SourceFetchResult(val source: MetadataSession, val mimeType: String?, val dataSource: DataSource3) : FetchResult {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SourceFetchResult) return false

        if (source != other.source) return false
        if (mimeType != other.mimeType) return false
        // dataSource is compared by identity, unlike the other two fields. hashCode stays
        // consistent with this because the same instance always gives the same hash.
        if (dataSource !== other.dataSource) return false

        return true
    }

    override fun hashCode(): Int {
        var result = source.hashCode()
        result = 31 * result + (mimeType?.hashCode() ?: 0)
        result = 31 * result + dataSource.hashCode()
        return result
    }

    override fun toString(): String {
        return "SourceFetchResult(source=$source, mimeType=$mimeType, dataSource=$dataSource)"
    }
}

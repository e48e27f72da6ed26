package jp.co.valvilio.lib.architecture.repository

/**
 * Factory method to create a repository base on a set of data providers groups
 * by their data source.
 */
fun <DataProvider> repositoryHelperOf(
    vararg pairs: Pair<DataSource, DataProvider>
): RepositoryHelper<DataProvider> {
    // Pairs go to setDataSource in argument order; no pairs gives a helper with none set.
    return RepositoryHelper<DataProvider>().apply {
        pairs.forEach { (dataSource: DataSource, dataProvider: DataProvider) ->
            setDataSource(dataSource = dataSource, dataProvider = dataProvider)
        }
    }
}

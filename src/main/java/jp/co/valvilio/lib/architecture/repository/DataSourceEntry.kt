package jp.co.valvilio.lib.architecture.repository

import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

/**
 * Definition of one step of the fetching data process. It defined where to ask the data and
 * if these data has to be cache.
 * @property dataSource The DataSource to fetch the data.
 * @property isIgnoredOnRetrieval Flag in order to cache the data after they are fetched.
 */
@IgnoreTestReportGenerated(reason = "There is nothing to test")
data class DataSourceEntry(
    val dataSource: DataSource,
    val isIgnoredOnRetrieval: Boolean = false
)

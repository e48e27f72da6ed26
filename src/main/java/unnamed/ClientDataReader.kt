/*
 * Builds one task from a feature, a remote call and the fixed method key, then hands it to the
 * inherited k to produce the page flow.
 */
package unnamed

import android.content.Context

internal class ClientDataReader(context: Context) : com.google.android.gms.common.api.b<com.google.android.gms.common.api.a.d>(context, ClientDataApi.api(), com.google.android.gms.common.api.a.d.K, com.google.android.gms.common.api.b.a.c), PageProvider {
    private companion object {

        /**
         * Fixed key passed to e when pageFlow builds its task.
         */
        const val METHOD_KEY = 28601
    }

    override fun pageFlow(): xm1<Int> {
        val task = ym1.a()
            .d(ClientDataFeatures.FEATURE)
            .b(ClientDataRemoteCall)
            .e(METHOD_KEY)
            .a()

        return k(task)
    }
}

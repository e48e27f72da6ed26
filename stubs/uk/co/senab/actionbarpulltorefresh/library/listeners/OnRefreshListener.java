package uk.co.senab.actionbarpulltorefresh.library.listeners;

import android.view.View;

/**
 * Stand-in for the pull-to-refresh library's refresh listener (the registry serves the library
 * only as a 0.5 apklib, which holds no listeners package): the callback that a pull on the given
 * view starts a refresh.
 */
public interface OnRefreshListener {
    void onRefreshStarted(View view);
}

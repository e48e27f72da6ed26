package unnamed;

/**
 * String resource ids of the product page (its login request dialog and the point card's error),
 * written by hand in the shape of the other holders: no holder of the tree held them.
 */
public final class RProductStringResources {
    public static final int rpc_login_request_dialog_title = R.string.rpc_login_request_dialog_title;
    public static final int rpc_login_request_dialog_message = R.string.rpc_login_request_dialog_message;
    public static final int login = R.string.login;
    public static final int cancel = R.string.cancel;
    public static final int open_rpc_error = R.string.open_rpc_error;

    private RProductStringResources() {
    }
}

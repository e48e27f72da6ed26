package jp.co.valvilio.sdtd.ping;

/**
 * The {@link PingManager#instance} until {@link PingManager#init} runs: every call fails.
 */
class PingManagerNotInitialized extends PingManager {

    private static IllegalStateException notInitialized() {
        return new IllegalStateException("Not initialized! Forgot to call "
                + PingManager.class.getName() + ".init(context)?");
    }

    @Override
    public void setClient(PingClient client) {
        throw notInitialized();
    }

    @Override
    public void setListener(PingClient.PingListener listener) {
        throw notInitialized();
    }

    @Override
    public void setRetries(int retries) {
        throw notInitialized();
    }

    @Override
    public void start() {
        throw notInitialized();
    }

    @Override
    public void shutdown() {
        throw notInitialized();
    }
}

package unnamed;

/**
 * The Wi-Fi connection a device is on, as the analytics SDK reports it: its network name, signal
 * strength and Wi-Fi standard.
 */
public class WifiConnectionInfo {
    private String ssid;
    private int rssi;
    private int standard;

    public String getSsid() {
        return ssid;
    }

    public void setSsid(String ssid) {
        this.ssid = ssid;
    }

    public int getRssi() {
        return rssi;
    }

    public void setRssi(int rssi) {
        this.rssi = rssi;
    }

    public int getStandard() {
        return standard;
    }

    public void setWifiStandard(int standard) {
        this.standard = standard;
    }
}

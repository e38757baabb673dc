package e.b.d.b;

/**
 * Stand-in for the ad SDK's ad info (obfuscated name kept). No ad is ever served here, so the
 * ad stand-ins hand out null; the members are those the app reads.
 */
public class b {
    private final int networkFirmId;
    private final String placementId;
    private final double ecpm;

    public b(int networkFirmId, String placementId, double ecpm) {
        this.networkFirmId = networkFirmId;
        this.placementId = placementId;
        this.ecpm = ecpm;
    }

    /** ad network id */
    public int p() {
        return networkFirmId;
    }

    /** placement id */
    public String q() {
        return placementId;
    }

    /** price (eCPM) */
    public double r() {
        return ecpm;
    }
}

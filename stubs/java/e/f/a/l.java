package e.f.a;

/** Stand-in for the Rangers SDK's init config, obfuscated name kept. */
public class l {
    private final String appId;
    private final String channel;
    private int uriConfig;
    private boolean autoTrack;
    private boolean logEnabled;

    public l(String appId, String channel) {
        this.appId = appId;
        this.channel = channel;
    }

    /** report region (uri config) */
    public l J0(int config) {
        uriConfig = config;
        return this;
    }

    /** auto track */
    public l j0(boolean enabled) {
        autoTrack = enabled;
        return this;
    }

    /** log */
    public l e0(boolean enabled) {
        logEnabled = enabled;
        return this;
    }
}

package e.b.d.b;

/**
 * Stand-in for the ad SDK's mediation request info (obfuscated name kept); only passed through to
 * the splash config.
 */
public class k {
}

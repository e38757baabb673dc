package e.f.a;

/** Stand-in for the Rangers SDK's log callback interface, obfuscated name kept. */
public interface g {
    void a(String s, Throwable throwable);
}

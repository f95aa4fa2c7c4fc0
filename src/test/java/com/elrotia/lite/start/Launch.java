package com.elrotia.lite.start;

import com.elrotia.stub.StubServer;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

import java.io.File;
import java.io.IOException;
import java.net.BindException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

/**
 * Starts the app as a phone would: first the backend stand-in (stubs/server) on loopback, with its
 * data file, and the JVM settings that send the app's own host names to it; then, under
 * Robolectric, the Application and the launcher activity ({@link AppSession}), driven by typed
 * commands from stdin or from the file -Dapp.script names.
 * <pre>  mvn -q test-compile exec:exec [-Dapp.script=FILE]</pre>
 * Robolectric starts its Android sandbox only through its JUnit runner, so this hands
 * {@link AppSession} to JUnitCore.
 */
public final class Launch {
    private Launch() {
    }

    public static void main(String[] args) throws Exception {
        if (System.getProperty("robolectric.usePreinstrumentedJars") == null) {
            System.setProperty("robolectric.usePreinstrumentedJars", "false");
        }
        StubServer server;
        try {
            server = startStandIn();
        } catch (Exception e) {
            System.err.println("app> the stand-in server could not start: " + e
                    + (e instanceof java.net.SocketException ? " (port 443 needs root, or another run holds it)" : ""));
            System.exit(2);
            return;
        }
        Result r = new JUnitCore().run(AppSession.class);
        for (Failure f : r.getFailures()) {
            System.out.println("app> the app stopped: " + explain(f.getException()));
            if (Boolean.getBoolean("app.trace")) System.out.println(f.getTrace());
        }
        server.stop();
        System.exit(r.wasSuccessful() ? 0 : 1);
    }

    /**
     * The settings that point the app's host names at the stand-in: jdk.net.hosts.file (names to
     * a loopback address) and the trust store with the stand-in's certificate. Either may be
     * given with -D; else a copy of stubs/server/tls/hosts is used, on 127.0.0.1 or, when another
     * run already holds port 443 there, on 127.0.1.1, .2 ... (the test JVMs take 127.0.0.2 and up,
     * stubs/server/tls/forks); when another run binds the address first, the next one. The JVM
     * reads jdk.net.hosts.file when it first needs an address, so this runs before anything else
     * does. Returns the server, started.
     */
    static StubServer startStandIn() throws Exception {
        if (System.getProperty("javax.net.ssl.trustStore") == null) {
            System.setProperty("javax.net.ssl.trustStore", StubServer.project(StubServer.TRUST_STORE).getPath());
            System.setProperty("javax.net.ssl.trustStorePassword", StubServer.STORE_PASSWORD);
        }
        String given = System.getProperty("jdk.net.hosts.file");
        if (given != null) return StubServer.start(new InetSocketAddress(StubServer.addressOf(new File(given), "mall-api.shop.example"), 443), StubServer.dataFile());
        File hosts = File.createTempFile("stub-hosts", "");
        hosts.deleteOnExit();
        System.setProperty("jdk.net.hosts.file", hosts.getPath());
        String text = new String(Files.readAllBytes(StubServer.project(StubServer.HOSTS).toPath()), StandardCharsets.UTF_8);
        for (int last = 0; last < 255; last++) {
            InetAddress a = InetAddress.getByAddress(new byte[] {127, 0, (byte) (last == 0 ? 0 : 1), (byte) (last == 0 ? 1 : last)});
            StubServer server;
            try {
                server = StubServer.start(new InetSocketAddress(a, 443), StubServer.dataFile());
            } catch (BindException busy) {
                if (String.valueOf(busy.getMessage()).contains("denied")) throw busy;
                continue;
            }
            Files.write(hosts.toPath(), text.replace("127.0.0.1", a.getHostAddress()).getBytes(StandardCharsets.UTF_8));
            return server;
        }
        throw new BindException("port 443 is taken on every loopback address");
    }

    /**
     * What stopped the app, in one line: a class that is not in the build (with the file that
     * build/excluded.txt leaves out), or the exception and the app's own frame that threw it.
     */
    static String explain(Throwable t) {
        Throwable root = t;
        while (root.getCause() != null && root.getCause() != root) root = root.getCause();
        if (root instanceof ClassNotFoundException || root instanceof NoClassDefFoundError) {
            String name = String.valueOf(root.getMessage()).replace('/', '.').replaceFirst("^.*?([\\w.$]+)$", "$1");
            return name + " is not in the build: " + sourceOf(name) + frameOf(t);
        }
        return root + frameOf(root);
    }

    private static String sourceOf(String className) {
        String path = "src/main/java/" + className.replaceFirst("\\$.*", "").replace('.', '/');
        List<String> excluded;
        try {
            excluded = Files.readAllLines(StubServer.project("build/excluded.txt").toPath(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            excluded = List.of();
        }
        for (String ext : new String[] {".java", ".kt"}) {
            if (excluded.contains(path + ext)) return path + ext + " is listed in build/excluded.txt (it doesn't compile yet)";
            if (StubServer.project(path + ext).exists()) return path + ext + " exists but is not compiled";
        }
        return "no source file defines it yet";
    }

    /** The first frame of the app's own code (not Android's, Robolectric's or a library's). */
    private static String frameOf(Throwable t) {
        for (Throwable c = t; c != null; c = c.getCause() == c ? null : c.getCause()) {
            for (StackTraceElement e : c.getStackTrace()) {
                String n = e.getClassName();
                if (n.startsWith("com.elrotia.") && !n.startsWith("com.elrotia.lite.start.") || n.startsWith("com.gx.")
                        || n.startsWith("unnamed.")) {
                    return " (at " + e + ")";
                }
            }
        }
        return "";
    }
}

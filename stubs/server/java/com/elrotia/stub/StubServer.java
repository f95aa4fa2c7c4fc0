package com.elrotia.stub;

import com.google.gson.JsonElement;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.KeyStore;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * Stand-in for the shop's servers, which can't be had: one HTTPS server on this machine that
 * answers the app's own base URLs (mall-api, j.api, image, static, cdn ...) from the state in
 * {@link ShopData}. The app is pointed at it by settings of the JVM, not by its code:
 * <pre>
 *   -Djdk.net.hosts.file=stubs/server/tls/hosts                 the app's host names -> 127.0.0.1
 *   -Djavax.net.ssl.trustStore=stubs/server/tls/stub-trust.p12  trusts this server's certificate
 *   -Djavax.net.ssl.trustStorePassword=changeit
 * </pre>
 * It listens on port 443 (the JVM runs as root here). -Dstub.data=FILE seeds it from another
 * data file than stubs/server/data/shop.json. Each part of the app adds its routes in its own
 * {@link Routes.Part} class, listed in {@link #PARTS}.
 * Run alone: {@code java -cp <test class path> com.elrotia.stub.StubServer [dataFile]}.
 */
public final class StubServer {
    public static final String DATA_PROPERTY = "stub.data";
    public static final String DEFAULT_DATA = "stubs/server/data/shop.json";
    public static final String HOSTS = "stubs/server/tls/hosts";
    public static final String KEY_STORE = "stubs/server/tls/stub-server.p12";
    public static final String TRUST_STORE = "stubs/server/tls/stub-trust.p12";
    public static final String STORE_PASSWORD = "changeit";
    /** Set (JVM-wide) to the address the server listens on once one runs in this JVM. */
    public static final String RUNNING_PROPERTY = "stub.server.running";
    /**
     * The calls being answered right now, an AtomicInteger kept in the system properties, so that
     * code in another class loader (Robolectric's) can wait for the server to go quiet.
     */
    public static final String BUSY_PROPERTY = "stub.server.busy";
    private static final AtomicInteger busy = new AtomicInteger();

    /** The parts of the app whose calls the server answers: one class a part. */
    static final List<Routes.Part> PARTS = List.of(
            new StartPart(),
            new ImagePart(),
            new PromoPart(),
            new HomePart(),
            new CartPart(),
            new AddressPart(),
            new UploadPart(),
            new LoginPart(),
            new AccountPart(),
            new GoodsPart(),
            new OrdersPart(),
            new ReviewPart(),
            new MessagePart(),
            new SearchPart(),
            new CategoryPart(),
            new VoucherPart(),
            new StorePart(),
            new UpdatePart(),
            new WebPart());

    public static PrintStream log = System.err;

    public final ShopData data;
    public final InetSocketAddress address;
    private final Routes routes = new Routes();
    private final HttpsServer server;

    private StubServer(InetSocketAddress address, ShopData data) throws Exception {
        this.data = data;
        for (Routes.Part part : PARTS) part.register(routes, data);
        server = HttpsServer.create(address, 64);
        server.setHttpsConfigurator(new HttpsConfigurator(sslContext()));
        server.setExecutor(Executors.newFixedThreadPool(8, r -> {
            Thread t = new Thread(r, "stub-server");
            t.setDaemon(true);
            return t;
        }));
        server.createContext("/", this::handle);
        server.start();
        this.address = server.getAddress();
    }

    /** Starts a server on the address, seeded from the data file. */
    public static StubServer start(InetSocketAddress address, File dataFile) throws Exception {
        System.setProperty("java.awt.headless", "true");
        StubServer s = new StubServer(address, ShopData.load(dataFile));
        System.setProperty(RUNNING_PROPERTY, s.address.getHostString() + ":" + s.address.getPort());
        System.getProperties().put(BUSY_PROPERTY, busy);
        log.println("[server] stand-in server on https://" + s.address.getHostString() + ":" + s.address.getPort()
                + " with " + dataFile);
        return s;
    }

    /**
     * Starts the server once for this JVM (a test's own call; Robolectric's class loaders each
     * see this class anew, so the JVM-wide mark is a system property): on port 443 of the address
     * that the hosts file (jdk.net.hosts.file, else stubs/server/tls/hosts) gives the app's main
     * host, seeded from -Dstub.data or the default data file. Returns null when one runs already.
     */
    public static synchronized StubServer ensureStarted() throws Exception {
        if (System.getProperty(RUNNING_PROPERTY) != null) return null;
        String hosts = System.getProperty("jdk.net.hosts.file", project(HOSTS).getPath());
        return start(new InetSocketAddress(addressOf(new File(hosts), "mall-api.shop.example"), 443), dataFile());
    }

    public void stop() {
        server.stop(0);
        System.clearProperty(RUNNING_PROPERTY);
    }

    /** The data file: -Dstub.data, else the default seed. */
    public static File dataFile() {
        String d = System.getProperty(DATA_PROPERTY);
        return d == null || d.isEmpty() ? project(DEFAULT_DATA) : new File(d);
    }

    /** A file of the project (the working directory of Maven's runs). */
    public static File project(String path) {
        return new File(System.getProperty("user.dir"), path);
    }

    /** The address a hosts file (the format of jdk.net.hosts.file) gives a host name. */
    public static InetAddress addressOf(File hostsFile, String host) throws Exception {
        for (String line : Files.readAllLines(hostsFile.toPath(), StandardCharsets.UTF_8)) {
            String[] w = line.replaceFirst("#.*", "").trim().split("\\s+");
            for (int i = 1; i < w.length; i++) {
                if (w[i].equalsIgnoreCase(host)) return InetAddress.getByAddress(host, literal(w[0]));
            }
        }
        throw new IllegalStateException(host + " is not in " + hostsFile);
    }

    private static byte[] literal(String ipv4) {
        String[] p = ipv4.split("\\.");
        byte[] b = new byte[4];
        for (int i = 0; i < 4; i++) b[i] = (byte) Integer.parseInt(p[i]);
        return b;
    }

    private static SSLContext sslContext() throws Exception {
        KeyStore ks = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(project(KEY_STORE))) {
            ks.load(in, STORE_PASSWORD.toCharArray());
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(ks, STORE_PASSWORD.toCharArray());
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(kmf.getKeyManagers(), null, null);
        return ssl;
    }

    private void handle(HttpExchange ex) {
        busy.incrementAndGet();
        long start = System.nanoTime();
        int status;
        String what = ex.getRequestMethod() + " " + ex.getRequestHeaders().getFirst("Host") + ex.getRequestURI();
        try {
            Call call = new Call(ex);
            Reply reply;
            try {
                Routes.Handler handler = routes.find(call);
                if (handler == null) throw new ApiError(404, "no route for " + call.method + " " + call.path);
                Object result = handler.handle(call);
                reply = result instanceof Reply ? (Reply) result : json(200, Envelope.ok(data.gson.toJsonTree(result)));
            } catch (ApiError e) {
                reply = json(Envelope.httpStatus(e), Envelope.fail(e.code, e.getMessage()));
            } catch (Exception e) {
                e.printStackTrace(log);
                reply = json(500, Envelope.fail(500, String.valueOf(e)));
            }
            status = reply.status;
            reply.headers.forEach((k, v) -> ex.getResponseHeaders().set(k, v));
            ex.getResponseHeaders().set("Content-Type", reply.contentType);
            ex.sendResponseHeaders(reply.status, reply.body.length == 0 ? -1 : reply.body.length);
            try (OutputStream out = ex.getResponseBody()) {
                out.write(reply.body);
            }
        } catch (Exception e) {
            status = -1;
            e.printStackTrace(log);
        } finally {
            ex.close();
            busy.decrementAndGet();
        }
        log.println("[server] " + what + " -> " + status + " (" + (System.nanoTime() - start) / 1_000_000 + " ms)");
    }

    private Reply json(int status, JsonElement body) {
        return Reply.text(status, "application/json; charset=utf-8", data.gson.toJson(body));
    }

    public static void main(String[] args) throws Exception {
        if (args.length > 0) System.setProperty(DATA_PROPERTY, args[0]);
        ensureStarted();
        Thread.currentThread().join();
    }
}

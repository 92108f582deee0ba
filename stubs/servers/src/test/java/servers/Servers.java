// Starts the stand-in servers together on loopback: the business server on 127.0.0.1 (the env hosts
// reach it through the hosts file next to this folder, given to the JVM as jdk.net.hosts.file) and
// the ship's box and its push server on the box address (system property box.host, 127.0.0.2 in runs
// and tests: the box and the business server both use ports 7001 and 8001); the outside APK host of
// DownloadRoutes on 127.0.0.1 port 443 (HTTPS).
package servers;

import java.io.IOException;

public final class Servers {
    public static final String BUSINESS_HOST = "127.0.0.1";
    public static final BusinessServer business = new BusinessServer();
    public static final BoxServer box = new BoxServer(business);
    public static final PushServer push = new PushServer();
    public static final BoxUdp boxUdp = new BoxUdp(business);
    private static boolean started;

    private Servers() {
    }

    public static String boxHost() {
        return System.getProperty("box.host", "127.0.0.2");
    }

    /** Starts the three once per JVM; later calls do nothing. */
    public static synchronized void startAll() throws IOException {
        if (started) return;
        business.start(BUSINESS_HOST);
        box.start(boxHost());
        push.start(boxHost(), PushServer.PORT);
        boxUdp.start(boxHost());
        DownloadRoutes.startApkHost(BUSINESS_HOST);
        started = true;
    }

    public static void main(String[] args) throws Exception {
        startAll();
        Thread.currentThread().join();
    }
}

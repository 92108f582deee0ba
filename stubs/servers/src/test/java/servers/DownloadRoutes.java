// The business server's app-publishing paths: the self-update check (share/app/appUpdateByPackage),
// an app's latest version (share/app/appInfoByPackage), the download centre's list
// (/appDownload/queryListByPage) and the APK files they point at (/apk/<package>-<version>.apk).
// The published apps are the small table below; each APK is a minimal real one (a manifest with the
// published package, version and name) that aapt builds once into target/apks, and the md5 given out
// is computed from it.
// It also stands in for the outside APK host DownloadTestActivity downloads from (imtt.dd.qq.com, pointed at
// loopback by the hosts file), over HTTPS on port 443 with the self-signed certificate for that name in
// data/imtt.dd.qq.com.p12 (made once with keytool; the JVM trusts it through javax.net.ssl.trustStore in the
// argLine): /16891/apk/<name>.apk?fsname=<package>_<version name>_<version code>.apk is such an APK for the package
// and version fsname gives; a path or fsname of another form gets 404.
package servers;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.security.KeyStore;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public final class DownloadRoutes {
    /** package name, app name, latest version, type (download centre list = 0), whether that version must be installed (1). */
    static final String[][] APPS = {
            {"com.welnonia.fisher", "渔获", "3.5.3", "9", "0"},
            {"com.example.seaweather", "海洋天气", "1.2.0", "0", "0"},
            {"com.example.tidetable", "潮汐表", "2.0.1", "0", "0"},
            {"com.welnonia.seaphone", "海哥电话", "1.0.2", "9", "0"},
            {"com.welnonia.video", "海哥乐园", "1.1.0", "9", "0"},
    };

    /** The outside APK host's paths, and the file name its fsname parameter gives: package_versionName_versionCode.apk. */
    private static final Pattern APK_HOST_PATH = Pattern.compile("/16891/apk/[^/]+\\.apk"),
            FS_NAME = Pattern.compile("([A-Za-z]\\w*(?:\\.[A-Za-z]\\w*)+)_([0-9A-Za-z.-]+)_(\\d{1,9})\\.apk");
    private static final char[] APK_HOST_KEY_PASSWORD = "standin".toCharArray();
    static final HttpStandIn apkHost = new HttpStandIn() {
        @Override
        String name() {
            return "apk-host";
        }

        @Override
        Handler route(String path) {
            return APK_HOST_PATH.matcher(path).matches() ? r -> {
                Matcher m = FS_NAME.matcher(r.get("fsname"));
                return m.matches() ? apk(m.group(1), m.group(1), m.group(2), Integer.parseInt(m.group(3))) : NOT_FOUND;
            } : null;
        }
    };

    private DownloadRoutes() {
    }

    /** Starts the outside APK host's HTTPS listener on host at port 443. */
    static void startApkHost(String host) throws IOException {
        try (java.io.InputStream in = Files.newInputStream(Paths.get("stubs/servers/data/imtt.dd.qq.com.p12"))) {
            KeyStore keys = KeyStore.getInstance("PKCS12");
            keys.load(in, APK_HOST_KEY_PASSWORD);
            KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            kmf.init(keys, APK_HOST_KEY_PASSWORD);
            SSLContext tls = SSLContext.getInstance("TLS");
            tls.init(kmf.getKeyManagers(), null, null);
            apkHost.start(host, tls, 443);
        } catch (java.security.GeneralSecurityException e) {
            throw new IOException(e);
        }
    }

    /** Publishes a new version of an app (a test's doing: the app's own version is published by default). */
    public static void publish(String packageName, String version) {
        String[] app = find(packageName);
        app[2] = version;
        // the APK of a newly published version is served under its own name
        Servers.business.routes.put("/apk/" + fileName(app), r -> apk(app));
    }

    static void install(BusinessServer s) {
        for (String[] app : APPS) {
            s.routes.put("/apk/" + fileName(app), r -> apk(app));
        }
        s.routes.put("/share/app/appUpdateByPackage", r -> {
            String[] app = find(r.get("packageName"));
            if (app == null) return HttpStandIn.fail(BusinessServer.FAILED, "应用不存在");
            Map<String, Object> v = info(app, r);
            v.put("isUpdate", compare(app[2], r.get("version")) > 0 ? 1 : 0);
            v.put("isForce", Integer.parseInt(app[4]));
            return HttpStandIn.ok(v);
        });
        s.routes.put("/share/app/appInfoByPackage", r -> {
            String[] app = find(r.get("packageName"));
            return app == null ? HttpStandIn.fail(BusinessServer.FAILED, "应用不存在") : HttpStandIn.ok(info(app, r));
        });
        s.routes.put("/appDownload/queryListByPage", r -> {
            String type = r.get("type").isEmpty() ? "0" : r.get("type");
            List<Map<String, Object>> list = new ArrayList<>();
            for (String[] app : APPS) if (app[3].equals(type)) list.add(info(app, r));
            int size = r.get("pageSize").isEmpty() ? 20 : Integer.parseInt(r.get("pageSize"));
            int num = r.get("pageNum").isEmpty() ? 1 : Integer.parseInt(r.get("pageNum"));
            List<Map<String, Object>> page = list.subList(Math.min(list.size(), (num - 1) * size), Math.min(list.size(), num * size));
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("pages", (list.size() + size - 1) / size);
            m.put("size", page.size());
            m.put("total", list.size());
            m.put("datas", page);
            return HttpStandIn.ok(m);
        });
    }

    private static String[] find(String packageName) {
        for (String[] app : APPS) if (app[0].equals(packageName)) return app;
        return null;
    }

    private static String fileName(String[] app) {
        return app[0] + "-" + app[2] + ".apk";
    }

    static byte[] apk(String[] app) throws IOException {
        return apk(app[0], app[1], app[2]);
    }

    static byte[] apk(String packageName, String name, String version) throws IOException {
        return apk(packageName, name, version, versionCode(version));
    }

    /** The app's APK, built by aapt from a manifest naming its package, version and label (once per run). */
    static synchronized byte[] apk(String packageName, String name, String version, int code) throws IOException {
        Path apk = Paths.get("target/apks", packageName + "-" + version + "-" + code + ".apk");
        if (!Files.exists(apk)) {
            Path dir = Files.createDirectories(Paths.get("target/apks", packageName + "-" + version + "-" + code));
            Path manifest = Files.write(dir.resolve("AndroidManifest.xml"), ("<manifest xmlns:android=\"http://schemas.android.com/apk/res/android\""
                    + " package=\"" + packageName + "\" android:versionCode=\"" + code + "\" android:versionName=\"" + version
                    + "\"><application android:label=\"" + name + "\"/></manifest>").getBytes(StandardCharsets.UTF_8));
            Path built = dir.resolve("app.apk");
            Process aapt = new ProcessBuilder("aapt", "package", "-f", "-M", manifest.toString(),
                    "-I", "/usr/share/android-framework-res/framework-res.apk", "-F", built.toString()).inheritIO().start();
            try {
                if (aapt.waitFor() != 0) throw new IOException("aapt could not build " + apk);
            } catch (InterruptedException e) {
                throw new IOException(e);
            }
            Files.move(built, apk, StandardCopyOption.ATOMIC_MOVE);
        }
        return Files.readAllBytes(apk);
    }

    static int versionCode(String version) {
        return compare(version, "0") > 0 ? Integer.parseInt(version.replace(".", "")) : 0;
    }

    private static Map<String, Object> info(String[] app, HttpStandIn.Req r) throws IOException {
        byte[] body = apk(app);
        Map<String, Object> v = new LinkedHashMap<>();
        v.put("packageName", app[0]);
        v.put("name", app[1]);
        v.put("appName", app[1]);
        v.put("version", app[2]);
        v.put("ver", app[2]);
        v.put("md5", md5(body));
        v.put("size", String.valueOf(body.length));
        v.put("resPath", "http://" + r.header("Host") + "/apk/" + fileName(app));
        v.put("depict", app[1] + " " + app[2]);
        v.put("appIntro", app[1] + " " + app[2]);
        v.put("appIcon", "");
        v.put("type", Integer.parseInt(app[3]));
        v.put("versionCode", versionCode(app[2]));
        return v;
    }

    private static int compare(String a, String b) {
        String[] x = a.split("\\."), y = b.isEmpty() ? new String[0] : b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? Integer.parseInt(x[i]) : 0, q = i < y.length ? Integer.parseInt(y[i]) : 0;
            if (p != q) return Integer.compare(p, q);
        }
        return 0;
    }

    static String md5(byte[] body) {
        try {
            return String.format("%032x", new java.math.BigInteger(1, MessageDigest.getInstance("MD5").digest(body)));
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}

// The business server's app-publishing paths: the self-update check (share/app/appUpdateByPackage),
// an app's latest version (share/app/appInfoByPackage), the download centre's list
// (/appDownload/queryListByPage) and the APK files they point at (/apk/<package>-<version>.apk).
// The published apps are the small table below; each APK is a minimal real one (a manifest with the
// published package, version and name) that aapt builds once into target/apks, and the md5 given out
// is computed from it.
package servers;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class DownloadRoutes {
    /** package name, app name, latest version, type (download centre list = 0), whether that version must be installed (1). */
    static final String[][] APPS = {
            {"com.welnonia.fisher", "渔获", "3.5.3", "9", "0"},
            {"com.example.seaweather", "海洋天气", "1.2.0", "0", "0"},
            {"com.example.tidetable", "潮汐表", "2.0.1", "0", "0"},
            {"com.welnonia.seaphone", "海哥电话", "1.0.2", "9", "0"},
            {"com.welnonia.video", "海哥乐园", "1.1.0", "9", "0"},
    };

    private DownloadRoutes() {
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

    /** The app's APK, built by aapt from a manifest naming its package, version and label (once per run). */
    static synchronized byte[] apk(String packageName, String name, String version) throws IOException {
        Path apk = Paths.get("target/apks", packageName + "-" + version + ".apk");
        if (!Files.exists(apk)) {
            Path dir = Files.createDirectories(Paths.get("target/apks", packageName + "-" + version));
            Path manifest = Files.write(dir.resolve("AndroidManifest.xml"), ("<manifest xmlns:android=\"http://schemas.android.com/apk/res/android\""
                    + " package=\"" + packageName + "\" android:versionCode=\"" + versionCode(version) + "\" android:versionName=\"" + version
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

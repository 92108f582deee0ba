// Stand-in for the business server's file upload (POST /uploadFileOSS on port 5208): takes the
// multipart form the app sends (app, type, stamp, file, sign and the file part), checks the sign
// as SignUtil makes it, keeps the file and answers with the URL it is then served at.
package servers;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.stream.Collectors;

final class UploadRoutes {
    private UploadRoutes() {
    }

    static void install(BusinessServer s) {
        AtomicInteger count = new AtomicInteger();
        s.routes.put("/uploadFileOSS", r -> {
            Map<String, String> fields = new TreeMap<>();
            byte[] file = null;
            String type = r.header("Content-Type");
            int at = type.indexOf("boundary=");
            if (at < 0) return answer(0, "不是文件上传", null);
            // ISO-8859-1 keeps one char per byte, so the file part's bytes come back unchanged.
            String body = new String(r.body, StandardCharsets.ISO_8859_1);
            for (String part : body.split("--" + type.substring(at + 9).replace("\"", ""))) {
                int end = part.indexOf("\r\n\r\n");
                if (end < 0) continue;
                String head = part.substring(0, end);
                String content = part.substring(end + 4, Math.max(end + 4, part.length() - 2));
                String name = head.replaceAll("(?s).*name=\"([^\"]*)\".*", "$1");
                if (head.contains("filename=")) {
                    file = content.getBytes(StandardCharsets.ISO_8859_1);
                } else {
                    fields.put(name, new String(content.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
                }
            }
            String sign = fields.remove("sign");
            String content = fields.entrySet().stream().map(e -> e.getKey() + "=" + e.getValue()).collect(Collectors.joining("&"));
            if (sign == null || !sign.equals(BusinessServer.md5(content + "&key=" + BusinessServer.SIGN_KEY))) {
                return answer(0, "签名错误", null);
            }
            if (file == null || file.length == 0) return answer(0, "文件为空", null);
            String path = "/oss/" + fields.get("app") + "/" + count.incrementAndGet() + "_" + fields.get("file");
            byte[] stored = file;
            s.routes.put(path, q -> stored);
            s.log("stored " + path + " (" + file.length + " bytes)");
            return answer(1, "上传成功", Arrays.asList("http://" + r.header("Host") + path));
        });
    }

    /** The upload answer: its payload sits in result, not data (UploadFileParser). */
    private static Map<String, Object> answer(int code, String message, List<String> result) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("code", code);
        m.put("message", message);
        m.put("result", result);
        return m;
    }
}

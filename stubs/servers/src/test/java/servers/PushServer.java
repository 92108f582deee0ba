// Stand-in for the own push server that com.welnonia.lib.push.inner.SocketManager connects to (on the
// box address, TCP port 9099): one JSON object a line. It answers the client's register command with
// a regId and delivers messages (PushMessage JSON) to a registered regId.
package servers;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public class PushServer {
    public static final int PORT = 9099;
    /** PushClient.COMMAND_REGISTER and COMMAND_SUCCESS_RESULT_CODE. */
    static final String COMMAND_REGISTER = "register";
    static final int SUCCESS = 0;

    private final Map<String, Writer> clients = new ConcurrentHashMap<>();
    private final Map<String, String> regIdByDevice = new ConcurrentHashMap<>();
    private ServerSocket server;

    public synchronized void start(String host, int port) throws IOException {
        InetAddress address = InetAddress.getByName(host);
        if (!address.isLoopbackAddress()) throw new IllegalArgumentException("loopback only: " + host);
        server = new ServerSocket();
        server.bind(new InetSocketAddress(address, port));
        Thread accept = new Thread(this::acceptLoop, "push-accept");
        accept.setDaemon(true);
        accept.start();
        log("listening on " + host + ":" + port);
    }

    public synchronized void stop() throws IOException {
        if (server != null) server.close();
        server = null;
    }

    /** Sends one message line to the client registered as regId; false when it is not connected. */
    public boolean deliver(String regId, String messageJson) {
        Writer out = clients.get(regId);
        if (out == null) return false;
        try {
            synchronized (out) {
                out.write(messageJson.replace("\n", " ") + "\n");
                out.flush();
            }
            log("delivered to " + regId + ": " + messageJson);
            return true;
        } catch (IOException e) {
            clients.remove(regId);
            return false;
        }
    }

    /** The regIds of the clients connected now. */
    public java.util.Set<String> connected() {
        return clients.keySet();
    }

    private void acceptLoop() {
        while (true) {
            Socket s;
            try {
                s = server.accept();
            } catch (IOException e) {
                return;
            }
            Thread t = new Thread(() -> serve(s), "push-client");
            t.setDaemon(true);
            t.start();
        }
    }

    private void serve(Socket s) {
        String regId = null;
        try (Socket socket = s;
             BufferedReader in = new BufferedReader(new InputStreamReader(socket.getInputStream(), StandardCharsets.UTF_8));
             Writer out = new OutputStreamWriter(socket.getOutputStream(), StandardCharsets.UTF_8)) {
            for (String line; (line = in.readLine()) != null; ) {
                if (line.trim().isEmpty()) continue;
                log("received " + line);
                JsonObject msg = JsonParser.parseString(line).getAsJsonObject();
                // Any line that is not a register command is logged and dropped without a reply.
                if (!msg.has("command") || !COMMAND_REGISTER.equals(msg.get("command").getAsString())) continue;
                // Arguments: appId, appToken, regId (empty the first time), device id.
                JsonArray args = msg.getAsJsonArray("commandArguments");
                String reply;
                if (args == null || args.size() < 4 || args.get(0).getAsString().isEmpty()) {
                    reply = command(1, "missing appId", null);
                } else {
                    String device = args.get(3).getAsString();
                    String given = args.get(2).getAsString();
                    regId = given.isEmpty() ? regIdByDevice.computeIfAbsent(device, d -> UUID.randomUUID().toString()) : given;
                    regIdByDevice.put(device, regId);
                    clients.put(regId, out);
                    reply = command(SUCCESS, "", regId);
                }
                synchronized (out) {
                    out.write(reply + "\n");
                    out.flush();
                }
            }
        } catch (IOException | RuntimeException e) {
            log("client closed: " + e);
        } finally {
            if (regId != null) clients.remove(regId);
        }
    }

    private static String command(int resultCode, String reason, String regId) {
        JsonObject o = new JsonObject();
        o.addProperty("command", COMMAND_REGISTER);
        o.addProperty("resultCode", resultCode);
        o.addProperty("reason", reason);
        JsonArray args = new JsonArray();
        if (regId != null) args.add(regId);
        o.add("commandArguments", args);
        return o.toString();
    }

    private static void log(String line) {
        System.out.println("[push] " + line);
    }
}

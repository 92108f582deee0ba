// Stand-in for the ship box's UDP side, which the older version (com.welnonia.main.udp) talks to:
// every second it announces itself to the phone's port 12345 (a 43-byte header, then its broadcast
// id, IPv4 address and command port), and it answers the JSON commands the phone sends to that
// port: login against the business server's accounts, heartbeat, logout, getTC/setTC (the crew's
// internet setting) and appUserDel.
package servers;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.SocketAddress;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class BoxUdp {
    public static final int PORT = 9999, PHONE_PORT = 12345, HEADER = 43;
    public final long broadcastId = System.currentTimeMillis();
    /** The crew's internet setting the ship master switches (getTC/setTC cmd). */
    public volatile String tc = "1";
    /** Logged-in phone number → the MAC it logged in from. */
    public final Map<String, String> sessions = new ConcurrentHashMap<>();
    private final BusinessServer business;
    private DatagramSocket socket;

    BoxUdp(BusinessServer business) {
        this.business = business;
    }

    void start(String host) throws IOException {
        socket = new DatagramSocket(new InetSocketAddress(host, PORT));
        byte[] address = InetAddress.getByName(host).getAddress();
        Thread probe = new Thread(() -> {
            while (!socket.isClosed()) {
                try {
                    byte[] packet = ((ByteBuffer) ByteBuffer.allocate(HEADER + 14).position(HEADER))
                            .putLong(broadcastId).put(address).putShort((short) PORT).array();
                    socket.send(new DatagramPacket(packet, packet.length, InetAddress.getLoopbackAddress(), PHONE_PORT));
                    Thread.sleep(1000);
                } catch (Exception e) {
                    return;
                }
            }
        }, "box-udp-probe");
        Thread commands = new Thread(() -> {
            byte[] buffer = new byte[4096];
            while (!socket.isClosed()) {
                try {
                    DatagramPacket in = new DatagramPacket(buffer, buffer.length);
                    socket.receive(in);
                    JsonObject request = new Gson().fromJson(
                            new String(in.getData(), 0, in.getLength(), StandardCharsets.UTF_8), JsonObject.class);
                    JsonObject reply = answer(request);
                    if (reply != null) send(reply, in.getSocketAddress());
                } catch (Exception e) {
                    if (socket.isClosed()) return;
                }
            }
        }, "box-udp-commands");
        probe.setDaemon(true);
        commands.setDaemon(true);
        probe.start();
        commands.start();
    }

    /** A notice the box sends on its own (notifyTC, alarm, notifyLoginState) to a phone. */
    public void notify(JsonObject notice, SocketAddress phone) throws IOException {
        send(notice, phone);
    }

    private void send(JsonObject message, SocketAddress to) throws IOException {
        byte[] data = message.toString().getBytes(StandardCharsets.UTF_8);
        socket.send(new DatagramPacket(data, data.length, to));
    }

    private JsonObject answer(JsonObject r) {
        String type = text(r, "type");
        JsonObject reply = new JsonObject();
        reply.addProperty("type", type);
        switch (type) {
            case "login": {
                BusinessServer.Account a = business.accounts.get(text(r, "userId"));
                String other = a == null ? null : sessions.get(a.phone);
                if (a == null) fail(reply, "sync account");
                else if (!a.password.equals(text(r, "passwd"))) fail(reply, "passwd error");
                else if (!String.valueOf(broadcastId).equals(text(r, "broadcastID"))) fail(reply, "broadcastID error");
                else if (other != null && !other.equals(text(r, "mac")) && !"1".equals(text(r, "force"))) fail(reply, "maxconn error");
                else {
                    sessions.put(a.phone, text(r, "mac"));
                    reply.addProperty("result", "success");
                    reply.addProperty("isAuth", a.isAuth ? "1" : "0");
                    reply.addProperty("isNew", false);
                }
                return reply;
            }
            case "heartbeat": {
                String mac = sessions.get(text(r, "userID"));
                if (mac == null) fail(reply, "account error");
                else if (!mac.equals(text(r, "mac"))) fail(reply, "maxconn error");
                else reply.addProperty("result", "ok");
                return reply;
            }
            case "logout":
                sessions.remove(text(r, "userID"));
                reply.addProperty("result", "success");
                return reply;
            case "getTC":
                reply.addProperty("cmd", tc);
                return reply;
            case "setTC":
                tc = text(r, "cmd");
                reply.addProperty("result", "ok");
                return reply;
            case "appUserDel":
                sessions.remove(text(r, "userId"));
                reply.addProperty("result", "success");
                return reply;
            default:
                return null;
        }
    }

    private static void fail(JsonObject reply, String reason) {
        reply.addProperty("result", "fail");
        reply.addProperty("reason", reason);
    }

    private static String text(JsonObject r, String key) {
        return r.has(key) && !r.get(key).isJsonNull() ? r.get(key).getAsString() : "";
    }
}

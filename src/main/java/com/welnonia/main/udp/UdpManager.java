/*
 * Keeps one UDP socket, opened lazily. push turns a message into UTF-8 JSON and sends it from the
 * io pool to the box address UdpReceive last recorded; the first send opens the socket and starts
 * a thread that reads replies on it. Each reply is parsed with Gson and passed on the main thread
 * to dispatch, which picks the handler class by its type. udpDissConnected closes the socket,
 * which ends that reader, and the next push opens a new socket with a new reader.
 */
package com.welnonia.main.udp;

import com.blankj.utilcode.util.ThreadUtils;
import com.google.gson.Gson;
import com.welnonia.main.udp.bean.BaseUdpPushMessage;
import com.welnonia.main.udp.bean.UdpResponseModel;
import com.welnonia.main.udp.help.UDPResponseXMLHelper;
import com.welnonia.main.udp.push.IUdpPush;
import com.welnonia.main.udp.push.UdpPush;
import com.welnonia.main.udp.receive.UdpReceive;
import com.welnonia.main.utils.LogUtil;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.nio.charset.StandardCharsets;

/**
 * 与盒子的UDP通讯: sends each message to the box found by the probe (UdpReceive's host and port)
 * and hands each reply or notice to the handler udp.xml names for its type, on the main thread.
 */
public class UdpManager {

    private static UdpManager mInstance;
    private final IUdpPush udpPush = new UdpPush();
    private DatagramSocket socket;

    public static synchronized UdpManager getInstance() {
        if (mInstance == null) {
            mInstance = new UdpManager();
        }
        return mInstance;
    }

    private UdpManager() {
    }

    public void login(String mobile, String password, boolean isForceLogin) {
        // The broadcast id UdpReceive last saw goes with the login as text.
        udpPush.login(false, String.valueOf(UdpReceive.lastBroadCastId), mobile, password, isForceLogin);
    }

    public void autoLogin() {
        udpPush.login(String.valueOf(UdpReceive.lastBroadCastId));
    }

    public void heartBeat() {
        udpPush.heartBeat();
    }

    public void cancelHeartBeat() {
        udpPush.cancelHeartBeat();
    }

    public void getTC() {
        udpPush.getTC();
    }

    public void setTC(int tc) {
        udpPush.setTC(tc);
    }

    public void logout() {
        udpPush.logout();
    }

    public void appUserDel() {
        udpPush.appUserDel();
    }

    public void push(BaseUdpPushMessage message) {
        final byte[] data = message.toJson().getBytes(StandardCharsets.UTF_8);
        // Host and port are read when push is called, not when the packet is sent.
        final String host = UdpReceive.getInstance().getLastServerHost();
        final int port = UdpReceive.getInstance().getLastServerPort();
        ThreadUtils.getIoPool().execute(() -> {
            try {
                // Failures, an unknown host among them, are only logged, and the message is
                // dropped.
                open().send(new DatagramPacket(data, data.length, InetAddress.getByName(host), port));
            } catch (Exception e) {
                LogUtil.i("UdpManager push fail: " + e.getMessage());
            }
        });
    }

    /**
     * 断开: the heartbeat stops and the socket closes; the next message opens a new one.
     */
    public synchronized void udpDissConnected() {
        cancelHeartBeat();
        if (socket != null) {
            socket.close();
            socket = null;
        }
    }

    private synchronized DatagramSocket open() throws Exception {
        if (socket == null) {
            final DatagramSocket opened = new DatagramSocket();
            socket = opened;
            // The reader is bound to this socket object, not to the field, so after a close and
            // reopen the old reader stops on its own socket.
            new Thread(() -> listen(opened), "udp-receive").start();
        }
        return socket;
    }

    private void listen(DatagramSocket opened) {
        byte[] buffer = new byte[4096];
        // Closing the socket makes receive throw; the exception is logged, and then the loop ends
        // on isClosed.
        while (!opened.isClosed()) {
            try {
                DatagramPacket packet = new DatagramPacket(buffer, buffer.length);
                opened.receive(packet);
                // The text is copied out before the next receive reuses the 4096-byte buffer, so
                // each dispatch gets its own message. Longer datagrams are cut to the buffer.
                String text = new String(packet.getData(), 0, packet.getLength(), StandardCharsets.UTF_8);
                final UdpResponseModel model = new Gson().fromJson(text, UdpResponseModel.class);
                ThreadUtils.runOnUiThread(() -> dispatch(model));
            } catch (Exception e) {
                LogUtil.i("UdpManager receive: " + e.getMessage());
            }
        }
    }

    private void dispatch(UdpResponseModel model) {
        try {
            String className = UDPResponseXMLHelper.INSTANCE.getClass(model.getType());
            // An empty class name means no handler for this type, and the message is dropped.
            if (className.isEmpty()) {
                return;
            }
            Class<?> type = Class.forName(className);
            Object handler;
            try {
                // A Kotlin handler keeps its one instance in its companion.
                Object companion = type.getField("Companion").get(null);
                handler = companion.getClass().getMethod("getInstance").invoke(companion);
            } catch (NoSuchFieldException e) {
                // A class without a Companion field gets a new instance from its no-argument
                // constructor for each message.
                handler = type.getDeclaredConstructor().newInstance();
            }
            ((com.welnonia.main.udp.response.BaseUdpResponse) handler).handle(model);
        } catch (Exception e) {
            // Any failure to find, build or run the handler is only logged, with the message type.
            LogUtil.i("UdpManager handle " + model.getType() + " fail: " + e.getMessage());
        }
    }
}

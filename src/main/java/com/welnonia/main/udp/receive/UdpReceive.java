/*
 * Listens for UDP broadcasts on local port 12345 in a background thread and turns each one into a
 * network-check result. A packet's 43-byte header gives the signed flag, and its body gives a
 * broadcast id, a server IP and a port, which update the stored base address and the saved host
 * and port. Results go to two one-shot callbacks on the UI thread: a box network result when a
 * packet gets through all checks, or NORMAL when receiving fails with the screen on. Callbacks
 * must be registered before receive is called, since each is cleared after it fires.
 */
package com.welnonia.main.udp.receive;

import android.annotation.SuppressLint;
import android.os.PowerManager;
import android.text.TextUtils;

import com.welnonia.main.app.App;
import com.welnonia.main.receiver.PowerScreenReceiver;
import com.welnonia.main.udp.BoxingtongNetConnect;
import com.welnonia.main.udp.NetMode;
import com.welnonia.main.utils.BirdUtil;
import com.welnonia.main.utils.LogUtil;
import com.welnonia.main.utils.SPUtil;
import com.welnonia.main.utils.ScreenUtil;
import com.welnonia.main.utils.Util;
import com.blankj.utilcode.util.ThreadUtils;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetSocketAddress;

public class UdpReceive {

	private final static String KEY_UDP_SERVER_HOST = "KEY_UDP_SERVER_HOST";   //服务器IP
	private final static String KEY_UDP_SERVER_PORT = "KEY_UDP_SERVER_PORT";   //服务器端口

	private static final String UDP_DEFAULT_SERVER_HOST = com.lib.core.http.Url.boxHost;
	private static final int UDP_DEFAULT_SERVER_PORT = 9999;

	private static UdpReceive mInstance;
	/**
	 * Bytes skipped before the body; body offsets are counted from here, so body byte 8 is packet
	 * byte 51.
	 */
	private int headerLength = 43;
	private String serverHost;
	/**
	 * -100 marks a port not yet loaded, and getLastServerPort reads the saved value when it sees
	 * it.
	 */
	private int serverPort = -100;
	private OnUdpReceiveCallback mOnUdpReceiveCallback;
	private OnNetCheckCallback mOnNetCheckCallback;
	private static PowerManager.WakeLock mWakeLock;
	/**
	 * Id of the last broadcast acted on; -1 means none since the listener was last started, so the
	 * next packet counts as new.
	 */
	public static long lastBroadCastId = -1L;
	private DatagramSocket mSocket;
	private static final int SOCKET_TIME_OUT = 5 * 1000;
	/**
	 * Collects log text for one check; handleResult writes it out and clears it.
	 */
	private StringBuffer stringBuffer = new StringBuffer();
	private boolean isStartPage;
	private static int signedType;   //是否为要打签的，1为要签名的消息，0 为非签名的消息
	private long startTime = System.currentTimeMillis();
	private long endTime;
	private UdpReceive() {
	}

	public static UdpReceive getInstance(){
		if (mInstance == null) {
			synchronized (UdpReceive.class) {
				if (mInstance == null) {
					mInstance = new UdpReceive();
				}
			}
		}
		return mInstance;
	}

	public void addOnUdpReceiveCallback(OnUdpReceiveCallback callback) {
		this.mOnUdpReceiveCallback = callback;
	}

	public void setOnNetCheckCallback(OnNetCheckCallback callback) {
		this.mOnNetCheckCallback = callback;
	}

	public void receive(boolean isStartPage) {
		this.isStartPage = isStartPage;
		startReceive();
	}

	public void receive() {
		startReceive();
	}

	/**
	 * Synchronized so two callers cannot both replace the listener thread at once.
	 */
	private synchronized void startReceive() {
		LogUtil.network("checkNetType startReceive");
		stringBuffer.delete(0, stringBuffer.length());
		//如果上一个线程处于运行中，而且没有断线，那就直接干掉它
		if (udpListener != null && !udpListener.isInterrupted()) {
			udpListener.interrupt();
			udpListener = null;
		}
		// Reset so the first packet of this run always updates the base address and reports a
		// change.
		lastBroadCastId = -1;
		acquireWakeLock();
		udpListener = new UdpListener();
		udpListener.start();
		LogUtil.i(" UdpService startListening");
		stringBuffer.append("UdpService startListening")
				.append("\n");
	}

	private UdpListener udpListener;

	private class UdpListener extends Thread {

		@Override
		public void run() {
			try {
				LogUtil.i("UdpService start receive");
				LogUtil.logUpdReceive1("checkNetType UdpService start receive");
				stringBuffer.append("UdpService start receive")
						.append("\n");

				byte[] buffer = new byte[1024];
				// The socket is kept across listener threads and made only when absent or after
				// close; a failed setup closes it so no half-configured socket is kept.
				if (mSocket == null) {
					DatagramSocket socket = new DatagramSocket(null);
					try {
						socket.setReuseAddress(true);
						// 本地监听端口
						socket.bind(new InetSocketAddress(12345));
						socket.setSoTimeout(SOCKET_TIME_OUT);
					} catch (Exception e) {
						socket.close();
						throw e;
					}
					mSocket = socket;
				}
				DatagramPacket datagramPacket = new DatagramPacket(buffer, buffer.length);
				while (true) {
					// With the timeout set, a wait longer than 5 seconds throws and ends the
					// thread through the catch branch, which reports NORMAL if the screen is on.
					mSocket.receive(datagramPacket);
					// An interrupted old listener notices only here, after its receive returns, so
					// it drops the packet it got instead of handling it.
					if (isInterrupted()) {
						return;
					}
					byte[] data = datagramPacket.getData();
					delData(data);
				}
			} catch (Exception e) {
				e.printStackTrace();
				LogUtil.i("UDP receive异常：" + e.getMessage() + "\ndd=" + ScreenUtil.isScreenOn(App.Companion.getInstance()));
				LogUtil.logUpdReceive1("checkNetType UDP receive异常：" + e.getMessage());
				stringBuffer.append("UDP receive异常：")
						.append(e.getMessage())
						.append("\n");
				LogUtil.network("runnable exception", e);
				if (ScreenUtil.isScreenOn(App.Companion.getInstance())) {
					handleResult(NetMode.NORMAL, false);
				} else {
					// No result is given while the screen is off, so the next check may run.
					BoxingtongNetConnect.INSTANCE.setChecking(false);
				}
			}
		}
	}

	private void handleResult(final NetMode netType, final boolean isUpload) {
		// Both callbacks run on the UI thread and are set to null after firing, so each reports at
		// most one result per registration.
		ThreadUtils.runOnUiThread(() -> {
			stringBuffer.append("net type is:")
					.append(netType.getType() == 1 ? "bxt" : "not bxt");
			LogUtil.logUdpReceive(stringBuffer.toString());
			stringBuffer.delete(0, stringBuffer.length());
			if (mOnUdpReceiveCallback != null) {
				mOnUdpReceiveCallback.onReceive(serverHost, serverPort + "", lastBroadCastId + "");
				mOnUdpReceiveCallback = null;
			}
			LogUtil.network("udp receive:" + mOnNetCheckCallback);
			if (mOnNetCheckCallback != null) {
				mOnNetCheckCallback.onNetChange(netType, serverHost, isUpload);
				mOnNetCheckCallback = null;
			}
		});
	}

	private void delData(byte[] data) {
		//记录收到数据的时间
		endTime = System.currentTimeMillis();
		String lastHost = serverHost;
		int lastPort = serverPort;
		//解析头信息（43位）
		analysisHeader(data);
		//给body赋值
		byte[] broadcast = new byte[data.length - headerLength];
		//截取udp消息的body部分
		System.arraycopy(data, headerLength, broadcast, 0, broadcast.length);
		//根据广播body获取拨测id
		long broadCastId = Util.bytesToLong(broadcast, 0, false);
		//取第8-11位，即ip，占4个字节
		byte[] dataByte = new byte[4];
		// Body bytes 8 to 11, packet bytes 51 to 54, hold the server IP.
		System.arraycopy(broadcast, 8, dataByte, 0, dataByte.length);
		serverHost = Util.byteToInt(dataByte);
		//取第12-13位，即端口号，占2个字节
		byte[] dataPortByte = new byte[2];
		System.arraycopy(broadcast, 12, dataPortByte, 0, dataPortByte.length);
		ByteBuf serverPortByteBuf = Unpooled.directBuffer();
		serverPortByteBuf.writeBytes(dataPortByte);
		// Netty reads the two bytes big-endian as unsigned: 0x27 0x0F gives 9999, and 0xFF 0xFF
		// gives 65535 rather than a negative value.
		serverPort = serverPortByteBuf.readUnsignedShort();
		serverPortByteBuf.release();
		//如果拨测id与本地保存的id不相等，那更新base url
		if (lastBroadCastId == -1 || lastBroadCastId != broadCastId) {
			BirdUtil.INSTANCE.setBirdIp(App.Companion.getInstance(),
					"http://" + serverHost);
		}

		//如果IP、端口与上次不一致，那重新保存起来
		if (! serverHost.equals(lastHost) || serverPort != lastPort) {
			//保存
			saveUdpServerHostAndPort(serverHost, serverPort);
		}

		//已在博星通网络且拨测id未变，不再继续处理
		if (App.Companion.getInstance().getNetType() == NetMode.BOXINGTONG) {
			// On the box network a repeated id ends here with no callback, so an unchanged
			// broadcast does not report again.
			if (lastBroadCastId == broadCastId) {
				return;
			}
		}

		isStartPage = false;
		//屏幕关闭时不通知
		if (!PowerScreenReceiver.Companion.isScreenOn()) {
			// lastBroadCastId is not updated on this path, so once the screen is on, a packet with
			// the same id still counts as a change.
			return;
		}
		boolean isChange = false;
		// isChange is true only for a new id: with lastBroadCastId 5, a packet with id 5 reports
		// false and one with id 6 reports true.
		if (lastBroadCastId != broadCastId) {
			isChange = true;
		}
		lastBroadCastId = broadCastId;
		handleResult(NetMode.BOXINGTONG, isChange);
	}

	//记录头部的签名信息
	private void analysisHeader(byte[] data) {
		//根据签名头，判断本次拨测是否需要走签名流程
		//签名头的index是38
		byte[] signeds = new byte[1];
		System.arraycopy(data, 38, signeds, 0, signeds.length);
		// Reads packet byte 38 inside the header; signedType is static, so the flag is shared and
		// stays until the next packet or initSignedType.
		signedType = Integer.parseInt(Util.byteToInt(signeds));
	}

	@SuppressLint("InvalidWakeLockTag")
	public static synchronized void acquireWakeLock() {
	}

	public static synchronized void releaseWakeLock() {
	}

	public void close() {
		if (mSocket != null) {
			mSocket.close();
		}
		// Nulling the field makes the next listener create and bind a fresh socket.
		mSocket = null;
	}

	public void disConnected() {

	}

	public void saveUdpServerHostAndPort(String serverHost, int serverPort) {
		this.serverHost = serverHost;
		this.serverPort = serverPort;
		SPUtil.getInstance().put(KEY_UDP_SERVER_HOST, this.serverHost);
		SPUtil.getInstance().put(KEY_UDP_SERVER_PORT, this.serverPort);
	}

	public String getLastServerHost() {
		// Loads from SPUtil on first use, then falls back to the default host when nothing was
		// saved.
		if (TextUtils.isEmpty(serverHost)) {
			getUdpServerHostAndPort();
		}
		if (TextUtils.isEmpty(serverHost)) {
			serverHost = UDP_DEFAULT_SERVER_HOST;
		}
		return serverHost;
	}

	public int getLastServerPort() {
		if (serverPort == -100) {
			getUdpServerHostAndPort();
		}
		return serverPort;
	}

	private void getUdpServerHostAndPort() {
		serverHost = SPUtil.getInstance().getString(KEY_UDP_SERVER_HOST);
		// When no port was saved the default 9999 is used, so after this call the -100 marker is
		// gone.
		serverPort = SPUtil.getInstance().getInt(KEY_UDP_SERVER_PORT, UDP_DEFAULT_SERVER_PORT);
	}

	//拨测判断是否有签名，1有
	public boolean isNeedSigned() {
		return signedType == 1;
	}

	//获取消息是否需要签名
	public int getSignedType() {
		return signedType;
	}

	//将头签名重置为0
	public void initSignedType() {
		signedType = 0;
	}

	public interface OnUdpReceiveCallback {
		void onReceive(String serverHost, String port, String broadcastId);
	}

	public interface OnNetCheckCallback {
		void onNetChange(NetMode network, String serverHost, boolean isUpload);
	}

}

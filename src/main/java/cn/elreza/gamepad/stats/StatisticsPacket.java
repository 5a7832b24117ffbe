/*
 * Serializes one recorded event as a binary packet. The packet holds a fixed header, a 32-byte
 * session id taken from the device id, eight length-prefixed UTF-8 key/value pairs and two zero
 * ints at the end. The length is counted during writing and patched in afterwards.
 */
package cn.elreza.gamepad.stats;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;

/**
 * 每个字段以key,value对的形式组合成一个数据包包体，其中key,value均在包体中
 * @hide
 */
public final class StatisticsPacket {
	private String sessionId;
	int reserved = 0;
	/**
	 * Keys pair by index with the constructor's values, so both arrays must keep eight entries in
	 * the same order.
	 */
	private String[] keyValues = new String[] { "action", "chanel", "app_pkgname", "app_version",
			"gp_desc", "gp_name", "gp_pid", "gp_vid" };
	private String[] values;

	public StatisticsPacket(String event, String channel, String app_pkgname, String app_version,
			String gp_desc, String gp_name, String gp_pid, String gp_vid, String device) {
		this.values = new String[] { event, channel, app_pkgname, app_version, gp_desc, gp_name, gp_pid,
			gp_vid };
		this.sessionId = device;
	}

	public final byte[] toBytes() throws IOException {
		short opt = 0;
		int totalPackageLength = 0;
		short app_id = 9001;
		int scene = 888;
		int session_id_len = 32;

		int timestamp = (int) (System.currentTimeMillis() / 1000);
		int service_id = -1005992951;
		int command_id = 10;
		int extend_count = 0;
		byte[] session_id = new byte[session_id_len];

		if (this.sessionId != null && this.sessionId.length() > 0) {
			byte[] sdi = this.sessionId.getBytes();
			int len = sdi.length;
			// Copies at most 32 bytes into the zero-filled buffer. A 40-byte id keeps its first 32
			// bytes, a 10-byte id is followed by 22 zeros, and a null or empty id stays all zeros.
			System.arraycopy(sdi, 0, session_id, 0, len > session_id.length ? session_id.length : len);
		}

		// 开始组包
		ByteArrayOutputStream outcome = new ByteArrayOutputStream();
		PacketWriter writer = new PacketWriter(new DataOutputStream(outcome));
		writer.writeInt(command_id);
		writer.writeInt(service_id);
		writer.writeInt(timestamp);
		writer.writeInt(extend_count);
		writer.writeShort(app_id);// 应用ID
		writer.writeShort(opt);
		writer.writeInt(scene);// 情景ID
		writer.writeInt(session_id_len);// 会话 长度
		writer.write(session_id);// 会话

		writer.writeInt(values.length);
		// 数据包
		int offset = 48;
		for (int i = 0; i < keyValues.length; i++) {
			// query_key长度
			byte[] k = keyValues[i].getBytes("UTF-8");
			writer.writeInt(k.length);
			offset += 4;
			// query_key
			writer.write(k);
			offset += k.length;
			// query_value长度
			byte[] value = values[i].getBytes("UTF-8");
			writer.writeInt(value.length);
			offset += 4;
			// query_value
			writer.write(value);
			offset += value.length;
		}
		// keyrang 开始位置
		int row_start = 0;
		// 本次获取的keyvalue记录行数
		int row_limit = 0;

		writer.writeInt(row_start);
		offset += 4;
		writer.writeInt(row_limit);
		offset += 4;

		// 刷新输出 到字节数组
		writer.flush();
		byte[] r = outcome.toByteArray();

		totalPackageLength = offset;

		// 写入包体总长度到字节数组
		byte[] length = PacketWriter.encodeLength(totalPackageLength);
		// These bytes held the extend_count placeholder, the fourth int written. The total is
		// known only after the body is written, so it is patched in here.
		r[12] = length[0];
		r[13] = length[1];
		r[14] = length[2];
		r[15] = length[3];

		// 输出字节数组
		writer.close();
		return r;
	}
}

package cn.elreza.gamepad.bean;

import cn.elreza.gamepad.filter.IKeyEventFilter;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class MappingBean {
	/**
	 * Both constructors leave uid as UID_DICETPOST ("KO") unless setUid changes it.
	 */
	@SerializedName("uid")
	private String uid = UID_DICETPOST;
	@SerializedName("descriptor")
	private String descriptor;
	@SerializedName("name")
	private String name;
	@SerializedName("nickName")
	private String nickName;
	@SerializedName("os")
	private int os;
	/**
	 * Starts non-null, but setMapping or deserialized input can make it null; toString checks for
	 * that.
	 */
	@SerializedName("mapping")
	private ArrayList<Mapping> mapping = new ArrayList<Mapping>();
	public static final String UID_DICETPOST = "KO";

	public MappingBean() {
	}

	/**
	 * @param name
	 * 
	 *            设备名称
	 * @param descriptor
	 *            设备验证字符串，根据descriptor来配
	 * @param os
	 *            设备系统，无法解析时为0
	 */
	public MappingBean(String descriptor, String name, String os, int[] mapping) {
		this.setDescriptor(descriptor);
		this.setName(name);
		// A null or non-numeric os string, such as "abc", makes parseInt throw; the trace is
		// printed and os is stored as 0.
		try {
			this.setOs(Integer.parseInt(os));
		} catch (Exception e) {
			e.printStackTrace();
			this.setOs(0);
		}
		// The list is rebuilt here, so a null int array throws NullPointerException.
		this.mapping = new ArrayList<Mapping>();
		// Entries are paired by position: mapping[i] goes with STAND_MAPPING_KEY_DEFINE[i], and a
		// longer mapping array throws ArrayIndexOutOfBoundsException.
		for (int i = 0; i < mapping.length; i++) {
			this.mapping.add(new Mapping(mapping[i], IKeyEventFilter.STAND_MAPPING_KEY_DEFINE[i]));
		}
	}

	/**
	 * @return the descriptor
	 */
	public String getDescriptor() {
		return descriptor;
	}

	/**
	 * @return the mapping
	 */
	public ArrayList<Mapping> getMapping() {
		return mapping;
	}

	/**
	 * @return the name
	 */
	public String getName() {
		return name;
	}

	/**
	 * @return the nickName
	 */
	public String getNickName() {
		return nickName;
	}

	/**
	 * @return the os
	 */
	public int getOs() {
		return os;
	}

	/**
	 * @return the uid
	 */
	public String getUid() {
		return uid;
	}

	/**
	 * @param descriptor
	 *            the descriptor to set
	 */
	public void setDescriptor(String descriptor) {
		this.descriptor = descriptor;
	}

	/**
	 * @param mapping
	 *            the mapping to set
	 */
	public void setMapping(ArrayList<Mapping> mapping) {
		this.mapping = mapping;
	}

	/**
	 * @param name
	 *            the name to set
	 */
	public void setName(String name) {
		this.name = name;
	}

	/**
	 * @param nickName
	 *            the nickName to set
	 */
	public void setNickName(String nickName) {
		this.nickName = nickName;
	}

	/**
	 * @param os
	 *            the os to set
	 */
	public void setOs(int os) {
		this.os = os;
	}

	/**
	 * @param uid
	 *            the uid to set
	 */
	public void setUid(String uid) {
		this.uid = uid;
	}

	/*
	 * (non-Javadoc)
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		// Fields are joined without separators, for example "uid:KOdescriptor:nullname:...".
		sb.append("uid:" + this.uid);
		sb.append("descriptor:" + this.descriptor);
		sb.append("name:" + this.name);
		sb.append("nickName:" + this.nickName);
		sb.append("os:" + this.os);
		if (this.mapping != null) {
			for (int i = 0; i < this.mapping.size(); i++) {
				sb.append(this.mapping.get(i).toString());
			}
		}

		return sb.toString();
	}
}

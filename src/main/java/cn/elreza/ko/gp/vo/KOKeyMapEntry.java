/*
 * One mapping from a raw device key code to a target key code, with optional names, read from JSON
 * under koCode, koCodeName, rawCode and rawCodeName. Only the two codes cross a Parcel.
 */
package cn.elreza.ko.gp.vo;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.KeyEvent;

import cn.elreza.ko.log.Logger;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 游戏手柄按键Mapping 此处游戏手柄指合作手柄，双游时的游戏手柄 一个按键，一个Mapping
 * 
 */
public class KOKeyMapEntry implements Parcelable,Serializable {
	private static final Logger logger = Logger.getLogger(KOKeyMapEntry.class);

	/**
	 * 映射后的KeyCode
	 */
	@SerializedName("koCode")
	public int targetKeyCode;
	
	/**
	 * KeyCode名称
	 */
	@SerializedName("koCodeName")
	public String koCodeName;

	/**
	 * 原始Code
	 */
	@SerializedName("rawCode")
	public int sourceKeyCode;
	
	/**
	 * 原始Code名称
	 */
	@SerializedName("rawCodeName")
	public String rawCodeName;

	/**
	 * 初始化KoKeyMapEntry
	 */
	public KOKeyMapEntry(){}

	public KOKeyMapEntry(int targetKeyCode, int sourceKeyCode)
	{
		// Delegates to the private constructor, which leaves both names null.
		this(targetKeyCode, sourceKeyCode, (byte)0);
	}
	
	private KOKeyMapEntry(int targetKeyCode, int sourceKeyCode, byte placeholder){
		this.targetKeyCode = targetKeyCode;
		this.koCodeName = null;
		this.sourceKeyCode = sourceKeyCode;
		this.rawCodeName = null;
	}

	/**
	 * 根据Parcel初始化KoKeyMapEntry
	 * 
	 * @param in
	 */
	public KOKeyMapEntry(Parcel in){
		// Only the two codes are parceled, targetKeyCode first, so the names come back null.
		targetKeyCode = in.readInt();
		sourceKeyCode = in.readInt();
	}
	
	public final String toDisplayString(){
		String rawName = KeyEvent.keyCodeToString(sourceKeyCode);
		String koName = KeyEvent.keyCodeToString(targetKeyCode);
		// With raw 96 and target 97 this gives "KEYCODE_BUTTON_A[96]->KEYCODE_BUTTON_B[97]".
		String ret = String.format("%1$s[%2$s]->%3$s[%4$s]", rawName, sourceKeyCode, koName, targetKeyCode);
		return ret;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public String toString() {
		// The source code comes first: raw 96 and target 97 give "96->97".
		return String.format("%1$s->%2$s", sourceKeyCode, targetKeyCode);
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeInt(targetKeyCode);
		dest.writeInt(sourceKeyCode);
	}

	public static final KOKeyMapEntryCreator CREATOR = new KOKeyMapEntryCreator();
}

/*
 * Holds a list of raw-to-target key code mappings plus the pad they fit, and translates codes
 * through two transient SparseArray indexes built from that list. buildIndex must run after the
 * list changes. toKoCode and hasRequiredMappings rebuild the index themselves when it is empty.
 * isComplete checks that every button in KeyMapStore.buttonCodes has a positive raw code. Only the
 * entries cross a Parcel.
 */
package cn.elreza.ko.gp.vo;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.SparseArray;

import cn.elreza.ko.gp.keymap.KeyMapStore;
import cn.elreza.ko.log.Logger;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * KeyMap，按键映射
 * 
 */
public class KOKeyMap implements Parcelable,Serializable {
	private static final Logger logger = Logger.getLogger(KOKeyMap.class);

	/**
	 * 按键映射列表
	 */
	@SerializedName("mappingList")
	public List<KOKeyMapEntry> entries;

	public KOKeyMap(){}

	/** 
	 * 根据Parcel创建
	 * 
	 * @param in
	 */
	public KOKeyMap(Parcel in){

		// Only the entries are read. fitGamePad is never parceled, and a null or empty array
		// leaves entries null.
		Parcelable[] array = in.readParcelableArray(KOKeyMapEntry.class.getClassLoader());

		if(array != null && array.length > 0){
			entries = new ArrayList<KOKeyMapEntry>();
			
			for(Parcelable item : array){
				KOKeyMapEntry entry = (KOKeyMapEntry) item;
				// Null items in the array are dropped.
				if(entry != null){
					entries.add(entry);
				}
			}
		}
	}

	/**
	 * 适配的手柄信息
	 */
	@SerializedName("fitGamePad")
	public DeviceInfo fitGamePad;

	/**
	 * 将原始键值转换为KO键值，没有映射时返回原值
	 */
	public final int toKoCode(int rawCode){
		KOKeyMapEntry entry = null;
		// An empty index triggers a rebuild, so with no entries every call tries again.
		if(entriesByRawCode.size() == 0){
			buildIndex();
		}
		if(entriesByRawCode.indexOfKey(rawCode) >= 0){
			entry = entriesByRawCode.get(rawCode);
		}
		// With an entry mapping 188 to 96, toKoCode(188) returns 96 and toKoCode(189) returns 189.
		return entry != null ? entry.targetKeyCode : rawCode;
	}

	/**
	 * 从koCode到KOKeyMapEntry的映射表
	 */
	private transient SparseArray<KOKeyMapEntry> entriesByKoCode = new SparseArray<KOKeyMapEntry>();
	
	/**
	 * 从rawCode到KOKeyMapEntry的映射表
	 */
	private transient SparseArray<KOKeyMapEntry> entriesByRawCode = new SparseArray<KOKeyMapEntry>();

	/**
	 * 创建koCode和rawCode的索引，重复定义的只保留第一个
	 */
	public final void buildIndex(){
		// A null list leaves the previous index untouched.
		if(entries != null){
			entriesByKoCode.clear();
			entriesByRawCode.clear();
			for(KOKeyMapEntry entry : entries){
				// The first entry wins. For entries 188→96 and then 190→96, koCode 96 points to
				// the 188 entry, while raw 190 still maps to 96 in the raw index.
				if(entriesByKoCode.indexOfKey(entry.targetKeyCode) < 0){
					entriesByKoCode.put(entry.targetKeyCode, entry);
				}

				if(entriesByRawCode.indexOfKey(entry.sourceKeyCode) < 0){
					entriesByRawCode.put(entry.sourceKeyCode, entry);
				}
			}
		}	
	}

	/**
	 * 当前KOKeyMap是否完善
	 *
	 * @return
	 */
	public final boolean isComplete(){
		return hasRequiredMappings(KeyMapStore.buttonCount);
	}

	/**
	 * 判断KOKeyMap是否包含所有需要映射按钮信息
	 *
	 * @param nums 需要映射的按钮数量
	 */
	public final boolean hasRequiredMappings(int nums){
		//null || entries size < nums
		if(entries == null || entries.size() < nums) {
			// Having fewer entries than required fails before any lookup is made.
			return false;
		}
		// 重建索引
		buildIndex();

		// The loop is bounded by both nums and the ten buttons, so nums of 4 checks only A, B, X
		// and Y.
		for(int i=0; i < nums && i < KeyMapStore.buttonCount; i++){
			int koCode = KeyMapStore.buttonCodes[i];
			KOKeyMapEntry entry = null;
			if(entriesByKoCode.size() == 0){
				buildIndex();
			}
			if (entriesByKoCode.indexOfKey(koCode) >= 0) {
				entry = entriesByKoCode.get(koCode);
			}
			// A raw code of zero or below counts as unmapped.
			if(entry == null || entry.sourceKeyCode <= 0){
				return false;
			}
		}
		return true;
	}


	@Override
	public int describeContents() {
		return 0;
	}


	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		if(fitGamePad != null){
			sb.append("GamePad: " + fitGamePad.name);
		}
		sb.append("\n KeyMap: \n");
		if(entries != null) {
			for (KOKeyMapEntry entry : entries) {
				if (entry != null) {
					sb.append(entry.toDisplayString());
					sb.append("\n");
				}
			}
		}
		return sb.toString();
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// A null array is written for a null or empty list, and fitGamePad is never written.
		if(entries != null && entries.size() > 0){
			KOKeyMapEntry[] array = new KOKeyMapEntry[entries.size()];
			entries.toArray(array);
			dest.writeParcelableArray(array, flags);
		} else {
			dest.writeParcelableArray((KOKeyMapEntry[]) null, flags);
		}
	}

	public static final KOKeyMapCreator CREATOR = new KOKeyMapCreator();
}

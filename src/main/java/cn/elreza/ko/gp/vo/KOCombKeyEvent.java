/*
 * A key event that carries a list of key codes plus a secondary list, and is created as
 * ACTION_DOWN. Its text form lists only the primary codes. Parceling is inherited from KOKeyEvent,
 * so neither list is written to a Parcel.
 */
package cn.elreza.ko.gp.vo;

import android.view.KeyEvent;

import cn.elreza.ko.log.Logger;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 组合的KOKeyEvent
 *
 */
public class KOCombKeyEvent extends KOKeyEvent implements Serializable{
	private final static Logger logger = Logger.getLogger(KOCombKeyEvent.class);
	
	private List<Integer> keyCodes = new ArrayList<Integer>();
	private List<Integer> secondaryKeyCodes = new ArrayList<Integer>();

	public KOCombKeyEvent(){
		action = KeyEvent.ACTION_DOWN;
	}
	
	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		// An empty list yields an empty string. Codes 96 and 97 yield "Action=ACTION_DOWN,
		// KeyCodes = {96 , 97}", whatever the action field holds.
		if(keyCodes.size() > 0){
			sb.append("Action=ACTION_DOWN, KeyCodes = {");
			for(int i=0; i < keyCodes.size(); i++ )
			{
				if(i != keyCodes.size() - 1)
				{
					sb.append(keyCodes.get(i) + " , ");
				}
				else
					sb.append(keyCodes.get(i));
			}
			sb.append("}");
		}

		return sb.toString();
	}
}

/*
 * Builds a default KeyMapping for an input device from a fixed JSON table of koCode and rawCode
 * pairs.
 */
package cn.elreza.gamepad.mapping;

import android.view.InputDevice;

import cn.elreza.gamepad.KeyMapping;
import cn.elreza.gamepad.bean.Mapping;
import cn.elreza.gamepad.utils.InputDeviceUtils;

import com.google.gson.Gson;

import java.util.ArrayList;

public final class DeviceMappingLoader {
	/**
	 * Holds sixteen koCode/rawCode objects, and Gson reads each one into a Mapping; every device
	 * loaded here gets this same list.
	 */
	public static String defaultMappingJson = "[{\"koCode\":" + 96 + ",\"rawCode\":39},{\"koCode\":" + 97
			+ ",\"rawCode\":37},{\"koCode\":" + 99 + ",\"rawCode\":38},{\"koCode\":" + 100 + ",\"rawCode\":49},{\"koCode\":" + 109
			+ ",\"rawCode\":48},{\"koCode\":" + 108 + ",\"rawCode\":53},{\"koCode\":" + 102 + ",\"rawCode\":45},{\"koCode\":" + 103
			+ ",\"rawCode\":33},{\"koCode\":" + 104 + ",\"rawCode\":42},{\"koCode\":" + 19 + ",\"rawCode\":51},{\"koCode\":" + 20
			+ ",\"rawCode\":47},{\"koCode\":" + 21 + ",\"rawCode\":29},{\"koCode\":" + 22 + ",\"rawCode\":32},{\"koCode\":" + 105
			+ ",\"rawCode\":41},{\"koCode\":" + 107 + ",\"rawCode\":36},{\"koCode\":" + 106 + ",\"rawCode\":34}]";

	public final KeyMapping loadMapping(InputDevice id) {
		Gson gson = new Gson();
		// The MappingTypeToken subclass carries ArrayList<Mapping> as its type, so Gson builds
		// Mapping objects instead of generic maps.
		ArrayList<Mapping> stringList = gson.fromJson(defaultMappingJson, new MappingTypeToken(this).getType());
		KeyMapping p1k = new KeyMapping(stringList);
		p1k.setDescriptor(InputDeviceUtils.getDeviceDescriptor(id));
		// id must not be null. Only its descriptor and name change the result, and os is set to 1
		// for every device.
		p1k.setName(id.getName());
		p1k.setOs(1);
		return p1k;
	}
}

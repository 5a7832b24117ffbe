/*
 * Subclassing TypeToken fixes ArrayList<Mapping> as a superclass type argument, which Gson reads
 * back at runtime for DeviceMappingLoader.
 */
package cn.elreza.gamepad.mapping;

import cn.elreza.gamepad.bean.Mapping;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

// 新建一个子类的时候通过实例化父类并且重写相应的方法。
final class MappingTypeToken extends TypeToken<ArrayList<Mapping>> {
	final DeviceMappingLoader owner;
    
	MappingTypeToken(DeviceMappingLoader deviceMappingLoader) {
		super();
		this.owner=deviceMappingLoader;
	}
}

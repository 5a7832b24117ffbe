package cn.elreza.ko.data.value;

import cn.elreza.ko.net.type.KOFloat;

/**
 * Number holder of the beans in this package; the value logic is KOFloat's.
 */
public class FloatValue extends KOFloat {
}

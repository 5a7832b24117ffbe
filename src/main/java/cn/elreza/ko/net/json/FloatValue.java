package cn.elreza.ko.net.json;

import cn.elreza.ko.net.type.KOFloat;

/**
 * Number holder of the beans in this package; the value logic is KOFloat's.
 */
public class FloatValue extends KOFloat {
}

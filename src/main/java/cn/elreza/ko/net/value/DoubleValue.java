package cn.elreza.ko.net.value;

import cn.elreza.ko.net.type.KODouble;

/**
 * Number holder of the beans in this package; the value logic is KODouble's.
 */
public class DoubleValue extends KODouble {
}

package cn.elreza.ko.data.value;

import cn.elreza.ko.net.type.KOInteger;

/**
 * Number holder of the beans in this package; the value logic is KOInteger's.
 */
public class IntValue extends KOInteger {
}

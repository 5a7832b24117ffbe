package cn.elreza.ko.net.json;

import cn.elreza.ko.net.type.KOLong;

/**
 * Number holder of the beans in this package; the value logic is KOLong's.
 */
public class LongValue extends KOLong {
}

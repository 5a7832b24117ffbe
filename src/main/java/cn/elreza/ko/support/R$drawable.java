package cn.elreza.ko.support;

public final class R$drawable {
	
	public static final int black = 0x7f0200fe;
}

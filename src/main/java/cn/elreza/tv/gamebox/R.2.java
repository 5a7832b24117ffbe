package cn.elreza.tv.gamebox;

public final class R {}

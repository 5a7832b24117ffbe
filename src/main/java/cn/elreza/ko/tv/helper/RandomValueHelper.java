package cn.elreza.ko.tv.helper;

/**
 * The name BNetTipsActivity uses for RandomUtils.
 */
public final class RandomValueHelper extends RandomUtils {

    private RandomValueHelper() {
    }
}

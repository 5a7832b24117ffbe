package cn.elreza.ko.tv.helper;

import java.util.Random;

/**
 * The online player count shown in the arena install prompts.
 */
public class RandomUtils {

    private static final Random RANDOM = new Random();

    /**
     * A value from 5000 to 9999.
     */
    public static int randomValue() {
        return 5000 + RANDOM.nextInt(5000);
    }
}

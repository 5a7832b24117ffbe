/*
 * Formats a KOInteger score for display, giving "--" for a null or zero score and otherwise the
 * text from KOInteger.getText.
 */
package cn.elreza.ko.bnet.level;

import cn.elreza.ko.log.Logger;
import cn.elreza.ko.net.type.KOInteger;

public class ScoreFormatter {
    private static final Logger logger = Logger.getLogger(ScoreFormatter.class);

    public static String formatScore(KOInteger score) {
        if (score == null || score.getValue() == 0) {
            return "--";
        }
        return KOInteger.getText(score);
    }

}

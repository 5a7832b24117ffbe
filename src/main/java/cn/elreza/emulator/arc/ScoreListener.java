package cn.elreza.emulator.arc;

/**
 * Receives the fight and score reports of the FBA core.
 */
public interface ScoreListener {
    /**
     * A fight report has type 0 and null scores; a score report has the four players' scores.
     */
    void onReport(int type, int stage, int[] scores);
}

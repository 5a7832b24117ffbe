package cn.elreza.emulator.arc;

/**
 * Receives the key delay samples the FBA core measures in a battle.
 */
public interface BattleDelayListener {
    void onBattleDelayInfoUpdate(int type, int count, int[] delays);
}

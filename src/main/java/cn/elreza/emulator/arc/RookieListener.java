/*
 * Receives rookie kill and location events decoded in Emulator.jniShowNotify.
 */
package cn.elreza.emulator.arc;

public interface RookieListener {
    public void onRookieKill();
    public void onRookieLocation(int activePlayer, int location);
}

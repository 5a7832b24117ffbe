package cn.elreza.tv.gamebox;

/**
 * Thread call back interface
 *
 */
public interface ThreadCallback {
    /**
     * execute response
     */
    void execute();
}

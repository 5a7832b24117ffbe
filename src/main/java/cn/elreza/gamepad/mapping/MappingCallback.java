package cn.elreza.gamepad.mapping;

/**
 * Result of a request to the mapping collector: the reply body, or the failure message.
 */
public interface MappingCallback {

    void onSuccess(String msg);

    void onFail(String msg);
}

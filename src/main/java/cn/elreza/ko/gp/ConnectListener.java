package cn.elreza.ko.gp;

/**
 * 连接gamepad服务监听器
 * 
 */
public interface ConnectListener {
    /**
     * 返回绑定结果回调
     */
    void onConnected();
}

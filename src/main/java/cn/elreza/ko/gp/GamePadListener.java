package cn.elreza.ko.gp;

import cn.elreza.ko.gp.vo.GamePad;

import java.util.List;

/**
 * 手柄管理器客户端手柄插拔监听器
 * 
 */
public interface GamePadListener {

    /**
     * 手柄设备加载成功回调
     * 
     * @param gamePads 缓存后回调的手柄信息列表
     */
    void onGamePadsLoaded(final List<GamePad> gamePads);

    /**
     * 手柄插入回调
     * 
     * @param gamePad 对应手柄信息
     */
    void onGamePadAdded2(final GamePad gamePad);

    /**
     * 手柄移除回调
     * 
     * @param gamePad 对应手柄信息
     */
    void onGamePadRemoved2(final GamePad gamePad);

    /**
     * 手柄更新回调
     * 
     * @param gamePad 对应手柄信息
     */
    void onGamePadKeyMapChanged2(final GamePad gamePad);

    /**
     * 手柄恢复
     */
    void onGamePadsRefreshed();

}

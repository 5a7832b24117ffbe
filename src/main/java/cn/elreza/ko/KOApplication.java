/*
 * Application base that creates the subclass's AppManager in onCreate, initializes it with init3,
 * and forwards low-memory callbacks to it.
 */
package cn.elreza.ko;

import android.app.Application;

import cn.elreza.ko.log.Logger;

/**
 * KO-SDK框架顶层应用载体
 */
public abstract class KOApplication extends Application {

    /**
     * 日志打印对象
     */
    private static final Logger logger = Logger.getLogger(KOApplication.class);


    /**
     * 应用或业务管理器(负责在应用生命周期中管理资源, 组件及服务的初始化和销毁)
     */
    protected AppManager manager;

    public abstract AppManager createAppManager();

    /**
     * {@inheritDoc}.
     * 管理器初始化
     */
    @Override
    public void onCreate() {
        super.onCreate();

        // manager stays null until this point, so onLowMemory depends on onCreate having already
        // run.
        manager = createAppManager();
        manager.init3(this);
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        manager.onLowMemory();
    }
}

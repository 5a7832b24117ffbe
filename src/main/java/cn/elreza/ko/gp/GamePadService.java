package cn.elreza.ko.gp;

import android.app.Service;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.RemoteCallbackList;

import cn.elreza.ko.gp.aidl.EventCallback;
import cn.elreza.ko.gp.aidl.GamePadCallback;
import cn.elreza.ko.gp.listener.DeviceListener;
import cn.elreza.ko.log.Logger;

public class GamePadService extends Service {

	static final Logger LOGGER = Logger.getLogger(GamePadService.class);

	private PadEventHandler handler = new GamePadServiceStub(this);
	DeviceListener deviceListener = new DeviceListenerImpl(this);
	RemoteCallbackList<GamePadCallback> gamePadCallbacks = new RemoteCallbackList<GamePadCallback>();
	RemoteCallbackList<EventCallback> eventCallbacks = new RemoteCallbackList<EventCallback>();

	@Override
	public IBinder onBind(Intent intent) {
		return new GamePadBinder(this);
	}

	@Override
	public void onCreate() {
		super.onCreate();
		GamePadManager.getInstance().addPadEventHandler(handler);
		GamePadManager.getInstance().addDeviceListener(deviceListener);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		GamePadManager.getInstance().removePadEventHandler(handler);
		GamePadManager.getInstance().removeDeviceListener(deviceListener);
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		return super.onStartCommand(intent, Service.START_STICKY, startId);

	}

	@Override
	public void unbindService(ServiceConnection conn) {
		super.unbindService(conn);
	}

}

/*
 * Android service that monitors gamepad devices while it exists and exposes a binder stub to
 * clients. onCreate starts GamePadController monitoring and registers a broadcaster for device
 * changes, and onDestroy unregisters it before stopping the monitor. The stub, the broadcaster and
 * the key dispatcher each receive this service. The two remote callback lists hold client
 * callbacks for pad changes and for key events.
 */
package cn.elreza.ko.gp;

import android.app.Service;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.RemoteCallbackList;

import cn.elreza.ko.gp.aidl.GamePadChangeCallback;
import cn.elreza.ko.gp.aidl.KeyEventCallback;
import cn.elreza.ko.gp.events.InputEventListener;
import cn.elreza.ko.log.Logger;

public class GamePadService extends Service {

	static final Logger logger = Logger.getLogger(GamePadService.class);

	private GamePadServiceStub handler = new GamePadServiceStub(this);
	GamePadListener deviceListener = new GamePadBroadcaster(this);
	InputEventListener inputEventListener = new KeyEventDispatcher(this);
	RemoteCallbackList<GamePadChangeCallback> changeCallbacks = new RemoteCallbackList<GamePadChangeCallback>();
	RemoteCallbackList<KeyEventCallback> keyCallbacks = new RemoteCallbackList<KeyEventCallback>();

	@Override
	public IBinder onBind(Intent intent) {
		// Every bind gets the same stub instance, created with the service.
		return handler;
	}

	@Override
	public void onCreate() {
		super.onCreate();
		GamePadController.getInstance().startMonitor(getApplicationContext(), 0);
		GamePadController.getInstance().addListener(deviceListener);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		GamePadController.getInstance().removeListener(deviceListener);
		GamePadController.getInstance().stopMonitor();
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

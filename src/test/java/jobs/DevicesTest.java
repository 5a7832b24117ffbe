/*
 * Robolectric tests of the box's device side: pads, the phone-pad server, key maps, broadcasts and
 * crash logging. A Phone helper acts as a phone, sending gpsocket Envelope packets over UDP to the
 * loopback address and polling for replies while AppRun lets the app work. The tests check that
 * phones are found, connected, sent the game list, can start a game and can quit; that unconnected
 * phones are turned away; that input reaches a bound pad client; and that key maps are stored and
 * applied. GamePadController, GameManager and DownloadEngine are shared singletons, and every wait
 * is a loop with a fixed number of passes.
 */
package jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.support.v7.widget.RecyclerView;
import android.view.InputDevice;
import android.net.Uri;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.io.File;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetSocketAddress;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

import cn.elreza.gamepad.virtual.IVGPSImp;
import cn.elreza.gamepad.virtual.VGPIntent;
import cn.elreza.gpsocket.Auth;
import cn.elreza.gpsocket.Envelope;
import cn.elreza.gpsocket.Limit;
import cn.elreza.gpsocket.Route;
import cn.elreza.gpsocket.Target;
import cn.elreza.ko.core.R;
import cn.elreza.ko.emu.EmuIntentKeys;
import cn.elreza.ko.gm.GameManager;
import cn.elreza.ko.gm.database.GameDatabaseManager;
import cn.elreza.ko.gm.download.core.DownloadEngine;
import cn.elreza.ko.gm.game.GameItem;
import cn.elreza.ko.gp.GamePadClient;
import cn.elreza.ko.gp.GamePadController;
import cn.elreza.ko.gp.events.InputEventListener;
import cn.elreza.ko.gp.keymap.KeyMapStore;
import cn.elreza.ko.gp.vo.GamePad;
import cn.elreza.ko.gp.vo.KOKeyEvent;
import cn.elreza.ko.gp.vo.KOKeyMap;
import cn.elreza.ko.gp.vo.KOKeyMapEntry;
import cn.elreza.ko.gp.vo.KOMotionEvent;
import cn.elreza.ko.tv.app.KoCoreApplicationImpl;
import cn.elreza.ko.tv.emu.PspMainActivity;
import cn.elreza.ko.tv.misc.Constants;
import cn.elreza.ko.tv.path.EmuPathManager;
import cn.elreza.ko.tv.misc.LaunchExtras;
import cn.elreza.ko.tv.services.KoGameService;
import cn.elreza.ko.util.FileSystemUtils;
import androidx.test.platform.app.InstrumentationRegistry;

import cn.elreza.tv.gamebox.AdvancedSettingInMappingActivity;
import cn.elreza.tv.gamebox.GamePrepareActivity;
import cn.elreza.tv.gamebox.GamePadSupportedListActivity;
import cn.elreza.tv.gamebox.MyGamePadActivity;
import cn.elreza.tv.gamebox.PadKeyMappingActivity;
import cn.elreza.tv.gamebox.RecommendGamePadActivity;
import start.AppRun;

/**
 * Each test begins with the app the AppRun rule brings up. Each wait either polls a condition
 * while the app runs for a few milliseconds, or runs the app for a fixed time, so that server
 * replies, database inserts and activity starts can land.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h720dp-land")
public class DevicesTest {

    /**
     * run(ms) lets the app work for that many milliseconds and returns the current activity, which
     * the game-start loop in phoneAsPad relies on.
     */
    @Rule
    public final AppRun run = new AppRun();

    /** The test is the phone: one UDP socket talking to the box's gpsocket server. */
    private static final class Phone {
        /**
         * One socket per Phone, so the server's replies come back to this socket's local port.
         */
        final DatagramSocket socket;
        final AppRun run;

        Phone(AppRun run) throws Exception {
            this.run = run;
            socket = new DatagramSocket();
            // The 50 ms timeout keeps each receive short, so reply() can let the app run between
            // tries instead of blocking the test thread.
            socket.setSoTimeout(50);
        }

        void send(Envelope request) throws Exception {
            byte[] data = request.toByteArray();
            // The box's server listens on loopback port 31121; the Envelope is sent as its
            // serialized protobuf bytes.
            socket.send(new DatagramPacket(data, data.length, new InetSocketAddress("127.0.0.1", 31121)));
            // Gives the server 300 ms to handle the packet before anything tries to read a reply.
            run.run(300);
        }

        /**
         * Send followed by reply(), so the result is null when the server stays silent for the
         * whole wait.
         */
        Envelope ask(Envelope request) throws Exception {
            send(request);
            return reply();
        }

        /** Waits for the next reply while the main looper runs; null when none comes. */
        Envelope reply() throws Exception {
            // The buffer is reused across tries, but each try makes a fresh packet so its length
            // is back to the full 8192 bytes.
            byte[] buf = new byte[8192];
            // At most 40 tries, each a 50 ms timeout plus 50 ms of app time, which comes to about
            // 4 s before giving up with null.
            for (int i = 0; i < 40; i++) {
                DatagramPacket p = new DatagramPacket(buf, buf.length);
                try {
                    socket.receive(p);
                    // Only the received bytes are copied out, so parseFrom does not read stale or
                    // zero bytes after the message.
                    byte[] msg = new byte[p.getLength()];
                    System.arraycopy(buf, 0, msg, 0, msg.length);
                    return Envelope.parseFrom(msg);
                } catch (SocketTimeoutException e) {
                    run.run(50);
                }
            }
            return null;
        }
    }

    /**
     * Returns the first pad marked virtual, or null when the list is null or holds none. A phone's
     * connect adds such a pad and its quit removes it.
     */
    private static GamePad virtualPad() {
        List<GamePad> pads = GamePadController.getInstance().getGamePads();
        if (pads != null) {
            for (GamePad pad : pads) {
                if (pad.virtual) {
                    return pad;
                }
            }
        }
        return null;
    }

    /** The app's own phone-pad server (gamepad SDK, started with the app): search, connect, game list, start a game; the VGP binder. */
    @Test
    public void phoneAsPad() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // A screen is in front before any phone traffic. Later, the start loop treats this screen
        // still being current as "game not started yet".
        run.launch(new Intent(app, MyGamePadActivity.class));
        GameItem game = new GameItem();
        game.setGameId(100011);
        game.setName("拳皇97");
        game.setPlatform(5);
        game.setDownloadType(5);
        // The insert is retried on every pass until GameManager returns game 100011, up to 30
        // passes of 100 ms, so the list later sent to the phone can contain it.
        for (int i = 0; i < 30 && GameManager.getInstance().getGameById(100011) == null; i++) {
            run.run(100);
            GameDatabaseManager.getInstance().insertGame(game);
        }
        Phone phone = new Phone(run);

        // A search request with index 1 is answered with index 2.
        Envelope found = phone.ask(Envelope.newBuilder().setIndex(1).build());
        assertEquals(2, found.getIndex());
        Route me = Route.newBuilder().setName("phone").setToken("t").setUid("u1").build();
        // A connect (index 3) carries the phone's route. Its reply holds a config, and this first
        // phone gets player index 0.
        Envelope config = phone.ask(Envelope.newBuilder().setIndex(3).setRoute(me).build());
        assertEquals(0, config.getMeta().getConfig().getPlayerIndex());

        // A list request with index 8 is answered with index 9, whose option body holds the games
        // as text that includes the id.
        Envelope list = phone.ask(Envelope.newBuilder().setIndex(8).build());
        assertEquals(9, list.getIndex());
        assertTrue(list.getOption().getBody(), list.getOption().getBody().contains("100011"));
        // a PSP game plays (its prepare screen marked it running): it ends on the box's quit request first
        String psp = EmuPathManager.getMainPath(app, 6);
        new File(psp, "roms").mkdirs();
        // A 1024-byte empty file at roms/tekken.iso gives the running PSP screen a rom path that
        // exists.
        Files.write(new File(psp, "roms/tekken.iso").toPath(), new byte[1024]);
        GameItem iso = new GameItem();
        iso.setPlatform(6);
        iso.setSaveDir(psp + "/roms");
        iso.setPackageName("tekken.iso");
        // Set by hand, as the prepare screen would set it, so the box treats a game as already
        // playing.
        KoCoreApplicationImpl.isGameRunning = true;
        Activity playing = run.launch(new Intent(app, PspMainActivity.class).putExtra(EmuIntentKeys.romPathKey, psp)
                .putExtra(EmuIntentKeys.gameItemKey, iso));
        // Index 10 with a Limit at position 0 asks the box to start a game from its list; no reply
        // is read here.
        phone.send(Envelope.newBuilder().setIndex(10).setLimit(Limit.newBuilder().setPosition(0).build()).build());
        // the box starts the game (through the library download first when the emulator libraries are missing)
        Activity started = run.run(300);
        // Waits until the current activity is no longer MyGamePadActivity and the playing PSP
        // screen is finishing, up to 30 passes of 100 ms.
        for (int i = 0; i < 30 && (started instanceof MyGamePadActivity || !playing.isFinishing()); i++) {
            started = run.run(100);
        }
        // The started screen carries the chosen GameItem under rootKeyA, and its id shows that the
        // phone's pick reached it.
        assertEquals(100011, ((GameItem) started.getIntent().getSerializableExtra(LaunchExtras.rootKeyA)).getGameId());
        // the phone quits; configs the box pushed on the game's start may come first
        Envelope bye = phone.ask(Envelope.newBuilder().setIndex(5).setAuth(Auth.newBuilder().build()).build());
        // Index 4 configs pushed when the game started may still be queued, so they are read and
        // skipped until another reply comes.
        while (bye != null && bye.getIndex() == 4) {
            bye = phone.reply();
        }
        assertEquals(6, bye.getIndex());

        // another app binds with the VGP action and gets the virtual-pad binder
        android.os.IBinder[] vgp = new android.os.IBinder[1];
        // setPackage makes the VGP action intent point at this app only.
        app.bindService(new Intent(VGPIntent.ACTION).setPackage(app.getPackageName()), new android.content.ServiceConnection() {
            @Override
            public void onServiceConnected(android.content.ComponentName name, android.os.IBinder binder) {
                vgp[0] = binder;
            }

            @Override
            public void onServiceDisconnected(android.content.ComponentName name) {
            }
        }, Context.BIND_AUTO_CREATE);
        // The connection callback arrives on the looper, so the app must run before the binder is
        // checked.
        run.run(200);
        // assertSame checks identity: the bound binder is the very IVGPSImp.mBinder object.
        assertSame(IVGPSImp.mBinder, vgp[0]);
    }

    /** A phone that never connected is told to close when it sends input; an unknown packet gets no answer. */
    @Test
    public void strangersAndUnknownPacketsTurnedAway() throws Exception {
        // Lets the server start before the phone sends anything.
        run.run(500);
        Phone phone = new Phone(run);
        Target key = Target.newBuilder().setType(1).setCode(96).setFlags(0x10000000).build();
        // Input (index 7) from a phone that never sent a connect is answered with 6, the same
        // index the quit reply uses.
        assertEquals(6, phone.ask(Envelope.newBuilder().setIndex(7).setTarget(key).build()).getIndex());
        // Index 42 gets no reply at all, so ask waits its full ~4 s and returns null.
        assertEquals(null, phone.ask(Envelope.newBuilder().setIndex(42).build()));
    }

    /** A bound pad service takes the socket over: a phone's key and stick reach the client's listener. */
    @Test
    public void padServiceTakesPhoneInput() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // Connecting the client binds the pad service; the 500 ms run lets the binding finish
        // before the listener is set.
        GamePadClient client = GamePadClient.connect(app);
        run.run(500);
        final List<KOKeyEvent> keys = new ArrayList<>();
        client.setKeyListener(new InputEventListener() {
            public boolean onKeyEvent(KOKeyEvent event) {
                keys.add(event);
                // Returning true marks the event as consumed.
                return true;
            }

            public boolean onMotionEvent(KOMotionEvent event) {
                return true;
            }
        });
        // Game mode is entered before any phone input is sent.
        GamePadController.getInstance().enterGameMode();
        Phone phone = new Phone(run);

        Envelope found = phone.ask(Envelope.newBuilder().setIndex(1).build());
        assertEquals(2, found.getIndex());

        Route me = Route.newBuilder().setName("phone").setToken("t").setUid("u1").build();
        Envelope config = phone.ask(Envelope.newBuilder().setIndex(3).setRoute(me).build());
        // A connect is answered with index 4 carrying the config, and it adds the virtual pad
        // checked next.
        assertEquals(4, config.getIndex());
        assertEquals(0, config.getMeta().getConfig().getPlayerIndex());
        assertNotNull(virtualPad());

        Target key = Target.newBuilder().setType(1).setCode(96).setFlags(0x10000000).build();
        phone.send(Envelope.newBuilder().setIndex(7).setTarget(key).build());
        // Waits for the listener, up to 30 passes of 100 ms.
        for (int i = 0; i < 30 && keys.isEmpty(); i++) {
            run.run(100);
        }
        // Exactly one event: one key message yields one KOKeyEvent with the phone's code 96.
        assertEquals(1, keys.size());
        assertEquals(96, keys.get(0).keyCode);
        // its left stick pushed left reaches the listener as the left key
        phone.send(Envelope.newBuilder().setIndex(7).setTarget(Target.newBuilder().setType(2).setX(-1f).build()).build());
        for (int i = 0; i < 30 && keys.size() < 2; i++) {
            run.run(100);
        }
        assertEquals(KeyEvent.KEYCODE_DPAD_LEFT, keys.get(keys.size() - 1).keyCode);

        Envelope bye = phone.ask(Envelope.newBuilder().setIndex(5).setAuth(Auth.newBuilder().build()).build());
        assertEquals(6, bye.getIndex());
        run.run(300);
        // After the quit and 300 ms of app time, the controller lists no virtual pad.
        assertEquals(null, virtualPad());
    }

    /** A key map saved for a pad is stored and turns its raw keys into KO keys; unmapped keys pass as they are. */
    @Test
    public void keyMapSavedAndApplied() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        GamePadClient.connect(app);
        run.run(500);
        GamePad pad = new GamePad();
        // Device id 7 matches the deviceId argument of the KeyEvents dispatched below, which ties
        // those keys to this pad.
        pad.deviceId = 7;
        pad.name = "Test Pad";
        GamePadController.getInstance().addGamePad(pad);
        KOKeyMap map = new KOKeyMap();
        // Code 96 equals KeyEvent.KEYCODE_BUTTON_A, so the single entry pairs the key with the
        // same value. The check is that the raw key passes through the stored map and arrives as
        // BUTTON_A.
        map.entries = new ArrayList<>(Collections.singletonList(new KOKeyMapEntry(KeyEvent.KEYCODE_BUTTON_A, 96)));
        // The map is saved under the pad's name, which is the name findKeyMapLocal is queried
        // with.
        GamePadController.getInstance().setKeyMap(app, "Test Pad", map);
        assertNotNull(KeyMapStore.findKeyMapLocal(app, "Test Pad"));

        final List<KOKeyEvent> keys = new ArrayList<>();
        GamePadController.getInstance().setKeyEventListener(new InputEventListener() {
            public boolean onKeyEvent(KOKeyEvent event) {
                keys.add(event);
                return true;
            }

            public boolean onMotionEvent(KOMotionEvent event) {
                return true;
            }
        });
        GamePadController.getInstance().enterGameMode();
        // The arguments are downTime, eventTime, action, code, repeat, metaState, deviceId and
        // scancode, so the event comes from device 7.
        GamePadClient.dispatchKeyEvent(new KeyEvent(0, 0, KeyEvent.ACTION_DOWN, 96, 0, 0, 7, 0));
        // 97 has no entry in the map, so it must reach the listener unchanged.
        GamePadClient.dispatchKeyEvent(new KeyEvent(0, 0, KeyEvent.ACTION_DOWN, 97, 0, 0, 7, 0));
        // The asserts run right after dispatch with no run call, so delivery to the listener must
        // happen during dispatchKeyEvent itself.
        assertEquals(KeyEvent.KEYCODE_BUTTON_A, keys.get(0).keyCode);
        assertEquals(97, keys.get(1).keyCode);
    }

    /** The supported pads screen lists the pads the server names. */
    @Test
    public void supportedPadsListed() throws Exception {
        Activity screen = run.launch(new Intent(RuntimeEnvironment.getApplication(), GamePadSupportedListActivity.class));
        RecyclerView list = screen.findViewById(R.id.supported_gamepads_gv_files);
        // The adapter is set only once the server's pad list arrives; this polls for up to 40
        // passes of 100 ms.
        for (int i = 0; i < 40 && list.getAdapter() == null; i++) {
            run.run(100);
        }
        assertNotNull(list.getAdapter());
        assertTrue(list.getAdapter().getItemCount() > 0);
    }

    /** A network change starts the game service in the background. */
    @Test
    public void networkChangeStartsGameService() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // the box's wired network comes up
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        run.run(200);
        boolean started = false;
        Intent service;
        // Drains every queued service start, because other services may start too; |= keeps a
        // single KoGameService match.
        while ((service = Shadows.shadowOf(app).getNextStartedService()) != null) {
            started |= KoGameService.class.getName().equals(service.getComponent().getClassName());
        }
        assertTrue(started);
    }

    /** The pause and resume engine broadcasts pause and resume the download engine's tasks. */
    @Test
    public void engineBroadcastsPauseAndResumeDownloads() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        run.run(500);
        // tasksResumed is a private field of DownloadEngine, so it is read through reflection.
        java.lang.reflect.Field resumed = DownloadEngine.class.getDeclaredField("tasksResumed");
        resumed.setAccessible(true);
        for (int i = 0; i < 30 && !resumed.getBoolean(DownloadEngine.getInstance()); i++) {
            // The resume broadcast is resent on every pass until the engine reports its tasks
            // resumed, up to 30 passes.
            GameManager.resumeEngine(app);
            run.run(100);
        }
        assertTrue(resumed.getBoolean(DownloadEngine.getInstance()));
        GameManager.pauseEngine(app);
        run.run(200);
        // After the pause broadcast and 200 ms of app time, the same flag must be false.
        assertFalse(resumed.getBoolean(DownloadEngine.getInstance()));
    }

    /** An uncaught exception is written to the crash log file. */
    @Test
    public void crashWritesLog() throws Exception {
        run.run(300);
        // The app's installed default handler is read first, then called directly from a separate
        // thread with a known message.
        final Thread.UncaughtExceptionHandler handler = Thread.getDefaultUncaughtExceptionHandler();
        Thread crashing = new Thread() {
            public void run() {
                handler.uncaughtException(this, new IllegalStateException("boom"));
            }
        };
        // As a daemon, the thread cannot keep the JVM alive if the handler blocks.
        crashing.setDaemon(true);
        crashing.start();
        File dir = new File(FileSystemUtils.getAppSDCardRootPath(RuntimeEnvironment.getApplication()), "crash");
        // Plain sleeps, up to 30 of 100 ms, until the crash directory under the SD card root holds
        // a file.
        for (int i = 0; i < 30 && (dir.list() == null || dir.list().length == 0); i++) {
            Thread.sleep(100);
        }
        // The first file found is read as UTF-8 and must contain the exception's message.
        String log = new String(Files.readAllBytes(dir.listFiles()[0].toPath()), "UTF-8");
        assertTrue(log.contains("boom"));
    }

    /** Keys pressed on the pad screen are recorded; Enter saves the key map, which the pad manager then finds. */
    @Test
    public void keyMappingRecordedAndSaved() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // plugPad returns the InputDevice, which is turned into the gamepad SDK's own GamePad for
        // the extra.
        InputDevice device = run.plugPad("Test Pad");
        cn.elreza.gamepad.vo.GamePad pad = cn.elreza.gamepad.vo.GamePad.from(device);
        run.launch(new Intent(app, PadKeyMappingActivity.class).putExtra(LaunchExtras.gamePadKey, pad));
        // Six pad buttons recorded one by one, with 500 ms after each, then Enter saves the map.
        for (int code : new int[] {96, 97, 99, 100, 102, 103, KeyEvent.KEYCODE_ENTER}) {
            run.key(code);
            run.run(500);
        }
        // the pad manager finds the saved map for the pad: raw L1 (102) now plays the KO key in its slot
        Object map = cn.elreza.gamepad.GamePadManager.getInstance(app).getKeyEventValueConverter(pad, device);
        // The converter's string form must contain the JSON entry pairing raw 102 with KO code
        // 109; the assert message prints the whole map on failure.
        assertTrue(String.valueOf(map), String.valueOf(map).contains("{\"rawCode\":102,\"koCode\":109}"));
    }

    /** The recommended pads: one item per pad the server names (with its players), a pad's buy panel, and the last item opens the supported list. */
    @Test
    public void recommendedPadsListed() throws Exception {
        Activity screen = run.launch(new Intent(RuntimeEnvironment.getApplication(), RecommendGamePadActivity.class));
        LinearLayout items = screen.findViewById(R.id.recommend_game_pad_ll_items_container);
        // Items are added after the server's reply; polls up to 40 passes of 100 ms.
        for (int i = 0; i < 40 && items.getChildCount() == 0; i++) {
            run.run(100);
        }
        // More than one item: at least one pad plus the last item that opens the supported list.
        assertTrue(items.getChildCount() > 1);
        assertEquals("1-4 players", ((TextView) items.getChildAt(0).findViewById(R.id.my_game_pad_item_player)).getText().toString());
        items.getChildAt(0).performClick();
        // Clicking the first item fills the buy panel with that pad's name.
        assertEquals("KO Pad", ((TextView) screen.findViewById(R.id.game_pad_name)).getText().toString());
        items.getChildAt(items.getChildCount() - 1).performClick();
        assertTrue(run.runUntil(GamePadSupportedListActivity.class, 2000) instanceof GamePadSupportedListActivity);
    }

    /** The new-pad prompt opened for a pad alone, with no game: its "next time" closes it. */
    @Test
    public void newPadPromptWithoutGameClosesOnNextTime() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        InputDevice device = run.plugPad("Test Pad");
        run.run(500);
        // Only the device id is passed, with no game extra, which is the case the "next time"
        // button closes.
        Activity prepare = run.launch(new Intent(app, GamePrepareActivity.class).putExtra(LaunchExtras.deviceIdKey, device.getId()));
        run.run(500);
        View nextTime = prepare.findViewById(R.id.game_prepare_bt_mapping_next_time);
        assertEquals(View.VISIBLE, nextTime.getVisibility());
        nextTime.performClick();
        assertTrue(prepare.isFinishing());
    }

    /** Advanced mapping: Default puts the ten keys back, and leaving the screen saves them as the pad's key map. */
    @Test
    public void advancedMappingSavesDefaults() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        GamePadClient.connect(app);
        run.run(500);
        // A GamePad built from the plugged device and registered with the controller before the
        // screen opens.
        GamePad pad = GamePad.fromInputDevice(run.plugPad("Other Pad"));
        GamePadController.getInstance().addGamePad(pad);
        Activity screen = run.launch(new Intent(app, AdvancedSettingInMappingActivity.class).putExtra(Constants.EXTRA_GAME_PAD, pad));
        screen.findViewById(R.id.btn_default).performClick();
        // After Default, the B slot's label reads BUTTON_A.
        assertEquals("BUTTON_A", ((TextView) screen.findViewById(R.id.btn_b)).getText().toString());
        // Pausing the activity by hand triggers the save that leaving the screen would do.
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(screen);
        // The saved map is looked up by the pad's identifier, not by a name passed in by the test.
        KOKeyMap saved = KeyMapStore.findKeyMapLocal(app, pad.getIdentifier());
        assertEquals(10, saved.entries.size());
        assertEquals(KeyEvent.KEYCODE_BUTTON_A, saved.entries.get(1).sourceKeyCode);
    }

    /** The arena app installed while a screen is up: the arena download is counted; another package is not. */
    @Test
    public void arenaInstallCounted() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        run.launch(new Intent(app, MyGamePadActivity.class));
        app.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:com.other.app")));
        run.run(300);
        // Logs under the DataEye tag are checked: the unrelated package must log no arena finish
        // event.
        assertFalse(ShadowLog.getLogsForTag("DataEye").toString().contains("KOArenaDownloadFinish"));
        app.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:cn.elreza.ko.tv.arena")));
        run.run(300);
        // Only the install of the arena package logs the KOArenaDownloadFinish event.
        assertTrue(ShadowLog.getLogsForTag("DataEye").toString().contains("event KOArenaDownloadFinish"));
    }
}

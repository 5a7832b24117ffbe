/*
 * Wraps a native GBA core behind one shared instance. createInstance loads the native library
 * once, and the constructor calls initialize and then starts a Java thread that runs nativeRun.
 * The other methods forward straight to native code. loadEmulatorRom and unLoadEmulatorRom track
 * the path of the loaded ROM, so asking for the same ROM again returns RESUMEGAME instead of
 * reloading it.
 */
package cn.elreza.emulator.gba;

import android.annotation.SuppressLint;
import android.content.Context;

import cn.elreza.emulator.library.NativeLibManager;
import cn.elreza.ko.log.Logger;

/**
 * Emulator
 * This class wraps the GBA emulator functionality.
 */

@SuppressLint("SdCardPath")
public class Emulator 
{
	
	private static final Logger LOG = Logger.getLogger(Emulator.class);
		
	public static final int VIDEO_W      = 240;
	public static final int VIDEO_H      = 160;
	public static final int SUCCESS      = 1;
	public static final int FAIL         = 0;
	public static final int RESUMEGAME   = 2;
	/**
	 * These direction bits differ from FCKeyCode, where LEFT is 64 rather than 32, so a mask built
	 * with one set does not mean the same buttons in the other.
	 */
	public static final int GAMEPAD_LEFT	   = 32;
	public static final int GAMEPAD_RIGHT	   = 16;
	public static final int GAMEPAD_UP	   = 64;
	public static final int GAMEPAD_DOWN	   = 128;
	public static final int GAMEPAD_START  = 8;
	public static final int GAMEPAD_SELECT = 4;
	public static final int GAMEPAD_A      = 1;
	public static final int GAMEPAD_B      = 2;
	public static final int GAMEPAD_TL     = 512;
	public static final int GAMEPAD_TR     = 256;
	/**
	 * The turbo flags sit at bits 16 and 17, well above the highest button bit (512), so they
	 * never collide with a button.
	 */
	public static final int GAMEPAD_A_TURBO = 0x00010000;
	public static final int GAMEPAD_B_TURBO = 0x00020000;
	
	/**
	 * Adding works like OR here because the bits don't overlap; for example UP_LEFT is 64 + 32 =
	 * 96.
	 */
	public static final int GAMEPAD_UP_LEFT    = GAMEPAD_UP + GAMEPAD_LEFT;
	public static final int GAMEPAD_DOWN_LEFT  = GAMEPAD_DOWN + GAMEPAD_LEFT;
	public static final int GAMEPAD_UP_RIGHT   = GAMEPAD_UP + GAMEPAD_RIGHT;
	public static final int GAMEPAD_DOWN_RIGHT = GAMEPAD_DOWN + GAMEPAD_RIGHT;

	
	private static Emulator emulator;
	
	private String mLastRomPath = "norom";
	
	/**
	 * The result of initialize is only logged, and the native run thread is started whatever it
	 * returns.
	 */
	private Emulator(String normalLibsPathString, String dataPathString){
		boolean ret  = initialize(normalLibsPathString,dataPathString);
		LOG.debug("GBA.Emulator.initalize.result "+ret);
		thread = new Thread()
	    {
	        @Override
	        public void run()
	        {
	        	LOG.debug("GBAEmulator's native thread to start");
	        	// Running on its own thread keeps the caller of createInstance from waiting; the
	        	// next log line is reached only once nativeRun returns.
	        	nativeRun();
	        	LOG.debug("GBAEmulator's native thread return");
	        }

	    };
	    thread.start();
        
	}
	/**
	 * Only the first call loads libgba.so and builds the instance; later calls return that same
	 * instance and ignore the paths they are given.
	 */
	public static Emulator createInstance(Context context,String dataPathString){
		String normalLibsPathString = NativeLibManager.getInstance().getLibsPath();
		if(emulator == null){
			NativeLibManager.getInstance().loadLibrary("gba", "libgba.so");
			emulator = new Emulator(normalLibsPathString,dataPathString);
		}
		return emulator;
	}

	
	
	public native boolean initialize(String linpath,String dataPath);
	public native void setOption(String strOp, String strValue);
	public void setOption(String strOp, boolean isOn)
	  {
	    setOption(strOp, isOn ? "true" : "false");
	  }
	 public native void setRenderSurface(EmulatorView view, int pixoffset,int screenW);
	public native boolean loadBIOS(String biosPath);
    private native void unloadROM();
    private native boolean loadROM(String romPath);
	public native void reset();
	public native void pause();
	public native void resume();
	public native void power();
	public native boolean loadState(String path);
	public native boolean saveState(String path);
	public native void cleanUp();
	private Thread thread;
	public native void nativeRun();
	
	
	public native void setKeyStates(int keyCode);
	public final int loadEmulatorRom(String romFilePath){
		int retcode = 0;
		// A compareTo result of 0 means the strings are exactly equal; a null romFilePath throws
		// NullPointerException here.
		if(romFilePath.compareTo(mLastRomPath) == 0)
		{
			// Same path as last time: loadROM is not called and the caller gets 2, not SUCCESS.
			retcode = RESUMEGAME;
		}
		else
		{
			// The path is recorded only when loadROM succeeds; a failure clears it.
			boolean result = loadROM(romFilePath);
			mLastRomPath = result ? romFilePath : "norom";
			retcode = result?SUCCESS:FAIL;
		}
		return retcode;
	}
	public final void unLoadEmulatorRom()
	{
		unloadROM();
		// Resetting the path means a later request for the same file calls loadROM again instead
		// of returning RESUMEGAME.
		mLastRomPath = "norom";
	}
	
	
	
	
}

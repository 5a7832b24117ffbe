/*
 * Java side of the native "arc" emulator library. It holds the ROM, driver and data paths and the
 * game name in static fields, which EmulatorActivity.onCreate fills before the logic thread calls
 * init. It also holds the game size, which applyDrvInfo can replace. Its audio, draw and notify
 * methods pass work on to AudioOutput, the GL surface or a SurfaceHolder canvas, and EmulatorCore.
 * The native methods below control the running game.
 */
package cn.elreza.arc;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.SurfaceHolder;

import cn.elreza.arc.media.AudioOutput;
import cn.elreza.emulator.EmulatorCore;

import java.nio.ByteBuffer;

public class Emulator {

	static {
		// Runs in the static initializer, so the native methods are bound before any of them is
		// first called.
		System.loadLibrary("arc");
	}

	public static String romsPath;
	public static String drvsPath;
	public static String dataPath;
	public static String gameName;

	static Paint paint;
	private static SurfaceHolder surfaceHolder;
	private static ByteBuffer pixelBuffer;
	private static Object lock = new Object();
	/**
	 * Each RGB_565 pixel takes 2 bytes, so a buffer handed to the canvas path of draw must hold at
	 * least 320 * 240 * 2 = 153600 bytes for copyPixelsFromBuffer.
	 */
	static Bitmap frameBitmap = Bitmap.createBitmap(320, 240, Bitmap.Config.RGB_565);
	
	/**
	 * Selects which branch draw takes: hand the buffer to the GL view, or blit through a
	 * SurfaceHolder canvas.
	 */
	private static boolean useGlRender = true;
	private static int scaleMode = 3;
	private static boolean frameReady = false;
	private static int width = 304;
	private static int height = 224;

	/**
	 * The native driver info is a comma-separated string whose fields 0 and 1 are dimensions; when
	 * field 3 is 1 they are swapped, so "224,384,x,1" gives width 384 and height 224. If field 3
	 * is missing or not a number, the exception is swallowed before any assignment and the
	 * previous size stays.
	 */
	public static void applyDrvInfo() {
		String drvInfo = getDrvInfo(gameName);
		try {
			if (drvInfo != null) {
				String[] infoArrary = drvInfo.split(",");
				if (Integer.parseInt(infoArrary[3]) == 1) {
					height = Integer.parseInt(infoArrary[0]);
					width = Integer.parseInt(infoArrary[1]);
				} else {
					width = Integer.parseInt(infoArrary[0]);
					height = Integer.parseInt(infoArrary[1]);
				}
			}
		} catch (Exception e) {
		}
	}

	public static void setScaleMode(int mode) {
		scaleMode = mode;
	}

	public static void audioClose() {
		AudioOutput.stop();
	}

	public static void audioOpen(int rate, boolean stereo) {
		AudioOutput.start(rate, stereo);
	}

	public static void audioWrite(byte[] data, int len) {
		AudioOutput.write(data, len);
	}

	public static int getWidth() {
		return width;
	}

	public static int getHeight() {
		return height;
	}

	public static int getScaleMode() {
		return scaleMode;
	}

	/**
	 * The lock keeps a GL hand-off and a canvas blit from running at the same time. The GL path
	 * only keeps a reference to the buffer for the render thread and asks for a redraw. The canvas
	 * path rewinds first so the copy starts at position 0.
	 */
	public static void draw(ByteBuffer pixel) {
		synchronized (lock) {
			if (useGlRender) {
				pixelBuffer = pixel;
				EmulatorActivity.surfaceView.requestRender();
			} else if (surfaceHolder != null) {
				Canvas canvas = surfaceHolder.lockCanvas();
				pixel.rewind();
				frameBitmap.copyPixelsFromBuffer(pixel);
				canvas.drawBitmap(frameBitmap, 0, 0, paint);
				surfaceHolder.unlockCanvasAndPost(canvas);
			}
		}
	}

	/**
	 * Id 3 asks EmulatorCore to refresh its state display, id 4 shows the message text, and any
	 * other id is ignored; pProgress is not read.
	 */
	public static void showNotify(int pId, String pMessage, int pProgress) {
		switch (pId) {
		case 3:
			EmulatorCore.getInstance().onNotifyState();
			break;
		case 4:
			EmulatorActivity.applyMessage(pMessage);
			break;
		}
	}

	public static String getDataPath() {
		return dataPath;
	}

	public static String getRomsPath() {
		return romsPath;
	}

	public static String getDrvsPath() {
		return drvsPath;
	}

	public static native void emustop();

	public static native void init(String[] args);

	public static native void setfskip(int param);

	public static native void pauseemu();

	public static native void resumeemu();

	public static native int ispaused();

	public static native void statesave(int number);

	public static native void stateload(int number);

	public static native String getDrvInfo(String zipname);

	public static native void drawGL();

	public static native void resize(int w, int h, int rgba);

	public static native void setPadData(int player, long data);

	public static native void ScreenShot(String path);

}

/*
 * Draws the emulator's 16-bit frame as an OpenGL ES texture on each onDrawFrame call and can read
 * the drawn surface back into a Bitmap. onSurfaceCreated sets fixed GL state, and onSurfaceChanged
 * records the surface size and sets a top-left-origin projection. onDrawFrame then binds the
 * screen buffer lazily, creates or recreates the texture, uploads pixels and draws with
 * glDrawTexiOES when GL11Ext is available, or otherwise with a four-vertex strip built by
 * initBuffers. A screenshot is requested from any thread through a static flag, taken on the next
 * frame, and announced to the handler as message 0. setActivity must be called before
 * onSurfaceCreated or requestScreenshot, since both use the activity.
 */
package cn.elreza.emulator.mame.all.core;

import android.graphics.Bitmap;
import android.opengl.GLSurfaceView;
import android.os.Handler;
import android.util.DisplayMetrics;

import cn.elreza.emulator.mame.all.view.MAMERenderViewGL;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.nio.IntBuffer;
import java.nio.ShortBuffer;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;
import javax.microedition.khronos.opengles.GL11;
import javax.microedition.khronos.opengles.GL11Ext;

/**
 * OpenGL ES renderer that draws the emulator's frame buffer as a texture
 * and can capture the current frame as a screenshot.
 */
public final class GLRenderer implements GLSurfaceView.Renderer {

    /**
     * Size from the last onSurfaceChanged, used as the screenshot size.
     */
    private int                   surfaceWidth;
    private int                   surfaceHeight;
    /**
     * Vertex-path geometry filled by initBuffers; these stay null while the GL11Ext crop path is
     * used.
     */
    private FloatBuffer           vertexBuffer;
    private FloatBuffer           texCoordBuffer;
    private ShortBuffer           indexBuffer;
    private GL10                  gl;
    /**
     * -1 means no texture exists yet, which makes onDrawFrame create one.
     */
    protected int                 textureId      = -1;
    protected int[]               singleTextureId= new int[1];
    /**
     * A 16-bit view over the emulator's screen ByteBuffer that shares its contents, so each upload
     * sends whatever pixels the emulator last wrote.
     */
    protected ShortBuffer         pixelBuffer    = null;
    /**
     * False makes the next frame rebuild the vertex buffers and reallocate the whole texture
     * before the per-frame sub-image update.
     */
    protected boolean             textureUploaded= false;
    protected boolean             forceVertexDraw= false;
    /**
     * The filter the current texture was made with, compared each frame against
     * Emulator.isSmoothScaling() to detect a change.
     */
    protected boolean             linearFilter   = false;
    protected MAME4AllActivity    activity       = null;

    /**
     * Static, so one pending request is shared by every renderer instance; it is set on the
     * caller's thread and cleared on the GL thread after the attempt.
     */
    private static boolean        screenshotRequested   = false;
    private       Bitmap               screenshot;
    private                   Handler       handler;

    /**
     * Re-reads the frame data from Emulator.getScreenBuffer() as 16-bit pixels and forces a full texture upload
     * on the next frame. Does nothing if Emulator.getScreenBuffer() returns null.
     */
    public final void refreshPixelBuffer() {
        if (Emulator.getScreenBuffer() != null) {
            this.pixelBuffer = Emulator.getScreenBuffer().asShortBuffer();
            this.textureUploaded = false;
        }
    }

    public final void setHandler(Handler mHandler) {
        handler = mHandler;
    }

    public final void setActivity(MAME4AllActivity mameActivity) {
        activity = mameActivity;
    }

    /**
     * The flag is set before the render request, so the frame that request triggers sees it.
     */
    public final void requestScreenshot() {
        GLRenderer.screenshotRequested = true;
        ((MAMERenderViewGL) activity.getGameView()).requestRender();
    }

    public final Bitmap getScreenshot() {
        return this.screenshot;
    }

    @Override
	public final void onDrawFrame(final GL10 gl) {
        this.gl = gl;

         // The capture runs before this frame's texture draw. An OutOfMemoryError keeps the
         // previous screenshot and sends no message, and the flag is cleared either way, so a
         // failed capture is not retried.
         if (GLRenderer.screenshotRequested) {
            try {
                this.screenshot = this.captureFrame(this.surfaceWidth, this.surfaceHeight, gl);
                if (this.handler != null) {
                    // Message 0 tells the handler's owner that getScreenshot now returns the new
                    // Bitmap.
                    this.handler.obtainMessage(0).sendToTarget();
                }
            } catch (OutOfMemoryError e) {
            }
            GLRenderer.screenshotRequested = false;
        }
        // Until Emulator.getScreenBuffer() returns a buffer, frames return without drawing.
        if (this.pixelBuffer == null) {
            final ByteBuffer pixelbuffer = Emulator.getScreenBuffer();
            if(pixelbuffer == null){
                return;
            }
            this.pixelBuffer = pixelbuffer.asShortBuffer();
        }
        // A new texture is made on first use and whenever Emulator.isSmoothScaling() changes. That flag picks
        // the magnification filter: linear when true, nearest when false. Minification is always
        // nearest, and edges are clamped.
        if (this.textureId == -1 || this.linearFilter != Emulator.isSmoothScaling()) {
            int textureId = -1;
            if (gl != null ) {
                if (this.textureId != -1) {
                    this.singleTextureId[0] = this.textureId;
                    // The old texture is deleted before a new one is generated, so toggling smooth
                    // scaling replaces the texture instead of adding one.
                    gl.glDeleteTextures(1, this.singleTextureId, 0);
                }
                gl.glGenTextures(1, this.textureIdHolder, 0);
                textureId = this.textureIdHolder[0];
                gl.glBindTexture(3553, textureId);
                this.linearFilter = Emulator.isSmoothScaling();
                gl.glTexParameterf(3553, 10241, 9728.0f);
                gl
                        .glTexParameterf(3553, 10240,
                                this.linearFilter ? 9729 : 9728);
                gl.glTexParameterf(3553, 10242,
                        33071.0f);
                gl.glTexParameterf(3553, 10243,
                        33071.0f);
                gl.glTexEnvf(8960, 8704, 7681.0f);
                // This reads and discards any GL error flag left by the setup calls above.
                gl.glGetError();
            }
            this.textureId = textureId;
            this.textureUploaded = false;
        }

        // Before binding, the pixel buffer is rewound, because GL reads from the buffer's current
        // position.
        gl.glActiveTexture(33984);
        gl.glClientActiveTexture(33984);
        ((Buffer) this.pixelBuffer).rewind();
        gl.glBindTexture(3553, this.textureId);
        if (!this.textureUploaded) {
            this.initBuffers(gl);
            // The full texture is allocated only once per upload cycle: 512 wide when
            // Emulator.getWidth() is at most 512 and 1024 otherwise, and always 512 high. For
            // example, a 320-wide frame gets 512x512 and a 640-wide frame gets 1024x512.
            // initBuffers runs first, so its texture coordinates use the same width.
            gl.glTexImage2D(3553, 0, 6407,
                    (Emulator.getWidth() <= 512) ? 512 : 1024, 512, 0, 6407, 33635,
                    this.pixelBuffer);
            this.textureUploaded = true;
        }
        final int xres = Emulator.getWidth();
        final int yres = Emulator.getHeight();
        // Each frame replaces only the top-left xres by yres region, which is the only part the
        // crop rectangle or the texture coordinates show.
        gl.glTexSubImage2D(3553, 0, (0), (0), xres, yres, 6407, 33635,
                this.pixelBuffer);

        // The crop rectangle starts at row yres with height -yres, so the texture is drawn flipped
        // vertically. Its size on screen comes from Emulator.getWindowWidth() and Emulator.getWindowHeight().
        if (gl instanceof GL11Ext && !this.forceVertexDraw) {
            this.cropRect[0] = 0;
            this.cropRect[1] = yres;
            this.cropRect[2] = xres;
            this.cropRect[3] = -yres;
            ((GL11) gl).glTexParameteriv(3553, 35741, cropRect, 0);
            ((GL11Ext) gl).glDrawTexiOES(0, 0, 0, Emulator.getWindowWidth(),
                    Emulator.getWindowHeight());
        } else {
            // The fallback path uses the buffers from initBuffers together with the client arrays
            // enabled in onSurfaceCreated.
            gl.glVertexPointer(3, 5126, 0, this.vertexBuffer);
            gl.glTexCoordPointer(2, 5126, 0, this.texCoordBuffer);
            // The four indices 0 to 3 draw the window rectangle as two triangles of a strip.
            gl.glDrawElements(5, 4, 5123, this.indexBuffer);
        }
        return;
    }

    @Override
    public final void onSurfaceChanged(GL10 gl, int w, int h) {
        this.surfaceWidth = w;
        this.surfaceHeight = h;
        gl.glViewport(0, 0, w, h);
        gl.glMatrixMode(5889);
        gl.glLoadIdentity();
        // Bottom h and top 0 put the origin at the top-left with y growing downward, in pixel
        // units that match the vertex coordinates.
        gl.glOrthof(0.0f, w, h, 0.0f, -1.0f, 1.0f);
        gl.glFrontFace(2305);
        gl.glClearColor(0.5f, 0.5f, 0.5f, 1.0f);
        gl.glClear(16640);
        // This makes the next frame rerun initBuffers and reallocate the full texture.
        this.textureUploaded = false;
    }

    @Override
    public final void onSurfaceCreated(GL10 gl, EGLConfig config) {

        gl.glHint(3152, 4353);
        gl.glClearColor(0.5f, 0.5f, 0.5f, 1.0f);
        gl.glClear(16640);
        gl.glShadeModel(7424);
        gl.glEnable(3553);
        gl.glDisable(3024);
        gl.glDisable(2896);
        gl.glDisable(3042);
        gl.glDisable(2884);
        gl.glDisable(2929);
        gl.glDisable(32925);
        // Client arrays are enabled under the same condition that selects the vertex path in
        // onDrawFrame and initBuffers.
        if (!(gl instanceof GL11Ext) || this.forceVertexDraw) {
            gl.glEnableClientState(32884);
            gl.glEnableClientState(32888);
        }
        // The next frame re-uploads the full texture on the new surface.
        this.textureUploaded = false;
        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
    }

	/**
	 * Does nothing on the crop path. The buffers hold 48 bytes for 4 vertices of 3 floats, 32
	 * bytes for 4 texture pairs of 2 floats, and 8 bytes for 4 short indices, all in native byte
	 * order so GL reads the values correctly.
	 */
	private void initBuffers(final GL10 gl) {
        if (!(gl instanceof GL11Ext) || this.forceVertexDraw) {
            final int xres = Emulator.getWidth();
            final int yres = Emulator.getHeight();
            ByteBuffer byteBuffer = ByteBuffer.allocateDirect(48);
            byteBuffer.order(ByteOrder.nativeOrder());
            this.vertexBuffer = byteBuffer.asFloatBuffer();
            byteBuffer = ByteBuffer.allocateDirect(32);
            byteBuffer.order(ByteOrder.nativeOrder());
            this.texCoordBuffer = byteBuffer.asFloatBuffer();
            byteBuffer = ByteBuffer.allocateDirect(8);
            byteBuffer.order(ByteOrder.nativeOrder());
            this.indexBuffer = byteBuffer.asShortBuffer();
            // Scale from emulator pixels to window pixels. For example, a 320x240 frame in a
            // 640x480 window gives sx = sy = 2.0 and corners (640,0), (640,480), (0,0) and
            // (0,480).
            final float sx = (float) Emulator.getWindowWidth() / Emulator.getWidth();
            final float sy = (float) Emulator.getWindowHeight() / Emulator.getHeight();
            // Corners are in strip order: (w,0), (w,h), (0,0), (0,h). xres*sx equals Emulator.getWindowWidth()
            // up to float rounding and is then truncated to int.
            final float vcoord[] = {(int) (xres * sx), 0.0f, 0.0f,
                    (int) (xres * sx), (int) (yres * sy), 0.0f, 0.0f, 0.0f,
                    0.0f, 0.0f, (int) (yres * sy), 0.0f};
            // The texture coordinates are the fraction of the allocated texture that the frame
            // fills; for 320x240 with a 512 width, u = 320/512 = 0.625 and v = 240/512 = 0.46875.
            int offset = (Emulator.getWidth() > 512) ? 1024 : 512;
            final float tcoord[] = {1.0f / (offset / (float) xres), 0.0f,
                    0.0f, 1.0f / (offset / (float) xres), 1.0f / (512 / (float)
                    yres), 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 1.0f / (512 / (float)
                    yres), 0.0f};
            for (int i = 0; i < 4; ++i) {
                for (int j = 0; j < 3; ++j) {
                    this.vertexBuffer.put(vcoord[i * 3 + j]);
                }
            }
            // tcoord is laid out in triples like vcoord, so reading i * 3 + j with j below 2 takes
            // indices 0 and 1, 3 and 4, 6 and 7, then 9 and 10. That gives (u,0), (u,v), (0,0) and
            // (0,v) and skips every third entry.
            for (int i = 0; i < 4; ++i) {
                for (int j = 0; j < 2; ++j) {
                    this.texCoordBuffer.put(tcoord[i * 3 + j]);
                }
            }
            // The indices 0 to 3 follow the vertex order. After filling, each buffer's position is
            // reset to 0, because the puts advanced it and GL reads from the current position.
            for (int i = 0; i < 4; ++i) {
                this.indexBuffer.put((short) i);
            }
            ((Buffer) this.vertexBuffer).position(0);
            ((Buffer) this.texCoordBuffer).position(0);
            ((Buffer) this.indexBuffer).position(0);
        }
    }

    /**
     * Reads the whole surface into an int array with one int per pixel, then builds an ARGB_8888
     * Bitmap from a reordered copy.
     */
    private Bitmap captureFrame(final int width, final int height, final GL10
            gl) {
        IntBuffer data = IntBuffer.wrap(new int[width * height]);
        ((Buffer) data).position(0);
        gl.glReadPixels(0, 0, width, height, 6408, 5121, data);
        int[] sourceData = data.array();
        int[] flipedData = new int[sourceData.length];
        // swap red and blue channels and flip vertically
        for (int i = 0; i < height; i++) {
            for (int j = 0; j < width; j++) {
                int pix = sourceData[i * width + j];
                // For example, 0xFF112233 becomes 0xFF332211: the top byte and bits 8-15 are kept,
                // while bits 16-23 and bits 0-7 trade places.
                int pb = (pix >> 16) & 0xff;
                int pr = (pix << 16) & 0xff0000;
                int swapped = (pix & 0xff00ff00) | pr | pb;
                // Row i goes to row height - i - 1 because GL returns rows bottom first; with a
                // height of 480, row 0 lands in row 479.
                int flippedStart = (height - i - 1) * width + j;
                flipedData[flippedStart] = swapped;
            }
        }
        Bitmap bmp = Bitmap.createBitmap(flipedData, width, height, Bitmap.Config
                .ARGB_8888);
        // The previous Bitmap is recycled only after the new one has been created, so a failed
        // allocation leaves the old screenshot in place.
        if (this.screenshot != null) {
            this.screenshot.recycle();
            this.screenshot = null;
        }
        this.screenshot = bmp;
        return bmp;
    }

    /**
     * Allocated once and reused on every frame for texture generation and the crop rectangle.
     */
    private final int[]            textureIdHolder      = new int[1];
    private final int[]            cropRect             = new int[4];

}

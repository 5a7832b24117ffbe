/*
 * Holds the colour, depth, stencil and multisample sizes of one EGLConfig, together with the
 * EglConfigPicker that built it.
 */
package cn.elreza.emulator.psp;

import javax.microedition.khronos.egl.EGLConfig;

final class EglConfigInfo {
  EGLConfig config;
  public int red;
  public int green;
  public int blue;
  public int alpha;
  public int stencil;
  public int depth;
  public int samples;
  final EglConfigPicker owner;

  private EglConfigInfo(EglConfigPicker owner) {
    this.owner = owner;
  }

  /**
   * Package-visible constructor that delegates to the private one; the byte argument is ignored.
   */
  EglConfigInfo(EglConfigPicker owner, byte unused) {
    this(owner);
  }
  @SuppressWarnings("unused")
  public final void describe() {
    String str = "EGLConfig: red=" + this.red + " green=" + this.green + " blue=" + this.blue + " alpha=" + this.alpha + " depth=" + this.depth
            + " stencil=" + this.stencil + " samples=" + this.samples;
  }
}

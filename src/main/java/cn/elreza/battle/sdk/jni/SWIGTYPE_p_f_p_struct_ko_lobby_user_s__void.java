/*
 * Typed holder for a native address; the wrapper adds compile-time type checking and no native
 * behaviour.
 */
package cn.elreza.battle.sdk.jni;

public class SWIGTYPE_p_f_p_struct_ko_lobby_user_s__void {
  private long swigCPtr;

  protected SWIGTYPE_p_f_p_struct_ko_lobby_user_s__void(long cPtr, boolean futureUse) {
    swigCPtr = cPtr;
  }

  protected SWIGTYPE_p_f_p_struct_ko_lobby_user_s__void() {
    swigCPtr = 0;
  }

  /**
   * Null gives 0.
   */
  protected static long getCPtr(SWIGTYPE_p_f_p_struct_ko_lobby_user_s__void obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}

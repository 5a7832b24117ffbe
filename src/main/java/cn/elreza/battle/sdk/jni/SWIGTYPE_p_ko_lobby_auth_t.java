/*
 * Holds a native ko_lobby_auth_t address as an opaque handle; getCPtr reads it back, giving 0 for
 * null.
 */
package cn.elreza.battle.sdk.jni;

public class SWIGTYPE_p_ko_lobby_auth_t {
  private long swigCPtr;

  protected SWIGTYPE_p_ko_lobby_auth_t() {
    swigCPtr = 0;
  }

  protected SWIGTYPE_p_ko_lobby_auth_t(long cPtr, boolean futureUse) {
    swigCPtr = cPtr;
  }

  protected static long getCPtr(SWIGTYPE_p_ko_lobby_auth_t obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}

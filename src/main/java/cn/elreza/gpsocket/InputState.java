package cn.elreza.gpsocket;

import com.google.a.dq;
import com.google.a.dt;
import com.google.a.du;
import com.google.a.dw;
import com.google.a.eb;
import com.google.a.em;
import com.google.a.eu;
import com.google.a.ev;
import com.google.a.ex;
import com.google.a.fa;
import com.google.a.fy;
import com.google.a.fz;

import java.io.IOException;

/**
 * Message with fields 1 to 6: name, then the integers type, code, index, flags and count. k() is
 * true only when all six have been set.
 */
public final class InputState extends dt implements InputStateOrBuilder {

  public static fa<InputState> PARSER = new InputStateParser();

  private static final InputState DEFAULT_INSTANCE = new InputState();

  /**
   * 已设置字段的位标记
   */
  int bitField0;

  /**
   * Holds either a String or a com.google.a.f. getNameBytes stores the converted value back here,
   * so the conversion happens only once.
   */
  Object name;

  int type;

  int code;

  int index;

  int flags;

  int count;

  /**
   * -1 means not yet computed, 0 means false and 1 means true.
   */
  private byte memoizedIsInitialized = -1;

  private int memoizedSerializedSize = -1;

  private final fy unknownFields;

  static
  {
    // The default instance gets empty or zero values, but its bitField0 stays 0, so it reports no
    // field as set.
    DEFAULT_INSTANCE.initFields();
  }

  private InputState() {
    this.unknownFields = fy.b();
  }


  private InputState(du<?> builder) {
    super((byte) 0);
    this.unknownFields = builder.b();
  }

  InputState(du builder, byte marker) {
    this(builder);
  }


  private void initFields() {
    this.name = "";
    this.type = 0;
    this.code = 0;
    this.index = 0;
    this.flags = 0;
    this.count = 0;
  }

  public static InputStateBuilder newBuilder(InputState prototype) {
    return InputStateBuilder.newBuilder().mergeFrom(prototype);
  }

  public static InputState getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static InputStateBuilder newBuilder() {
    return InputStateBuilder.newBuilder();
  }

  private com.google.a.f getNameBytes() {
    Object n = name;
    if (n instanceof String) {
      com.google.a.f bytes = com.google.a.f.a((String) n);
      name = bytes;
      return bytes;
    } else {
      return (com.google.a.f) n;
    }
  }

  private InputState(
      final com.google.a.i unSafeInput,
      final dq unSafeExtensionRegistry)
  {
    try
    {
      initFields();
      fz unSafeUnknownFields = fy.a();
      try
      {
        boolean unSafeDone = false;
        while (!unSafeDone)
        {
          // Tag = field number * 8 + wire type. So 10 is field 1 with wire type 2, 16 is field 2
          // with wire type 0, and 48 is field 6 with wire type 0. Tag 0 ends the input.
          int tag = unSafeInput.a();
          switch (tag)
          {
            case 0:
              unSafeDone = true;
              break;
            case 10:
              bitField0 |= 0x00000001;
              name = unSafeInput.g();
              break;
            case 16:
              bitField0 |= 0x00000002;
              type = unSafeInput.e();
              break;
            case 24:
              bitField0 |= 0x00000004;
              code = unSafeInput.e();
              break;
            case 32:
              bitField0 |= 0x00000008;
              index = unSafeInput.e();
              break;
            case 40:
              bitField0 |= 0x00000010;
              flags = unSafeInput.e();
              break;
            case 48:
              bitField0 |= 0x00000020;
              count = unSafeInput.e();
              break;
            default:
              {
                // Unlisted tags go to a together with unSafeUnknownFields. A false result ends the
                // loop.
                if (!a(unSafeInput, unSafeUnknownFields,
                    unSafeExtensionRegistry, tag))
                {
                  unSafeDone = true;
                }
                break;
              }
          }
        }
      }
      catch (em e)
      {
        throw e.a(this);
      } catch (IOException e) {
        // An IOException is rewrapped as em with the same message, so parse failures surface as
        // one exception type.
        throw new em(e.getMessage()).a(this);
      } finally {
        // Runs on failure too, so unknownFields is always assigned and N() always runs.
        this.unknownFields = unSafeUnknownFields.a();
        N();
      }
    }
    catch (Throwable e)
    {
      // Rethrows the parse failure without declaring it
      throw sneakyThrow(e);
    }
  }

  InputState(com.google.a.i input, dq extensionRegistry, byte marker) {
    this(input, extensionRegistry);
  }

  @Override
  protected final ev a(dw parent) {
    return new InputStateBuilder(parent, (byte) 0);
  }

  @Override
  public final fa<InputState> d() {
    return PARSER;
  }

  public final boolean hasName() {
    return (bitField0 & 0x00000001) == 0x00000001;
  }

  public final boolean hasType() {
    return (bitField0 & 0x00000002) == 0x00000002;
  }

  public final int getType() {
    return type;
  }

  public final boolean hasCode() {
    return (bitField0 & 0x00000004) == 0x00000004;
  }

  public final int getCode() {
    return code;
  }

  public final boolean hasIndex() {
    return (bitField0 & 0x00000008) == 0x00000008;
  }

  public final int getIndex() {
    return index;
  }

  public final boolean hasFlags() {
    return (bitField0 & 0x00000010) == 0x00000010;
  }

  public final int getFlags() {
    return flags;
  }

  public final boolean hasCount() {
    return (bitField0 & 0x00000020) == 0x00000020;
  }

  @Override
  public final fy b()
  {
    return unknownFields;
  }

  public final int getCount() {
    return count;
  }

  @Override
  public final boolean k() {
    byte isInitialized = memoizedIsInitialized;
    // The result is cached, so the has checks run only on the first call.
    if (isInitialized == 1) return true;
    if (isInitialized == 0) return false;

    if (!hasName()) {
      memoizedIsInitialized = 0;
      return false;
    }
    if (!hasType()) {
      memoizedIsInitialized = 0;
      return false;
    }
    if (!hasCode()) {
      memoizedIsInitialized = 0;
      return false;
    }
    if (!hasIndex()) {
      memoizedIsInitialized = 0;
      return false;
    }
    if (!hasFlags()) {
      memoizedIsInitialized = 0;
      return false;
    }
    if (!hasCount()) {
      memoizedIsInitialized = 0;
      return false;
    }
    memoizedIsInitialized = 1;
    return true;
  }

  @Override
  public final void a(com.google.a.j output)
      throws IOException
  {
    // Computes and caches the serialized size before any bytes are written.
    l();
    if (((bitField0 & 0x00000001) == 0x00000001)) {
      output.a(1, getNameBytes());
    }
    if (((bitField0 & 0x00000002) == 0x00000002)) {
      output.a(2, type);
    }
    if (((bitField0 & 0x00000004) == 0x00000004)) {
      output.a(3, code);
    }
    if (((bitField0 & 0x00000008) == 0x00000008)) {
      output.a(4, index);
    }
    if (((bitField0 & 0x00000010) == 0x00000010)) {
      output.a(5, flags);
    }
    if (((bitField0 & 0x00000020) == 0x00000020)) {
      output.a(6, count);
    }
    unknownFields.a(output);
  }

  @Override
  public final int l()
  {
    int size = memoizedSerializedSize;
    // After the first call this returns the cached size.
    if (size != -1) return size;

    size = 0;
    if (((bitField0 & 0x00000001) == 0x00000001)) {
      size += com.google.a.j
          .c(1, getNameBytes());
    }
    if (((bitField0 & 0x00000002) == 0x00000002)) {
      size += com.google.a.j
          .c(2, type);
    }
    if (((bitField0 & 0x00000004) == 0x00000004)) {
      size += com.google.a.j
          .c(3, code);
    }
    if (((bitField0 & 0x00000008) == 0x00000008)) {
      size += com.google.a.j
          .c(4, index);
    }
    if (((bitField0 & 0x00000010) == 0x00000010)) {
      size += com.google.a.j
          .c(5, flags);
    }
    if (((bitField0 & 0x00000020) == 0x00000020)) {
      size += com.google.a.j
          .c(6, count);
    }
    // Unknown fields are counted here and written last, so fields this class does not know survive
    // a read and write.
    size += unknownFields.l();
    memoizedSerializedSize = size;
    return size;
  }

  @Override
  public final ev o()
  {
    return InputStateBuilder.newBuilder();
  }

  @Override
  public final ev n()
  {
    return toBuilder();
  }

  public final InputStateBuilder toBuilder() {
    return InputStateBuilder.newBuilder().mergeFrom(this);
  }

  @Override
  public final eu q() {
    return DEFAULT_INSTANCE;
  }

  @Override
  public final ex p() {
    return toBuilder();
  }

  @Override
  protected final eb b_()
  {
    // Reflection accessors for this message come from GpProto's table.
    return GpProto.inputStateAccessorTable.a(InputState.class, InputStateBuilder.class);
  }

  /**
   * The unchecked cast to T lets a checked exception leave the constructor without a throws
   * clause.
   */
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}

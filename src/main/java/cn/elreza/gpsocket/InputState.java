/*
 * Protocol-buffer message with one string field and five int32 fields, each tracked by a presence
 * bit in bitField0. The private parsing constructor reads tags until the end of input, sets the
 * matching bits, and keeps unrecognised fields. InputStateParser reaches that constructor through
 * the marker overload. writeTo and getSerializedSize emit only fields whose bit is set, and the
 * size is computed once and stored. name is converted lazily between String and ByteString, and
 * each converted form is stored back in place of the original.
 */
package cn.elreza.gpsocket;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;

/**
 * Message with fields 1 to 6: name, then the integers type, code, index, flags and count. isInitialized() is
 * true only when all six have been set.
 */
public final class InputState extends GeneratedMessage implements InputStateOrBuilder {

  /**
   * Returned by getParserForType; it builds each message through the parsing constructor.
   */
  public static Parser<InputState> PARSER = new InputStateParser();

  /**
   * The no-arg constructor leaves name null until the static block below runs initFields.
   */
  private static final InputState DEFAULT_INSTANCE = new InputState();

  /**
   * 已设置字段的位标记
   */
  int bitField0;

  /**
   * Holds either a String or a ByteString. getNameBytes stores the converted value back here,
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

  /**
   * -1 until getSerializedSize first runs; later calls return the stored value.
   */
  private int memoizedSerializedSize = -1;

  private final UnknownFieldSet unknownFields;

  static
  {
    // Runs after DEFAULT_INSTANCE is assigned, because static initializers run in textual order,
    // so the default instance reads "" and 0.
    DEFAULT_INSTANCE.initFields();
  }

  private InputState() {
    this.unknownFields = UnknownFieldSet.getDefaultInstance();
  }


  private InputState(GeneratedMessage.Builder<?> builder) {
    super(builder);
    this.unknownFields = builder.getUnknownFields();
  }

  /**
   * The marker byte is ignored; it only gives package code a non-private way to reach the builder
   * constructor.
   */
  InputState(GeneratedMessage.Builder<?> builder, byte marker) {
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

  /**
   * Encodes a String name as UTF-8 once and stores the ByteString, so writeTo and
   * getSerializedSize do not encode it again.
   */
  private ByteString getNameBytes() {
    Object n = name;
    if (n instanceof String) {
      ByteString bytes = ByteString.copyFromUtf8((String) n);
      name = bytes;
      return bytes;
    } else {
      return (ByteString) n;
    }
  }

  private InputState(
      final CodedInputStream unSafeInput,
      final ExtensionRegistryLite unSafeExtensionRegistry)
  {
    try
    {
      // Fields absent from the input keep these defaults ("" and 0) and their presence bits stay
      // clear.
      initFields();
      UnknownFieldSet.Builder unSafeUnknownFields = UnknownFieldSet.newBuilder();
      try
      {
        boolean unSafeDone = false;
        while (!unSafeDone)
        {
          // A tag is (field number << 3) | wire type: 10 is field 1 length-delimited, 16 to 48 are
          // fields 2 to 6 as varints, and 0 marks the end of input.
          int tag = unSafeInput.readTag();
          switch (tag)
          {
            case 0:
              unSafeDone = true;
              break;
            case 10:
              bitField0 |= 0x00000001;
              // Kept as raw bytes; getName decodes them on first use.
              name = unSafeInput.readBytes();
              break;
            case 16:
              bitField0 |= 0x00000002;
              type = unSafeInput.readInt32();
              break;
            case 24:
              bitField0 |= 0x00000004;
              code = unSafeInput.readInt32();
              break;
            case 32:
              bitField0 |= 0x00000008;
              index = unSafeInput.readInt32();
              break;
            case 40:
              bitField0 |= 0x00000010;
              flags = unSafeInput.readInt32();
              break;
            case 48:
              bitField0 |= 0x00000020;
              count = unSafeInput.readInt32();
              break;
            default:
              {
                // Unrecognised fields are stored in unSafeUnknownFields so they survive
                // re-serialization; a false return, such as at an end-group tag, stops the loop.
                if (!parseUnknownField(unSafeInput, unSafeUnknownFields,
                    unSafeExtensionRegistry, tag))
                {
                  unSafeDone = true;
                }
                break;
              }
          }
        }
      }
      catch (InvalidProtocolBufferException e)
      {
        // The partly filled message is attached so a caller can inspect what was read before the
        // failure.
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        // An IOException is rewrapped as InvalidProtocolBufferException with the same message, so parse failures surface as
        // one exception type.
        throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
      } finally {
        // Runs on failure too, so unknownFields is always assigned and makeExtensionsImmutable() always runs.
        this.unknownFields = unSafeUnknownFields.build();
        makeExtensionsImmutable();
      }
    }
    catch (Throwable e)
    {
      // Rethrows the parse failure without declaring it
      throw sneakyThrow(e);
    }
  }

  /**
   * Package entry point to the private parsing constructor, used by InputStateParser; the marker
   * byte is ignored.
   */
  InputState(CodedInputStream input, ExtensionRegistryLite extensionRegistry, byte marker) {
    this(input, extensionRegistry);
  }

  @Override
  protected final InputStateBuilder newBuilderForType(BuilderParent parent) {
    return new InputStateBuilder(parent, (byte) 0);
  }

  @Override
  public final Parser<InputState> getParserForType() {
    return PARSER;
  }

  public final boolean hasName() {
    return (bitField0 & 0x00000001) == 0x00000001;
  }

  /**
   * The decoded String replaces the stored bytes only when they are valid UTF-8; otherwise the
   * bytes are kept for exact re-serialization and decoded again on each call.
   */
  public final String getName() {
    Object ref = name;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs = (ByteString) ref;
      String s = bs.toStringUtf8();
      if (bs.isValidUtf8()) {
        name = s;
      }
      return s;
    }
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
  public final UnknownFieldSet getUnknownFields()
  {
    return unknownFields;
  }

  public final int getCount() {
    return count;
  }

  @Override
  public final boolean isInitialized() {
    // Once the check has run, its result is returned from the memo without rechecking the six
    // presence bits.
    byte isInitialized = memoizedIsInitialized;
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
  public final void writeTo(CodedOutputStream output)
      throws IOException
  {
    // Called for its side effects: it stores the size and converts name to bytes before anything
    // is written.
    getSerializedSize();
    if (((bitField0 & 0x00000001) == 0x00000001)) {
      output.writeBytes(1, getNameBytes());
    }
    if (((bitField0 & 0x00000002) == 0x00000002)) {
      output.writeInt32(2, type);
    }
    if (((bitField0 & 0x00000004) == 0x00000004)) {
      output.writeInt32(3, code);
    }
    if (((bitField0 & 0x00000008) == 0x00000008)) {
      output.writeInt32(4, index);
    }
    if (((bitField0 & 0x00000010) == 0x00000010)) {
      output.writeInt32(5, flags);
    }
    if (((bitField0 & 0x00000020) == 0x00000020)) {
      output.writeInt32(6, count);
    }
    // Unknown fields are written after the known ones, so fields read from the input but not
    // recognised are passed on.
    unknownFields.writeTo(output);
  }

  @Override
  public final int getSerializedSize()
  {
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    if (((bitField0 & 0x00000001) == 0x00000001)) {
      // For example, the name "ab" costs 4 bytes: 1 for the tag, 1 for the length and 2 for the
      // data.
      size += CodedOutputStream
          .computeBytesSize(1, getNameBytes());
    }
    if (((bitField0 & 0x00000002) == 0x00000002)) {
      // A positive int32 uses the varint length, so type 1 costs 2 bytes; a negative int32 is
      // sign-extended and its value takes 10 bytes.
      size += CodedOutputStream
          .computeInt32Size(2, type);
    }
    if (((bitField0 & 0x00000004) == 0x00000004)) {
      size += CodedOutputStream
          .computeInt32Size(3, code);
    }
    if (((bitField0 & 0x00000008) == 0x00000008)) {
      size += CodedOutputStream
          .computeInt32Size(4, index);
    }
    if (((bitField0 & 0x00000010) == 0x00000010)) {
      size += CodedOutputStream
          .computeInt32Size(5, flags);
    }
    if (((bitField0 & 0x00000020) == 0x00000020)) {
      size += CodedOutputStream
          .computeInt32Size(6, count);
    }
    size += unknownFields.getSerializedSize();
    memoizedSerializedSize = size;
    return size;
  }

  @Override
  public final InputStateBuilder newBuilderForType()
  {
    return InputStateBuilder.newBuilder();
  }


  public final InputStateBuilder toBuilder() {
    return InputStateBuilder.newBuilder().mergeFrom(this);
  }

  @Override
  public final InputState getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }


  @Override
  protected final GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
  {
    // The shared accessor table from GpProto is set up for this class on first reflective use.
    return GpProto.inputStateAccessorTable.ensureFieldAccessorsInitialized(InputState.class, InputStateBuilder.class);
  }

  /**
   * The cast to T is erased at run time, so the original Throwable, including a checked
   * InvalidProtocolBufferException, is thrown as is without being declared.
   */
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}

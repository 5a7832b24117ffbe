/*
 * Accumulates the three string fields of a Route (name, token, uid) in mutable form and turns them
 * into a Route through buildPartial, which copies each field and its presence bit into the new
 * message. bitField0 records which fields were set: setters and mergeFromRoute raise a bit, clear
 * methods lower it, and the has methods read it. Each string field holds either a String or a
 * ByteString, and a getter converts a ByteString to a String on first read and keeps the String.
 * Parsing goes through Route.PARSER, and whatever was read, even when parsing fails partway, is
 * merged into this builder.
 */
package cn.elreza.gpsocket;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;

import java.io.IOException;

/**
 * Builder for Route. It uses the same presence bits as Route.
 */
public final class RouteBuilder extends GeneratedMessage.Builder<RouteBuilder>
        implements RouteOrBuilder {
    /**
     * Presence bits: 0x00000001 name, 0x00000002 token, 0x00000004 uid; for example, after setName
     * and setUid it is 0x00000005.
     */
    private int bitField0;
    private Object name = "";
    private Object token = "";
    private Object uid = "";

    RouteBuilder() {
    }

    private RouteBuilder(Object parent) {
        super(Envelope.parent(parent));
    }

    /**
     * The byte argument is unused; it only gives this package-visible overload a signature
     * distinct from the private one.
     */
    RouteBuilder(Object parent, byte ignored) {
        this(parent);
    }

    static RouteBuilder create() {
        return new RouteBuilder();
    }

    @Override
    public final Descriptors.Descriptor getDescriptorForType() {
        return GpProto.routeDescriptor;
    }

    @Override
    protected final GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return GpProto.routeFieldAccessorTable
                .ensureFieldAccessorsInitialized(Route.class, RouteBuilder.class);
    }

    @Override
    public final Route getDefaultInstanceForType() {
        return Route.getDefaultInstance();
    }

    @Override
    public final Route build() {
        Route result = buildPartial();
        if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    @Override
    public final Route buildPartial() {
        Route result = new Route(this, (byte) 0);
        // All three values are copied even when their bit is clear, so an unset field carries
        // whatever the builder holds while the result's bits mark it absent.
        int from_bitField0_ = bitField0;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
            to_bitField0_ |= 0x00000001;
        }
        result.name = name;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
            to_bitField0_ |= 0x00000002;
        }
        result.token = token;
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
            to_bitField0_ |= 0x00000004;
        }
        result.uid = uid;
        result.bitField0 = to_bitField0_;
        onBuilt();
        return result;
    }

    @Override
    public final RouteBuilder clone() {
        // Only fields whose bit is set survive the copy, because mergeFromRoute skips absent
        // fields; unknown fields come across too.
        return create().mergeFromRoute(buildPartial());
    }

    @Override
    public final RouteBuilder mergeFrom(Message other) {
        if (other instanceof Route) {
            return mergeFromRoute((Route) other);
        } else {
            super.mergeFrom(other);
            return this;
        }
    }

    public final RouteBuilder mergeFromRoute(Route other) {
        // An identity check against the shared default instance, which has nothing to merge.
        if (other == Route.getDefaultInstance()) return this;
        if (other.hasName()) {
            bitField0 |= 0x00000001;
            // Takes the stored object as is, String or ByteString, without converting it; present
            // fields overwrite this builder's value and absent ones leave it alone.
            name = other.name;
            onChanged();
        }
        if (other.hasToken()) {
            bitField0 |= 0x00000002;
            token = other.token;
            onChanged();
        }
        if (other.hasUid()) {
            bitField0 |= 0x00000004;
            uid = other.uid;
            onChanged();
        }
        mergeUnknownFields(other.getUnknownFields());
        return this;
    }

    @Override
    public final boolean isInitialized() {
        return true;
    }

    @Override
    public final RouteBuilder mergeFrom(CodedInputStream input,
                                           ExtensionRegistryLite extensionRegistry)
            throws IOException {
        Route parsedMessage = null;
        try {
            parsedMessage = Route.PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
            // Keeps the partially read message so the finally block can merge the fields read
            // before the error; the exception still propagates afterwards.
            parsedMessage = (Route) e.getUnfinishedMessage();
            throw e;
        } finally {
            if (parsedMessage != null) {
                mergeFromRoute(parsedMessage);
            }
        }
        return this;
    }

    public final boolean hasName() {
        return ((bitField0 & 0x00000001) == 0x00000001);
    }

    public final String getName() {
        Object ref = name;
        // A ByteString here came from a merge; it is decoded as UTF-8 and the String replaces it,
        // so later reads skip the decoding.
        if (!(ref instanceof String)) {
            String s = ((ByteString) ref).toStringUtf8();
            name = s;
            return s;
        } else {
            return (String) ref;
        }
    }

    public final RouteBuilder setName(String value) {
        // Null is rejected because the getters and buildPartial expect the field to hold a String
        // or a ByteString.
        if (value == null) {
            throw new NullPointerException();
        }
        bitField0 |= 0x00000001;
        name = value;
        onChanged();
        return this;
    }

    public final RouteBuilder clearName() {
        bitField0 = (bitField0 & ~0x00000001);
        // Resets to the default Route's value rather than null, so the field stays readable after
        // clearing.
        name = Route.getDefaultInstance().getName();
        onChanged();
        return this;
    }

    public final boolean hasToken() {
        return ((bitField0 & 0x00000002) == 0x00000002);
    }

    public final String getToken() {
        Object ref = token;
        if (!(ref instanceof String)) {
            String s = ((ByteString) ref).toStringUtf8();
            token = s;
            return s;
        } else {
            return (String) ref;
        }
    }

    public final RouteBuilder setToken(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        bitField0 |= 0x00000002;
        token = value;
        onChanged();
        return this;
    }

    public final RouteBuilder clearToken() {
        bitField0 = (bitField0 & ~0x00000002);
        token = Route.getDefaultInstance().getToken();
        onChanged();
        return this;
    }

    public final boolean hasUid() {
        return ((bitField0 & 0x00000004) == 0x00000004);
    }

    public final String getUid() {
        Object ref = uid;
        if (!(ref instanceof String)) {
            String s = ((ByteString) ref).toStringUtf8();
            uid = s;
            return s;
        } else {
            return (String) ref;
        }
    }

    public final RouteBuilder setUid(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        bitField0 |= 0x00000004;
        uid = value;
        onChanged();
        return this;
    }

    public final RouteBuilder clearUid() {
        bitField0 = (bitField0 & ~0x00000004);
        uid = Route.getDefaultInstance().getUid();
        onChanged();
        return this;
    }

}

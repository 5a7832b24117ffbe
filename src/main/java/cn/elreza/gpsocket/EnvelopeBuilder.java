/*
 * Collects an Envelope's int index and eleven nested messages and turns them into an Envelope
 * through buildPartial or the checked build. bitField0 holds one presence bit per field: 0x1 for
 * index, then 0x2 through 0x800 for header, payload, route, meta, auth, session, target,
 * stringPair, option, limit and playerInfo. Each nested value sits in its plain field until a
 * getXBuilder call or forced initialization moves it into a SingleFieldBuilder, which then serves
 * all of that field's reads and writes. Stream parsing, message merges and cloning all end in
 * mergeFromEnvelope.
 */
package cn.elreza.gpsocket;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.SingleFieldBuilder;

public final class EnvelopeBuilder extends GeneratedMessage.Builder<EnvelopeBuilder>
        implements EnvelopeOrBuilder {
    /**
     * Setters and getXBuilder calls set a field's bit, clear methods reset it, and buildPartial
     * copies the set bits into the result; isInitialized needs bit 0x1.
     */
    private int bitField0;
    /**
     * Copied into the Envelope by buildPartial even when bit 0x1 is clear; clearIndex puts it back
     * to 0.
     */
    private int index;
    /**
     * Each nested field is held either as a plain value or as a SingleFieldBuilder wrapper. Once the wrapper
     * exists the plain field is null, so every read tests the wrapper for null first.
     */
    private SingleFieldBuilder<Header, HeaderBuilder, HeaderOrBuilder> headerBuilder;
    /**
     * Starts as the shared default instance, so getHeader returns a message rather than null
     * before anything is set.
     */
    private Header header = Header.getDefaultInstance();
    private SingleFieldBuilder<Payload, PayloadBuilder, PayloadOrBuilder> payloadBuilder;
    private Payload payload = Payload.getDefaultInstance();
    private SingleFieldBuilder<Route, RouteBuilder, RouteOrBuilder> routeBuilder;
    private Route route = Route.getDefaultInstance();
    private SingleFieldBuilder<Meta, MetaBuilder, MetaOrBuilder> metaBuilder;
    private Meta meta = Meta.getDefaultInstance();
    private SingleFieldBuilder<Auth, AuthBuilder, AuthOrBuilder> authBuilder;
    private Auth auth = Auth.getDefaultInstance();
    private SingleFieldBuilder<Session, SessionBuilder, SessionOrBuilder> sessionBuilder;
    private Session session = Session.getDefaultInstance();
    private SingleFieldBuilder<Target, TargetBuilder, TargetOrBuilder> targetBuilder;
    private Target target = Target.getDefaultInstance();
    private SingleFieldBuilder<StringPair, StringPairBuilder, StringPairOrBuilder> stringPairBuilder;
    private StringPair stringPair = StringPair.getDefaultInstance();
    private SingleFieldBuilder<Option, OptionBuilder, OptionOrBuilder> optionBuilder;
    private Option option = Option.getDefaultInstance();
    private SingleFieldBuilder<Limit, LimitBuilder, LimitOrBuilder> limitBuilder;
    private Limit limit = Limit.getDefaultInstance();
    private SingleFieldBuilder<PlayerInfo, PlayerInfoBuilder, PlayerInfoOrBuilder> playerInfoBuilder;
    private PlayerInfo playerInfo = PlayerInfo.getDefaultInstance();

    /**
     * Parentless builder used by create(); it still forces wrappers when
     * Envelope.alwaysUseFieldBuilders() is true.
     */
    EnvelopeBuilder() {
        maybeForceBuilderInitialization();
    }

    /**
     * Hands parent through Envelope.parent to the base constructor first, so any wrappers forced
     * afterward are created with this builder's getParentForChildren().
     */
    private EnvelopeBuilder(Object parent) {
        super(Envelope.parent(parent));
        maybeForceBuilderInitialization();
    }

    /**
     * The unused byte only gives this package-visible entry a signature distinct from the private
     * constructor taking the same Object.
     */
    EnvelopeBuilder(Object parent, byte ignored) {
        this(parent);
    }

    /**
     * Envelope inputs take the typed field-by-field merge; any other message goes to the base
     * builder's descriptor-driven merge, and this builder is returned either way.
     */
    private EnvelopeBuilder mergeFromMessage(Message other) {
        if (other instanceof Envelope) {
            return mergeFromEnvelope((Envelope) other);
        } else {
            super.mergeFrom(other);
            return this;
        }
    }

    /**
     * Parses an Envelope from input with Envelope.PARSER, then merges it into this builder from
     * the finally block.
     */
    private EnvelopeBuilder mergeFromStream(CodedInputStream input,
                                            ExtensionRegistryLite extensionRegistry) {
        Envelope parsedMessage = null;
        try {
            // parsePartialFrom does not require index to be present, so a parsed message lacking
            // it is still merged.
            parsedMessage = Envelope.PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (Throwable e) {
            // A parse that fails with InvalidProtocolBufferException still carries the partially read message, which the
            // finally block merges in before the exception propagates.
            if (e instanceof InvalidProtocolBufferException) {
                parsedMessage = (Envelope) ((InvalidProtocolBufferException) e).getUnfinishedMessage();
            }
            // sneakyThrow lets the checked exception leave a method with no throws clause; the
            // finally block runs before it propagates.
            throw sneakyThrow(e);
        } finally {
            // Still null when parsing failed with anything but InvalidProtocolBufferException, so
            // in that case nothing is merged.
            if (parsedMessage != null) {
                mergeFromEnvelope(parsedMessage);
            }
        }
        return this;
    }

    /**
     * Static factory for a parentless builder.
     */
    static EnvelopeBuilder create() {
        return new EnvelopeBuilder();
    }

    /**
     * When Envelope.alwaysUseFieldBuilders() is set, every nested field is moved into a SingleFieldBuilder wrapper up front. Each
     * wrapper is seeded with the current plain value before that value is nulled, so the order of
     * the two statements matters.
     */
    private void maybeForceBuilderInitialization() {
        if (Envelope.alwaysUseFieldBuilders()) {
            // The null checks let a wrapper that already exists keep its state instead of being
            // replaced by a new one.
            if (headerBuilder == null) {
                headerBuilder = new SingleFieldBuilder<>(header, getParentForChildren(), isClean());
                header = null;
            }
            if (payloadBuilder == null) {
                payloadBuilder = new SingleFieldBuilder<>(payload, getParentForChildren(), isClean());
                payload = null;
            }
            if (routeBuilder == null) {
                routeBuilder = new SingleFieldBuilder<>(route, getParentForChildren(), isClean());
                route = null;
            }
            if (metaBuilder == null) {
                metaBuilder = new SingleFieldBuilder<>(meta, getParentForChildren(), isClean());
                meta = null;
            }
            if (authBuilder == null) {
                authBuilder = new SingleFieldBuilder<>(auth, getParentForChildren(), isClean());
                auth = null;
            }
            if (sessionBuilder == null) {
                sessionBuilder = new SingleFieldBuilder<>(session, getParentForChildren(), isClean());
                session = null;
            }
            if (targetBuilder == null) {
                targetBuilder = new SingleFieldBuilder<>(target, getParentForChildren(), isClean());
                target = null;
            }
            if (stringPairBuilder == null) {
                stringPairBuilder = new SingleFieldBuilder<>(stringPair, getParentForChildren(), isClean());
                stringPair = null;
            }
            if (optionBuilder == null) {
                optionBuilder = new SingleFieldBuilder<>(option, getParentForChildren(), isClean());
                option = null;
            }
            if (limitBuilder == null) {
                limitBuilder = new SingleFieldBuilder<>(limit, getParentForChildren(), isClean());
                limit = null;
            }
            if (playerInfoBuilder == null) {
                playerInfoBuilder = new SingleFieldBuilder<>(playerInfo, getParentForChildren(), isClean());
                playerInfo = null;
            }
        }
    }

    /**
     * Copies this builder by building a partial Envelope and merging it into a fresh builder, so
     * the copy shares only immutable nested messages and later edits on either side stay apart.
     * buildPartial also calls onBuilt on this builder.
     */
    private EnvelopeBuilder cloneBuilder() {
        return new EnvelopeBuilder().mergeFromEnvelope(buildPartial());
    }

    /**
     * Same descriptor as Envelope, taken from GpProto.
     */
    @Override
    public final Descriptors.Descriptor getDescriptorForType() {
        return GpProto.envelopeDescriptor;
    }

    /**
     * Refuses to return a result whose isInitialized() is false, for example one where index was never set.
     */
    @Override
    public final Envelope build() {
        Envelope result = buildPartial();
        if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    /**
     * Sets bit 0x1 even for 0, so hasIndex and isInitialized treat setIndex(0) as a present index.
     */
    public final EnvelopeBuilder setIndex(int value) {
        bitField0 |= 0x00000001;
        index = value;
        onChanged();
        return this;
    }

    /**
     * Creates the Envelope, then fills its fields and presence bits directly. Each value is copied
     * whether or not its bit is set, so an unset nested field carries its default instance or its
     * wrapper's current message, and only set bits reach the result's bitField0.
     */
    @Override
    public final Envelope buildPartial() {
        Envelope result = new Envelope(this, (byte) 0);
        // Reads bitField0 once so every check below tests the same snapshot.
        int from_bitField0_ = bitField0;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
            to_bitField0_ |= 0x00000001;
        }
        result.index = index;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
            to_bitField0_ |= 0x00000002;
        }
        // Without a wrapper the immutable header is shared as is; with one, build() produces a
        // message from the wrapper's current state.
        if (headerBuilder == null) {
            result.header = header;
        } else {
            result.header = headerBuilder.build();
        }
        // The remaining nested fields repeat this pattern, each with its own bit from 0x4 for
        // payload to 0x800 for playerInfo.
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
            to_bitField0_ |= 0x00000004;
        }
        if (payloadBuilder == null) {
            result.payload = payload;
        } else {
            result.payload = payloadBuilder.build();
        }
        if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
            to_bitField0_ |= 0x00000008;
        }
        if (routeBuilder == null) {
            result.route = route;
        } else {
            result.route = routeBuilder.build();
        }
        if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
            to_bitField0_ |= 0x00000010;
        }
        if (metaBuilder == null) {
            result.meta = meta;
        } else {
            result.meta = metaBuilder.build();
        }
        if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
            to_bitField0_ |= 0x00000020;
        }
        if (authBuilder == null) {
            result.auth = auth;
        } else {
            result.auth = authBuilder.build();
        }
        if (((from_bitField0_ & 0x00000040) == 0x00000040)) {
            to_bitField0_ |= 0x00000040;
        }
        if (sessionBuilder == null) {
            result.session = session;
        } else {
            result.session = sessionBuilder.build();
        }
        if (((from_bitField0_ & 0x00000080) == 0x00000080)) {
            to_bitField0_ |= 0x00000080;
        }
        if (targetBuilder == null) {
            result.target = target;
        } else {
            result.target = targetBuilder.build();
        }
        if (((from_bitField0_ & 0x00000100) == 0x00000100)) {
            to_bitField0_ |= 0x00000100;
        }
        if (stringPairBuilder == null) {
            result.stringPair = stringPair;
        } else {
            result.stringPair = stringPairBuilder.build();
        }
        if (((from_bitField0_ & 0x00000200) == 0x00000200)) {
            to_bitField0_ |= 0x00000200;
        }
        if (optionBuilder == null) {
            result.option = option;
        } else {
            result.option = optionBuilder.build();
        }
        if (((from_bitField0_ & 0x00000400) == 0x00000400)) {
            to_bitField0_ |= 0x00000400;
        }
        if (limitBuilder == null) {
            result.limit = limit;
        } else {
            result.limit = limitBuilder.build();
        }
        if (((from_bitField0_ & 0x00000800) == 0x00000800)) {
            to_bitField0_ |= 0x00000800;
        }
        if (playerInfoBuilder == null) {
            result.playerInfo = playerInfo;
        } else {
            result.playerInfo = playerInfoBuilder.build();
        }
        // Set after every field is copied; for example a builder with bitField0 0x5 yields an
        // Envelope with index and payload present and every other field absent.
        result.bitField0 = to_bitField0_;
        onBuilt();
        return result;
    }



    @Override
    public final Envelope getDefaultInstanceForType() {
        return Envelope.getDefaultInstance();
    }

    /**
     * Copies index when other has it, merges each nested message present in other into this
     * builder's value, and leaves fields absent from other untouched.
     */
    public final EnvelopeBuilder mergeFromEnvelope(Envelope other) {
        // The shared default instance carries nothing to merge, so identity with it ends the call
        // at once.
        if (other == Envelope.getDefaultInstance()) return this;
        if (other.hasIndex()) {
            // Overwrites any current index, since a scalar has nothing to merge field by field.
            setIndex(other.getIndex());
        }
        if (other.hasHeader()) {
            Header value = other.getHeader();
            if (headerBuilder == null) {
                // A field-wise merge is done only when a header other than the default instance is
                // already present; otherwise other's header is taken as is. Example: with bit 0x2
                // clear, header simply becomes value and no nested builder is created.
                if (((bitField0 & 0x00000002) == 0x00000002) &&
                        header != Header.getDefaultInstance()) {
                    header =
                            Header.newBuilder(header).mergeFromHeader(value).buildPartial();
                } else {
                    header = value;
                }
                // Notifies the base builder of the change made to the plain field.
                onChanged();
            } else {
                // With a wrapper active the merge goes into it, since the plain header field is
                // null.
                headerBuilder.mergeFrom(value);
            }
            // Set on both paths, so a merged header always counts as present afterward.
            bitField0 |= 0x00000002;
        }
        // Each block below differs from the header block only in its type, its two fields and its
        // bit.
        if (other.hasPayload()) {
            Payload value = other.getPayload();
            if (payloadBuilder == null) {
                if (((bitField0 & 0x00000004) == 0x00000004)
                        && payload != Payload.getDefaultInstance()) {
                    payload =
                            Payload.newBuilder(payload).mergeFromPayload(value).buildPartial();
                } else {
                    payload = value;
                }
                onChanged();
            } else {
                payloadBuilder.mergeFrom(value);
            }
            bitField0 |= 0x00000004;
        }
        if (other.hasRoute()) {
            Route value = other.getRoute();
            if (routeBuilder == null) {
                if (((bitField0 & 0x00000008) == 0x00000008) &&
                        route != Route.getDefaultInstance()) {
                    route =
                            Route.newBuilder(route).mergeFromRoute(value).buildPartial();
                } else {
                    route = value;
                }
                onChanged();
            } else {
                routeBuilder.mergeFrom(value);
            }
            bitField0 |= 0x00000008;
        }
        if (other.hasMeta()) {
            Meta value = other.getMeta();
            if (metaBuilder == null) {
                if (((bitField0 & 0x00000010) == 0x00000010)
                        && meta != Meta.getDefaultInstance()) {
                    meta =
                            Meta.newBuilder(meta).mergeFromMeta(value).buildPartial();
                } else {
                    meta = value;
                }
                onChanged();
            } else {
                metaBuilder.mergeFrom(value);
            }
            bitField0 |= 0x00000010;
        }
        if (other.hasAuth()) {
            Auth value = other.getAuth();
            if (authBuilder == null) {
                if (((bitField0 & 0x00000020) == 0x00000020) &&
                        auth != Auth.getDefaultInstance()) {
                    auth =
                            Auth.newBuilder(auth).mergeFromAuth(value).buildPartial();
                } else {
                    auth = value;
                }
                onChanged();
            } else {
                authBuilder.mergeFrom(value);
            }
            bitField0 |= 0x00000020;
        }
        if (other.hasSession()) {
            Session value = other.getSession();
            if (sessionBuilder == null) {
                if (((bitField0 & 0x00000040) == 0x00000040) &&
                        session != Session.getDefaultInstance()) {
                    session =
                            Session.newBuilder(session).mergeFromSession(value).buildPartial();
                } else {
                    session = value;
                }
                onChanged();
            } else {
                sessionBuilder.mergeFrom(value);
            }
            bitField0 |= 0x00000040;
        }
        if (other.hasTarget()) {
            Target value = other.getTarget();
            if (targetBuilder == null) {
                if (((bitField0 & 0x00000080) == 0x00000080) &&
                        target != Target.getDefaultInstance()) {
                    target =
                            Target.newBuilder(target).mergeFromTarget(value).buildPartial();
                } else {
                    target = value;
                }
                onChanged();
            } else {
                targetBuilder.mergeFrom(value);
            }
            bitField0 |= 0x00000080;
        }
        if (other.hasStringPair()) {
            StringPair value = other.getStringPair();
            if (stringPairBuilder == null) {
                if (((bitField0 & 0x00000100) == 0x00000100) &&
                        stringPair != StringPair.getDefaultInstance()) {
                    stringPair =
                            StringPair.newBuilder(stringPair).mergeFromStringPair(value).buildPartial();
                } else {
                    stringPair = value;
                }
                onChanged();
            } else {
                stringPairBuilder.mergeFrom(value);
            }
            bitField0 |= 0x00000100;
        }
        if (other.hasOption()) {
            Option value = other.getOption();
            if (optionBuilder == null) {
                if (((bitField0 & 0x00000200) == 0x00000200) &&
                        option != Option.getDefaultInstance()) {
                    option =
                            Option.newBuilder(option).mergeFromOption(value).buildPartial();
                } else {
                    option = value;
                }
                onChanged();
            } else {
                optionBuilder.mergeFrom(value);
            }
            bitField0 |= 0x00000200;
        }
        if (other.hasLimit()) {
            Limit value = other.getLimit();
            if (limitBuilder == null) {
                if (((bitField0 & 0x00000400) == 0x00000400) &&
                        limit != Limit.getDefaultInstance()) {
                    limit =
                            Limit.newBuilder(limit).mergeFromLimit(value).buildPartial();
                } else {
                    limit = value;
                }
                onChanged();
            } else {
                limitBuilder.mergeFrom(value);
            }
            bitField0 |= 0x00000400;
        }
        if (other.hasPlayerInfo()) {
            PlayerInfo value = other.getPlayerInfo();
            if (playerInfoBuilder == null) {
                if (((bitField0 & 0x00000800) == 0x00000800) &&
                        playerInfo != PlayerInfo.getDefaultInstance()) {
                    playerInfo =
                            PlayerInfo.newBuilder(playerInfo).mergeFrom(value).buildPartial();
                } else {
                    playerInfo = value;
                }
                onChanged();
            } else {
                playerInfoBuilder.mergeFrom(value);
            }
            bitField0 |= 0x00000800;
        }
        // Unknown fields from other are combined with this builder's own rather than replacing
        // them.
        mergeUnknownFields(other.getUnknownFields());
        return this;
    }

    /**
     * Needs bit 0x1 and, for each nested field whose bit is set, an initialized nested message;
     * unset nested fields are not checked. Example: index set plus a header that is set but
     * uninitialized gives false.
     */
    @Override
    public final boolean isInitialized() {
        if ((bitField0 & 0x00000001) != 0x00000001) {
            return false;
        }
        if ((bitField0 & 0x00000002) == 0x00000002) {
            // Reads through the wrapper when one exists, since the plain header is null then.
            if (!(headerBuilder == null ? header : (Header) headerBuilder.getMessage()).isInitialized()) {
                return false;
            }
        }
        if ((bitField0 & 0x00000004) == 0x00000004) {
            if (!(payloadBuilder == null ? payload : (Payload) payloadBuilder.getMessage()).isInitialized()) {
                return false;
            }
        }
        if ((bitField0 & 0x00000008) == 0x00000008) {
            if (!(routeBuilder == null ? route : (Route) routeBuilder.getMessage()).isInitialized()) {
                return false;
            }
        }
        if ((bitField0 & 0x00000010) == 0x00000010) {
            if (!(metaBuilder == null ? meta : (Meta) metaBuilder.getMessage()).isInitialized()) {
                return false;
            }
        }
        if ((bitField0 & 0x00000020) == 0x00000020) {
            if (!(authBuilder == null ? auth : (Auth) authBuilder.getMessage()).isInitialized()) {
                return false;
            }
        }
        if ((bitField0 & 0x00000040) == 0x00000040) {
            if (!(sessionBuilder == null ? session : (Session) sessionBuilder.getMessage()).isInitialized()) {
                return false;
            }
        }
        if ((bitField0 & 0x00000080) == 0x00000080) {
            if (!(targetBuilder == null ? target : (Target) targetBuilder.getMessage()).isInitialized()) {
                return false;
            }
        }
        if ((bitField0 & 0x00000100) == 0x00000100) {
            if (!(stringPairBuilder == null ? stringPair : (StringPair) stringPairBuilder.getMessage()).isInitialized()) {
                return false;
            }
        }
        if ((bitField0 & 0x00000200) == 0x00000200) {
            if (!(optionBuilder == null ? option : (Option) optionBuilder.getMessage()).isInitialized()) {
                return false;
            }
        }
        if ((bitField0 & 0x00000400) == 0x00000400) {
            if (!(limitBuilder == null ? limit : (Limit) limitBuilder.getMessage()).isInitialized()) {
                return false;
            }
        }
        if ((bitField0 & 0x00000800) == 0x00000800) {
            if (!(playerInfoBuilder == null ? playerInfo : (PlayerInfo) playerInfoBuilder.getMessage()).isInitialized()) {
                return false;
            }
        }
        return true;
    }

    /**
     * ensureFieldAccessorsInitialized binds the table to the Envelope and EnvelopeBuilder classes
     * on first use; the base class's reflective field access goes through this table.
     */
    @Override
    protected final GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return GpProto.envelopeFieldAccessorTable
                .ensureFieldAccessorsInitialized(Envelope.class, EnvelopeBuilder.class);
    }

    /**
     * Without a wrapper a null value is rejected before any state changes; with one, value is
     * passed straight to setMessage.
     */
    public final EnvelopeBuilder setPayload(Payload value) {
        if (payloadBuilder == null) {
            if (value == null) {
                throw new NullPointerException();
            }
            payload = value;
            onChanged();
        } else {
            payloadBuilder.setMessage(value);
        }
        // Bit 0x4 is set on both paths after the value is stored, so a thrown NullPointerException
        // leaves presence unchanged.
        bitField0 |= 0x00000004;
        return this;
    }

    /**
     * Same pattern as setPayload for meta, using bit 0x10.
     */
    public final EnvelopeBuilder setMeta(Meta value) {
        if (metaBuilder == null) {
            if (value == null) {
                throw new NullPointerException();
            }
            meta = value;
            onChanged();
        } else {
            metaBuilder.setMessage(value);
        }
        bitField0 |= 0x00000010;
        return this;
    }

    /**
     * Same pattern as setPayload for session, using bit 0x40.
     */
    public final EnvelopeBuilder setSession(Session value) {
        if (sessionBuilder == null) {
            if (value == null) {
                throw new NullPointerException();
            }
            session = value;
            onChanged();
        } else {
            sessionBuilder.setMessage(value);
        }
        bitField0 |= 0x00000040;
        return this;
    }

    /**
     * Same pattern as setPayload for option, using bit 0x200.
     */
    public final EnvelopeBuilder setOption(Option value) {
        if (optionBuilder == null) {
            if (value == null) {
                throw new NullPointerException();
            }
            option = value;
            onChanged();
        } else {
            optionBuilder.setMessage(value);
        }
        bitField0 |= 0x00000200;
        return this;
    }

    /**
     * Entry point from the base builder API; the work happens in mergeFromMessage.
     */
    @Override
    public final EnvelopeBuilder mergeFrom(Message other) {
        return mergeFromMessage(other);
    }

    /**
     * Entry point for stream merges; the work happens in mergeFromStream.
     */
    @Override
    public final EnvelopeBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) {
        return mergeFromStream(input, extensionRegistry);
    }




    /**
     * Narrows the return type to EnvelopeBuilder; the copy is made by cloneBuilder.
     */
    @Override
    public final EnvelopeBuilder clone() {
        return cloneBuilder();
    }





    public final boolean hasIndex() {
        return ((bitField0 & 0x00000001) == 0x00000001);
    }

    /**
     * Returns 0 for an unset index, so hasIndex is the only way to tell absence from a stored 0.
     */
    public final int getIndex() {
        return index;
    }

    /**
     * Clears bit 0x1 and restores 0, so isInitialized returns false until setIndex is called
     * again.
     */
    public final EnvelopeBuilder clearIndex() {
        bitField0 = (bitField0 & ~0x00000001);
        index = 0;
        onChanged();
        return this;
    }

    public final boolean hasHeader() {
        return ((bitField0 & 0x00000002) == 0x00000002);
    }

    /**
     * Returns the wrapper's current message when a wrapper exists; otherwise the plain value,
     * which is the default instance until a header is set or merged.
     */
    public final Header getHeader() {
        if (headerBuilder == null) {
            return header;
        } else {
            return headerBuilder.getMessage();
        }
    }

    /**
     * Replaces, not merges, the current header; the null check applies only when no wrapper
     * exists.
     */
    public final EnvelopeBuilder setHeader(Header value) {
        if (headerBuilder == null) {
            if (value == null) {
                throw new NullPointerException();
            }
            header = value;
            onChanged();
        } else {
            headerBuilder.setMessage(value);
        }
        bitField0 |= 0x00000002;
        return this;
    }

    /**
     * Without a wrapper resets to the default instance; with one, clears the wrapper, which stays
     * in place. Bit 0x2 is cleared on both paths, so hasHeader is false while getHeader still
     * returns a default message.
     */
    public final EnvelopeBuilder clearHeader() {
        if (headerBuilder == null) {
            header = Header.getDefaultInstance();
            onChanged();
        } else {
            headerBuilder.clear();
        }
        bitField0 = (bitField0 & ~0x00000002);
        return this;
    }

    /**
     * Marks header present before handing out the nested builder, so even with no further edits
     * hasHeader is true and buildPartial keeps a default header as present.
     */
    public final HeaderBuilder getHeaderBuilder() {
        bitField0 |= 0x00000002;
        onChanged();
        return getHeaderFieldBuilder().getBuilder();
    }

    /**
     * Creates the wrapper on first use, seeded with the current header so earlier sets and merges
     * carry over; later calls return the same wrapper.
     */
    private SingleFieldBuilder<Header, HeaderBuilder, HeaderOrBuilder> getHeaderFieldBuilder() {
        if (headerBuilder == null) {
            headerBuilder = new SingleFieldBuilder<Header, HeaderBuilder, HeaderOrBuilder>(
                    header, getParentForChildren(), isClean());
            header = null;
        }
        return headerBuilder;
    }

    public final boolean hasPayload() {
        return ((bitField0 & 0x00000004) == 0x00000004);
    }

    /**
     * Same wrapper-first read as getHeader, for payload.
     */
    public final Payload getPayload() {
        if (payloadBuilder == null) {
            return payload;
        } else {
            return payloadBuilder.getMessage();
        }
    }

    /**
     * Bit 0x4 is cleared on both paths; an existing payloadBuilder is cleared but kept.
     */
    public final EnvelopeBuilder clearPayload() {
        if (payloadBuilder == null) {
            payload = Payload.getDefaultInstance();
            onChanged();
        } else {
            payloadBuilder.clear();
        }
        bitField0 = (bitField0 & ~0x00000004);
        return this;
    }

    /**
     * Sets bit 0x4 before returning, as getHeaderBuilder does for header.
     */
    public final PayloadBuilder getPayloadBuilder() {
        bitField0 |= 0x00000004;
        onChanged();
        return getPayloadFieldBuilder().getBuilder();
    }

    /**
     * Seeds the wrapper with the current payload on first use; payload stays null from then on.
     */
    private SingleFieldBuilder<Payload, PayloadBuilder, PayloadOrBuilder> getPayloadFieldBuilder() {
        if (payloadBuilder == null) {
            payloadBuilder = new SingleFieldBuilder<Payload, PayloadBuilder, PayloadOrBuilder>(
                    payload, getParentForChildren(), isClean());
            payload = null;
        }
        return payloadBuilder;
    }

    public final boolean hasRoute() {
        return ((bitField0 & 0x00000008) == 0x00000008);
    }

    /**
     * Reads routeBuilder's message when it exists, else the plain route.
     */
    public final Route getRoute() {
        if (routeBuilder == null) {
            return route;
        } else {
            return routeBuilder.getMessage();
        }
    }

    /**
     * Stores route directly or through routeBuilder.setMessage, then sets bit 0x8.
     */
    public final EnvelopeBuilder setRoute(Route value) {
        if (routeBuilder == null) {
            if (value == null) {
                throw new NullPointerException();
            }
            route = value;
            onChanged();
        } else {
            routeBuilder.setMessage(value);
        }
        bitField0 |= 0x00000008;
        return this;
    }

    /**
     * Resets route to its default and clears bit 0x8; an existing routeBuilder is cleared, not
     * removed.
     */
    public final EnvelopeBuilder clearRoute() {
        if (routeBuilder == null) {
            route = Route.getDefaultInstance();
            onChanged();
        } else {
            routeBuilder.clear();
        }
        bitField0 = (bitField0 & ~0x00000008);
        return this;
    }

    /**
     * Sets bit 0x8 so route counts as present even if the returned builder is never changed.
     */
    public final RouteBuilder getRouteBuilder() {
        bitField0 |= 0x00000008;
        onChanged();
        return getRouteFieldBuilder().getBuilder();
    }

    /**
     * Wraps the current route on first use; every later route access goes through routeBuilder.
     */
    private SingleFieldBuilder<Route, RouteBuilder, RouteOrBuilder> getRouteFieldBuilder() {
        if (routeBuilder == null) {
            routeBuilder = new SingleFieldBuilder<Route, RouteBuilder, RouteOrBuilder>(
                    route, getParentForChildren(), isClean());
            route = null;
        }
        return routeBuilder;
    }

    public final boolean hasMeta() {
        return ((bitField0 & 0x00000010) == 0x00000010);
    }

    /**
     * Reads metaBuilder's message when it exists, else the plain meta.
     */
    public final Meta getMeta() {
        if (metaBuilder == null) {
            return meta;
        } else {
            return metaBuilder.getMessage();
        }
    }

    /**
     * Resets meta and clears bit 0x10; an existing metaBuilder is cleared, not removed.
     */
    public final EnvelopeBuilder clearMeta() {
        if (metaBuilder == null) {
            meta = Meta.getDefaultInstance();
            onChanged();
        } else {
            metaBuilder.clear();
        }
        bitField0 = (bitField0 & ~0x00000010);
        return this;
    }

    /**
     * Sets bit 0x10 before returning the nested builder, so meta counts as present.
     */
    public final MetaBuilder getMetaBuilder() {
        bitField0 |= 0x00000010;
        onChanged();
        return getMetaFieldBuilder().getBuilder();
    }

    /**
     * Wraps the current meta on first use so earlier sets carry over.
     */
    private SingleFieldBuilder<Meta, MetaBuilder, MetaOrBuilder> getMetaFieldBuilder() {
        if (metaBuilder == null) {
            metaBuilder = new SingleFieldBuilder<Meta, MetaBuilder, MetaOrBuilder>(
                    meta, getParentForChildren(), isClean());
            meta = null;
        }
        return metaBuilder;
    }

    public final boolean hasAuth() {
        return ((bitField0 & 0x00000020) == 0x00000020);
    }

    /**
     * Reads authBuilder's message when it exists, else the plain auth.
     */
    public final Auth getAuth() {
        if (authBuilder == null) {
            return auth;
        } else {
            return authBuilder.getMessage();
        }
    }

    /**
     * Stores auth directly or through authBuilder.setMessage, then sets bit 0x20.
     */
    public final EnvelopeBuilder setAuth(Auth value) {
        if (authBuilder == null) {
            if (value == null) {
                throw new NullPointerException();
            }
            auth = value;
            onChanged();
        } else {
            authBuilder.setMessage(value);
        }
        bitField0 |= 0x00000020;
        return this;
    }

    /**
     * Resets auth and clears bit 0x20; an existing authBuilder is cleared, not removed.
     */
    public final EnvelopeBuilder clearAuth() {
        if (authBuilder == null) {
            auth = Auth.getDefaultInstance();
            onChanged();
        } else {
            authBuilder.clear();
        }
        bitField0 = (bitField0 & ~0x00000020);
        return this;
    }

    /**
     * Sets bit 0x20 before returning the nested builder, so auth counts as present.
     */
    public final AuthBuilder getAuthBuilder() {
        bitField0 |= 0x00000020;
        onChanged();
        return getAuthFieldBuilder().getBuilder();
    }

    /**
     * Wraps the current auth on first use so earlier sets carry over.
     */
    private SingleFieldBuilder<Auth, AuthBuilder, AuthOrBuilder> getAuthFieldBuilder() {
        if (authBuilder == null) {
            authBuilder = new SingleFieldBuilder<Auth, AuthBuilder, AuthOrBuilder>(
                    auth, getParentForChildren(), isClean());
            auth = null;
        }
        return authBuilder;
    }

    public final boolean hasSession() {
        return ((bitField0 & 0x00000040) == 0x00000040);
    }

    /**
     * Reads sessionBuilder's message when it exists, else the plain session.
     */
    public final Session getSession() {
        if (sessionBuilder == null) {
            return session;
        } else {
            return sessionBuilder.getMessage();
        }
    }

    /**
     * Resets session and clears bit 0x40; an existing sessionBuilder is cleared, not removed.
     */
    public final EnvelopeBuilder clearSession() {
        if (sessionBuilder == null) {
            session = Session.getDefaultInstance();
            onChanged();
        } else {
            sessionBuilder.clear();
        }
        bitField0 = (bitField0 & ~0x00000040);
        return this;
    }

    /**
     * Sets bit 0x40 before returning the nested builder, so session counts as present.
     */
    public final SessionBuilder getSessionBuilder() {
        bitField0 |= 0x00000040;
        onChanged();
        return getSessionFieldBuilder().getBuilder();
    }

    /**
     * Wraps the current session on first use so earlier sets carry over.
     */
    private SingleFieldBuilder<Session, SessionBuilder, SessionOrBuilder> getSessionFieldBuilder() {
        if (sessionBuilder == null) {
            sessionBuilder = new SingleFieldBuilder<Session, SessionBuilder, SessionOrBuilder>(
                    session, getParentForChildren(), isClean());
            session = null;
        }
        return sessionBuilder;
    }

    public final boolean hasTarget() {
        return ((bitField0 & 0x00000080) == 0x00000080);
    }

    /**
     * Reads targetBuilder's message when it exists, else the plain target.
     */
    public final Target getTarget() {
        if (targetBuilder == null) {
            return target;
        } else {
            return targetBuilder.getMessage();
        }
    }

    /**
     * Stores target directly or through targetBuilder.setMessage, then sets bit 0x80.
     */
    public final EnvelopeBuilder setTarget(Target value) {
        if (targetBuilder == null) {
            if (value == null) {
                throw new NullPointerException();
            }
            target = value;
            onChanged();
        } else {
            targetBuilder.setMessage(value);
        }
        bitField0 |= 0x00000080;
        return this;
    }

    /**
     * Resets target and clears bit 0x80; an existing targetBuilder is cleared, not removed.
     */
    public final EnvelopeBuilder clearTarget() {
        if (targetBuilder == null) {
            target = Target.getDefaultInstance();
            onChanged();
        } else {
            targetBuilder.clear();
        }
        bitField0 = (bitField0 & ~0x00000080);
        return this;
    }

    /**
     * Sets bit 0x80 before returning the nested builder, so target counts as present.
     */
    public final TargetBuilder getTargetBuilder() {
        bitField0 |= 0x00000080;
        onChanged();
        return getTargetFieldBuilder().getBuilder();
    }

    /**
     * Wraps the current target on first use so earlier sets carry over.
     */
    private SingleFieldBuilder<Target, TargetBuilder, TargetOrBuilder> getTargetFieldBuilder() {
        if (targetBuilder == null) {
            targetBuilder = new SingleFieldBuilder<Target, TargetBuilder, TargetOrBuilder>(
                    target, getParentForChildren(), isClean());
            target = null;
        }
        return targetBuilder;
    }

    public final boolean hasStringPair() {
        return ((bitField0 & 0x00000100) == 0x00000100);
    }

    /**
     * Reads stringPairBuilder's message when it exists, else the plain stringPair.
     */
    public final StringPair getStringPair() {
        if (stringPairBuilder == null) {
            return stringPair;
        } else {
            return stringPairBuilder.getMessage();
        }
    }

    /**
     * Stores stringPair directly or through stringPairBuilder.setMessage, then sets bit 0x100.
     */
    public final EnvelopeBuilder setStringPair(StringPair value) {
        if (stringPairBuilder == null) {
            if (value == null) {
                throw new NullPointerException();
            }
            stringPair = value;
            onChanged();
        } else {
            stringPairBuilder.setMessage(value);
        }
        bitField0 |= 0x00000100;
        return this;
    }

    /**
     * Resets stringPair and clears bit 0x100; an existing stringPairBuilder is cleared, not
     * removed.
     */
    public final EnvelopeBuilder clearStringPair() {
        if (stringPairBuilder == null) {
            stringPair = StringPair.getDefaultInstance();
            onChanged();
        } else {
            stringPairBuilder.clear();
        }
        bitField0 = (bitField0 & ~0x00000100);
        return this;
    }

    /**
     * Sets bit 0x100 before returning the nested StringPairBuilder, so stringPair counts as
     * present.
     */
    public final StringPairBuilder getStringPairBuilder() {
        bitField0 |= 0x00000100;
        onChanged();
        return getStringPairFieldBuilder().getBuilder();
    }

    /**
     * Wraps the current stringPair on first use so earlier sets carry over.
     */
    private SingleFieldBuilder<StringPair, StringPairBuilder, StringPairOrBuilder> getStringPairFieldBuilder() {
        if (stringPairBuilder == null) {
            stringPairBuilder = new SingleFieldBuilder<StringPair, StringPairBuilder, StringPairOrBuilder>(
                    stringPair, getParentForChildren(), isClean());
            stringPair = null;
        }
        return stringPairBuilder;
    }

    public final boolean hasOption() {
        return ((bitField0 & 0x00000200) == 0x00000200);
    }

    /**
     * Reads optionBuilder's message when it exists, else the plain option.
     */
    public final Option getOption() {
        if (optionBuilder == null) {
            return option;
        } else {
            return optionBuilder.getMessage();
        }
    }

    /**
     * Resets option and clears bit 0x200; an existing optionBuilder is cleared, not removed.
     */
    public final EnvelopeBuilder clearOption() {
        if (optionBuilder == null) {
            option = Option.getDefaultInstance();
            onChanged();
        } else {
            optionBuilder.clear();
        }
        bitField0 = (bitField0 & ~0x00000200);
        return this;
    }

    /**
     * Sets bit 0x200 before returning the nested builder, so option counts as present.
     */
    public final OptionBuilder getOptionBuilder() {
        bitField0 |= 0x00000200;
        onChanged();
        return getOptionFieldBuilder().getBuilder();
    }

    /**
     * Wraps the current option on first use so earlier sets carry over.
     */
    private SingleFieldBuilder<Option, OptionBuilder, OptionOrBuilder> getOptionFieldBuilder() {
        if (optionBuilder == null) {
            optionBuilder = new SingleFieldBuilder<Option, OptionBuilder, OptionOrBuilder>(
                    option, getParentForChildren(), isClean());
            option = null;
        }
        return optionBuilder;
    }

    public final boolean hasLimit() {
        return ((bitField0 & 0x00000400) == 0x00000400);
    }

    /**
     * Reads limitBuilder's message when it exists, else the plain limit.
     */
    public final Limit getLimit() {
        if (limitBuilder == null) {
            return limit;
        } else {
            return limitBuilder.getMessage();
        }
    }

    /**
     * Stores limit directly or through limitBuilder.setMessage, then sets bit 0x400.
     */
    public final EnvelopeBuilder setLimit(Limit value) {
        if (limitBuilder == null) {
            if (value == null) {
                throw new NullPointerException();
            }
            limit = value;
            onChanged();
        } else {
            limitBuilder.setMessage(value);
        }
        bitField0 |= 0x00000400;
        return this;
    }

    /**
     * Resets limit and clears bit 0x400; an existing limitBuilder is cleared, not removed.
     */
    public final EnvelopeBuilder clearLimit() {
        if (limitBuilder == null) {
            limit = Limit.getDefaultInstance();
            onChanged();
        } else {
            limitBuilder.clear();
        }
        bitField0 = (bitField0 & ~0x00000400);
        return this;
    }

    /**
     * Sets bit 0x400 before returning the nested builder, so limit counts as present.
     */
    public final LimitBuilder getLimitBuilder() {
        bitField0 |= 0x00000400;
        onChanged();
        return getLimitFieldBuilder().getBuilder();
    }

    /**
     * Wraps the current limit on first use so earlier sets carry over.
     */
    private SingleFieldBuilder<Limit, LimitBuilder, LimitOrBuilder> getLimitFieldBuilder() {
        if (limitBuilder == null) {
            limitBuilder = new SingleFieldBuilder<Limit, LimitBuilder, LimitOrBuilder>(
                    limit, getParentForChildren(), isClean());
            limit = null;
        }
        return limitBuilder;
    }

    public final boolean hasPlayerInfo() {
        return ((bitField0 & 0x00000800) == 0x00000800);
    }

    /**
     * Reads playerInfoBuilder's message when it exists, else the plain playerInfo.
     */
    public final PlayerInfo getPlayerInfo() {
        if (playerInfoBuilder == null) {
            return playerInfo;
        } else {
            return playerInfoBuilder.getMessage();
        }
    }

    /**
     * Stores playerInfo directly or through playerInfoBuilder.setMessage, then sets bit 0x800, the
     * highest bit in use.
     */
    public final EnvelopeBuilder setPlayerInfo(PlayerInfo value) {
        if (playerInfoBuilder == null) {
            if (value == null) {
                throw new NullPointerException();
            }
            playerInfo = value;
            onChanged();
        } else {
            playerInfoBuilder.setMessage(value);
        }
        bitField0 |= 0x00000800;
        return this;
    }

    /**
     * Resets playerInfo and clears bit 0x800; an existing playerInfoBuilder is cleared, not
     * removed.
     */
    public final EnvelopeBuilder clearPlayerInfo() {
        if (playerInfoBuilder == null) {
            playerInfo = PlayerInfo.getDefaultInstance();
            onChanged();
        } else {
            playerInfoBuilder.clear();
        }
        bitField0 = (bitField0 & ~0x00000800);
        return this;
    }

    /**
     * Sets bit 0x800 before returning the nested builder, so playerInfo counts as present.
     */
    public final PlayerInfoBuilder getPlayerInfoBuilder() {
        bitField0 |= 0x00000800;
        onChanged();
        return getPlayerInfoFieldBuilder().getBuilder();
    }

    /**
     * Wraps the current playerInfo on first use so earlier sets carry over.
     */
    private SingleFieldBuilder<PlayerInfo, PlayerInfoBuilder, PlayerInfoOrBuilder> getPlayerInfoFieldBuilder() {
        if (playerInfoBuilder == null) {
            playerInfoBuilder = new SingleFieldBuilder<PlayerInfo, PlayerInfoBuilder, PlayerInfoOrBuilder>(
                    playerInfo, getParentForChildren(), isClean());
            playerInfo = null;
        }
        return playerInfoBuilder;
    }

    // Rethrows any throwable, checked or not, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable propagates unchanged;
        // the RuntimeException return type only lets callers write throw sneakyThrow(e).
        throw (T) thrown;
    }
}

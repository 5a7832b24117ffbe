package cn.elreza.gpsocket;

import com.google.a.cu;
import com.google.a.dq;
import com.google.a.du;
import com.google.a.dw;
import com.google.a.eb;
import com.google.a.em;
import com.google.a.eu;
import com.google.a.ev;
import com.google.a.ew;
import com.google.a.ex;
import com.google.a.fk;

/**
 * Builder for Envelope: an int index plus eleven nested messages, each tracked by one presence bit
 * in bitField0.
 */
public final class EnvelopeBuilder extends du
        implements EnvelopeOrBuilder {
    /**
     * Presence bits: 0x1 index, 0x2 header, 0x4 payload, 0x8 route, 0x10 meta, 0x20 auth, 0x40
     * session, 0x80 target, 0x100 stringPair, 0x200 option, 0x400 limit, 0x800 playerInfo.
     */
    private int bitField0;
    private int index;
    /**
     * Each nested field is held either as a plain value or as an fk wrapper. Once the wrapper
     * exists the plain field is null, so every read tests the wrapper for null first.
     */
    private fk<Header, HeaderBuilder, HeaderOrBuilder> headerBuilder;
    private Header header = Header.getDefaultInstance();
    private fk<Payload, PayloadBuilder, PayloadOrBuilder> payloadBuilder;
    private Payload payload = Payload.getDefaultInstance();
    private fk<Route, RouteBuilder, RouteOrBuilder> routeBuilder;
    private Route route = Route.getDefaultInstance();
    private fk<Meta, MetaBuilder, MetaOrBuilder> metaBuilder;
    private Meta meta = Meta.getDefaultInstance();
    private fk<Auth, AuthBuilder, AuthOrBuilder> authBuilder;
    private Auth auth = Auth.getDefaultInstance();
    private fk<Session, SessionBuilder, SessionOrBuilder> sessionBuilder;
    private Session session = Session.getDefaultInstance();
    private fk<Target, TargetBuilder, TargetOrBuilder> targetBuilder;
    private Target target = Target.getDefaultInstance();
    private fk<StringPair, StringPairBuilder, StringPairOrBuilder> stringPairBuilder;
    private StringPair stringPair = StringPair.getDefaultInstance();
    private fk<Option, OptionBuilder, OptionOrBuilder> optionBuilder;
    private Option option = Option.getDefaultInstance();
    private fk<Limit, LimitBuilder, LimitOrBuilder> limitBuilder;
    private Limit limit = Limit.getDefaultInstance();
    private fk<PlayerInfo, PlayerInfoBuilder, PlayerInfoOrBuilder> playerInfoBuilder;
    private PlayerInfo playerInfo = PlayerInfo.getDefaultInstance();

    EnvelopeBuilder() {
        maybeForceBuilderInitialization();
    }

    private EnvelopeBuilder(dw parent) {
        super(parent);
        maybeForceBuilderInitialization();
    }

    /**
     * The byte argument only gives this constructor a distinct signature; it delegates unchanged.
     */
    EnvelopeBuilder(dw parent, byte ignored) {
        this(parent);
    }

    /**
     * An Envelope takes the field-by-field merge below; any other message goes to the superclass
     * merge.
     */
    private EnvelopeBuilder mergeFromMessage(eu other) {
        if (other instanceof Envelope) {
            return mergeFromEnvelope((Envelope) other);
        } else {
            super.a(other);
            return this;
        }
    }

    /**
     * Parses one Envelope from the stream and merges it into this builder.
     */
    private EnvelopeBuilder mergeFromStream(com.google.a.i input,
                                            dq extensionRegistry) {
        Envelope parsedMessage = null;
        try {
            parsedMessage = Envelope.PARSER.a(input, extensionRegistry);
        } catch (Throwable e) {
            // A parse that fails with em still carries the partially read message, which the
            // finally block merges in before the exception propagates.
            if (e instanceof em) {
                parsedMessage = (Envelope) ((em) e).a();
            }
            throw sneakyThrow(e);
        } finally {
            // On any other failure parsedMessage stays null and this builder is left as it was.
            if (parsedMessage != null) {
                mergeFromEnvelope(parsedMessage);
            }
        }
        return this;
    }

    static EnvelopeBuilder create() {
        return new EnvelopeBuilder();
    }

    /**
     * When Envelope.b_3 is set, every nested field is moved into an fk wrapper up front. Each
     * wrapper is seeded with the current plain value before that value is nulled, so the order of
     * the two statements matters.
     */
    private void maybeForceBuilderInitialization() {
        if (Envelope.b_3) {
            if (headerBuilder == null) {
                headerBuilder = new fk<>(header, s(), r());
                header = null;
            }
            fk<Header, HeaderBuilder, HeaderOrBuilder> headerField = headerBuilder;
            if (payloadBuilder == null) {
                payloadBuilder = new fk<>(payload, s(), r());
                payload = null;
            }
            fk<Payload, PayloadBuilder, PayloadOrBuilder> payloadField = payloadBuilder;
            if (routeBuilder == null) {
                routeBuilder = new fk<>(route, s(), r());
                route = null;
            }
            fk<Route, RouteBuilder, RouteOrBuilder> routeField = routeBuilder;
            if (metaBuilder == null) {
                metaBuilder = new fk<>(meta, s(), r());
                meta = null;
            }
            fk<Meta, MetaBuilder, MetaOrBuilder> metaField = metaBuilder;
            if (authBuilder == null) {
                authBuilder = new fk<>(auth, s(), r());
                auth = null;
            }
            fk<Auth, AuthBuilder, AuthOrBuilder> authField = authBuilder;
            if (sessionBuilder == null) {
                sessionBuilder = new fk<>(session, s(), r());
                session = null;
            }
            fk<Session, SessionBuilder, SessionOrBuilder> sessionField = sessionBuilder;
            if (targetBuilder == null) {
                targetBuilder = new fk<>(target, s(), r());
                target = null;
            }
            fk<Target, TargetBuilder, TargetOrBuilder> targetField = targetBuilder;
            if (stringPairBuilder == null) {
                stringPairBuilder = new fk<>(stringPair, s(), r());
                stringPair = null;
            }
            fk<StringPair, StringPairBuilder, StringPairOrBuilder> stringPairField = stringPairBuilder;
            if (optionBuilder == null) {
                optionBuilder = new fk<>(option, s(), r());
                option = null;
            }
            fk<Option, OptionBuilder, OptionOrBuilder> optionField = optionBuilder;
            if (limitBuilder == null) {
                limitBuilder = new fk<>(limit, s(), r());
                limit = null;
            }
            fk<Limit, LimitBuilder, LimitOrBuilder> limitField = limitBuilder;
            if (playerInfoBuilder == null) {
                playerInfoBuilder = new fk<>(playerInfo, s(), r());
                playerInfo = null;
            }
            fk<PlayerInfo, PlayerInfoBuilder, PlayerInfoOrBuilder> playerInfoField = playerInfoBuilder;
        }
    }

    /**
     * Copies through a partial build, so a clone can be taken even while required fields are
     * missing.
     */
    private EnvelopeBuilder cloneBuilder() {
        return new EnvelopeBuilder().mergeFromEnvelope(buildPartial());
    }

    @Override
    public final cu c() {
        return Descriptors.envelopeDescriptor;
    }

    /**
     * Refuses to return a result whose k() is false, for example one where index was never set.
     */
    public final Envelope build() {
        Envelope result = buildPartial();
        if (!result.k()) {
            throw c(result);
        }
        return result;
    }

    /**
     * Setting the value also sets presence bit 0x1. A value of 0 still counts as present.
     */
    public final EnvelopeBuilder setIndex(int value) {
        bitField0 |= 0x00000001;
        index = value;
        t();
        return this;
    }

    /**
     * Assembles an Envelope without checking required fields. Presence bits are copied one by one
     * into the result's own mask. For example, if only index and payload were set, the mask is 0x1
     * | 0x4 = 0x5.
     */
    private Envelope buildPartial() {
        Envelope result = new Envelope(this, (byte) 0);
        int from_bitField0_ = bitField0;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
            to_bitField0_ |= 0x00000001;
        }
        // The value is copied whether or not bit 0x1 is set; hasIndex on the result is governed by
        // the mask alone.
        result.index = index;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
            to_bitField0_ |= 0x00000002;
        }
        // The nested value is read from the wrapper when one exists and from the plain field
        // otherwise.
        if (headerBuilder == null) {
            result.header = header;
        } else {
            result.header = headerBuilder.c();
        }
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
            to_bitField0_ |= 0x00000004;
        }
        if (payloadBuilder == null) {
            result.payload = payload;
        } else {
            result.payload = payloadBuilder.c();
        }
        if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
            to_bitField0_ |= 0x00000008;
        }
        if (routeBuilder == null) {
            result.route = route;
        } else {
            result.route = routeBuilder.c();
        }
        if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
            to_bitField0_ |= 0x00000010;
        }
        if (metaBuilder == null) {
            result.meta = meta;
        } else {
            result.meta = metaBuilder.c();
        }
        if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
            to_bitField0_ |= 0x00000020;
        }
        if (authBuilder == null) {
            result.auth = auth;
        } else {
            result.auth = authBuilder.c();
        }
        if (((from_bitField0_ & 0x00000040) == 0x00000040)) {
            to_bitField0_ |= 0x00000040;
        }
        if (sessionBuilder == null) {
            result.session = session;
        } else {
            result.session = sessionBuilder.c();
        }
        if (((from_bitField0_ & 0x00000080) == 0x00000080)) {
            to_bitField0_ |= 0x00000080;
        }
        if (targetBuilder == null) {
            result.target = target;
        } else {
            result.target = targetBuilder.c();
        }
        if (((from_bitField0_ & 0x00000100) == 0x00000100)) {
            to_bitField0_ |= 0x00000100;
        }
        if (stringPairBuilder == null) {
            result.stringPair = stringPair;
        } else {
            result.stringPair = stringPairBuilder.c();
        }
        if (((from_bitField0_ & 0x00000200) == 0x00000200)) {
            to_bitField0_ |= 0x00000200;
        }
        if (optionBuilder == null) {
            result.option = option;
        } else {
            result.option = optionBuilder.c();
        }
        if (((from_bitField0_ & 0x00000400) == 0x00000400)) {
            to_bitField0_ |= 0x00000400;
        }
        if (limitBuilder == null) {
            result.limit = limit;
        } else {
            result.limit = limitBuilder.c();
        }
        if (((from_bitField0_ & 0x00000800) == 0x00000800)) {
            to_bitField0_ |= 0x00000800;
        }
        if (playerInfoBuilder == null) {
            result.playerInfo = playerInfo;
        } else {
            result.playerInfo = playerInfoBuilder.c();
        }
        // The mask is written last, after all fields are filled in.
        result.bitField0 = to_bitField0_;
        o();
        return result;
    }

    @Override
    public final du e() {
        return cloneBuilder();
    }

    @Override
    public final com.google.a.b f() {
        return cloneBuilder();
    }

    @Override
    public final eu q() {
        return Envelope.getDefaultInstance();
    }

    /**
     * Merges another Envelope in. Only fields present in other are touched, and index is
     * overwritten.
     */
    public final EnvelopeBuilder mergeFromEnvelope(Envelope other) {
        // Merging the shared default instance is a no-op, since it carries no present fields.
        if (other == Envelope.getDefaultInstance()) return this;
        if (other.hasIndex()) {
            setIndex(other.getIndex());
        }
        if (other.hasHeader()) {
            Header value = other.getHeader();
            if (headerBuilder == null) {
                // If a non-default header is already present, the incoming one is merged into it
                // field by field. Otherwise the incoming instance simply replaces it.
                if (((bitField0 & 0x00000002) == 0x00000002) &&
                        header != Header.getDefaultInstance()) {
                    header =
                            Header.newBuilder(header).mergeFromHeader(value).buildPartial();
                } else {
                    header = value;
                }
                t();
            } else {
                // With a wrapper in place, the merge is handed to the wrapper instead.
                headerBuilder.b(value);
            }
            // The presence bit is set on both paths, even when the value merged in was empty.
            bitField0 |= 0x00000002;
        }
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
                t();
            } else {
                payloadBuilder.b(value);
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
                t();
            } else {
                routeBuilder.b(value);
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
                t();
            } else {
                metaBuilder.b(value);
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
                t();
            } else {
                authBuilder.b(value);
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
                t();
            } else {
                sessionBuilder.b(value);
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
                t();
            } else {
                targetBuilder.b(value);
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
                t();
            } else {
                stringPairBuilder.b(value);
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
                t();
            } else {
                optionBuilder.b(value);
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
                t();
            } else {
                limitBuilder.b(value);
            }
            bitField0 |= 0x00000400;
        }
        if (other.hasPlayerInfo()) {
            PlayerInfo value = other.getPlayerInfo();
            if (playerInfoBuilder == null) {
                if (((bitField0 & 0x00000800) == 0x00000800) &&
                        playerInfo != PlayerInfo.getDefaultInstance()) {
                    playerInfo =
                            PlayerInfo.newBuilder(playerInfo).mergeFromPlayerInfo(value).buildPartial();
                } else {
                    playerInfo = value;
                }
                t();
            } else {
                playerInfoBuilder.b(value);
            }
            bitField0 |= 0x00000800;
        }
        c(other.b());
        return this;
    }

    @Override
    public final boolean k() {
        // Index is required, so a builder without bit 0x1 never passes.
        if ((bitField0 & 0x00000001) != 0x00000001) {
            return false;
        }
        // Nested messages are checked only when present. An absent nested field never causes a
        // failure, even if its default would.
        if ((bitField0 & 0x00000002) == 0x00000002) {
            if (!(headerBuilder == null ? header : (Header) headerBuilder.b()).k()) {
                return false;
            }
        }
        if ((bitField0 & 0x00000004) == 0x00000004) {
            if (!(payloadBuilder == null ? payload : (Payload) payloadBuilder.b()).k()) {
                return false;
            }
        }
        if ((bitField0 & 0x00000008) == 0x00000008) {
            if (!(routeBuilder == null ? route : (Route) routeBuilder.b()).k()) {
                return false;
            }
        }
        if ((bitField0 & 0x00000010) == 0x00000010) {
            if (!(metaBuilder == null ? meta : (Meta) metaBuilder.b()).k()) {
                return false;
            }
        }
        if ((bitField0 & 0x00000020) == 0x00000020) {
            if (!(authBuilder == null ? auth : (Auth) authBuilder.b()).k()) {
                return false;
            }
        }
        if ((bitField0 & 0x00000040) == 0x00000040) {
            if (!(sessionBuilder == null ? session : (Session) sessionBuilder.b()).k()) {
                return false;
            }
        }
        if ((bitField0 & 0x00000080) == 0x00000080) {
            if (!(targetBuilder == null ? target : (Target) targetBuilder.b()).k()) {
                return false;
            }
        }
        if ((bitField0 & 0x00000100) == 0x00000100) {
            if (!(stringPairBuilder == null ? stringPair : (StringPair) stringPairBuilder.b()).k()) {
                return false;
            }
        }
        if ((bitField0 & 0x00000200) == 0x00000200) {
            if (!(optionBuilder == null ? option : (Option) optionBuilder.b()).k()) {
                return false;
            }
        }
        if ((bitField0 & 0x00000400) == 0x00000400) {
            if (!(limitBuilder == null ? limit : (Limit) limitBuilder.b()).k()) {
                return false;
            }
        }
        if ((bitField0 & 0x00000800) == 0x00000800) {
            if (!(playerInfoBuilder == null ? playerInfo : (PlayerInfo) playerInfoBuilder.b()).k()) {
                return false;
            }
        }
        return true;
    }

    @Override
    protected final eb c_() {
        return Descriptors.envelopeFieldAccessorTable
                .a(Envelope.class, EnvelopeBuilder.class);
    }

    /**
     * Null is rejected only on the plain-field path; with a wrapper the value is passed straight
     * to it.
     */
    public final EnvelopeBuilder setPayload(Payload value) {
        if (payloadBuilder == null) {
            if (value == null) {
                throw new NullPointerException();
            }
            payload = value;
            t();
        } else {
            payloadBuilder.a(value);
        }
        // Presence is set after the value is stored, so a thrown NullPointerException leaves the
        // bit unchanged.
        bitField0 |= 0x00000004;
        return this;
    }

    public final EnvelopeBuilder setMeta(Meta value) {
        if (metaBuilder == null) {
            if (value == null) {
                throw new NullPointerException();
            }
            meta = value;
            t();
        } else {
            metaBuilder.a(value);
        }
        bitField0 |= 0x00000010;
        return this;
    }

    public final EnvelopeBuilder setSession(Session value) {
        if (sessionBuilder == null) {
            if (value == null) {
                throw new NullPointerException();
            }
            session = value;
            t();
        } else {
            sessionBuilder.a(value);
        }
        bitField0 |= 0x00000040;
        return this;
    }

    public final EnvelopeBuilder setOption(Option value) {
        if (optionBuilder == null) {
            if (value == null) {
                throw new NullPointerException();
            }
            option = value;
            t();
        } else {
            optionBuilder.a(value);
        }
        bitField0 |= 0x00000200;
        return this;
    }

    @Override
    public final com.google.a.b a(eu other) {
        return mergeFromMessage(other);
    }

    @Override
    public final com.google.a.b a(com.google.a.i input, dq extensionRegistry) {
        return mergeFromStream(input, extensionRegistry);
    }

    @Override
    public final ev b(eu other) {
        return mergeFromMessage(other);
    }

    @Override
    public final ex b(com.google.a.i input, dq extensionRegistry) {
        return mergeFromStream(input, extensionRegistry);
    }

    @Override
    public final com.google.a.d c(com.google.a.i input, dq extensionRegistry) {
        return mergeFromStream(input, extensionRegistry);
    }

    @Override
    public final Object clone() {
        return cloneBuilder();
    }

    @Override
    public final eu g() {
        return buildPartial();
    }

    @Override
    public final eu h() {
        return build();
    }

    @Override
    public final ew i() {
        return build();
    }

    @Override
    public final com.google.a.d j() {
        return cloneBuilder();
    }

    // Rethrows any throwable, checked or not, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

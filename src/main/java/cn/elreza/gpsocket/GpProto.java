/*
 * Builds the protocol's file descriptor once, when the class is first loaded, and publishes a
 * Descriptor and a FieldAccessorTable for each of the fourteen message types it looks up, through
 * package-private static fields. The static block hands the serialized descriptor to the protobuf
 * runtime, which calls back into the assigner. The assigner stores the root and then picks each
 * message type out by its position. Message and builder classes such as Header and
 * InputStateBuilder read these fields for getDescriptorForType and for their reflective accessors,
 * so every field here stays null until that static block has finished.
 */
package cn.elreza.gpsocket;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.GeneratedMessage;

/**
 * Descriptors of the pad protocol (gp.proto): one Descriptor and one FieldAccessorTable per
 * message, built once from the serialized file descriptor below.
 */
public final class GpProto {
    private GpProto() {
    }

    public static void registerAllExtensions(ExtensionRegistry registry) {
    }

    /**
     * Each Descriptor and FieldAccessorTable pair below belongs to one message type. They are
     * assigned inside the assigner callback in the static block rather than by direct
     * initializers, which is why none of them is final.
     */
    static Descriptors.Descriptor stringPairDescriptor;
    static GeneratedMessage.FieldAccessorTable stringPairFieldAccessorTable;
    static Descriptors.Descriptor playerInfoDescriptor;
    static GeneratedMessage.FieldAccessorTable playerInfoFieldAccessorTable;
    static Descriptors.Descriptor inputStateDescriptor;
    /**
     * Read under this exact name by InputStateBuilder.internalGetFieldAccessorTable.
     */
    static GeneratedMessage.FieldAccessorTable inputStateAccessorTable;
    static Descriptors.Descriptor envelopeDescriptor;
    static GeneratedMessage.FieldAccessorTable envelopeFieldAccessorTable;
    static Descriptors.Descriptor headerDescriptor;
    static GeneratedMessage.FieldAccessorTable headerFieldAccessorTable;
    static Descriptors.Descriptor payloadDescriptor;
    static GeneratedMessage.FieldAccessorTable payloadFieldAccessorTable;
    static Descriptors.Descriptor routeDescriptor;
    static GeneratedMessage.FieldAccessorTable routeFieldAccessorTable;
    static Descriptors.Descriptor metaDescriptor;
    static GeneratedMessage.FieldAccessorTable metaFieldAccessorTable;
    static Descriptors.Descriptor authDescriptor;
    static GeneratedMessage.FieldAccessorTable authFieldAccessorTable;
    static Descriptors.Descriptor sessionDescriptor;
    static GeneratedMessage.FieldAccessorTable sessionFieldAccessorTable;
    static Descriptors.Descriptor targetDescriptor;
    static GeneratedMessage.FieldAccessorTable targetFieldAccessorTable;
    static Descriptors.Descriptor optionDescriptor;
    static GeneratedMessage.FieldAccessorTable optionFieldAccessorTable;
    static Descriptors.Descriptor limitDescriptor;
    static GeneratedMessage.FieldAccessorTable limitFieldAccessorTable;
    static Descriptors.Descriptor configPacketDescriptor;
    static GeneratedMessage.FieldAccessorTable configPacketFieldAccessorTable;

    /**
     * Root of the built file. It is stored first inside the assigner so that the lookups that
     * follow can go through getDescriptor().
     */
    private static Descriptors.FileDescriptor descriptor;

    /**
     * Returns the root stored by the assigner. Because the field is only set during class
     * initialization, callers outside the static block see the finished value.
     */
    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    static {
        // Serialized file descriptor split into string pieces joined with +. Each character
        // carries one byte of the encoded descriptor, and the runtime parses the joined array back
        // into descriptors.
        String[] descriptorData = {
                "\n\010gp.proto\022\002gp\")\n\nStringPair\022\014\n\004name\030\001 \002" +
                "(\t\022\r\n\005value\030\002 \001(\t\"-\n\nPlayerInfo\022\014\n\004nam" +
                "e\030\001 \002(\t\022\021\n\tplayer_id\030\002 \002(\005\"c\n\nInputSt" +
                "ate\022\014\n\004name\030\001 \002(\t\022\014\n\004type\030\002 \002(\005" +
                "\022\014\n\004code\030\003 \002(\005\022\r\n\005index\030\004 \002(\005" +
                "\022\r\n\005flags\030\005 \002(\005\022\r\n\005count\030\006 \002(\005" +
                "\"\327\002\n\010Envelope\022\r\n\005index\030\001 \002(\005\022\032\n\006" +
                "header\030\002 \001(\0132\n.gp.Header\022\034\n\007payload\030\003 \001" +
                "(\0132\013.gp.Payload\022\030\n\005route\030\004 \001(\0132\t.gp.Route" +
                "\022\026\n\004meta\030\005 \001(\0132\010.gp.Meta\022\026\n\004auth\030" +
                "\006 \001(\0132\010.gp.Auth\022\034\n\007session\030\007 \001(\0132\013" +
                ".gp.Session\022\032\n\006target\030\010 \001(\0132\n.gp.Target\022#\n\013" +
                "string_pair\030\t \001(\0132\016.gp.StringPair\022\032\n\006option\030" +
                "\n \001(\0132\n.gp.Option\022\030\n\005limit\030\013 \001(\0132\t.gp.L" +
                "imit\022#\n\013player_info\030\014 \001(\0132\016.gp.PlayerInfo\"\010\n" +
                "\006Header\"&\n\007Payload\022\014\n\004name\030\001 \001(\t\022\r\n\005" +
                "token\030\002 \001(\t\"1\n\005Route\022\014\n\004name\030\001 \001(\t\022" +
                "\r\n\005token\030\002 \001(\t\022\013\n\003uid\030\003 \001(\t\"E\n\004" +
                "Meta\022\014\n\004name\030\001 \001(\t\022\r\n\005token\030\002 \001(\t" +
                "\022 \n\006config\030\003 \001(\0132\020.gp.ConfigPacket\"\006\n\004Au" +
                "th\"(\n\007Session\022\r\n\005token\030\001 \001(\t\022\016\n\006reaso" +
                "n\030\002 \001(\005\"X\n\006Target\022\014\n\004type\030\001 \001(\005" +
                "\022\014\n\004code\030\002 \001(\005\022\r\n\005index\030\003 \001(\005" +
                "\022\r\n\005flags\030\004 \001(\005\022\t\n\001x\030\005 \001(\002\022" +
                "\t\n\001y\030\006 \001(\002\"3\n\006Option\022\r\n\005token\030\001 \001" +
                "(\t\022\014\n\004body\030\002 \001(\t\022\014\n\004type\030\003 \001(\005" +
                "\"\031\n\005Limit\022\020\n\010position\030\001 \001(\005\"\201\001\n\014" +
                "ConfigPacket\022\014\n\004name\030\001 \001(\t\022\024\n\014player_ind" +
                "ex\030\002 \001(\005\022\024\n\014button_count\030\003 \001(\005\022\022" +
                "\n\nstick_type\030\004 \001(\005\022\022\n\nstick_ways\030\005 \001(\005" +
                "\022\017\n\007timeout\030\006 \001(\005B\035\n\022cn.elreza.gpsocketB\007" +
                "GpProto"
        };
        // Callback that the runtime invokes synchronously once the descriptor bytes have been
        // parsed and cross-linked. All of the static fields are assigned here, in order.
        Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
                new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
                    @Override
                    public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root) {
                        // This must come first: every lookup below calls getDescriptor(), which
                        // would still return null otherwise.
                        descriptor = root;
                        // Message types are taken by position, 0 through 13. If the messages in
                        // the serialized descriptor were reordered without renumbering these
                        // indices, descriptors would be attached to the wrong classes.
                        stringPairDescriptor =
                                getDescriptor().getMessageTypes().get(0);
                        // The names are camel-case field stems in field order.
                        // ensureFieldAccessorsInitialized later resolves them by reflection to
                        // methods such as getName, hasName and setName on the message and builder
                        // classes, so each stem must match methods that exist there.
                        stringPairFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(
                                stringPairDescriptor,
                                new String[] {"Name", "Value"});
                        playerInfoDescriptor =
                                getDescriptor().getMessageTypes().get(1);
                        playerInfoFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(
                                playerInfoDescriptor,
                                new String[] {"Name", "PlayerId"});
                        inputStateDescriptor =
                                getDescriptor().getMessageTypes().get(2);
                        // Six stems for six fields. A class lacking one of the matching accessors
                        // fails when this table is first initialized, not here.
                        inputStateAccessorTable = new GeneratedMessage.FieldAccessorTable(
                                inputStateDescriptor,
                                new String[] {"Name", "Type", "Code", "Index", "Flags", "Count"});
                        envelopeDescriptor =
                                getDescriptor().getMessageTypes().get(3);
                        // Twelve stems in field order, the widest table in the file.
                        envelopeFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(
                                envelopeDescriptor,
                                new String[] {"Index", "Header", "Payload", "Route", "Meta", "Auth", "Session", "Target", "StringPair", "Option", "Limit", "PlayerInfo"});
                        headerDescriptor =
                                getDescriptor().getMessageTypes().get(4);
                        // An empty name array gives a table with no field accessors. Header, whose
                        // classes declare no field accessors, relies on this.
                        headerFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(
                                headerDescriptor,
                                new String[] {});
                        payloadDescriptor =
                                getDescriptor().getMessageTypes().get(5);
                        payloadFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(
                                payloadDescriptor,
                                new String[] {"Name", "Token"});
                        routeDescriptor =
                                getDescriptor().getMessageTypes().get(6);
                        routeFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(
                                routeDescriptor,
                                new String[] {"Name", "Token", "Uid"});
                        metaDescriptor =
                                getDescriptor().getMessageTypes().get(7);
                        metaFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(
                                metaDescriptor,
                                new String[] {"Name", "Token", "Config"});
                        authDescriptor =
                                getDescriptor().getMessageTypes().get(8);
                        // Like Header, Auth gets an empty table.
                        authFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(
                                authDescriptor,
                                new String[] {});
                        sessionDescriptor =
                                getDescriptor().getMessageTypes().get(9);
                        sessionFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(
                                sessionDescriptor,
                                new String[] {"Token", "Reason"});
                        targetDescriptor =
                                getDescriptor().getMessageTypes().get(10);
                        targetFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(
                                targetDescriptor,
                                new String[] {"Type", "Code", "Index", "Flags", "X", "Y"});
                        optionDescriptor =
                                getDescriptor().getMessageTypes().get(11);
                        optionFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(
                                optionDescriptor,
                                new String[] {"Token", "Body", "Type"});
                        limitDescriptor =
                                getDescriptor().getMessageTypes().get(12);
                        limitFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(
                                limitDescriptor,
                                new String[] {"Position"});
                        configPacketDescriptor =
                                getDescriptor().getMessageTypes().get(13);
                        configPacketFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(
                                configPacketDescriptor,
                                new String[] {"Name", "PlayerIndex", "ButtonCount", "StickType", "StickWays", "Timeout"});
                        // Returning no extension registry means the runtime does not re-parse the
                        // descriptor for custom options.
                        return null;
                    }
                };
        // The empty dependency array means this file is built without imported descriptor files.
        // The call parses descriptorData and runs the assigner before returning, and only then are
        // the static fields usable.
        Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData,
                new Descriptors.FileDescriptor[] {}, assigner);
    }
}

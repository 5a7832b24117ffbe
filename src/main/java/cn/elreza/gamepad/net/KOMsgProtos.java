/*
 * Holds the protobuf file descriptor for the net message set and, for each message type, a
 * Descriptor and a FieldAccessorTable. Loading the class runs the static block, which has the
 * protobuf runtime build the file descriptor from serialized data and pass it to a
 * KOMsgDescriptorAssigner. The static fields are package-private, which lets code in this package,
 * such as that assigner, fill them. getDescriptor returns whatever that step stored.
 */
package cn.elreza.gamepad.net;

import com.google.protobuf.Descriptors.Descriptor;
import com.google.protobuf.Descriptors.FileDescriptor;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.GeneratedMessage.FieldAccessorTable;

public final class KOMsgProtos {
    /**
     * The file declares no extensions, so nothing is added to the registry.
     */
    public static void registerAllExtensions(ExtensionRegistry registry) {
    }
    static FileDescriptor descriptor;
    static Descriptor internal_static_net_KOMsg_descriptor;
    static FieldAccessorTable internal_static_net_KOMsg_fieldAccessorTable;
    static Descriptor internal_static_net_PullGameListReq_descriptor;
    static FieldAccessorTable internal_static_net_PullGameListReq_fieldAccessorTable;
    static Descriptor internal_static_net_GameInfo_descriptor;
    static FieldAccessorTable internal_static_net_GameInfo_fieldAccessorTable;
    static Descriptor internal_static_net_GameListResponse_descriptor;
    static FieldAccessorTable internal_static_net_GameListResponse_fieldAccessorTable;
    static Descriptor internal_static_net_StartGameReq_descriptor;
    static FieldAccessorTable internal_static_net_StartGameReq_fieldAccessorTable;
    static Descriptor internal_static_net_StartGameResponse_descriptor;
    static FieldAccessorTable internal_static_net_StartGameResponse_fieldAccessorTable;
    static Descriptor internal_static_net_ConnectReq_descriptor;
    static FieldAccessorTable internal_static_net_ConnectReq_fieldAccessorTable;
    static Descriptor internal_static_net_ConnectResp_descriptor;
    static FieldAccessorTable internal_static_net_ConnectResp_fieldAccessorTable;
    static Descriptor internal_static_net_EventReq_descriptor;
    static FieldAccessorTable internal_static_net_EventReq_fieldAccessorTable;
    static Descriptor internal_static_net_QuitReq_descriptor;
    static FieldAccessorTable internal_static_net_QuitReq_fieldAccessorTable;
    static Descriptor internal_static_net_QuitResp_descriptor;
    static FieldAccessorTable internal_static_net_QuitResp_fieldAccessorTable;
    static Descriptor internal_static_net_SearchReq_descriptor;
    static FieldAccessorTable internal_static_net_SearchReq_fieldAccessorTable;
    static Descriptor internal_static_net_SearchResp_descriptor;
    static FieldAccessorTable internal_static_net_SearchResp_fieldAccessorTable;

    static {
        // The protobuf runtime joins these pieces into one serialized file descriptor before
        // parsing it.
        String[] descriptorData = {"",
                "",
                "",
                ""};
        KOMsgDescriptorAssigner assigner = new KOMsgDescriptorAssigner();
        FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new FileDescriptor[0], assigner);
    }

    /**
     * Private, and not called anywhere in this class, because the class only holds static state.
     */
    private KOMsgProtos() {
    }

    public static FileDescriptor getDescriptor() {
        return descriptor;
    }
}

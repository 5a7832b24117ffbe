/*
 * The protobuf runtime calls assignDescriptors with the built KOMsgProtos file descriptor, and
 * this method fills that class's static descriptor fields from it. Each message descriptor is
 * found by its short name within the file, so each field depends on that name matching a message
 * declared in the descriptor data. The root is stored first, and every descriptor below comes from
 * that same root.
 */
package cn.elreza.gamepad.net;

import com.google.protobuf.Descriptors.FileDescriptor;
import com.google.protobuf.ExtensionRegistry;

/**
 * Takes the built file descriptor of KOMsgProtos and looks its message types up by name; a type
 * the descriptor data does not hold stays null.
 */
final class KOMsgDescriptorAssigner implements FileDescriptor.InternalDescriptorAssigner {

    @Override
    public ExtensionRegistry assignDescriptors(FileDescriptor root) {
        KOMsgProtos.descriptor = root;
        // findMessageTypeByName searches only the top-level messages of this file, by their
        // unqualified names.
        KOMsgProtos.internal_static_net_KOMsg_descriptor = root.findMessageTypeByName("KOMsg");
        KOMsgProtos.internal_static_net_PullGameListReq_descriptor = root.findMessageTypeByName("PullGameListReq");
        KOMsgProtos.internal_static_net_GameInfo_descriptor = root.findMessageTypeByName("GameInfo");
        KOMsgProtos.internal_static_net_GameListResponse_descriptor = root.findMessageTypeByName("GameListResponse");
        KOMsgProtos.internal_static_net_StartGameReq_descriptor = root.findMessageTypeByName("StartGameReq");
        KOMsgProtos.internal_static_net_StartGameResponse_descriptor = root.findMessageTypeByName("StartGameResponse");
        KOMsgProtos.internal_static_net_ConnectReq_descriptor = root.findMessageTypeByName("ConnectReq");
        KOMsgProtos.internal_static_net_ConnectResp_descriptor = root.findMessageTypeByName("ConnectResp");
        KOMsgProtos.internal_static_net_EventReq_descriptor = root.findMessageTypeByName("EventReq");
        KOMsgProtos.internal_static_net_QuitReq_descriptor = root.findMessageTypeByName("QuitReq");
        KOMsgProtos.internal_static_net_QuitResp_descriptor = root.findMessageTypeByName("QuitResp");
        KOMsgProtos.internal_static_net_SearchReq_descriptor = root.findMessageTypeByName("SearchReq");
        KOMsgProtos.internal_static_net_SearchResp_descriptor = root.findMessageTypeByName("SearchResp");
        // Returning null tells the runtime there are no extensions to register for this file.
        return null;
    }
}

package cn.elreza.ko.tv.model;

/**
 * Reply of getArenaEvents.do, read by the activity center as its ActivityCenterData.
 */
public class ArenaEventResponse extends ActivityCenterData {
}

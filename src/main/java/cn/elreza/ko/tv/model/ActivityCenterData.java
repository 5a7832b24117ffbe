package cn.elreza.ko.tv.model;

/**
 * 活动中心数据: the arena events shown as the activity center's items.
 */
public class ActivityCenterData {

    public EventCommand[] items;
}

/*
 * Plain mutable holder for one statistics entry, with all fields public.
 */
package cn.elreza.ko.tv.report;

public final class StatRecord {

    public int eventType;
    public int code;
    public int status;
    public int count;
    public long timestamp;

}

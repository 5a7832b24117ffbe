/*
 * Plain holder of a status code and three strings, which start as 0 and empty strings so none is
 * null.
 */
package cn.elreza.ko.tv.model;

public final class Settings {
    public int status = 0;
    public String message = "";
    public String detail = "";
    public String extra = "";
}

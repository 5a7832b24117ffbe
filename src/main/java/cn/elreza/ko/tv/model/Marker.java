/*
 * Empty final class with no fields or methods and only the default constructor.
 */
package cn.elreza.ko.tv.model;

public final class Marker {
}

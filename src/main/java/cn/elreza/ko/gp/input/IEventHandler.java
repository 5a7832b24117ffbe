package cn.elreza.ko.gp.input;

/**
 * The same handler as {@link cn.elreza.ko.gp.handler.IEventHandler}, under the package some screens import.
 */
public interface IEventHandler extends cn.elreza.ko.gp.handler.IEventHandler {
}

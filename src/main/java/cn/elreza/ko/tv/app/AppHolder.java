/*
 * Holds a reference to the application implementation and has no behavior of its own.
 */
package cn.elreza.ko.tv.app;

final class AppHolder {
    final KoCoreApplicationImpl app;

    AppHolder(KoCoreApplicationImpl app) {
        this.app = app;
    }
}

package cn.elreza.ko.tv.model;

/**
 * A platform 7 (Android app) item shown with the app layout; its display name is the icon URL
 * unless one is set.
 */
public class AppGameItem extends TvGameItem {
}

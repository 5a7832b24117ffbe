/*
 * Contract with a single refresh method that takes and returns nothing; each implementer decides
 * what refreshing means.
 */
package cn.elreza.ko.tv.misc;

public interface Refreshable {

	void refresh();
}

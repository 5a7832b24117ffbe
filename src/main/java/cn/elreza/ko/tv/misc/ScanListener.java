/*
 * Called by ScanHandler when the scan thread reports that scanning has ended.
 */
package cn.elreza.ko.tv.misc;

public interface ScanListener {

    void onScanFinished();
}

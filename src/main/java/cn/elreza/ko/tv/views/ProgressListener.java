/*
 * Callback receiving a current progress value and whether it was calculated.
 */
package cn.elreza.ko.tv.views;

public interface ProgressListener {

	public void onProgress(int current,boolean isCalculated);
}

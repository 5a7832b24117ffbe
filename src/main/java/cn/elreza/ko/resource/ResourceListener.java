package cn.elreza.ko.resource;

public interface ResourceListener {

	/**
	 * Called when the resources are ready.
	 */
	public void onLoaded();

	/**
	 * @param opType
	 *            1: downloading, 2: unzipping
	 * @param progress
	 */
	public void onProgress(int opType, float progress);
	
	/**
	 * onError;
	 */
	public void onError(String error);

}

/*
 * Unzips the resource zip into the resource folder on a background thread and forwards unzip
 * progress to the shared listener as type 2. When it finishes, it tells that listener whether the
 * resources count as ready. The outcome is judged by isResourceReady, not by doInBackground's
 * result, which is always null. The context is held weakly, so if it has been collected there is
 * no final callback.
 */
package cn.elreza.ko.resource;

import android.content.Context;
import android.os.AsyncTask;

import cn.elreza.ko.util.ZipUtils;

import java.lang.ref.WeakReference;

/**
 * 异步解压;
 *
 */
final class ResourceUnzipTask extends AsyncTask<Object, Float, Boolean>  {
	
	WeakReference<Context> contextRef;
	
	public ResourceUnzipTask(Context context) {
		super();
		contextRef = new WeakReference<Context>(context);
	}
    
    @Override
    protected final Boolean doInBackground(Object... params) {
    	ResourceLoader.logger.r("ResourceUnzipTask, doInBackground ");
        // The unzip listener sends progress back through postProgress, because publishProgress is
        // protected.
        ZipUtils.unzip(ResourceLoader.zipPath, ResourceLoader.resourceDir, new ResourceUnzipListener(this));
    	return null;
    }

    /**
     * publishProgress for the unzip listener.
     */
    final void postProgress(Float progress) {
        publishProgress(progress);
    }

    @Override
	protected final void onPostExecute(Boolean result) {
		super.onPostExecute(result);
		if(contextRef.get() != null) {
			boolean status = ResourceLoader.isResourceReady(contextRef.get()) ;
			ResourceLoader.logger.r("OnLoadResourceListener onfinish() status = " + status);
			if (status) {
			    if (ResourceLoader.listener != null) {
			        ResourceLoader.listener.onLoaded();
			    }
			} else {
			   if(ResourceLoader.listener != null){
			       ResourceLoader.listener.onError("Load resource failed!");
			   }
			}
			// Cleared so the task keeps no link to the context after it has reported.
			contextRef.clear();
		} else {
			ResourceLoader.logger.r("ResourceUnzipTask onPostExecute mContextRef = null ");
		}
	}

	@Override
	protected final void onProgressUpdate(Float... values) {
		super.onProgressUpdate(values);
		// Only the first value of each batch is forwarded.
		float progress = values[0];
		if (ResourceLoader.listener != null) {
			ResourceLoader.listener.onProgress(2, progress);
		}
	}
	
}

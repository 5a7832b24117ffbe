/*
 * Runs API calls for itself and its fragments. Each submission builds an ApiCaller with a cache
 * type and a TaskCallback that adds the caller to tasks on start and removes it on finish. While
 * the list holds five callers, further submissions are dropped, and on pause every listed caller
 * is cancelled.
 */
package cn.elreza.app;

import android.support.v4.app.FragmentActivity;

import cn.elreza.ko.log.Logger;
import cn.elreza.ko.net.ApiCaller;
import cn.elreza.ko.net.ApiRequest;
import cn.elreza.ko.net.DelegatingCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * 宿主Activity
 */
public class TaskHostActivity extends FragmentActivity {
    private static final Logger logger = Logger.getLogger(TaskHostActivity.class);
    /**
     * 异步任务列表
     */
    List<ApiCaller<?>> tasks;

    /**
     * 提交异步task
     * @param apiRequest Api请求
     * @param responseType 返回类型
     * @param callback 任务回调
     * @param <T> 任务返回类型
     */
    public final <T> void submit(ApiRequest apiRequest, Class<T> responseType, DelegatingCallback<T> callback) {
        submitWithType(apiRequest, responseType, callback, 0);
    }
    /**
     * 提交异步task
     * @param apiRequest Api请求
     * @param responseType 返回类型
     * @param callback 任务回调
     * @param cacheType 数据缓存类型
     * @param <T> 任务返回类型
     */
    public final <T> void submitWithType(ApiRequest apiRequest, Class<T> responseType, DelegatingCallback<T> callback, int cacheType) {
        // The list is created on first use, and the cap is checked only once it exists, so a first
        // submission always proceeds. A dropped request gets no callback at all.
        if (tasks == null) {
            tasks = new ArrayList<ApiCaller<?>>();
        } else if (tasks.size() >= 5) {
            return;
        }
        ApiCaller<T> task = new ApiCaller<T>(cacheType);
        // The caller's callback serves as both the chained callback and the success delegate.
        task.request(this, apiRequest, responseType, new TaskCallback<T>(this, callback, task, callback));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (tasks != null) {
            for (ApiCaller<?> task : tasks) {
                task.cancel(this);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }
}

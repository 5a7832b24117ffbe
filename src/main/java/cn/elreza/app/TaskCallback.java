/*
 * Wraps a request's callback so the host activity tracks the call while it is in flight. onStart
 * chains to the parent and then adds the caller to the host's task list. onFinish chains and then
 * removes it.
 */
package cn.elreza.app;

import cn.elreza.ko.net.ApiCaller;
import cn.elreza.ko.net.ApiResult;
import cn.elreza.ko.net.DelegatingCallback;

/**
 * 任务回调封装类
 * @param <T> 类型
 */
final class TaskCallback<T> extends DelegatingCallback<T> {
    final TaskHostActivity host;
    final ApiCaller<T> task;
    final DelegatingCallback<T> delegate;

    TaskCallback(TaskHostActivity host, DelegatingCallback<T> chain, ApiCaller<T> task, DelegatingCallback<T> delegate) {
        super(chain);
        this.host = host;
        this.task = task;
        this.delegate = delegate;
    }

    @Override
    public final void onStart() {
        super.onStart();
        if (host.tasks != null) {
            host.tasks.add(task);
        }
    }

    @Override
    public final void onSuccess(ApiResult<T> response) {
        // Success is forwarded only to the delegate; the parent's onSuccess is not called.
        if (delegate != null) {
            delegate.onSuccess(response);
        }
    }

    @Override
    public final void onFinish() {
        super.onFinish();

        if (host.tasks != null) {
            host.tasks.remove(task);
        }
    }
}

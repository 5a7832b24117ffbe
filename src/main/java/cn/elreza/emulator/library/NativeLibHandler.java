/*
 * Dispatches manager messages on the main looper to each registered NativeLibCallback, updating
 * the manager's working, downloading and progress fields first. Codes: 1 success, 2 progress, 3
 * error, 4 size, 5 retry the list request, 7 ratio, 8 extraction start.
 */
package cn.elreza.emulator.library;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import cn.elreza.emulator.model.NativeLib;

final class NativeLibHandler extends Handler {
    final NativeLibManager owner;
    NativeLibHandler(NativeLibManager libManager) {
        // Built on the unzip thread too (NativeLibManager.init); callbacks run on the main thread.
        super(Looper.getMainLooper());
        owner = libManager;
    }

    @Override
    public final void handleMessage(Message message) {
        super.handleMessage(message);
        // With no callback list yet, every message is dropped here, including the retry code 5.
        if (null == owner.callbacks) {
            return;
        }
        final int size = owner.callbacks.size();
        switch (message.what) {
            case 3: {
                // Error resets progress to 0 and success sets it to 100; both end the working and
                // downloading flags.
                owner.working = false;
                owner.downloading = false;
                owner.progress = 0.0f;
                for (int i = 0; i < size; i++) {
                    owner.callbacks.get(i).onError(message.arg1, String.valueOf(message.obj));
                }
                break;
            }
            case 1: {
                owner.working = false;
                owner.downloading = false;
                owner.progress = 100.0f;
                for (int i = 0; i < size; i++) {
                    owner.callbacks.get(i).onSuccess((NativeLib[]) message.obj);
                }
                // Cleared once the success is delivered, not before (the message comes later).
                owner.clearCallbacks();
                break;
            }
            case 5: {
                // The retry reads the context back from the weak reference and passes whatever it
                // still holds.
                owner.requestLibList(owner.contextRef.get(), owner.productId);
                break;
            }
            case 6: {
                owner.working = true;
                for (int i = 0; i < size; i++) {
                    owner.callbacks.get(i);
                }
                break;
            }
            case 4: {
                for (int i = 0; i < size; i++) {
                    owner.callbacks.get(i).onSizeKnown(((Long) message.obj).longValue());
                }
                break;
            }
            case 2: {
                float progress = (Float) message.obj;
                // A zero value keeps the last nonzero progress, so listeners see, for example,
                // 42.0 again instead of a reset to 0.
                if (progress != 0.0f) {
                    owner.progress = progress;
                }
                for (int i = 0; i < size; i++) {
                    owner.callbacks.get(i).onProgress(owner.progress);
                }

                break;
            }
            case 7: {
                // arg1 carries a percentage: 37 becomes a ratio of 0.37.
                double ratio = message.arg1 / 100.0;
                for (int i = 0; i < size; i++) {
                    owner.callbacks.get(i).onRatioProgress(ratio);
                }
                break;
            }
            case 8:
                for (int i = 0; i < size; i++) {
                    owner.callbacks.get(i).onExtractStart();
                }
                break;
        }
    }
}

/*
 * Player configuration subclass that supplies no cached activity class, no caching activity class
 * and no download path, returning null for all three; it only passes the context to the base
 * configuration.
 */
package cn.elreza.ko.tv.app;

import android.app.Activity;
import android.content.Context;

import com.youku.player.YoukuPlayerBaseConfiguration;

final class PlayerConfiguration extends YoukuPlayerBaseConfiguration {
    final KoTvApplication application;

    PlayerConfiguration(KoTvApplication application, Context context) {
        super(context);
        this.application = application;
    }

    @Override
    public final Class<? extends Activity> getCachedActivityClass() {
        return null;
    }

    @Override
    public final Class<? extends Activity> getCachingActivityClass() {
        return null;
    }

    @Override
    public final String configDownloadPath() {
        return null;
    }
}

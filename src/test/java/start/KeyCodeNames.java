package start;

import android.view.KeyEvent;

import java.lang.reflect.Field;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowKeyEvent;

/**
 * Android's part that Robolectric leaves out: the symbolic names of key codes, which Android's native input
 * library gives KeyEvent.keyCodeToString ("KEYCODE_BUTTON_A" rather than "96"). Registered in robolectric.properties.
 */
@Implements(KeyEvent.class)
public class KeyCodeNames extends ShadowKeyEvent {

    @Implementation
    protected static String nativeKeyCodeToString(int keyCode) throws IllegalAccessException {
        for (Field field : KeyEvent.class.getFields()) {
            if (field.getName().startsWith("KEYCODE_") && field.getType() == int.class && field.getInt(null) == keyCode) {
                return field.getName().substring("KEYCODE_".length());
            }
        }
        return null;
    }
}

/*
 * Translates raw gamepad key codes into mapped codes using a sparse table built from Mapping pairs
 * of raw code and mapped code. The table can come from JSON, from a list of mappings, or from an
 * int array paired by position with a standard key table. convertEvent rewrites key events that
 * have a positive entry, drops an unmapped select button by returning null, and returns every
 * other event as it came. toString writes the table, descriptor, name and os back out in the same
 * JSON shape the string constructor reads.
 */
package cn.elreza.gamepad;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.InputEvent;
import android.view.KeyEvent;
import android.view.MotionEvent;

import cn.elreza.gamepad.bean.Mapping;
import cn.elreza.gamepad.bean.MappingBean;
import cn.elreza.gamepad.filter.FilterListener;
import cn.elreza.gamepad.filter.IKeyEventFilter;
import cn.elreza.gamepad.mapping.AxesMapping;
import cn.elreza.gamepad.utils.EnvironmentUtils;

import com.google.gson.Gson;

import java.util.ArrayList;

public final class KeyMapping implements IKeyEventFilter, FilterListener {
    /**
     * Raw Android key code to mapped code; get returns 0 for a missing key, which convertEvent
     * treats as unmapped.
     */
    protected SparseIntArray keyMap;
    /**
     * One slot per AxesMapping constant, zeroed by loadMappings.
     */
    protected float[] axisValues;

    private String descriptor;

    public final void setOs(int os) {
        this.os = os;
    }

    /**
     * 1 by default; loadMappings sets 2 when the environment value is non-empty, and a later setOs
     * call, as the fetch callback makes, overrides either.
     */
    public int os = 1;

    public final void setName(String name) {
        this.name = name;
    }

    private String name;

    public final String getDescriptor() {
        return descriptor;
    }

    public final void setDescriptor(String descriptor) {
        this.descriptor = descriptor;
    }

    public KeyMapping() {
        this.keyMap = new SparseIntArray();
        this.axisValues = new float[AxesMapping.values().length];
    }

    public KeyMapping(String text) {
        this.keyMap = new SparseIntArray();
        this.axisValues = new float[AxesMapping.values().length];
        MappingBean mappingBean = new Gson().fromJson(text,new ParseMappingToken(this).getType());
        ArrayList<Mapping> list = mappingBean.getMapping();
        loadMappings(list);
    }

    public KeyMapping(ArrayList<Mapping> list) {
        this.keyMap = new SparseIntArray();
        this.axisValues = new float[AxesMapping.values().length];
        loadMappings(list);
    }

    public KeyMapping(int[] digitalInputMapping) {
        this.keyMap = new SparseIntArray();
        this.axisValues = new float[AxesMapping.values().length];
        ArrayList<Mapping> list = new ArrayList<Mapping>();
        for (int i = 0; i < digitalInputMapping.length; i++) {
            // Entry i of the array is the raw code and STAND_MAPPING_KEY_DEFINE[i] the mapped
            // code, so the array must not be longer than that table.
            Mapping mapping = new Mapping(digitalInputMapping[i], STAND_MAPPING_KEY_DEFINE[i]);
            list.add(mapping);
        }
        loadMappings(list);
    }

    public final InputEvent convertEvent(InputEvent inputEvent) {
        InputEvent event = inputEvent;
        if (event instanceof KeyEvent) {
            KeyEvent keyEvent = (KeyEvent) event;
            KeyEvent eventCopy;
            int convertedKeyCode = keyMap.get(keyEvent.getKeyCode());
            // Only positive targets count; if the table holds 188 to 96, a key event with code 188
            // becomes a copy with code 96 and the same times, action, repeat count, meta state,
            // device, scan code, flags and source.
            if (convertedKeyCode > 0) {
                eventCopy = new KeyEvent(keyEvent.getDownTime(), keyEvent.getEventTime(), keyEvent.getAction(),
                        convertedKeyCode, keyEvent.getRepeatCount(), keyEvent.getMetaState(), keyEvent.getDeviceId(),
                        keyEvent.getScanCode(), keyEvent.getFlags(), keyEvent.getSource());
                event = eventCopy;
            } else {
                // An unmapped select button is dropped
                if (keyEvent.getKeyCode() == KeyEvent.KEYCODE_BUTTON_SELECT) {
                    event = null;
                }
            }

        }
        // Motion events, and any other event that is not a key event, come back unchanged.
        if (event instanceof MotionEvent) {
            return event;
        }
        return event;
    }

    private void loadMappings(ArrayList<Mapping> list) {
        if (list != null) {
            for (int i = 0; i < list.size(); i++) {
                int koCode = list.get(i).getKoCode();
                int androidCode = list.get(i).getRawCode();
                // SparseIntArray.append falls back to put when keys arrive out of order, so a raw
                // code listed twice keeps the later mapped code.
                keyMap.append(androidCode, koCode);
            }
        }
        for (int i = 0; i < axisValues.length; i++) {
            axisValues[i] = 0.0F;
        }

        // Checked on every load, so os can become 2 even for JSON that said 1, until setOs runs.
        String environment = EnvironmentUtils.getEnvironmentValue();
        if (!TextUtils.isEmpty(environment)) {
            this.os = 2;
        }
    }

    @Override
    public String toString() {
        MappingBean mappingBean = new MappingBean();
        mappingBean.setDescriptor(this.descriptor);
        mappingBean.setOs(this.os);
        mappingBean.setName(this.name);
        ArrayList<Mapping> list = new ArrayList<Mapping>();
        // SparseIntArray keeps its keys sorted, so the rebuilt pairs come out in ascending
        // raw-code order.
        for (int i = 0; i < keyMap.size(); i++) {
            int key = keyMap.keyAt(i);
            Mapping mapping = new Mapping(key, keyMap.get(key));
            list.add(mapping);
        }
        mappingBean.setMapping(list);
        return new Gson().toJson(mappingBean, new SerializeMappingToken(this).getType());
    }
}

/*
 * Describes one input device that acts as a game pad: its Android identity, the player it is
 * assigned to, its key-mapping state, and checks for Xbox-style and remote-control pads. Instances
 * are filled by from or init from an InputDevice, or rebuilt from a Parcel. getIdentifier, the
 * descriptor or else the name, is what equals and the remote-control check compare. Only part of
 * the state crosses a Parcel: writeToParcel and the Parcel constructor must keep the same field
 * order, and the fields they skip return to their defaults on the receiving side.
 */
package cn.elreza.gamepad.vo;

import android.annotation.SuppressLint;
import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.InputDevice;

import cn.elreza.gamepad.KeyMapping;
import cn.elreza.gamepad.bean.Mapping;
import cn.elreza.gamepad.filter.IKeyEventFilter;
import cn.elreza.gamepad.utils.DeviceShellInfo;
import cn.elreza.gamepad.utils.InputDeviceUtils;

import java.net.SocketAddress;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class GamePad implements Parcelable, Comparable<GamePad> {

    /**
     * Default for deviceId until a real Android device id is assigned.
     */
    public final static int INVALID_DEVICE_ID = Integer.MIN_VALUE;

    public static final String BLUETOOTH_GAME_PAD_NAME = "Broadcom Bluetooth HID";

    /**
     * Compared with name by exact equality, not by substring, in haveStandardKeys().
     */
    public final static String[] STANDARD_GAME_PAD_NAMES = new String[]{
            BLUETOOTH_GAME_PAD_NAME,
    };

    /**
     * Matched as substrings of the upper-cased device name in isXboxMode, so a name containing any
     * of these words in any letter case matches.
     */
    public final static String[] XBOX_MODE_NAME_LIST = new String[]{
            "X-BOX", "XBOX", "WINDOWS", "MICROSOFT"
    };

    /**
     * Compared for exact equality with the pad's identifier in isRemoteCtrlAsGamePad.
     */
    public final static String[] REMOTECTRL_AS_GP_DESCRIPTOR_LIST = new String[]{
            "8fc8f592930f33fcc1f11fb0203987361bb18b0c",
    };

    public String brandName; //Android’s readable name of this device

    /**
     * Starts empty rather than null, so getIdentifier falls back to name until a descriptor is
     * set.
     */
    public String descriptor = ""; // Android’s unique device descriptor

    /**
     * The transient mark only affects Java serialization; deviceId, playerId, productId and
     * vendorId are still written to a Parcel.
     */
    public transient int deviceId = INVALID_DEVICE_ID; // Android’s deviceId

    public transient int productId;

    public transient int vendorId;

    public transient int playerId = -1;
    public transient boolean hasFiredEvent = false;
    transient public long least;
    public String label; // Android’s readable label of this device

    public String name; // Android’s readable name of this device
    public boolean isVirtual = false; // Is this a virtual input device?

    public boolean isModeSupported = true;

    public transient SocketAddress sAddress;

    public transient String version;

    public KeyMapping keyMapInfo;

    public boolean isDownloadingKeyMapInfo; // 是否正在下载KeyMapInfo;

    public boolean isKeyBoard;

    public List<Integer> associatedDeviceIds = new ArrayList<>();

    /**
     * Defaults to the full standard key list length; from lowers it to 8 for names matched by
     * isXboxMode.
     */
    public int requiredMapKeysCount = IKeyEventFilter.STAND_MAPPING_KEY_DEFINE.length;

    /**
     * GamePad可以被分配到一个正在工作的USB总线上，例如：/dev/bus/usb/006/015
     */
    transient public String occupiedBus;

    public int lastKeys = 0;

    public boolean haveStandardKeys = false;

    public Integer[] axisIds; // 轴ID列表

    public int fromPlatform = 1; // 1:Android

    public int sources; // see: {@link android.view.InputDevice#getSources()}

    public boolean isActive = false;

    public static final Creator<GamePad> CREATOR = new Creator<GamePad>() {
        @Override
        public GamePad createFromParcel(Parcel in) {
            return new GamePad(in);
        }

        @Override
        public GamePad[] newArray(int size) {
            return new GamePad[size];
        }
    };

    public GamePad() {
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; fields not in the parcel, such
     * as sAddress, axisIds and keyMapInfo, keep their defaults.
     */
    public GamePad(Parcel in) {
        brandName = in.readString();
        descriptor = in.readString();
        deviceId = in.readInt();
        isVirtual = in.readByte() == 1;
        label = in.readString();
        name = in.readString();
        playerId = in.readInt();
        productId = in.readInt();
        vendorId = in.readInt();
        sources = in.readInt();
        // The byte that says whether a key map existed is read and dropped, so keyMapInfo is
        // always null after unparcelling.
        in.readByte();
        requiredMapKeysCount = in.readInt();
        haveStandardKeys = (in.readByte() == 1);
    }

    public GamePad(InputDevice device) {
        init(device);
    }

    /**
     * Unlike init, this leaves brandName, productId and vendorId unset. Only motion ranges whose
     * source includes the joystick class become axis ids, so axes reported for other sources are
     * left out.
     */
    @SuppressLint("NewApi")
    public static GamePad from(final InputDevice device) {
        GamePad gamePad = new GamePad();
        gamePad.fromPlatform = 1;
        gamePad.deviceId = device.getId();
        gamePad.setIdentifier(InputDeviceUtils.getDescriptor(device));
        gamePad.name = device.getName();
        gamePad.isVirtual = InputDeviceUtils.isVirtual(device);
        gamePad.sources = device.getSources();
        final List<InputDevice.MotionRange> motionRanges = device.getMotionRanges();
        List<Integer> axisIds = new ArrayList<>();
        for (InputDevice.MotionRange motionRange : motionRanges) {
            if ((motionRange.getSource() & InputDevice.SOURCE_CLASS_JOYSTICK) != 0) {
                axisIds.add(motionRange.getAxis());
            }
        }
        gamePad.axisIds = new Integer[axisIds.size()];
        axisIds.toArray(gamePad.axisIds);

        final String deviceName = device.getName();
        if (isXboxMode(deviceName)) {
            gamePad.requiredMapKeysCount = 8;
        }

        return gamePad;
    }

    /**
     * False for a null descriptor; otherwise true only on an exact match in
     * REMOTECTRL_AS_GP_DESCRIPTOR_LIST.
     */
    public static boolean isRemoteCtrlAsGamePad(String deviceDescriptor) {
        boolean isSniffedRemoteCtrlAsGamePad = false;
        if (deviceDescriptor != null) {
            for (final String remotectrlAsGamePadDescriptor : REMOTECTRL_AS_GP_DESCRIPTOR_LIST) {
                if (remotectrlAsGamePadDescriptor.equals(deviceDescriptor)) {
                    isSniffedRemoteCtrlAsGamePad = true;
                    break;
                }
            }
        }
        return isSniffedRemoteCtrlAsGamePad;
    }

    /**
     * 识别X-Box模式
     */
    public static boolean isXboxMode(String deviceName) {
        boolean isInXboxMode = false;
        if (deviceName != null) {
            for (final String xboxModeIdentifier : XBOX_MODE_NAME_LIST) {
                // Upper-casing with Locale.ROOT keeps the match independent of the device locale,
                // so a lower-case name still matches an upper-case entry.
                if (deviceName.toUpperCase(Locale.ROOT).contains(xboxModeIdentifier)) {
                    isInXboxMode = true;
                    break;
                }
            }
        }
        return isInXboxMode;
    }

    /**
     * Orders by playerId ascending: playerId 2 against 5 gives -1, and 5 against 5 gives 0. A null
     * argument also gets 1, so this pad counts as greater than null.
     */
    @Override
    public int compareTo(GamePad another) {
        if (another != null) {
            if (this.playerId < another.playerId) {
                return -1;
            } else if (this.playerId == another.playerId) {
                return 0;
            }
        }
        return 1;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        // Equal only when both identifiers are non-empty and match and the device ids agree; a pad
        // with no descriptor and no name is not even equal to itself.
        if (o != null && o instanceof GamePad) {
            GamePad me = (GamePad) o;
            return !TextUtils.isEmpty(this.getIdentifier()) && !TextUtils.isEmpty(me.getIdentifier())
                    && this.getIdentifier().equals(me.getIdentifier()) && this.deviceId == me.deviceId;
        }
        return false;
    }

    public String getFriendlyName() {
        // Prefers the label and falls back to name when the label is null or empty.
        return !TextUtils.isEmpty(label) ? label : name;
    }

    /**
     * Return a identifier for this game pad.
     *
     * @return This identifier can be used for determining whether the two game
     * pads are the same device or not.
     */
    public String getIdentifier() {
        return TextUtils.isEmpty(descriptor) ? name : descriptor;
    }

    /**
     * @return Return TRUE if has Map info.
     */
    public boolean hasMatchedKeyMap() {
        return keyMapInfo != null;
    }

    public boolean haveStandardKeys() {
        // When the flag is false, an exact name match against STANDARD_GAME_PAD_NAMES still
        // returns true, without setting the flag.
        if (!haveStandardKeys) {
            for (int i = 0; i < STANDARD_GAME_PAD_NAMES.length; i++) {
                if (!TextUtils.isEmpty(name) && name.equals(STANDARD_GAME_PAD_NAMES[i])) {
                    return true;
                }
            }
        }
        return haveStandardKeys;
    }

    @SuppressLint("NewApi")
    public void init(final InputDevice device) {
        brandName = device.getName();
        name = device.getName();
        descriptor = InputDeviceUtils.getDescriptor(device);
        deviceId = device.getId();
        sources = device.getSources();
        isKeyBoard = InputDeviceUtils.isKeyboard(device);
        // Below API 19, InputDevice has no product or vendor id getters, so the ids come from a
        // shell info table looked up by name; if no entry matches, both stay 0.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            InputDeviceUtils.loadDeviceShellInfos();
            final DeviceShellInfo deviceShellInfo = InputDeviceUtils
                    .getDeviceShellInfo(device.getName());
            if (deviceShellInfo != null) {
                productId = deviceShellInfo.productId;
                vendorId = deviceShellInfo.vendorId;
            }
        } else {
            productId = device.getProductId();
            vendorId = device.getVendorId();
        }
    }

    /**
     * Sets identity and a key mapping built from mappings, but leaves name, productId and vendorId
     * as they were.
     */
    public void init(ArrayList<Mapping> mappings, final InputDevice device) {
        brandName = device.getName();
        descriptor = InputDeviceUtils.getDescriptor(device);
        deviceId = device.getId();
        sources = device.getSources();
        keyMapInfo = new KeyMapping(mappings);
    }

    public boolean isRemoteCtrlAsGamePad() {
        return isRemoteCtrlAsGamePad(getIdentifier());
    }

    /**
     * Set a identifier for this game pad.
     *
     * @param id The given identifier's string value.
     */
    public void setIdentifier(String id) {
        descriptor = id;
    }

    @Override
    public String toString() {
        StringBuilder rtnVal = new StringBuilder();
        // The trailing super.toString adds the class name and hash code, so two pads with equal
        // fields can still be told apart in logs.
        rtnVal.append('{')
                .append("isVirtual = " + isVirtual + ",")//
                .append("name = " + name + ",")//
                .append("label = " + label + ",")//
                .append("descriptor = " + descriptor + ",")//
                .append("deviceId = " + deviceId + ",")//
                .append("hasMatchedKeyMap = " + hasMatchedKeyMap() + ",")//
                .append("isModeSupported = " + isModeSupported + ",")//
                .append("playerId = " + playerId + ",")//
                .append("vendorId = " + vendorId + ",")//
                .append("productId = " + productId + ",")//
                .append("brandName = " + brandName + "")//
                .append('}')//
                .append("@" + super.toString());
        return rtnVal.toString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(brandName);
        dest.writeString(descriptor);
        dest.writeInt(deviceId);
        dest.writeByte((byte) (isVirtual ? 1 : 0));
        dest.writeString(label);
        dest.writeString(name);
        dest.writeInt(playerId);
        dest.writeInt(productId);
        dest.writeInt(vendorId);
        dest.writeInt(sources);
        // Only whether a key map exists is written, not the map itself.
        dest.writeByte((byte) (keyMapInfo != null ? 1 : 0)); // if hasMapInfo
        dest.writeInt(requiredMapKeysCount);
        dest.writeByte((byte) (haveStandardKeys ? 1 : 0));
    }
}

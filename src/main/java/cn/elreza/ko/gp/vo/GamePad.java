/*
 * Describes one game controller, built from an Android InputDevice (source 1) or from an EXDevice
 * (source 2), and carried between processes as a Parcelable. getIdentifier supplies the key that
 * equals and isPlaceholder use: the descriptor, or the name when the descriptor is empty.
 * hasMatchedKeyMap decides whether the pad is usable, through its key map, a force flag, known
 * Bluetooth names or an Xbox-like name. Pads sort by playerId. Only the fields written in
 * writeToParcel survive a parcel round trip; the rest come back with their defaults.
 */
package cn.elreza.ko.gp.vo;

import android.annotation.SuppressLint;
import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.InputDevice;

import cn.elreza.ko.gp.config.PadType;
import cn.elreza.ko.gp.device.DeviceDescriptors;
import cn.elreza.ko.log.Logger;
import cn.elreza.ko.util.FeatureFlags;
import cn.elreza.ko.util.PlatformInfo;

import com.yunos.tv.exdeviceservice.client.EXDevice;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * 游戏手柄实体类定义
 */
public class GamePad implements Parcelable, Comparable<GamePad> {

    private static final Logger LOGGER = Logger.getLogger(GamePad.class);

    /**
     * 无需映射表即视为已匹配的蓝牙设备名
     */
    public final static String[] KNOWN_BLUETOOTH_NAMES = {
            "Broadcom Bluetooth HID"//
    };

    public boolean enabled;
    public String name;
    public Integer[] axes;
    private String descriptor = "";
    public String label;
    /**
     * Transient only affects Java serialization; the parcel format is written by hand and carries
     * deviceId, playerId, productId and vendorId, but not hardwareId, descriptorAlt, assigned or
     * active.
     */
    public transient String hardwareId;
    public transient String descriptorAlt;
    public String brandName;

    /**
     * 1 for pads built from an InputDevice, 2 for an EXDevice; it is not parceled, so an
     * unparceled pad always reads 1.
     */
    public int source = 1;
    /**
     * Integer.MIN_VALUE marks a pad not yet tied to a device id; equals compares this value as
     * well.
     */
    public transient int deviceId = Integer.MIN_VALUE;

    /**
     * -1 until a player slot is set; compareTo sorts on it, so unassigned pads come before players
     * 0 and up.
     */
    public transient int playerId = -1;

    public transient boolean assigned = false;

    public boolean isVirtual = false;

    /**
     * 网络虚拟手柄(gpsocket客户端)，地址、显示名见alias、displayName
     */
    public boolean virtual = false;
    public String alias;
    public String displayName;
    public String reserved;

    /**
     * 映射表下载中
     */
    public transient boolean active = false;

    public boolean modeSupported = true;

    public List<Integer> supportedModes = new ArrayList<Integer>();

    public transient int productId;

    public transient int vendorId;

    /**
     * Number of mappings the key map must provide for hasMatchedKeyMap to accept it;
     * fromInputDevice raises it to 8 for Xbox-named devices.
     */
    public int requiredMapKeysCount = PadType.DEFAULT_KEYS_COUNT;

    public int kind = 0;

    public int sources;

    /**
     * When true, hasMatchedKeyMap accepts the pad even without a sufficient key map.
     */
    public boolean forceCompatible = false;

    public KOKeyMap keyMap;

    /**
     * XBOX手柄型号标识，通过设备名来作为判断的依据
     */
    public static final String[] XBOX_MARKERS = {//
    "X-BOX",//
            "",
            "WINDOWS", "MICROSOFT"//
    };

    public GamePad() {
        super();
    }

    /**
     * 根据Android的{@link InputDevice}设备信息生成游戏手柄对象
     */
    @SuppressLint("NewApi")
  public static GamePad fromInputDevice(InputDevice device) {
    GamePad gamePad = new GamePad();
    gamePad.source = 1;

    gamePad.deviceId = device.getId();
    // The descriptor is read only where PlatformInfo reports support; otherwise it stays empty and
    // getIdentifier falls back to the name.
    if (PlatformInfo.supportsDescriptor()) {
      gamePad.descriptor = device.getDescriptor();
    }
    gamePad.name = device.getName();
    gamePad.isVirtual = device.isVirtual();
    gamePad.sources = device.getSources();
    // Product and vendor ids are read only from KitKat on, where InputDevice provides them; below
    // that they stay 0.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
      gamePad.productId = device.getProductId();
      gamePad.vendorId = device.getVendorId();
      if (TextUtils.isEmpty(device.getDescriptor())
          || device.getDescriptor().contains("")) {
        // When this branch runs, the descriptor read above is replaced by the one
        // DeviceDescriptors derives from the device.
        String adjustDescriptor = DeviceDescriptors.getDeviceDescriptor(device);
        gamePad.descriptor = adjustDescriptor;
      }
    }

    // Only ranges whose source has the joystick class bit count, and their axis ids keep the order
    // that getMotionRanges returns.
    List<Integer> axes = new ArrayList<Integer>();
    /*
     * Remember all of the joystick motion range axes for this input device.
     */
    for (InputDevice.MotionRange range : device.getMotionRanges()) {
                /* A joystick can only generate motion events if it supports the JOYSTICK source. */
      if ((range.getSource() & InputDevice.SOURCE_CLASS_JOYSTICK) != 0) {
        axes.add(range.getAxis());
      }
    }

    gamePad.axes = new Integer[axes.size()];
    axes.toArray(gamePad.axes);

    // Xbox-like names need 8 mapped keys instead of the default.
    if (isXboxName(device.getName())) {
      gamePad.requiredMapKeysCount = 8;
    }
    return gamePad;
  }


  /**
     * 通过EXDevice生成游戏手柄对象
     *
     * @param device 远程设备
     */
    public static GamePad fromExDevice(EXDevice device) {
        GamePad gamePad = new GamePad();
        // EXDevice pads get no axes, so axes stays null, and the brand comes from the vendor name.
        gamePad.source = 2;
        gamePad.deviceId = device.getDeviceId();
        String identifier = DeviceDescriptors.getExDeviceDescriptor(device);
        gamePad.descriptor = identifier;
        gamePad.name = device.getProductName();
        gamePad.brandName = device.getVendorName();
        gamePad.productId = device.getProductId();
        gamePad.vendorId = device.getVendorId();
        return gamePad;
    }

  /**
     * 判断是否为XBOX设备
     *
     * @param name 设备名
     */
    public static boolean isXboxName(String name) {
        // A null name is never Xbox-like; Locale.ROOT keeps the upper-casing independent of the
        // device language, so locale rules such as the Turkish dotted i cannot change a match.
        if (name != null) {
            for (String marker : XBOX_MARKERS) {
                if (name.toUpperCase(Locale.ROOT).contains(marker)) {
                    return true;
                }
            }
        }
        return false;
    }

  /**
     * 占位设备的名称
     */
    public static final String[] PLACEHOLDER_NAMES = new String[]{""};

  /**
     * 判断设备名是否为占位设备的名称
     *
     * @param name 设备名
     */
    public static boolean isPlaceholderName(String name) {
        if (name != null) {
            for (String marker : PLACEHOLDER_NAMES) {
                // Exact, case-sensitive match against each placeholder name; null never matches.
                if (marker.equals(name)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Parcelable requires this static CREATOR to rebuild pads from a parcel.
     */
    public static final Creator<GamePad> CREATOR = new Creator<GamePad>() {
        @Override
        public GamePad createFromParcel(Parcel source) {
            return new GamePad(source);
        }

        @Override
        public GamePad[] newArray(int size) {
            return new GamePad[size];
        }
    };

    /**
     * Reads fields in exactly the order writeToParcel writes them, so a change on one side must be
     * mirrored on the other or later fields are read from the wrong positions. Fields absent from
     * the parcel keep their declared defaults, such as source 1, axes null and supportedModes
     * empty.
     */
    public GamePad(Parcel source) {
        this.brandName = source.readString();
        this.descriptor = source.readString();
        this.deviceId = source.readInt();
        this.isVirtual = source.readByte() == 1;
        this.label = source.readString();
        this.name = source.readString();
        this.playerId = source.readInt();
        this.productId = source.readInt();
        this.vendorId = source.readInt();
        this.sources = source.readInt();
        // A presence byte precedes the key map, so a null map takes only that byte.
        if (source.readByte() > 0) {
            this.keyMap = source.readParcelable(KOKeyMap.class.getClassLoader());
        }
        this.requiredMapKeysCount = source.readInt();
        this.forceCompatible = source.readByte() == 1;
        this.virtual = source.readByte() == 1;
        this.alias = source.readString();
        this.displayName = source.readString();
        this.reserved = source.readString();
    }

    /**
     * 获取唯一识别手柄的key值
     */
    public final String getIdentifier() {
        // Example: a pad with an empty descriptor and the name "Pad A" is identified as "Pad A";
        // once a descriptor is set, the name no longer matters here.
        if (TextUtils.isEmpty(descriptor)) {
            return this.name;
        } else {
            return this.descriptor;
        }
    }

    public final String getDisplayName() {
    // The label is shown only when it is non-empty and FeatureFlags.showLabel() allows it;
    // otherwise the device name is used.
    return !TextUtils.isEmpty(label) && FeatureFlags.showLabel() ? label : name;
    }

    public final boolean hasKeyMap() {
        return hasMatchedKeyMap();
    }

    /**
     * 检查当前设备是否匹配到配置表
     * 对于Xbox手柄，即使没有匹配表，也认为是有效的
     */
    public final boolean hasMatchedKeyMap() {
        // Checks in order: a key map meeting requiredMapKeysCount, the forceCompatible flag, an
        // exact match with a known Bluetooth name, then an Xbox-like name; the first that holds
        // makes the pad count as matched.
        if (keyMap != null && keyMap.hasRequiredMappings(requiredMapKeysCount)) { //我们内置有映射表且满足指定映射数
            return true;
        }
        boolean compatible = this.forceCompatible; //这种手柄是特制，所有的按键都能映射对，所以忽略它的内置映射表
        if (!compatible) {
            // 已知的蓝牙手柄也视为已匹配
            for (String knownName : KNOWN_BLUETOOTH_NAMES) {
                if (!TextUtils.isEmpty(this.name) && this.name.equals(knownName)) {
                    compatible = true;
                    break;
                }
            }
        }
        return compatible
            || isXboxName(this.name); //xbox手柄不以来映射表
    }

    @Override
    public int compareTo(GamePad other) {
        if (other == null) {
            return 1;
        }
        // Uses a three-way comparison rather than subtraction, so extreme playerId values cannot
        // overflow; any pad sorts after null.
        return this.playerId < other.playerId ? -1 : this.playerId == other.playerId ? 0 : 1;
    }


    /**
     * 判断设备是否为占位设备
     */
    public final boolean isPlaceholder() {
        // Tests the identifier, so a pad that has a descriptor is checked by its descriptor, not
        // by its name.
        return isPlaceholderName(getIdentifier());
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (o == null || !(o instanceof GamePad)) {
            return false;
        }

        GamePad gp = (GamePad) o;
        // Pads are equal only when both identifiers are non-empty and equal and the device ids
        // match; a pad with an empty identifier equals no other pad.
        if (TextUtils.isEmpty(getIdentifier()) || TextUtils.isEmpty(gp.getIdentifier())
                || !getIdentifier().equals(gp.getIdentifier())
                || this.deviceId != gp.deviceId) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // Calls hasMatchedKeyMap, so the text shows the match state at the moment of the call; the
        // trailing Object.toString part tells instances apart.
        sb.append("{")
                .append("isVirtual = " + this.isVirtual + ",")
                .append("name = " + this.name + ",")
                .append("label = " + this.label + ",")
                .append("descriptor = " + this.descriptor + ",")
                .append("deviceId = " + this.deviceId + ",")
                .append("hasMatchedKeyMap = " + this.hasMatchedKeyMap() + ",")
                .append("isModeSupported = " + this.modeSupported + ",")
                .append("playerId = " + this.playerId + ",")
                .append("vendorId = " + this.vendorId + ",")
                .append("productId = " + this.productId + ",")
                .append("brandName = " + this.brandName)
                .append("}")
                .append("@" + super.toString());
        return sb.toString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order is the parcel format and must match the Parcel constructor field for
        // field.
        dest.writeString(this.brandName);
        dest.writeString(this.descriptor);
        dest.writeInt(this.deviceId);
        dest.writeByte((byte) (isVirtual ? 1 : 0));
        dest.writeString(this.label);
        dest.writeString(this.name);
        dest.writeInt(this.playerId);
        dest.writeInt(this.productId);
        dest.writeInt(this.vendorId);
        dest.writeInt(this.sources);
        // Presence byte for the optional key map, which the constructor reads before it tries
        // readParcelable.
        dest.writeByte((byte) (this.keyMap != null ? 1 : 0));
        if (this.keyMap != null) {
            dest.writeParcelable(this.keyMap, flags);
        }
        dest.writeInt(this.requiredMapKeysCount);
        dest.writeByte((byte) (forceCompatible ? 1 : 0));
        dest.writeByte((byte) (virtual ? 1 : 0));
        dest.writeString(this.alias);
        dest.writeString(this.displayName);
        dest.writeString(this.reserved);
    }
}

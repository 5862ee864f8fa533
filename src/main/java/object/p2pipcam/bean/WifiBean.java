/*
 * Holds one camera's Wi-Fi settings as private fields with accessors, matching the parameters of
 * BridgeService.CallBack_WifiParams one for one. Values are stored exactly as they are set, with
 * no checks or conversions.
 */
package object.p2pipcam.bean;

import java.io.Serializable;

/**
 * One camera's Wi-Fi settings, as the camera reports them and as SettingApActivity sends them.
 */
public class WifiBean implements Serializable {

	/**
	 * Fixed so that streams written before a compatible field change still deserialize; without
	 * it, Java derives the id from the class shape, and any edit breaks older streams.
	 */
	private static final long serialVersionUID = 1L;
	private String did;
	/**
	 * The int settings are the raw codes the camera library reports, and the setters accept any
	 * value.
	 */
	private int enable;
	private String ssid;
	private int wifi_link_status;
	private int channel;
	private int mode;
	private int authtype;
	private int encryp;
	private int keyformat;
	private int defkey;
	/**
	 * Four key strings with four _bits fields below; nothing here links a key to its width or
	 * checks either one.
	 */
	private String key1;
	private String key2;
	private String key3;
	private String key4;
	private int key1_bits;
	private int key2_bits;
	private int key3_bits;
	private int key4_bits;
	private String wpa_psk;
	/**
	 * Camel-cased, unlike their callback counterparts wifi_ssid and wifi_key, so their accessors
	 * are getWifiSsid and getWifiKey; Java serialization matches fields by name, so renaming one
	 * breaks reading older streams.
	 */
	private String wifiSsid;
	private String wifiKey;

	public String getDid() {
		return did;
	}

	public void setDid(String did) {
		this.did = did;
	}

	public int getEnable() {
		return enable;
	}

	public void setEnable(int enable) {
		this.enable = enable;
	}

	public String getSsid() {
		return ssid;
	}

	public void setSsid(String ssid) {
		this.ssid = ssid;
	}

	public void setWifi_link_status(int wifi_link_status) {
		this.wifi_link_status = wifi_link_status;
	}

	public int getChannel() {
		return channel;
	}

	public void setChannel(int channel) {
		this.channel = channel;
	}

	public int getMode() {
		return mode;
	}

	public void setMode(int mode) {
		this.mode = mode;
	}

	public int getAuthtype() {
		return authtype;
	}

	public void setAuthtype(int authtype) {
		this.authtype = authtype;
	}

	public int getEncryp() {
		return encryp;
	}

	public void setEncryp(int encryp) {
		this.encryp = encryp;
	}

	public int getKeyformat() {
		return keyformat;
	}

	public void setKeyformat(int keyformat) {
		this.keyformat = keyformat;
	}

	public int getDefkey() {
		return defkey;
	}

	public void setDefkey(int defkey) {
		this.defkey = defkey;
	}

	public String getKey1() {
		return key1;
	}

	public void setKey1(String key1) {
		this.key1 = key1;
	}

	public String getKey2() {
		return key2;
	}

	public void setKey2(String key2) {
		this.key2 = key2;
	}

	public String getKey3() {
		return key3;
	}

	public void setKey3(String key3) {
		this.key3 = key3;
	}

	public String getKey4() {
		return key4;
	}

	public void setKey4(String key4) {
		this.key4 = key4;
	}

	public int getKey1_bits() {
		return key1_bits;
	}

	public void setKey1_bits(int key1_bits) {
		this.key1_bits = key1_bits;
	}

	public int getKey2_bits() {
		return key2_bits;
	}

	public void setKey2_bits(int key2_bits) {
		this.key2_bits = key2_bits;
	}

	public int getKey3_bits() {
		return key3_bits;
	}

	public void setKey3_bits(int key3_bits) {
		this.key3_bits = key3_bits;
	}

	public int getKey4_bits() {
		return key4_bits;
	}

	public void setKey4_bits(int key4_bits) {
		this.key4_bits = key4_bits;
	}

	public String getWpa_psk() {
		return wpa_psk;
	}

	public void setWpa_psk(String wpa_psk) {
		this.wpa_psk = wpa_psk;
	}

	public String getWifiSsid() {
		return wifiSsid;
	}

	public void setWifiSsid(String wifiSsid) {
		this.wifiSsid = wifiSsid;
	}

	public String getWifiKey() {
		return wifiKey;
	}

	public void setWifiKey(String wifiKey) {
		this.wifiKey = wifiKey;
	}
}

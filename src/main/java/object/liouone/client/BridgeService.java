package object.liouone.client;

import object.p2pipcam.bean.FoodData;

/**
 * Carries the camera library's answers to the screen registered for them.
 */
public class BridgeService {

	private static WifiInterface wifiInterface;
	private static PlayInterface playInterface;

	public static void setWifiInterface(WifiInterface wi) {
		wifiInterface = wi;
	}

	public static void setPlayInterface(PlayInterface pi) {
		playInterface = pi;
	}

	/* Called by the camera library with a camera's Wi-Fi params. */
	public static void CallBack_WifiParams(String did, int enable, String ssid,
			int wifi_link_status, int channel, int mode, int authtype,
			int encryp, int keyformat, int defkey, String key1, String key2,
			String key3, String key4, int key1_bits, int key2_bits,
			int key3_bits, int key4_bits, String wpa_psk, String wifi_ssid,
			String wifi_key) {
		if (wifiInterface != null) {
			wifiInterface.callBackWifiParams(did, enable, ssid, wifi_link_status, channel, mode,
					authtype, encryp, keyformat, defkey, key1, key2, key3, key4, key1_bits,
					key2_bits, key3_bits, key4_bits, wpa_psk, wifi_ssid, wifi_key);
		}
	}

	/* Called by the camera library with the result of a set; 1 is success, 0 failure. */
	public static void CallBack_SetSystemParamsResult(String did, int paramType, int result) {
		if (wifiInterface != null) {
			wifiInterface.callBackSetSystemParamsResult(did, paramType, result);
		}
	}

	/* Called by the camera library with the feeder's state. */
	public static void CallBack_FoodData(String did, FoodData foodData) {
		if (playInterface != null) {
			playInterface.callBackFoodData(did, foodData);
		}
	}

	public interface WifiInterface {
		void callBackWifiParams(String did, int enable, String ssid,
				int wifi_link_status, int channel, int mode, int authtype,
				int encryp, int keyformat, int defkey, String key1, String key2,
				String key3, String key4, int key1_bits, int key2_bits,
				int key3_bits, int key4_bits, String wpa_psk, String wifi_ssid,
				String wifi_key);

		void callBackWifiScanResult(String did, String ssid, String mac,
				int security, int dbm0, int dbm1, int mode, int channel, int bEnd);

		void callBackSetSystemParamsResult(String did, int paramType, int result);

		void callBackPPPPMsgNotifyData(String did, int type, int param);
	}

	public interface PlayInterface {
		void callBackFoodData(String did, FoodData foodData);
	}
}

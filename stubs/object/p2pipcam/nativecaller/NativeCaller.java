package object.p2pipcam.nativecaller;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.HashMap;
import java.util.Map;

import object.liouone.client.BridgeService;
import object.p2pipcam.bean.FoodData;
import object.p2pipcam.bean.WifiBean;

/**
 * Stand-in for the camera. In the real app this class is the JNI binding of the camera maker's
 * P2P library, which talks to the device over the network. Here each camera's state is kept in
 * memory, keyed by its did, and every request is answered at once through BridgeService's
 * callbacks, as the library would answer from the device.
 */
public class NativeCaller {

	public static final int PARAMS_WIFI = 4;
	public static final int PARAMS_FEEDER = 40;

	private static final Map<String, WifiBean> wifiParams = new HashMap<String, WifiBean>();
	private static final Map<String, FoodData> foodDatas = new HashMap<String, FoodData>();

	public static void PPPPGetSystemParams(String did, int paramType) {
		if (paramType == PARAMS_WIFI) {
			WifiBean w = wifiParams.get(did);
			if (w == null) {
				BridgeService.CallBack_WifiParams(did, 0, "", 0, 0, 0, 0, 0, 0, 0, "", "", "", "",
						0, 0, 0, 0, "", "", "");
			} else {
				BridgeService.CallBack_WifiParams(did, w.getEnable(), w.getSsid(), 0, w.getChannel(),
						w.getMode(), w.getAuthtype(), w.getEncryp(), w.getKeyformat(), w.getDefkey(),
						w.getKey1(), w.getKey2(), w.getKey3(), w.getKey4(), w.getKey1_bits(),
						w.getKey2_bits(), w.getKey3_bits(), w.getKey4_bits(), w.getWpa_psk(),
						w.getWifiSsid(), w.getWifiKey());
			}
		} else if (paramType == PARAMS_FEEDER) {
			FoodData foodData = foodDatas.get(did);
			if (foodData == null) {
				foodData = new FoodData();
				foodData.setDid(did);
				foodDatas.put(did, foodData);
			}
			BridgeService.CallBack_FoodData(did, copy(foodData));
		}
	}

	public static void PPPPWifiSetting(String did, int enable, String ssid,
			int channel, int mode, int authtype, int encryp, int keyformat, int defkey,
			String key1, String key2, String key3, String key4, int key1_bits, int key2_bits,
			int key3_bits, int key4_bits, String wpa_psk, String wifi_key, String wifi_ssid) {
		WifiBean w = new WifiBean();
		w.setEnable(enable);
		w.setSsid(ssid);
		w.setChannel(channel);
		w.setMode(mode);
		w.setAuthtype(authtype);
		w.setEncryp(encryp);
		w.setKeyformat(keyformat);
		w.setDefkey(defkey);
		w.setKey1(key1);
		w.setKey2(key2);
		w.setKey3(key3);
		w.setKey4(key4);
		w.setKey1_bits(key1_bits);
		w.setKey2_bits(key2_bits);
		w.setKey3_bits(key3_bits);
		w.setKey4_bits(key4_bits);
		w.setWpa_psk(wpa_psk);
		w.setWifiKey(wifi_key);
		w.setWifiSsid(wifi_ssid);
		wifiParams.put(did, w);
		BridgeService.CallBack_SetSystemParamsResult(did, PARAMS_WIFI, 1);
	}

	/* Stores the feeder's state that the play screen sends after each change. */
	public static void PPPPFeederSetting(String did, FoodData foodData) {
		foodDatas.put(did, copy(foodData));
	}

	public static void PPPPRebootDevice(String did) {
		// A stand-in has no device to restart; the stored settings stay as they are.
	}

	/* The device holds its own copy: what the screen changes later is not stored until it is sent. */
	private static FoodData copy(FoodData foodData) {
		try {
			ByteArrayOutputStream bytes = new ByteArrayOutputStream();
			ObjectOutputStream out = new ObjectOutputStream(bytes);
			out.writeObject(foodData);
			out.close();
			return (FoodData) new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray())).readObject();
		} catch (IOException | ClassNotFoundException e) {
			throw new IllegalStateException(e);
		}
	}
}

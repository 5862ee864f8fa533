package object.liouone.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.text.method.PasswordTransformationMethod;
import android.widget.CheckBox;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import object.p2pipcam.nativecaller.NativeCaller;

@RunWith(RobolectricTestRunner.class)
public class SettingApActivityTest {

	/**
	 * setup() takes the activity through create, start and resume, so the screen has already read
	 * the camera's settings and filled its fields when this returns.
	 */
	private SettingApActivity open(String did) {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), SettingApActivity.class)
				.putExtra("cameraid", did).putExtra("camera_name", "Tank");
		return Robolectric.buildActivity(SettingApActivity.class, intent).setup().get();
	}

	private static String text(SettingApActivity activity, int id) {
		return ((EditText) activity.findViewById(id)).getText().toString();
	}

	private static void fill(SettingApActivity activity, String ssid, String key) {
		((EditText) activity.findViewById(R.id.ap_ssid)).setText(ssid);
		((EditText) activity.findViewById(R.id.ap_pwd)).setText(key);
	}

	@Test
	public void okSavesTheSettingOnTheCameraAndTheScreenShowsItAgain() {
		SettingApActivity first = open("AP-SAVE");
		assertEquals("", text(first, R.id.ap_ssid));
		assertEquals("", text(first, R.id.ap_pwd));

		fill(first, "HomeNet", "secret123");
		first.findViewById(R.id.user_ok).performClick();
		ShadowLooper.idleMainLooper();

		assertEquals("Wi-Fi set; the camera restarts", ShadowToast.getTextOfLatestToast());
		// get(0) takes the first broadcast sent during this test, which the ok click is expected
		// to have produced.
		Intent broadcast = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().get(0);
		assertEquals("myback", broadcast.getAction());
		assertTrue(first.isFinishing());

		// A fresh screen for the same did shows the values only if they were stored on the camera,
		// not just kept in the first screen.
		SettingApActivity again = open("AP-SAVE");
		assertEquals("HomeNet", text(again, R.id.ap_ssid));
		assertEquals("secret123", text(again, R.id.ap_pwd));
		// Another camera keeps its own (empty) setting.
		assertEquals("", text(open("AP-OTHER"), R.id.ap_ssid));
	}

	@Test
	public void resendingKeepsTheCameraParamsAndForcesTheFixedOnes() {
		NativeCaller.PPPPWifiSetting("AP-PARAMS", 0, "cam-ap", 6, 2, 3, 1, 1, 1, "k1", "k2", "k3", "k4",
				64, 64, 64, 64, "psk", "oldkey", "OldNet");
		SettingApActivity activity = open("AP-PARAMS");
		assertEquals("OldNet", text(activity, R.id.ap_ssid));
		fill(activity, "NewNet", "newkey");
		activity.findViewById(R.id.user_ok).performClick();

		final Object[] got = new Object[21];
		// The listener is registered after the click, so only the explicit read below fills got.
		BridgeService.setWifiInterface(new BridgeService.WifiInterface() {
			@Override
			public void callBackWifiParams(String did, int enable, String ssid, int wifi_link_status, int channel,
					int mode, int authtype, int encryp, int keyformat, int defkey, String key1, String key2,
					String key3, String key4, int key1_bits, int key2_bits, int key3_bits, int key4_bits,
					String wpa_psk, String wifi_ssid, String wifi_key) {
				Object[] values = {did, enable, ssid, wifi_link_status, channel, mode, authtype, encryp, keyformat,
						defkey, key1, key2, key3, key4, key1_bits, key2_bits, key3_bits, key4_bits, wpa_psk,
						wifi_ssid, wifi_key};
				System.arraycopy(values, 0, got, 0, 21);
			}

			@Override
			public void callBackWifiScanResult(String did, String ssid, String mac, int security, int dbm0,
					int dbm1, int mode, int channel, int bEnd) {
			}

			@Override
			public void callBackSetSystemParamsResult(String did, int paramType, int result) {
			}

			@Override
			public void callBackPPPPMsgNotifyData(String did, int type, int param) {
			}
		});
		NativeCaller.PPPPGetSystemParams("AP-PARAMS", 4);
		Object[] expected = {"AP-PARAMS", 1, "cam-ap", 0, 6, 0, 3, 0, 0, 0, "k1", "", "", "", 0, 0, 0, 0, "psk",
				"NewNet", "newkey"};
		for (int i = 0; i < expected.length; i++) {
			// The callback passes wifi_ssid before wifi_key, the reverse of the setter's order, so
			// index 19 is the network name and index 20 the key.
			assertEquals("argument " + i, expected[i], got[i]);
		}
	}

	@Test
	public void okWithAnEmptyFieldOnlyAsksForBoth() {
		// Covers a missing name, a missing key, and both missing.
		String[][] forms = {{"", "secret"}, {"HomeNet", ""}, {"", ""}};
		for (String[] form : forms) {
			SettingApActivity activity = open("AP-EMPTY");
			fill(activity, form[0], form[1]);
			activity.findViewById(R.id.user_ok).performClick();
			ShadowLooper.idleMainLooper();
			assertEquals("Please enter both the Wi-Fi name and the password", ShadowToast.getTextOfLatestToast());
			assertFalse(activity.isFinishing());
		}
		// Reopening still shows an empty name and no broadcast was sent, so none of the three
		// attempts reached the camera.
		assertEquals("", text(open("AP-EMPTY"), R.id.ap_ssid));
		assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().isEmpty());
	}

	@Test
	public void aRefusedSettingToastsAndClosesAndAnUnknownAnswerLeavesTheScreenOpen() {
		SettingApActivity refused = open("AP-REFUSE");
		// The result is sent straight to the callback without a click; 0 is the refusal value.
		BridgeService.CallBack_SetSystemParamsResult("AP-REFUSE", 4, 0);
		ShadowLooper.idleMainLooper();
		assertEquals("The camera did not accept the Wi-Fi setting", ShadowToast.getTextOfLatestToast());
		assertTrue(refused.isFinishing());
		assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().isEmpty());

		// Clearing the toast record means the null check below reflects only the second screen.
		ShadowToast.reset();
		SettingApActivity unknown = open("AP-UNKNOWN");
		// 2 is neither 1 nor 0, so it stands for an answer the screen does not recognize.
		BridgeService.CallBack_SetSystemParamsResult("AP-UNKNOWN", 4, 2);
		ShadowLooper.idleMainLooper();
		assertNull(ShadowToast.getLatestToast());
		assertFalse(unknown.isFinishing());
	}

	@Test
	public void showPasswordTogglesThePlainKey() {
		SettingApActivity activity = open("AP-SHOW");
		EditText key = (EditText) activity.findViewById(R.id.ap_pwd);
		CheckBox show = (CheckBox) activity.findViewById(R.id.cbox_show_ap_pwd);
		// The key starts masked; each click on the checkbox flips the mask.
		assertTrue(key.getTransformationMethod() instanceof PasswordTransformationMethod);
		show.performClick();
		assertFalse(key.getTransformationMethod() instanceof PasswordTransformationMethod);
		show.performClick();
		assertTrue(key.getTransformationMethod() instanceof PasswordTransformationMethod);
	}

	@Test
	public void cancelClosesWithTheSlideTransition() {
		SettingApActivity activity = open("AP-BACK");
		activity.findViewById(R.id.user_cancel).performClick();
		assertTrue(activity.isFinishing());
		// Robolectric records the two resources given to overridePendingTransition, enter first,
		// then exit.
		assertEquals(R.anim.out_to_right, shadowOf(activity).getPendingTransitionEnterAnimationResourceId());
		assertEquals(R.anim.in_from_left, shadowOf(activity).getPendingTransitionExitAnimationResourceId());
	}
}

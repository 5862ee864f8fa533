/*
 * Robolectric tests of app-level wiring: the launcher entry resolving to the play screen, the
 * Wi-Fi setup screen opening with its fields, several screens opening with no content view, and
 * PictSet.readBitmapAutoSize scaling an image file. Activities are built with
 * Robolectric.buildActivity(...).setup(), which runs create, start and resume before the asserts.
 */
package object.liouone.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import object.liouone.client.other.OtherMoreFunctionActivity;
import object.liouone.client.other.PictSet;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

	/**
	 * A fresh directory per test, deleted afterwards, holds the written image.
	 */
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	/** The README's start command: the home screen's launcher entry opens the play screen. */
	@Test
	public void startsFromLauncher() {
		// Limited to this app's package, so exactly one launcher activity of this app must be
		// declared.
		Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
				.setPackage(RuntimeEnvironment.getApplication().getPackageName());
		List<ResolveInfo> found = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(main, 0);
		assertEquals(1, found.size());
		assertEquals(PlayActivitySport.class.getName(), found.get(0).activityInfo.name);

		// The launcher intent carries no "cameraid" extra, so the screen starts with a null camera
		// id and must still come up.
		PlayActivitySport activity = Robolectric.buildActivity(PlayActivitySport.class, main).setup().get();
		Button select = (Button) activity.findViewById(R.id.playsport_select);
		Button more = (Button) activity.findViewById(R.id.play_more);
		assertTrue(select.isShown() && more.isShown());
		System.out.println("PlayActivitySport shows: [" + select.getText() + "] [" + more.getText() + "]");
		// The expected labels are the default-locale button texts.
		assertEquals("Mode", select.getText().toString());
		assertEquals("More", more.getText().toString());
	}

	@Test
	public void wifiSettingsScreenOpens() {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), SettingApActivity.class)
				.putExtra("cameraid", "OPEN-1").putExtra("camera_name", "Tank");
		Activity activity = Robolectric.buildActivity(SettingApActivity.class, intent).setup().get();
		assertFalse(activity.isFinishing());
		assertTrue(activity.findViewById(R.id.ap_ssid).isShown());
		// The password field starts empty even with a camera id given.
		assertEquals("", ((EditText) activity.findViewById(R.id.ap_pwd)).getText().toString());
	}

	@Test
	public void screensWithoutLayoutOpenEmpty() {
		Class<?>[] screens = {RemotePictureActivity.class, SettingDNSActivity.class, SettingNetworkActivity.class,
				SettingPtzActivity.class, OtherMoreFunctionActivity.class};
		for (Class<?> screen : screens) {
			@SuppressWarnings("unchecked")
			Activity activity = Robolectric.buildActivity((Class<Activity>) screen).setup().get();
			assertFalse(screen.getSimpleName(), activity.isFinishing());
			ViewGroup content = (ViewGroup) activity.findViewById(android.R.id.content);
			// No child under android.R.id.content means the screen set no layout of its own, yet
			// it stays open.
			assertEquals(screen.getSimpleName(), 0, content.getChildCount());
		}
	}

	@Test
	public void readBitmapAutoSizeShrinksAnImageAndGivesNullForAMissingFile() throws Exception {
		File image = folder.newFile("picture.png");
		// A 400 by 200 PNG written at quality 100 is the source for both reads.
		Bitmap big = Bitmap.createBitmap(400, 200, Bitmap.Config.ARGB_8888);
		try (FileOutputStream out = new FileOutputStream(image)) {
			big.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		Bitmap small = PictSet.readBitmapAutoSize(image.getPath(), 80, 40);
		assertNotNull(small);
		// For 80 by 40, only shrinking is checked, not the exact size.
		assertTrue(small.getWidth() < 400 && small.getHeight() < 200);
		Bitmap half = PictSet.readBitmapAutoSize(image.getPath(), 200, 100);
		// 200 by 100 is exactly half of each side, and the result matches it exactly.
		assertEquals(200, half.getWidth());
		assertEquals(100, half.getHeight());

		// A path with no file behind it gives null rather than throwing.
		assertNull(PictSet.readBitmapAutoSize(new File(folder.getRoot(), "missing.png").getPath(), 80, 40));
	}
}

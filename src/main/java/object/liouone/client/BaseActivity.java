/*
 * Gives every screen that extends it one-call toasts of a string resource, shown briefly or for
 * the long duration.
 */
package object.liouone.client;

import android.app.Activity;
import android.widget.Toast;

/**
 * Base of every screen.
 */
public class BaseActivity extends Activity {

	public void showToast(int resId) {
		Toast.makeText(this, resId, Toast.LENGTH_SHORT).show();
	}

	public void showToastLong(int resId) {
		Toast.makeText(this, resId, Toast.LENGTH_LONG).show();
	}
}

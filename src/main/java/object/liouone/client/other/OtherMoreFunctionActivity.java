/*
 * Activity that only runs BaseActivity's creation and sets no content view of its own.
 */
package object.liouone.client.other;

import android.os.Bundle;

import object.liouone.client.BaseActivity;

public class OtherMoreFunctionActivity extends BaseActivity{

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}
}

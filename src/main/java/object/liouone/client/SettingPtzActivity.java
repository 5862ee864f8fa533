/*
 * Screen that only runs the base activity's creation and adds nothing of its own.
 */
package object.liouone.client;

import android.os.Bundle;

public class SettingPtzActivity extends BaseActivity{
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}

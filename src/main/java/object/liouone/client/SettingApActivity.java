/*
 * Lets the user edit the Wi-Fi network name and password a camera should join, then sends them to
 * the camera. onCreate registers the activity with BridgeService and asks the camera for its Wi-Fi
 * parameters through NativeCaller. The reply fills wifiBean and, through mHandler, the two text
 * fields. Pressing done copies the fields into wifiBean and sends the whole bean back. The
 * set-result callback then reboots the camera and closes the screen on success.
 */
package object.liouone.client;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.Toast;

import object.p2pipcam.bean.WifiBean;
import object.p2pipcam.nativecaller.NativeCaller;

public class SettingApActivity extends BaseActivity implements BridgeService.WifiInterface{
	
	/**
	 * Camera id from the launching intent's "cameraid" extra, used both for the parameter request
	 * and for the reboot.
	 */
	private String      strDID=null;
	/**
	 * Holds the camera's last reported Wi-Fi settings; setWifi overwrites only its SSID and key
	 * before sending the bean back.
	 */
	private WifiBean    wifiBean=null;
	private EditText 	editTextSsid, editTextPwd;
	private CheckBox    apShow;
	private Button      button_done,button_back;
	/**
	 * Result code passed from callBackSetSystemParamsResult to the handler's case 3.
	 */
	private int result;
	private String cameraName = null;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must run before the parameter request below, which needs strDID.
		getDataFromOther();
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		wifiBean = new WifiBean();
		setContentView(R.layout.settingap);
		// Registers before the request so the reply reaches callBackWifiParams; onDestroy undoes
		// this registration.
		BridgeService.setWifiInterface(this);
		NativeCaller.PPPPGetSystemParams(strDID, NativeCaller.PARAMS_WIFI);
		editTextPwd = findViewById(R.id.ap_pwd);
		editTextSsid = findViewById(R.id.ap_ssid);
		button_back = findViewById(R.id.user_cancel);
		button_done = findViewById(R.id.user_ok);
		button_back.setOnClickListener(new Button.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Closes without sending anything and plays the slide-out animation.
				SettingApActivity.this.finish();
				overridePendingTransition(R.anim.out_to_right, R.anim.in_from_left);
			}
		});
		button_done.setOnClickListener(new Button.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Both fields must be non-empty; otherwise a toast asks for them and nothing is
				// sent.
				if(editTextSsid.getText().toString().length() != 0 && editTextSsid.getText().toString() !=null
						&& editTextPwd.getText().toString().length() != 0 && editTextPwd.getText().toString() !=null)
				{
					setWifi();
				}
				else{
				    showToastLong(R.string.setting_ap_show);
				}		
			}
		});
		apShow = findViewById(R.id.cbox_show_ap_pwd);
		apShow.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener(){
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isCheck) {
				if(isCheck){
					// Checked shows the password as plain text; unchecked masks it again.
					editTextPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
				}else{
					editTextPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
				}
			}
		});
		
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Detaches from BridgeService, matching the registration made in onCreate.
		BridgeService.setWifiInterface(null);
	}

	protected void setWifi(){
		wifiBean.setWifiSsid(editTextSsid.getText().toString());
		wifiBean.setWifiKey(editTextPwd.getText().toString());
		// The device id and every field other than SSID and key come from the bean as filled by
		// callBackWifiParams; if no reply has arrived yet, they are whatever a fresh WifiBean
		// holds.
		NativeCaller.PPPPWifiSetting(wifiBean.getDid(),wifiBean.getEnable(), wifiBean.getSsid(), wifiBean.getChannel(), wifiBean.getMode(), 
				wifiBean.getAuthtype(), wifiBean.getEncryp(), wifiBean.getKeyformat(), wifiBean.getDefkey(), wifiBean.getKey1(),
				wifiBean.getKey2(), wifiBean.getKey3(), wifiBean.getKey4(), wifiBean.getKey1_bits(), wifiBean.getKey2_bits(), wifiBean.getKey3_bits(), wifiBean.getKey4_bits(), wifiBean.getWpa_psk(), wifiBean.getWifiKey(), wifiBean.getWifiSsid());
	}
	
	private void getDataFromOther(){
		Intent intent = getIntent();
		strDID = intent.getStringExtra("cameraid");
		cameraName = intent.getStringExtra("camera_name");
	}
	
	@Override
	public void callBackWifiParams(String did, int enable, String ssid,
			int wifi_link_status, int channel, int mode, int authtype,
			int encryp, int keyformat, int defkey, String key1, String key2,
			String key3, String key4, int key1_bits, int key2_bits,
			int key3_bits, int key4_bits, String wpa_psk, String wifi_ssid,
			String wifi_key) {
		// Copies the reply but forces enable to 1, and mode, encryption, key format, default key
		// and all four key bit counts to 0. Keys 2 to 4 become empty, so these are the values
		// setWifi later sends.
		wifiBean.setDid(did);
		wifiBean.setEnable(1);
		wifiBean.setSsid(ssid);
		wifiBean.setWifi_link_status(wifi_link_status);
		wifiBean.setChannel(channel);
		wifiBean.setMode(0);
		wifiBean.setAuthtype(authtype);
		wifiBean.setEncryp(0);
		wifiBean.setKeyformat(0);
		wifiBean.setDefkey(0);
		wifiBean.setKey1(key1);
		wifiBean.setKey2("");
		wifiBean.setKey3("");
		wifiBean.setKey4("");
		wifiBean.setKey1_bits(0);
		wifiBean.setKey2_bits(0);
		wifiBean.setKey3_bits(0);
		wifiBean.setKey4_bits(0);
		wifiBean.setWpa_psk(wpa_psk);
		wifiBean.setWifiSsid(wifi_ssid);
		wifiBean.setWifiKey(wifi_key);
		// Hands the field update to mHandler, so the text fields are set on the activity's own
		// thread.
		mHandler.sendEmptyMessage(0);
}

	@Override
	public void callBackWifiScanResult(String did, String ssid, String mac,
			int security, int dbm0, int dbm1, int mode, int channel, int bEnd) {
		
	}

	@Override
	public void callBackSetSystemParamsResult(String did, int paramType,
			int result) {
        // Kept in a field because the message carries only the code 3.
        this.result = result;
	    mHandler.sendEmptyMessage(3);
	}

	@Override
	public void callBackPPPPMsgNotifyData(String did, int type, int param) {
		
	}
	
	/**
	 * Built during construction, so it runs messages on the activity's thread. Message 0 fills the
	 * fields from wifiBean; message 3 reacts to the set result.
	 */
	private Handler mHandler = new Handler(){
		@Override
		public void handleMessage(Message msg) 
		{
			switch(msg.what)
			{				
				case 0:
					editTextSsid.setText(wifiBean.getWifiSsid());
					editTextPwd.setText(wifiBean.getWifiKey());
					break;
				case 3:
					// 1 reboots the camera, shows a success toast, broadcasts "myback" and closes.
					// 0 shows a failure toast and closes. Any other code leaves the screen open.
					if(result == 1)
					{
						NativeCaller.PPPPRebootDevice(strDID);
						Toast.makeText(SettingApActivity.this, getResources().getString(R.string.wifi_set_success), Toast.LENGTH_LONG).show();
						Intent intent = new Intent("myback"); 
						sendBroadcast(intent);
						SettingApActivity.this.finish();
					}
					else if(result == 0)
					{
						showToast(R.string.wifi_set_failed);
						SettingApActivity.this.finish();
					}
					break;
			}
		}
	};
	
}

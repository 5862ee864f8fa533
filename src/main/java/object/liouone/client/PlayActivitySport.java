/*
 * Runs one camera's feeder screen: onCreate reads the camera id, registers with BridgeService and
 * asks the camera library for feeder params, and callBackFoodData swaps in the answered FoodData.
 * onClick opens the select and more popups, and it also handles the ids of those menus' items,
 * building the timer, feed-count or food-alarm dialog from the held FoodData and handing it this
 * activity. The public update methods write changes into that one object, and all of them except
 * setMDialyFood then send the whole of it with PPPPFeederSetting.
 */
package object.liouone.client;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import java.util.ArrayList;
import java.util.List;

import object.liouone.client.other.DialogFood;
import object.liouone.client.other.DialogShoots;
import object.liouone.client.other.DialogTimer;
import object.liouone.client.other.PlayPopupWindow;
import object.p2pipcam.bean.FoodData;
import object.p2pipcam.bean.TimeBean;
import object.p2pipcam.nativecaller.NativeCaller;

/**
 * The play screen of one camera. It keeps the feeder's FoodData as the camera last answered it;
 * every change made in the feeder dialogs is written into it and sent back to the camera.
 */
public class PlayActivitySport extends BaseActivity implements View.OnClickListener, BridgeService.PlayInterface {

	/**
	 * Camera id from the "cameraid" extra; null when the intent has none, and every request and
	 * send passes it on as is.
	 */
	private String strDID = null;
	/**
	 * Starts as a fresh FoodData, so a dialog opened before any answer reads its defaults; the
	 * callback later swaps in the library's object itself.
	 */
	private FoodData foodData = new FoodData();
	private List<TimeBean> timers = new ArrayList<TimeBean>();
	private Button select, more;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		strDID = getIntent().getStringExtra("cameraid");
		setContentView(R.layout.playsport);
		select = findViewById(R.id.playsport_select);
		more = findViewById(R.id.play_more);
		select.setOnClickListener(this);
		more.setOnClickListener(this);
		// Registered before the request, so an answer delivered during PPPPGetSystemParams already
		// finds this screen.
		BridgeService.setPlayInterface(this);
		NativeCaller.PPPPGetSystemParams(strDID, NativeCaller.PARAMS_FEEDER);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Clearing the static listener makes BridgeService drop later feeder answers instead of
		// handing them to a destroyed screen.
		BridgeService.setPlayInterface(null);
	}

	@Override
	public void callBackFoodData(String did, FoodData foodData) {
		this.foodData = foodData;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.playsport_select:
			new PlayPopupWindow(this, v.getHeight()).popupWindowSelect(v, v);
			break;
		case R.id.play_more:
			new PlayPopupWindow(this, v.getHeight()).popupWindowMicrophone(v, v);
			break;
		// These ids belong to items in the popup menus rather than to this layout.
		case R.id.ptz_timer_setting:
			int[] timeMin = {foodData.getTimeMin0(), foodData.getTimeMin1(), foodData.getTimeMin2()};
			int[] timeNums = {foodData.getTimeNums0(), foodData.getTimeNums1(), foodData.getTimeNums2()};
			int[] timeEnable = {foodData.getTimeEnable0(), foodData.getTimeEnable1(), foodData.getTimeEnable2()};
			timers = new ArrayList<TimeBean>();
			for (int i = 0; i < 3; i++) {
				// Minutes since midnight are split into hour and minute strings, e.g. 425 gives
				// "7" and "5"; positions run 1 to 3, and a slot counts as on only when its flag is
				// exactly 1.
				timers.add(new TimeBean("" + timeMin[i] / 60, "" + timeMin[i] % 60, "" + timeNums[i],
						i + 1, timeEnable[i] == 1));
			}
			new DialogTimer(this, R.style.Translucent_NoTitle, timers, this).show();
			break;
		case R.id.ptz_shoots_limit:
			new DialogShoots(this, R.style.Translucent_NoTitle, foodData.getLimitFlag(),
					foodData.getCurrentFeedNums(), foodData.getLimitFeedNums()).show();
			break;
		case R.id.ptz_food_empty:
			new DialogFood(this, R.style.Translucent_NoTitle, this).show();
			break;
		}
	}

	/* Writes the timer list back, when one is given, and sends the feeder's state. */
	public void updateTimer(List<TimeBean> list) {
		// A null list leaves the timer fields as they are but still sends; otherwise the list
		// needs at least three entries whose texts parse as integers, or Integer.valueOf throws
		// NumberFormatException.
		if (list != null) {
			foodData.setTimeMin0(getTimeMin(list.get(0)));
			foodData.setTimeNums0(Integer.valueOf(list.get(0).getShools()));
			foodData.setTimeEnable0(list.get(0).isTimer() ? 1 : 0);
			foodData.setTimeMin1(getTimeMin(list.get(1)));
			foodData.setTimeNums1(Integer.valueOf(list.get(1).getShools()));
			foodData.setTimeEnable1(list.get(1).isTimer() ? 1 : 0);
			foodData.setTimeMin2(getTimeMin(list.get(2)));
			foodData.setTimeNums2(Integer.valueOf(list.get(2).getShools()));
			foodData.setTimeEnable2(list.get(2).isTimer() ? 1 : 0);
		}
		sendFoodData();
	}

	private int getTimeMin(TimeBean timeBean) {
		// Turns hour and minute texts back into minutes since midnight, e.g. "23" and "59" give
		// 23*60+59 = 1439; leading zeros such as "07" parse fine.
		return Integer.valueOf(timeBean.getHour()) * 60 + Integer.valueOf(timeBean.getMinute());
	}

	public void setPlayAlarm(boolean isAlarm1, boolean isAlarm2, boolean isAlarm3) {
		foodData.setTimeEnable0(isAlarm1 ? 1 : 0);
		foodData.setTimeEnable1(isAlarm2 ? 1 : 0);
		foodData.setTimeEnable2(isAlarm3 ? 1 : 0);
		sendFoodData();
	}

	public void RemainingNumber(int remain, int number, int flag) {
		foodData.setCurrentFeedNums(remain);
		foodData.setLimitFeedNums(number);
		sendFoodData();
	}

	public void RemainingNumber(int remain) {
		foodData.setCurrentFeedNums(remain);
		sendFoodData();
	}

	public void setShotsNumber(boolean isLimit) {
		foodData.setLimitFlag(isLimit ? 1 : 0);
		sendFoodData();
	}

	public int getMDialyFood() {
		return foodData.getAlarmPushEnableFlag();
	}

	public void setMDialyFood(int flag) {
		// Changes only the held flag; it reaches the camera with the next send, such as
		// RemainingFood.
		foodData.setAlarmPushEnableFlag(flag);
	}

	public void RemainingFood() {
		sendFoodData();
	}

	private void sendFoodData() {
		// Always sends the whole FoodData, so each send also repeats every field the camera last
		// reported.
		NativeCaller.PPPPFeederSetting(strDID, foodData);
	}
}

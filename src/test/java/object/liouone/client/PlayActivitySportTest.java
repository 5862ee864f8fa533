/*
 * Drives PlayActivitySport and its feeder dialogs under Robolectric against NativeCaller, whose
 * state the tests treat as the camera: PPPPFeederSetting stores a FoodData for a did, and
 * PPPPGetSystemParams answers it back through BridgeService. Tests seed that state, launch the
 * screen, open a dialog from the more menu, press its controls and read the stored state back with
 * camera(). Tests call idle() after clicks so that work posted to the main looper has run before
 * the asserts, and step buttons are pressed with raw touch events so press-and-hold repeats can be
 * exercised.
 */
package object.liouone.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import object.liouone.client.other.DialogFood;
import object.liouone.client.other.DialogSetTime;
import object.liouone.client.other.DialogShoots;
import object.liouone.client.other.DialogTimer;
import object.p2pipcam.bean.FoodData;
import object.p2pipcam.nativecaller.NativeCaller;

/**
 * Each test uses its own camera id, so a state stored by one test is not read by another;
 * PLAY-OTHER is never written here.
 */
@RunWith(RobolectricTestRunner.class)
public class PlayActivitySportTest {

	/**
	 * setup() runs onCreate, which registers the screen and requests the stored state for did, so
	 * dialogs opened next show that state.
	 */
	private static PlayActivitySport launch(String did) {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), PlayActivitySport.class).putExtra("cameraid", did);
		return Robolectric.buildActivity(PlayActivitySport.class, intent).setup().get();
	}

	/** What the camera holds for did, as it answers a request. */
	private static FoodData camera(String did) {
		// A one-element array lets the anonymous listener hand back its argument; the answer has
		// to arrive during PPPPGetSystemParams, or null is returned.
		final FoodData[] answer = new FoodData[1];
		// This replaces whatever listener was registered, including a launched screen, so that
		// screen receives no feeder answers afterwards.
		BridgeService.setPlayInterface(new BridgeService.PlayInterface() {
			@Override
			public void callBackFoodData(String answeredDid, FoodData foodData) {
				answer[0] = foodData;
			}
		});
		NativeCaller.PPPPGetSystemParams(did, NativeCaller.PARAMS_FEEDER);
		return answer[0];
	}

	/**
	 * Worked values: 7*60+5 = 425 shows as 07:05 with count 3, and only this slot is on; 750 is
	 * 12:30 with 12; 1439 is 23:59 with 99, the top of the count's step range; the current count
	 * is 5 of a limit of 20. Fields left unset keep FoodData's defaults.
	 */
	private static FoodData seed(String did) {
		FoodData foodData = new FoodData();
		foodData.setDid(did);
		foodData.setTimeMin0(7 * 60 + 5);
		foodData.setTimeNums0(3);
		foodData.setTimeEnable0(1);
		foodData.setTimeMin1(12 * 60 + 30);
		foodData.setTimeNums1(12);
		foodData.setTimeMin2(23 * 60 + 59);
		foodData.setTimeNums2(99);
		foodData.setCurrentFeedNums(5);
		foodData.setLimitFeedNums(20);
		return foodData;
	}

	/**
	 * Always goes through the more button's popup; idle() lets the dialog's show land, and the
	 * latest dialog is returned even if the click opened none.
	 */
	private static Dialog openMenuItem(PlayActivitySport activity, int item) {
		activity.findViewById(R.id.play_more).performClick();
		PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
		menu.getContentView().findViewById(item).performClick();
		idle();
		return ShadowDialog.getLatestDialog();
	}

	private static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	private static void touch(View button, int action) {
		// A single-pointer event at (1, 1) with no meta state, timed now, drives the step buttons'
		// touch handling.
		MotionEvent event = MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), action, 1, 1, 0);
		button.dispatchTouchEvent(event);
		event.recycle();
	}

	/** Holds the button for holdMillis and returns what the value shows once its steps have landed. */
	private static String hold(View button, TextView value, long holdMillis) throws InterruptedException {
		// A tap (holdMillis 0) gives one step. After release, it polls up to 100 times at 20 ms,
		// about 2 s in all, until the text differs from before, then waits 200 ms and idles again
		// so that trailing steps land before the read.
		String before = value.getText().toString();
		touch(button, MotionEvent.ACTION_DOWN);
		Thread.sleep(holdMillis);
		touch(button, MotionEvent.ACTION_UP);
		for (int i = 0; i < 100 && value.getText().toString().equals(before); i++) {
			Thread.sleep(20);
			idle();
		}
		Thread.sleep(200);
		idle();
		return value.getText().toString();
	}

	private static String tap(View button, TextView value) throws InterruptedException {
		return hold(button, value, 0);
	}

	private static int resourceOf(Drawable drawable) {
		// Robolectric records which drawable resource a Drawable was inflated from, so switch and
		// image states are compared by resource id.
		return shadowOf(drawable).getCreatedFromResId();
	}

	private static String text(Dialog dialog, int id) {
		return ((TextView) dialog.findViewById(id)).getText().toString();
	}

	private static boolean shown(Dialog dialog, int id) {
		return dialog.findViewById(id).getVisibility() == View.VISIBLE;
	}

	@Test
	public void buttonsOpenTheirMenusAboveThemAndGetTheirSquareBack() {
		PlayActivitySport activity = launch("PLAY-MENU");
		int[][] menus = {{R.id.playsport_select, R.id.play_mode, R.id.play_wave},
				{R.id.play_more, R.id.ptz_timer_setting, R.id.ptz_food_empty}};
		for (int[] menu : menus) {
			View button = activity.findViewById(menu[0]);
			int side = button.getHeight();
			assertTrue(side > 0);
			button.performClick();
			PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
			assertTrue(popup.isShowing());
			assertTrue(popup.getContentView().findViewById(menu[1]).isShown());
			assertTrue(popup.getContentView().findViewById(menu[2]).isShown());
			int[] at = new int[2];
			button.getLocationOnScreen(at);
			WindowManager.LayoutParams params = (WindowManager.LayoutParams) popup.getContentView().getRootView().getLayoutParams();
			// The popup window's y lying above the button's top on screen means the popup opened
			// above the button.
			assertTrue(params.y < at[1]);

			// Halving the width first makes the restore on dismiss observable: width and height
			// both go back to the original side.
			button.getLayoutParams().width = side / 2;
			popup.dismiss();
			assertEquals(side, button.getLayoutParams().width);
			assertEquals(side, button.getLayoutParams().height);
		}
		// The select menu's items have no action of their own.
		activity.findViewById(R.id.playsport_select).performClick();
		shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
				.findViewById(R.id.play_wave).performClick();
		assertEquals(null, ShadowDialog.getLatestDialog());
	}

	private static View row(Dialog timerDialog, int position) {
		ListView list = (ListView) timerDialog.findViewById(R.id.timer_list);
		// A ListView holds children only for visible rows, so positions are offset by the first
		// visible position.
		return list.getChildAt(position - list.getFirstVisiblePosition());
	}

	@Test
	public void timerListShowsTheCamerasTimersAndSendsSwitchesAndDone() {
		// Seeding before launch makes the screen's onCreate request answer with these values.
		NativeCaller.PPPPFeederSetting("PLAY-TIMER", seed("PLAY-TIMER"));
		PlayActivitySport activity = launch("PLAY-TIMER");
		Dialog timer = openMenuItem(activity, R.id.ptz_timer_setting);
		assertTrue(timer instanceof DialogTimer);
		// Each row shows a two-digit hour, minute and count, so 425 min and 3 become 07 05 03; its
		// image follows the position; only slot 0, whose flag is 1, gets the green switch and the
		// left text, while the others show the left thumb.
		String[][] shows = {{"07", "05", "03"}, {"12", "30", "12"}, {"23", "59", "99"}};
		int[] images = {R.drawable.fish_time1, R.drawable.fish_time2, R.drawable.fish_time3};
		int[] switches = {R.drawable.sw_greed_bg, R.drawable.sw_red_bg, R.drawable.sw_red_bg};
		for (int i = 0; i < 3; i++) {
			View row = row(timer, i);
			assertEquals(shows[i][0], ((TextView) row.findViewById(R.id.timer_hour_firsh)).getText().toString());
			assertEquals(shows[i][1], ((TextView) row.findViewById(R.id.timer_minute_firsh)).getText().toString());
			assertEquals(shows[i][2], ((TextView) row.findViewById(R.id.timer_shools_firsh)).getText().toString());
			assertEquals(images[i], resourceOf(((ImageView) row.findViewById(R.id.fish_time1)).getDrawable()));
			assertEquals(switches[i], resourceOf(row.findViewById(R.id.timer_firsh_done).getBackground()));
			assertEquals(i == 0, row.findViewById(R.id.timer_firsh_text_left).getVisibility() == View.VISIBLE);
			assertEquals(i != 0, row.findViewById(R.id.timer_firsh_thunb_left).getVisibility() == View.VISIBLE);
		}

		// Turns slot 1 on, then slot 0 off; each switch click sends at once, before Done, so the
		// camera already holds the new flags while slot 0's time is still 425.
		row(timer, 1).findViewById(R.id.timer_firsh_done).performClick();
		row(timer, 0).findViewById(R.id.timer_firsh_done).performClick();
		idle();
		assertEquals(R.drawable.sw_red_bg, resourceOf(row(timer, 0).findViewById(R.id.timer_firsh_done).getBackground()));
		assertEquals(R.drawable.sw_greed_bg, resourceOf(row(timer, 1).findViewById(R.id.timer_firsh_done).getBackground()));
		FoodData sent = camera("PLAY-TIMER");
		assertEquals(0, sent.getTimeEnable0());
		assertEquals(1, sent.getTimeEnable1());
		assertEquals(0, sent.getTimeEnable2());
		assertEquals(7 * 60 + 5, sent.getTimeMin0());

		timer.findViewById(R.id.timer_done).performClick();
		assertFalse(timer.isShowing());
		FoodData done = camera("PLAY-TIMER");
		FoodData expected = seed("PLAY-TIMER");
		expected.setTimeEnable0(0);
		expected.setTimeEnable1(1);
		// assertEquals uses FoodData.equals, so Done must send every seeded field unchanged apart
		// from the two flipped flags.
		assertEquals(expected, done);
	}

	@Test
	public void setTimeStepsWithWrapAroundAndSaveOrCancelReturnsToTheList() throws Exception {
		NativeCaller.PPPPFeederSetting("PLAY-SETTIME", seed("PLAY-SETTIME"));
		PlayActivitySport activity = launch("PLAY-SETTIME");
		Dialog timer = openMenuItem(activity, R.id.ptz_timer_setting);
		ListView list = (ListView) timer.findViewById(R.id.timer_list);
		// Clicking row 2 hides the list and opens the time dialog for the third slot at 23:59 with
		// count 99.
		list.performItemClick(row(timer, 2), 2, 2);
		idle();
		Dialog setTime = ShadowDialog.getLatestDialog();
		assertTrue(setTime instanceof DialogSetTime);
		assertFalse(timer.isShowing());
		assertEquals(R.drawable.fish_time3, resourceOf(((ImageView) setTime.findViewById(R.id.dialog_settime_several)).getDrawable()));
		TextView hour = (TextView) setTime.findViewById(R.id.settime_hour);
		TextView minute = (TextView) setTime.findViewById(R.id.settime_minute);
		TextView shools = (TextView) setTime.findViewById(R.id.settime_shools);
		assertEquals("23", hour.getText().toString());
		assertEquals("59", minute.getText().toString());
		assertEquals("99", shools.getText().toString());

		// Wrap-around steps: hour 23 up gives 00, then down gives 23 and 22; minute 59 up gives 00
		// and down 59; count 99 up gives 01, so its range starts at 1, and 01 down gives 99, then
		// 98.
		assertEquals("00", tap(setTime.findViewById(R.id.btnup_hour), hour));
		assertEquals("23", tap(setTime.findViewById(R.id.btndown_hour), hour));
		assertEquals("22", tap(setTime.findViewById(R.id.btndown_hour), hour));
		assertEquals("00", tap(setTime.findViewById(R.id.btnup_minute), minute));
		assertEquals("59", tap(setTime.findViewById(R.id.btndown_minute), minute));
		assertEquals("01", tap(setTime.findViewById(R.id.btnup_shools), shools));
		assertEquals("99", tap(setTime.findViewById(R.id.btndown_shools), shools));
		assertEquals("98", tap(setTime.findViewById(R.id.btndown_shools), shools));
		// Two step buttons held at once, then both released: the first one held steps once.
		touch(setTime.findViewById(R.id.btnup_hour), MotionEvent.ACTION_DOWN);
		// With hour still pressed, the minute tap moves hour once, 22 to 23, and leaves minute at
		// 59.
		assertEquals("23", tap(setTime.findViewById(R.id.btnup_minute), hour));
		touch(setTime.findViewById(R.id.btnup_hour), MotionEvent.ACTION_UP);
		assertEquals("59", minute.getText().toString());
		// Holding minute down for 1200 ms from 59 must repeat, reaching 57 or lower.
		int held = Integer.parseInt(hold(setTime.findViewById(R.id.btndown_minute), minute, 1200));
		assertTrue("held minute " + held, held <= 57);

		// Save closes the time dialog and reopens the list, with the slot showing 23, the held
		// minute and 98.
		setTime.findViewById(R.id.dialog_settime_save).performClick();
		idle();
		Dialog back = ShadowDialog.getLatestDialog();
		assertTrue(back instanceof DialogTimer);
		assertFalse(setTime.isShowing());
		View saved = row(back, 2);
		assertEquals("23", ((TextView) saved.findViewById(R.id.timer_hour_firsh)).getText().toString());
		assertEquals("" + held, ((TextView) saved.findViewById(R.id.timer_minute_firsh)).getText().toString());
		assertEquals("98", ((TextView) saved.findViewById(R.id.timer_shools_firsh)).getText().toString());
		back.findViewById(R.id.timer_done).performClick();
		// After Done, the stored third-slot time is 23*60 plus the held minute, e.g. 1380 + 57 =
		// 1437, and the count is 98.
		assertEquals(23 * 60 + held, camera("PLAY-SETTIME").getTimeMin2());
		assertEquals(98, camera("PLAY-SETTIME").getTimeNums2());

		// Cancel drops the stepped value and returns to the same list.
		Dialog again = openMenuItem(activity, R.id.ptz_timer_setting);
		((ListView) again.findViewById(R.id.timer_list)).performItemClick(row(again, 0), 0, 0);
		// Reopening lists the saved values; row 0's time dialog starts at 07, and one up step
		// shows 08.
		idle();
		Dialog cancelled = ShadowDialog.getLatestDialog();
		TextView hour0 = (TextView) cancelled.findViewById(R.id.settime_hour);
		assertEquals("07", hour0.getText().toString());
		assertEquals("08", tap(cancelled.findViewById(R.id.btnup_hour), hour0));
		cancelled.findViewById(R.id.dialog_settime_cancel).performClick();
		idle();
		Dialog list0 = ShadowDialog.getLatestDialog();
		assertTrue(list0 instanceof DialogTimer);
		assertEquals("07", ((TextView) row(list0, 0).findViewById(R.id.timer_hour_firsh)).getText().toString());
	}

	@Test
	public void feedCountStepsTheLimitAndSendsCountsResetAndMode() throws Exception {
		NativeCaller.PPPPFeederSetting("PLAY-SHOOTS", seed("PLAY-SHOOTS"));
		PlayActivitySport activity = launch("PLAY-SHOOTS");
		Dialog shoots = openMenuItem(activity, R.id.ptz_shoots_limit);
		assertTrue(shoots instanceof DialogShoots);
		TextView number = (TextView) shoots.findViewById(R.id.dialog_shoots_number);
		// Counts show padded to two digits; the seed leaves the limit flag off, shown by the red
		// switch with only the right text.
		assertEquals("05", text(shoots, R.id.dialog_shoots_remain));
		assertEquals("20", number.getText().toString());
		assertEquals(R.drawable.sw_red_bg, resourceOf(shoots.findViewById(R.id.shoots_function_done).getBackground()));
		assertTrue(shown(shoots, R.id.shoots_text_right) && !shown(shoots, R.id.shoots_text_left));

		// Up steps 20 to 21; shoots_done closes the dialog and sends the current count 5 with the
		// limit 21.
		assertEquals("21", tap(shoots.findViewById(R.id.dialog_time_btnup), number));
		shoots.findViewById(R.id.shoots_done).performClick();
		assertFalse(shoots.isShowing());
		assertEquals(5, camera("PLAY-SHOOTS").getCurrentFeedNums());
		assertEquals(21, camera("PLAY-SHOOTS").getLimitFeedNums());

		FoodData edge = seed("PLAY-SHOOTS");
		edge.setLimitFeedNums(99);
		// A fresh screen is launched because the first one no longer receives answers once
		// camera() has replaced its listener, so its held state would not show 99.
		NativeCaller.PPPPFeederSetting("PLAY-SHOOTS", edge);
		Dialog wrap = openMenuItem(launch("PLAY-SHOOTS"), R.id.ptz_shoots_limit);
		TextView limit = (TextView) wrap.findViewById(R.id.dialog_shoots_number);
		assertEquals("01", tap(wrap.findViewById(R.id.dialog_time_btnup), limit));
		assertEquals("99", tap(wrap.findViewById(R.id.dialog_time_btndown), limit));
		assertEquals("98", tap(wrap.findViewById(R.id.dialog_time_btndown), limit));
		touch(wrap.findViewById(R.id.dialog_time_btnup), MotionEvent.ACTION_DOWN);
		// With up pressed, the down tap is ignored, and the held up button steps once, 98 to 99.
		assertEquals("99", tap(wrap.findViewById(R.id.dialog_time_btndown), limit));
		touch(wrap.findViewById(R.id.dialog_time_btnup), MotionEvent.ACTION_UP);

		wrap.findViewById(R.id.dialog_shoots_done).performClick();
		// dialog_shoots_done resets the current count to 0, shown unpadded, and sends it while the
		// dialog stays open.
		assertEquals("0", text(wrap, R.id.dialog_shoots_remain));
		assertEquals(0, camera("PLAY-SHOOTS").getCurrentFeedNums());

		// Each switch click flips the limit flag and sends it: on shows green with the left text
		// and right thumb, and off shows red again.
		wrap.findViewById(R.id.shoots_function_done).performClick();
		assertEquals(R.drawable.sw_greed_bg, resourceOf(wrap.findViewById(R.id.shoots_function_done).getBackground()));
		assertTrue(shown(wrap, R.id.shoots_text_left) && shown(wrap, R.id.shoots_thunb_right));
		assertEquals(1, camera("PLAY-SHOOTS").getLimitFlag());
		wrap.findViewById(R.id.shoots_function_done).performClick();
		assertEquals(R.drawable.sw_red_bg, resourceOf(wrap.findViewById(R.id.shoots_function_done).getBackground()));
		assertEquals(0, camera("PLAY-SHOOTS").getLimitFlag());
	}

	@Test
	public void foodAlarmSwitchShowsFlipsAndSendsTheFlag() {
		PlayActivitySport activity = launch("PLAY-FOOD");
		Dialog food = openMenuItem(activity, R.id.ptz_food_empty);
		assertTrue(food instanceof DialogFood);
		// Flag 0 shows the green state.
		assertEquals(R.drawable.sw_greed_bg, resourceOf(food.findViewById(R.id.dialog_function_done).getBackground()));
		// PLAY-FOOD is never seeded, so the flag here comes from FoodData's defaults.
		assertTrue(shown(food, R.id.text_left) && shown(food, R.id.thunb_right) && !shown(food, R.id.text_right));

		// Each click flips the flag and sends it; 1 shows red with the right text and left thumb.
		food.findViewById(R.id.dialog_function_done).performClick();
		assertEquals(R.drawable.sw_red_bg, resourceOf(food.findViewById(R.id.dialog_function_done).getBackground()));
		assertTrue(shown(food, R.id.text_right) && shown(food, R.id.thunb_left) && !shown(food, R.id.text_left));
		assertEquals(1, camera("PLAY-FOOD").getAlarmPushEnableFlag());
		food.findViewById(R.id.dialog_function_done).performClick();
		assertEquals(0, camera("PLAY-FOOD").getAlarmPushEnableFlag());

		int[] buttons = {R.id.dialog_alarm_done, R.id.dialog_food_done};
		for (int i = 0; i < buttons.length; i++) {
			Dialog dialog = openMenuItem(activity, R.id.ptz_food_empty);
			// Setting the flag on the screen after the dialog opened shows that both alarm_done
			// and food_done send the screen's held flag, 1 then 0, and close the dialog.
			activity.setMDialyFood(1 - i);
			dialog.findViewById(buttons[i]).performClick();
			assertFalse(dialog.isShowing());
			assertEquals(1 - i, camera("PLAY-FOOD").getAlarmPushEnableFlag());
		}
	}

	@Test
	public void relaunchShowsWhatWasSent() throws Exception {
		// PLAY-AGAIN is never seeded, so row 1 starts at hour 00; below, stepping down wraps it to
		// 23, the slot is switched on, the limit steps down once, read back later as 99, and the
		// limit and food switches are flipped.
		PlayActivitySport first = launch("PLAY-AGAIN");
		Dialog timer = openMenuItem(first, R.id.ptz_timer_setting);
		assertEquals("00", ((TextView) row(timer, 1).findViewById(R.id.timer_hour_firsh)).getText().toString());
		((ListView) timer.findViewById(R.id.timer_list)).performItemClick(row(timer, 1), 1, 1);
		idle();
		Dialog setTime = ShadowDialog.getLatestDialog();
		tap(setTime.findViewById(R.id.btndown_hour), (TextView) setTime.findViewById(R.id.settime_hour));
		setTime.findViewById(R.id.dialog_settime_save).performClick();
		idle();
		Dialog list = ShadowDialog.getLatestDialog();
		row(list, 1).findViewById(R.id.timer_firsh_done).performClick();
		list.findViewById(R.id.timer_done).performClick();
		Dialog shoots = openMenuItem(first, R.id.ptz_shoots_limit);
		tap(shoots.findViewById(R.id.dialog_time_btndown), (TextView) shoots.findViewById(R.id.dialog_shoots_number));
		shoots.findViewById(R.id.shoots_function_done).performClick();
		shoots.findViewById(R.id.shoots_done).performClick();
		openMenuItem(first, R.id.ptz_food_empty).findViewById(R.id.dialog_function_done).performClick();

		// A fresh launch requests the stored state again, so each dialog shows what the first
		// screen sent: 23:00 switched on, limit 99 switched on, and the food alarm red.
		PlayActivitySport again = launch("PLAY-AGAIN");
		View row = row(openMenuItem(again, R.id.ptz_timer_setting), 1);
		assertEquals("23", ((TextView) row.findViewById(R.id.timer_hour_firsh)).getText().toString());
		assertEquals("00", ((TextView) row.findViewById(R.id.timer_minute_firsh)).getText().toString());
		assertEquals(R.drawable.sw_greed_bg, resourceOf(row.findViewById(R.id.timer_firsh_done).getBackground()));
		Dialog shootsAgain = openMenuItem(again, R.id.ptz_shoots_limit);
		assertEquals("99", text(shootsAgain, R.id.dialog_shoots_number));
		assertEquals(R.drawable.sw_greed_bg, resourceOf(shootsAgain.findViewById(R.id.shoots_function_done).getBackground()));
		Dialog foodAgain = openMenuItem(again, R.id.ptz_food_empty);
		assertEquals(R.drawable.sw_red_bg, resourceOf(foodAgain.findViewById(R.id.dialog_function_done).getBackground()));
		// States are kept per did: PLAY-OTHER, never written, differs from PLAY-AGAIN.
		assertNotEquals(camera("PLAY-AGAIN"), camera("PLAY-OTHER"));
	}
}

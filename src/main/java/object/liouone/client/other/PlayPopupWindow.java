/*
 * Opens two small popup menus above a button on the play screen: one with mode and wave icons, one
 * with timer, shot-limit and food-empty entries. Each menu item sends its clicks to the Context,
 * which must therefore implement View.OnClickListener. When a popup closes, either through a
 * normal dismiss or an outside touch, the passed view v is reset to square LinearLayout params of
 * oldHeight.
 */
package object.liouone.client.other;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import object.liouone.client.R;

public class PlayPopupWindow {
	
	private PopupWindow popupWindow_select;
	private PopupWindow popupWindow_microphone;
	private Context context;
	private ImageView mode;
	private ImageView wave;
	private int oldHeight;
	private View play_select, play_microphone;
	private TextView ptzTimerSetting,ptzShootsLimit,ptzFoodEmpty;
	
	/**
	 * oldHeight is the side length that v gets back when a popup closes.
	 */
	public PlayPopupWindow(Context context, int oldHeight) {
		this.context = context;
		this.oldHeight = oldHeight;
	}
	
	public void popupWindowSelect(View parent_button, final View v){
		play_select = LayoutInflater.from(context).inflate(R.layout.play_sport_select, null);
		mode = play_select.findViewById(R.id.play_mode);
		wave = play_select.findViewById(R.id.play_wave);
		// The cast throws ClassCastException if the Context is not a View.OnClickListener.
		mode.setOnClickListener((View.OnClickListener)context);
		wave.setOnClickListener((View.OnClickListener)context);
		popupWindow_select  = new PopupWindow(play_select,
				LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		popupWindow_select.setAnimationStyle(R.style.AnimationPreviewPlayMore);
		popupWindow_select.setFocusable(true);
		popupWindow_select.setOutsideTouchable(true);
		popupWindow_select.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT)); // 设置一个背景
		// measure(0, 0) measures without limits, which gives the popup's height before it is shown
		// so it can be placed.
		popupWindow_select.getContentView().measure(0, 0);
		int popupHeight = popupWindow_select.getContentView().getMeasuredHeight();

		int location[] = new int[2];
		parent_button.getLocationOnScreen(location);
		// The popup's top is set at the button's top minus the popup height, so it sits right
		// above the button. A button at y=900 and a popup 200 tall give y=700.
		popupWindow_select.showAtLocation(parent_button, Gravity.NO_GRAVITY,
				location[0], location[1] - popupHeight);

		// Restoring v's size here covers dismissals that do not pass through the touch
		// interceptor.
		popupWindow_select.setOnDismissListener(new PopupWindow.OnDismissListener() {
			@Override
			public void onDismiss() {
				v.setLayoutParams(new LinearLayout.LayoutParams(oldHeight,
						oldHeight));
				 popupWindow_select.dismiss();
			}
		});
		popupWindow_select.setTouchInterceptor(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View view, MotionEvent event) {

				if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
					 v.setLayoutParams(new LinearLayout.LayoutParams(oldHeight,oldHeight));
					 popupWindow_select.dismiss();
				}
				// Returning false lets the popup go on with its own touch handling after the
				// check.
				return false;
			}
		});
	}
	
	/**
	 * Works the same way as popupWindowSelect, but with another layout and three text items; each
	 * call builds a new popup and replaces the fields.
	 */
	public void popupWindowMicrophone(View parent_button, final View v){
		play_microphone = LayoutInflater.from(context).inflate(R.layout.play_sport_microphone, null);
		ptzTimerSetting = play_microphone.findViewById(R.id.ptz_timer_setting);
		ptzShootsLimit = play_microphone.findViewById(R.id.ptz_shoots_limit);
		ptzFoodEmpty = play_microphone.findViewById(R.id.ptz_food_empty);
		/*初始化监听器*/
		ptzTimerSetting.setOnClickListener((View.OnClickListener)context);
		ptzShootsLimit.setOnClickListener((View.OnClickListener)context);
		ptzFoodEmpty.setOnClickListener((View.OnClickListener)context);
		
		popupWindow_microphone  = new PopupWindow(play_microphone,
				LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		popupWindow_microphone.setAnimationStyle(R.style.AnimationPreviewPlayMore);
		popupWindow_microphone.setFocusable(true);
		popupWindow_microphone.setOutsideTouchable(true);
		popupWindow_microphone.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT)); // 设置一个背景
		popupWindow_microphone.getContentView().measure(0, 0);
		int popupHeight = popupWindow_microphone.getContentView()
				.getMeasuredHeight();

		int location[] = new int[2];
		parent_button.getLocationOnScreen(location);
		popupWindow_microphone.showAtLocation(parent_button, Gravity.NO_GRAVITY,
				location[0], location[1] - popupHeight);

		popupWindow_microphone.setOnDismissListener(new PopupWindow.OnDismissListener() {

			@Override
			public void onDismiss() {
				v.setLayoutParams(new LinearLayout.LayoutParams(oldHeight,
						oldHeight));
				popupWindow_microphone.dismiss();
			}
		});
		popupWindow_microphone.setTouchInterceptor(new View.OnTouchListener() {

			@Override
			public boolean onTouch(View view, MotionEvent event) {

				if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
					 v.setLayoutParams(new LinearLayout.LayoutParams(oldHeight,
								oldHeight));
					 popupWindow_microphone.dismiss();
				}
				return false;
			}
		});
	}
	
}

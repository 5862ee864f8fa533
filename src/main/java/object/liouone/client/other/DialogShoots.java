/*
 * Shows two counts, remain and number, as text and lets the user step number from 1 to 99 by
 * holding an up or down button, switch a two-state feeding mode, trigger one-key feeding, or
 * confirm. Holding a button starts a StepThread that changes number every 500 ms while isPressed
 * is true and posts to a Handler that redraws it. The context must be a PlayActivitySport, because
 * every constructor casts it and the buttons report their results to it through RemainingNumber
 * and setShotsNumber. setFoodNumber needs onCreate to have run first, since the views are looked
 * up there.
 */
package object.liouone.client.other;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import object.liouone.client.PlayActivitySport;
import object.liouone.client.R;

@SuppressLint("HandlerLeak")
public class DialogShoots extends Dialog{

	private Button done,shootsFunctionDone;
	private ImageButton btnup,btndown;
	private TextView dialogShootsRemain,dialogShootsNumber;
	private Button dialogShootsDone;
	private TextView shootsTextLeft,shootsTextRight;//文本描述
	private ImageView shootsThunbLeft,shootsThunbRight;//拇指
	
	/**
	 * True when the dialog is built with function 1; it decides which text and thumb image are
	 * shown and the switch background, and flips on each tap of the mode button.
	 */
	private boolean isfunction = false;//投食方式
	private boolean isPressed;
	/**
	 * number and remain stay 99 unless the five-argument constructor or setFoodNumber sets them;
	 * upDown is 0 for the up button and 1 for down.
	 */
	private int number = 99,remain = 99,upDown = 0;

	private StepThread thread;
	private PlayActivitySport playActivity;
	
	public DialogShoots(Context context) {
		super(context);
		playActivity = (PlayActivitySport)context;
	}
	
	public DialogShoots(Context context, int theme) {
		super(context, theme);
		playActivity = (PlayActivitySport)context;
	}
	
	public DialogShoots(Context context, int theme,int function,int remain,int number) {
		super(context, theme);
		playActivity = (PlayActivitySport)context;
		this.remain = remain;
		this.number = number;
		// Any function value other than 1 selects the false state.
		if(function == 1){
			isfunction = true;
		}else{
			isfunction = false;
		}
	}
	
	
	public DialogShoots(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
		super(context, cancelable, cancelListener);
		playActivity = (PlayActivitySport)context;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dialog_shoots);
		done = findViewById(R.id.shoots_done);
		btnup = findViewById(R.id.dialog_time_btnup);
		btndown = findViewById(R.id.dialog_time_btndown);
		
		dialogShootsRemain = findViewById(R.id.dialog_shoots_remain);
		dialogShootsNumber = findViewById(R.id.dialog_shoots_number);
		dialogShootsDone = findViewById(R.id.dialog_shoots_done);
		shootsFunctionDone = findViewById(R.id.shoots_function_done);
		
		shootsTextLeft = findViewById(R.id.shoots_text_left);
		shootsTextRight = findViewById(R.id.shoots_text_right);
		shootsThunbLeft = findViewById(R.id.shoots_thunb_left);
		shootsThunbRight = findViewById(R.id.shoots_thunb_right);
		//初始化
		if(remain<10){
			dialogShootsRemain.setText("0"+remain);
		}else{
			dialogShootsRemain.setText(""+remain);
		}
		if(number<10){
			dialogShootsNumber.setText("0"+number);
		}else{
			dialogShootsNumber.setText(""+number);
		}
		
		done.setOnClickListener(doneClickListener);
		btnup.setOnTouchListener(btnupListener);
		btndown.setOnTouchListener(btndownListener);
		dialogShootsDone.setOnClickListener(dialogShootsDoneClickListener);
		shootsFunctionDone.setOnClickListener(shootsFunctionDoneClickListener);
		
		// The false state shows the right text and left thumb on the red background; the true
		// state shows the opposite pair on the green one.
		if(!isfunction){
			shootsTextLeft.setVisibility(View.GONE);
			shootsTextRight.setVisibility(View.VISIBLE);
			shootsThunbLeft.setVisibility(View.VISIBLE);
			shootsThunbRight.setVisibility(View.GONE);
			shootsFunctionDone.setBackgroundResource(R.drawable.sw_red_bg);
		}else {
			shootsTextLeft.setVisibility(View.VISIBLE);
			shootsTextRight.setVisibility(View.GONE);
			shootsThunbLeft.setVisibility(View.GONE);
			shootsThunbRight.setVisibility(View.VISIBLE);
			shootsFunctionDone.setBackgroundResource(R.drawable.sw_greed_bg);
		}
		
	}
	
	/**
	 * Updates both counts from outside the dialog; the views are assigned in onCreate, so a call
	 * before the dialog is created finds them null.
	 */
	public void setFoodNumber(int remain,int number){
		this.remain = remain;
		this.number = number;
		if(remain<10){
			dialogShootsRemain.setText("0"+remain);
		}else{
			dialogShootsRemain.setText(""+remain);
		}
		if(number<10){
			dialogShootsNumber.setText("0"+number);
		}else{
			dialogShootsNumber.setText(""+number);
		}
		
	}
	
	/**
	 * up
	 */
	private View.OnTouchListener btnupListener = new View.OnTouchListener() {
		@Override
		public boolean onTouch(View v, MotionEvent event) {
			switch(event.getAction()){
			case MotionEvent.ACTION_DOWN://手指接触到功能键后执行开启线程
				isPressed = true;
				upDown = 0;//侦听哪一个键
				// A thread still set from an earlier press blocks a new one; release clears it so
				// the next press starts fresh.
				if(thread == null){
					thread = new StepThread(upDown);
					thread.start();//开启线程
				}
				break;
			case MotionEvent.ACTION_CANCEL:
			case MotionEvent.ACTION_UP://手指离开摁键后执行结束线程
				isPressed = false;//线程控制
				if(thread != null){
					// Interrupting ends the 500 ms sleep early; the body still steps once before
					// the loop sees isPressed false, so a quick tap changes number by one.
					thread.interrupt();//线程中断
				}
				thread = null;//销毁线程
				Log.i("", "ACTION_UP=======");
				break;
			}
			// Returning false leaves the event unconsumed, so the button's own touch handling
			// still runs.
			return false;
		}
	};
	
	/**
	 * down
	 */
	private View.OnTouchListener btndownListener = new View.OnTouchListener() {
		@Override
		public boolean onTouch(View v, MotionEvent event) {
			switch(event.getAction()){
			case MotionEvent.ACTION_DOWN://手指接触到功能键后执行开启线程
				isPressed = true;
				upDown = 1;
				if(thread == null){
					thread = new StepThread(upDown);
					thread.start();//开启线程
				}
				break;
			case MotionEvent.ACTION_CANCEL:
			case MotionEvent.ACTION_UP://手指离开摁键后执行结束线程
				isPressed = false;
				if(thread != null){
					thread.interrupt();
				}
				thread = null;//销毁线程
				Log.i("", "ACTION_UP=======");
				break;
			}
			return false;
		}
	};
	
	/**
	 * 线程
	 */
	private class StepThread extends Thread{
		
		private int upDown;
		
		public StepThread(int num){
			this.upDown = num;
		}
		/**
		 * 线程run
		 */
		public void run() {
			do {
				try {
					sleep(500);//延时0.5秒
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
				// Any upDown other than 0 counts down; number wraps, so 99 + 1 gives 100, reset to
				// 1 and shown as "01", and 1 - 1 gives 0, reset to 99.
				if(upDown == 0){
					number++;//记录要改变的值
					if(number > 99){
						number = 1;
					}
				}else {
					number--;
					if(number < 1){
						number = 99;
					}
				}
				handler.sendEmptyMessage(0);//发送到Handler
			} while (isPressed);//是否执行线程
			super.run();
		}
	}
	
	/**
	 * handler改变ui
	 */
	private Handler handler = new Handler(){
		@Override
		public void handleMessage(Message msg) {
			switch(msg.what){
			case 0:
				if(number < 10){
					dialogShootsNumber.setText("0"+number);
				}else{
					dialogShootsNumber.setText(""+number);
				}
				break;
			}
			super.handleMessage(msg);
		}
	};
	
	/**
	 * 保存
	 */
	private View.OnClickListener doneClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			// After closing, reports the current remain and number with a third argument of 1.
			DialogShoots.this.dismiss();
			playActivity.RemainingNumber(remain, number,1);//投食次数设置
		}
	};
	
	/*
	 * 一键投食
	 */
	private View.OnClickListener dialogShootsDoneClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			// Clears remain locally and on screen before telling the activity; the text is set to
			// "0" rather than the padded form used elsewhere.
			remain = 0;
			dialogShootsRemain.setText("0");
			playActivity.RemainingNumber(0);
			
		}
	};
	
	/*
	 * 投食方式
	 */
	private View.OnClickListener shootsFunctionDoneClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			// The branch reads the mode before it is flipped, so the layout applied is the one for
			// the new value, and the activity then receives that new value.
			if(isfunction){
				shootsTextLeft.setVisibility(View.GONE);
				shootsTextRight.setVisibility(View.VISIBLE);
				shootsThunbLeft.setVisibility(View.VISIBLE);
				shootsThunbRight.setVisibility(View.GONE);
				shootsFunctionDone.setBackgroundResource(R.drawable.sw_red_bg);
			}else {
				shootsTextLeft.setVisibility(View.VISIBLE);
				shootsTextRight.setVisibility(View.GONE);
				shootsThunbLeft.setVisibility(View.GONE);
				shootsThunbRight.setVisibility(View.VISIBLE);
				shootsFunctionDone.setBackgroundResource(R.drawable.sw_greed_bg);
			}
			isfunction = !isfunction;
			playActivity.setShotsNumber(isfunction);
		}
	};
	
}

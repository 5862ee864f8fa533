/*
 * Lets the user edit one entry of a feeding-time list: an hour, a minute and a third value called
 * shools, each shown as text. onCreate loads the entry at index numberTime, or keeps the defaults,
 * and six touch listeners each start a StepThread that steps one value every 500 ms on a
 * background thread while its button is held. The thread changes the shared hour, minute and
 * shools fields and posts a message so the Handler redraws the matching TextView on its own
 * thread. Save copies the displayed text back into the list entry; both save and cancel reopen
 * DialogTimer with the same list and close this dialog.
 */
package object.liouone.client.other;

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

import java.util.ArrayList;
import java.util.List;

import object.liouone.client.PlayActivitySport;
import object.liouone.client.R;
import object.p2pipcam.bean.TimeBean;

/**
 * 进食时间设置dialog
 *
 */
public class DialogSetTime extends Dialog{
	
	private TextView settimeHour,settimeMinute,settimeShools;
	private ImageButton btnupHour,btnupMinute,btnupShools,btndownHour,btndownMinute,btndownShools;
	private Button cancel,save;
	private ImageView settimeSeveral;
	private Context context;
	/**
	 * Starts as an empty list so the index check in onCreate still works with the constructors
	 * that take no list; the five-argument constructor replaces it with the caller's list, whose
	 * entry save then changes in place.
	 */
	private List<TimeBean> list = new ArrayList<TimeBean>();
	/**
	 * Stays null when numberTime is not below the list size; the defaults are then shown and save
	 * writes nothing back.
	 */
	private TimeBean timeBean;
	
	/**
	 * Defaults shown when no entry is loaded; the stepping thread keeps hour in 0..23, minute in
	 * 0..59 and shools in 1..99.
	 */
	private int hour = 4;//时
	private int minute = 24;//分
	private int shools = 33;//区间
	/**
	 * Step code of the last pressed button: 0 and 1 raise and lower hour, 2 and 3 minute, 4 and 5
	 * shools; it is copied into the StepThread when one is started.
	 */
	private int num = 0;
	/**
	 * Set on ACTION_DOWN and cleared on ACTION_UP or ACTION_CANCEL; the StepThread loop reads it
	 * to decide whether to keep stepping.
	 */
	private boolean isPressed;
	/**
	 * A press only starts a thread when this is null, and release sets it back to null, so one
	 * stepping thread runs per press.
	 */
	private StepThread thread;
	private PlayActivitySport activitySport;
	private int numberTime;
	
	public DialogSetTime(Context context) {
		super(context);
		this.context = context;
	}
	
	public DialogSetTime(Context context, int theme) {
		super(context, theme);
		this.context = context;
	}

	public DialogSetTime(Context context, int theme,List<TimeBean> list,int numberTime,PlayActivitySport activitySport) {
		super(context, theme);
		this.context = context;
		this.list = list;
		this.numberTime = numberTime;
		this.activitySport = activitySport;
	}

	public DialogSetTime(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
		super(context, cancelable, cancelListener);
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dialog_set_time);
		
		// An index at or past the end of the list leaves timeBean null instead of throwing.
		if(list.size() > numberTime){
			timeBean = list.get(numberTime);
		}
		
		cancel = findViewById(R.id.dialog_settime_cancel);
		save = findViewById(R.id.dialog_settime_save);
		settimeSeveral = findViewById(R.id.dialog_settime_several);
		btnupHour = findViewById(R.id.btnup_hour);
		btnupMinute = findViewById(R.id.btnup_minute);
		btnupShools = findViewById(R.id.btnup_shools);
		settimeHour = findViewById(R.id.settime_hour);
		settimeMinute = findViewById(R.id.settime_minute);
		settimeShools = findViewById(R.id.settime_shools);
		btndownHour = findViewById(R.id.btndown_hour);
		btndownMinute = findViewById(R.id.btndown_minute);
		btndownShools = findViewById(R.id.btndown_shools);
		
		if(timeBean != null){
			// The entry's several value picks one of three images; any other value leaves the
			// layout's own image in place.
			switch (timeBean.getSeveral()) {
			case 1:
				settimeSeveral.setImageResource(R.drawable.fish_time1);
				break;

			case 2:
				settimeSeveral.setImageResource(R.drawable.fish_time2);
				break;
			case 3:
				settimeSeveral.setImageResource(R.drawable.fish_time3);
				break;
			default:
				break;
			}
			
			// Parsing lets the stepping thread start from the stored values; Integer.valueOf
			// throws NumberFormatException if a stored string is not a whole number.
			hour = Integer.valueOf(timeBean.getHour());
			minute = Integer.valueOf(timeBean.getMinute());
			shools = Integer.valueOf(timeBean.getShools());
			
			// Pads a single digit with a leading zero, e.g. stored "7" shows "07"; a value already
			// stored as "07" has length 2 and is shown as stored.
			if(hour < 10 && timeBean.getHour().length() <2){
				settimeHour.setText("0"+timeBean.getHour());
			}else{
				settimeHour.setText(timeBean.getHour());
			}
			if(minute < 10 && timeBean.getMinute().length() <2){
				settimeMinute.setText("0"+timeBean.getMinute());
			}else{
				settimeMinute.setText(timeBean.getMinute());
			}
			if(shools <10 && timeBean.getShools().length() <2){
				settimeShools.setText("0"+timeBean.getShools());
			}else{
				settimeShools.setText(timeBean.getShools());
			}
			
		}else{
			// Defaults are shown without padding, so the hour first appears as "4" and becomes
			// "04" only after the Handler redraws it.
			settimeHour.setText(""+hour);
			settimeMinute.setText(""+minute);
			settimeShools.setText(""+shools);
		}
	
		cancel.setOnClickListener(cancelClickListener);
		save.setOnClickListener(saveClickListener);
		
		btnupHour.setOnTouchListener(btnupHourClickListener);
		btnupMinute.setOnTouchListener(btnupMinuteClickListener);
		btnupShools.setOnTouchListener(btnupShoolsClickListener);
		btndownHour.setOnTouchListener(btndownHourClickListener);
		btndownMinute.setOnTouchListener(btndownMinuteClickListener);
		btndownShools.setOnTouchListener(btndownShoolsClickListener);
		
	}
	
	private View.OnClickListener cancelClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			// Only save writes to the entry, so the list handed back to DialogTimer still holds
			// its earlier values.
			DialogTimer d = new DialogTimer(context, R.style.Translucent_NoTitle,list,activitySport);
			d.show();
			DialogSetTime.this.dismiss();
		}
	};
	
	/*
	 *保存设置计时器
	 */ 
	private View.OnClickListener saveClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			if(timeBean != null){
				// several is set to its own value and so stays unchanged; the three time fields
				// take the on-screen text, which may be zero-padded, such as "04".
				timeBean.setSeveral(timeBean.getSeveral());
				timeBean.setHour(settimeHour.getText().toString());
				timeBean.setMinute(settimeMinute.getText().toString());
				timeBean.setShools(settimeShools.getText().toString());
			}
			DialogTimer t = new DialogTimer(context, R.style.Translucent_NoTitle,list,activitySport);
			t.show();
			DialogSetTime.this.dismiss();
		}
	};
	
	/*
	 * 时
	 */
	private View.OnTouchListener btnupHourClickListener = new View.OnTouchListener() {
		@Override
		public boolean onTouch(View v, MotionEvent event) {
			switch(event.getAction()){
			case MotionEvent.ACTION_DOWN://手指接触到功能键后执行开启线程
				isPressed = true;
				num = 0;
				// If a thread from an earlier press is still set, no second one starts; num still
				// changes but the running thread keeps the code it was created with.
				if(thread == null){
					thread = new StepThread(num);
					thread.start();
				}
				break;
			case MotionEvent.ACTION_CANCEL:
			case MotionEvent.ACTION_UP://手指离开摁键后执行结束线程
				isPressed = false;
				if(thread != null){
					// Interrupting cuts the current 500 ms sleep short so the thread ends soon
					// after release rather than after a full delay.
					thread.interrupt();
				}
				thread = null;
				Log.i("", "ACTION_UP=======");
				break;
			}
			// Returning false leaves the event unconsumed, so the button's own touch handling
			// still runs.
			return false;
		}
	};
	
	/*
	 * 分
	 */
	private View.OnTouchListener btnupMinuteClickListener = new View.OnTouchListener() {
		@Override
		public boolean onTouch(View v, MotionEvent event) {
			switch(event.getAction()){
			case MotionEvent.ACTION_DOWN:
				isPressed = true;
				// Code 2 makes the thread raise minute.
				num = 2;
				if(thread == null){
					thread = new StepThread(num);
					thread.start();
				}
				break;
			case MotionEvent.ACTION_CANCEL:
			case MotionEvent.ACTION_UP:
				isPressed = false;
				if(thread != null){
					thread.interrupt();
				}
				thread = null;
				Log.i("", "ACTION_UP=======");
				break;
			}
			return false;
		}
	};
	
	/*
	 * 区间
	 */
	private View.OnTouchListener btnupShoolsClickListener = new View.OnTouchListener() {
		@Override
		public boolean onTouch(View v, MotionEvent event) {
			switch(event.getAction()){
			case MotionEvent.ACTION_DOWN:
				isPressed = true;
				// Code 4 makes the thread raise shools.
				num = 4;
				if(thread == null){
					thread = new StepThread(num);
					thread.start();
				}
				break;
			case MotionEvent.ACTION_CANCEL:
			case MotionEvent.ACTION_UP:
				isPressed = false;
				if(thread != null){
					thread.interrupt();
				}
				thread = null;
				Log.i("", "ACTION_UP=======");
				break;
			}
			return false;
		}
	};
	
	/*
	 * 时
	 */
	private View.OnTouchListener btndownHourClickListener = new View.OnTouchListener() {
		@Override
		public boolean onTouch(View v, MotionEvent event) {
			switch(event.getAction()){
			case MotionEvent.ACTION_DOWN:
				isPressed = true;
				// Code 1 makes the thread lower hour.
				num = 1;
				if(thread == null){
					thread = new StepThread(num);
					thread.start();
				}
				break;
				
			case MotionEvent.ACTION_CANCEL:
			case MotionEvent.ACTION_UP:
				isPressed = false;
				if(thread != null){
					thread.interrupt();
				}
				thread = null;
				Log.i("", "ACTION_UP=======");
				break;
			}
			return false;
		}
	};
	
	/*
	 * 分
	 */
	private View.OnTouchListener btndownMinuteClickListener = new View.OnTouchListener() {
		@Override
		public boolean onTouch(View v, MotionEvent event) {
			switch(event.getAction()){
			case MotionEvent.ACTION_DOWN:
				isPressed = true;
				// Code 3 makes the thread lower minute.
				num = 3;
				if(thread == null){
					thread = new StepThread(num);
					thread.start();
				}
				break;
				
			case MotionEvent.ACTION_CANCEL:
			case MotionEvent.ACTION_UP:
				isPressed = false;
				if(thread != null){
					thread.interrupt();
				}
				thread = null;
				Log.i("", "ACTION_UP=======");
				break;
			}
			return false;
		}
	};
	
	/*
	 * 区间
	 */
	private View.OnTouchListener btndownShoolsClickListener = new View.OnTouchListener() {
		@Override
		public boolean onTouch(View v, MotionEvent event) {
			switch(event.getAction()){
			case MotionEvent.ACTION_DOWN:
				isPressed = true;
				// Code 5 makes the thread lower shools.
				num = 5;
				if(thread == null){
					thread = new StepThread(num);
					thread.start();
				}
				break;
				
			case MotionEvent.ACTION_CANCEL:
			case MotionEvent.ACTION_UP:
				isPressed = false;
				if(thread != null){
					thread.interrupt();
				}
				thread = null;
				Log.i("", "ACTION_UP=======");
				break;
			}
			return false;
		}
	};
	
	/**
	 * Background thread that steps one field every 500 ms while isPressed stays true.
	 */
	private class StepThread extends Thread{
		
		private int num;
		
		public StepThread(int num){
			this.num = num;
		}
		
		@Override
		public void run() {
			// The do-while runs its body at least once, so a tap shorter than 500 ms still steps
			// once: the interrupt from release ends the sleep early, the step runs, then the loop
			// sees isPressed false and stops.
			do {
				try {
					sleep(500);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
				switch (num) {
				case 0:
					hour++;
					// Wraps past the top, e.g. hour 23 + 1 = 24 becomes 0 and the Handler shows
					// "00".
					if(hour>23){
						hour = 0;
					}
					// The view is not touched here; the message has the Handler update the hour
					// text on the thread it is bound to.
					handler.sendEmptyMessage(0);
					break;
					
				case 1:
					hour--;
					if(hour<0){
						hour = 23;
					}
					handler.sendEmptyMessage(0);
					break;
					
				case 2:
					minute++;
					if(minute>59){
						minute = 0;
					}
					handler.sendEmptyMessage(1);
					break;
					
				case 3:
					minute--;
					if(minute<0){
						minute = 59;
					}
					handler.sendEmptyMessage(1);
					break;
					
				case 4:
					shools++;
					// shools wraps 99 to 1 and 1 to 99, so 0 is never reached.
					if(shools>99){
						shools = 1;
					}
					handler.sendEmptyMessage(2);
					break;
					
				case 5:
					shools--;
					if(shools<1){
						shools = 99;
					}
					handler.sendEmptyMessage(2);
					break;
				}
				
			} while (isPressed);
			super.run();
		}
		
	}
	
	
	/**
	 * A Handler built with no arguments is bound to the Looper of the thread that constructs the
	 * dialog; message codes 0, 1 and 2 redraw hour, minute and shools, padding values under 10
	 * with a zero.
	 */
	private Handler handler = new Handler(){
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case 0:
				if(hour < 10){
					settimeHour.setText("0"+hour);
				}else{
					settimeHour.setText(""+hour);
				}
				break;
				
			case 1:
				if(minute < 10){
					settimeMinute.setText("0"+minute);
				}else{
					settimeMinute.setText(""+minute);
				}
				break;
				
			case 2:
				if(shools < 10){
					settimeShools.setText("0"+shools);
				}else{
					settimeShools.setText(""+shools);
				}
				break;
			}
			super.handleMessage(msg);
		}
	};
	
}

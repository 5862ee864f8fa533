/*
 * Dialog for the sport play screen's daily-food option, with a two-state switch and two action
 * buttons. onCreate reads the activity's daily-food value to choose which thumb, label and
 * background the switch shows. Tapping the switch flips that value on the activity and asks it to
 * recompute remaining food. The done and alarm buttons each make one call on the activity and then
 * dismiss the dialog.
 */
package object.liouone.client.other;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import object.liouone.client.PlayActivitySport;
import object.liouone.client.R;

public class DialogFood extends Dialog {
	
	/**
	 * Only set by the three-argument constructor; onCreate and every listener call it, so the
	 * dialog must be built with that constructor.
	 */
	private PlayActivitySport sport;
	/**
	 * True while the activity's daily-food value is 0; the switch listener keeps it in step after
	 * each tap.
	 */
	private boolean isFunction = false;
	private TextView textLeft, textRight;
	private ImageView thunbLeft, thunbRight;
	private Button function;
	
	public DialogFood(Context context) {
		super(context);
		
	}
	
	public DialogFood(Context context, int theme, PlayActivitySport activity) {
		super(context, theme);
		sport = activity;
	}

	public DialogFood(Context context, boolean cancelable,
			DialogInterface.OnCancelListener cancelListener) {
		super(context, cancelable, cancelListener);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dialog_food);
		
		Button done = findViewById(R.id.dialog_food_done);
		Button alarm = findViewById(R.id.dialog_alarm_done);
		function = findViewById(R.id.dialog_function_done);
		
		thunbLeft = findViewById(R.id.thunb_left);
		thunbRight = findViewById(R.id.thunb_right);
		textLeft = findViewById(R.id.text_left);
		textRight = findViewById(R.id.text_right);
		
		done.setOnClickListener(doneClickListener);
		alarm.setOnClickListener(alarmClickListener);
		function.setOnClickListener(functionClickListener);
		
		// Example: a value of 0 shows the right thumb, left label and green background; any other
		// value shows the opposite.
		if(sport.getMDialyFood() == 0){
			isFunction = true;
		}else{
			isFunction = false;
		}
		
		if(isFunction == false){
			thunbLeft.setVisibility(View.VISIBLE);
			thunbRight.setVisibility(View.GONE);
			textLeft.setVisibility(View.GONE);
			textRight.setVisibility(View.VISIBLE);
			function.setBackgroundResource(R.drawable.sw_red_bg);
		}else{
			thunbLeft.setVisibility(View.GONE);
			thunbRight.setVisibility(View.VISIBLE);
			textLeft.setVisibility(View.VISIBLE);
			textRight.setVisibility(View.GONE);
			function.setBackgroundResource(R.drawable.sw_greed_bg);
		}
	}
	
	private View.OnClickListener doneClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			// Passes null to the activity's timer update, then closes the dialog.
			sport.updateTimer(null);
			dismiss();
		}
	};
	
	private View.OnClickListener alarmClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			sport.RemainingFood();
			dismiss();
		}
	};
		
	private View.OnClickListener functionClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			// From 0 to 1, show the red state and store 1; from 1 to 0, show green and store 0.
			// Either way the activity recomputes remaining food, and the flag flips last to match
			// the stored value.
			if(isFunction == true){
				thunbLeft.setVisibility(View.VISIBLE);
				thunbRight.setVisibility(View.GONE);
				textLeft.setVisibility(View.GONE);
				textRight.setVisibility(View.VISIBLE);
				function.setBackgroundResource(R.drawable.sw_red_bg);
				sport.setMDialyFood(1);
				sport.RemainingFood();
			}else{
				thunbLeft.setVisibility(View.GONE);
				thunbRight.setVisibility(View.VISIBLE);
				textLeft.setVisibility(View.VISIBLE);
				textRight.setVisibility(View.GONE);
				function.setBackgroundResource(R.drawable.sw_greed_bg);
				sport.setMDialyFood(0);
				sport.RemainingFood();
			}
			isFunction = !isFunction;
		}
	};

}

/*
 * Shows a dialog that lists timer entries and hands the list back to the sport play activity. The
 * same TimeBean list object is given to DialogTimerAdapter, so row toggles change the entries this
 * dialog later reports. Each toggle also calls setAlarm, which pushes the on/off states to the
 * activity at once. Tapping a row swaps this dialog for a DialogSetTime editor on that position.
 * The done button sends the whole list through updateTimer and then closes the dialog.
 */
package object.liouone.client.other;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

import object.liouone.client.PlayActivitySport;
import object.liouone.client.R;
import object.p2pipcam.adapter.DialogTimerAdapter;
import object.p2pipcam.bean.TimeBean;

public class DialogTimer extends Dialog{

	private Context context;
	/**
	 * Only the two themed constructors set this, and both the done button and setAlarm call into
	 * it.
	 */
	private PlayActivitySport activitySport;
	private ListView timerList;
	private Button done;
	/**
	 * Constructors without a list keep this empty list, so the ListView shows no rows.
	 */
	private List<TimeBean> list = new ArrayList<TimeBean>();
	private DialogTimerAdapter adapter;
	
	public DialogTimer(Context context) {
		super(context);
		this.context = context;
	}
	
	public DialogTimer(Context context, int theme, List<TimeBean> mlist, PlayActivitySport asport) {
		super(context, theme);
		this.context = context;
		this.list = mlist;
		this.activitySport = asport;
	}
	
	public DialogTimer(Context context, int theme, PlayActivitySport asport) {
		super(context, theme);
		this.context = context;
		this.activitySport = asport;
	}

	public DialogTimer(Context context, boolean cancelable,
			DialogInterface.OnCancelListener cancelListener) {
		super(context, cancelable, cancelListener);
		this.context = context;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dialog_timer);
		done = findViewById(R.id.timer_done);
		done.setOnClickListener(doneClickListener);
		timerList = findViewById(R.id.timer_list);
		// The adapter gets this list by reference, so toggles made in rows are seen here without
		// copying.
		adapter = new DialogTimerAdapter(context, list, this);
		timerList.setAdapter(adapter);
		timerList.setOnItemClickListener(itemClickListener);
	}
	
	private View.OnClickListener doneClickListener =new View.OnClickListener() {
		
		@Override
		public void onClick(View v) {
			// The list is sent before dismiss so the activity gets the entries as they were last
			// toggled.
			activitySport.updateTimer(list);
			dismiss();
		}
	};
	
	/*设置闹铃*/
	public void setAlarm(){
		// Each flag stays false when the list has fewer entries, and entries past the third are
		// ignored. For example, a two-entry list [on, off] gives true, false, false.
		boolean isAlarm1 = false, isAlarm2 = false, isAlarm3 = false;
		for(int i=0; i<list.size(); i++){
			switch (i) {
			case 0:
				isAlarm1 = list.get(i).isTimer();
				break;
			case 1:
				isAlarm2 = list.get(i).isTimer();
				break;
			case 2:
				isAlarm3 = list.get(i).isTimer();
				break;

			default:
				break;
			}
		}
		activitySport.setPlayAlarm(isAlarm1, isAlarm2, isAlarm3);
	}
	
	private AdapterView.OnItemClickListener itemClickListener = new AdapterView.OnItemClickListener() {
		
		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position,
				long id) {
			// The editor gets the same list and the tapped position, so it can change that entry
			// in place; this dialog closes so only one dialog is shown at a time.
			DialogSetTime setTime = new DialogSetTime(context, R.style.Translucent_NoTitle, list, position, activitySport);
			setTime.show();
			dismiss();
		}
	};
}

/*
 * Builds the timer rows for DialogTimer from a TimeBean list that it shares with the dialog. Each
 * row shows a fish image picked by position, the hour, minute and shools values padded to two
 * digits, and an on/off switch. Tapping the switch flips the bean's timer flag, redraws the list,
 * and calls the dialog's setAlarm so the new states reach the activity.
 */
package object.p2pipcam.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import object.liouone.client.R;
import object.liouone.client.other.DialogTimer;
import object.p2pipcam.bean.TimeBean;

public class DialogTimerAdapter extends BaseAdapter{

	private LayoutInflater inflater;
	private List<TimeBean> list = new ArrayList<TimeBean>();
	private ViewHolder holder;
	private DialogTimer dialogTimer;
	
	public DialogTimerAdapter(Context context, List<TimeBean> mlist, DialogTimer timer) {
		inflater = LayoutInflater.from(context);
		// The list is kept by reference, so changes made here are seen by DialogTimer.
		list = mlist;
		dialogTimer = timer;
	}
	
	@Override
	public int getCount() {
		return list.size();
	}

	@Override
	public Object getItem(int position) {
		return list.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if(convertView == null){
			// A new row view is inflated only when there is no recycled view; recycled views reuse
			// the holder stored in their tag.
			convertView = inflater.inflate(R.layout.dialog_timer_item, null);
			holder = new ViewHolder();
			holder.fishTime = convertView.findViewById(R.id.fish_time1); 
			holder.hour = convertView.findViewById(R.id.timer_hour_firsh);
			holder.minute = convertView.findViewById(R.id.timer_minute_firsh);
			holder.shools = convertView.findViewById(R.id.timer_shools_firsh);
			holder.done = convertView.findViewById(R.id.timer_firsh_done);
			holder.thunbLeft = convertView.findViewById(R.id.timer_firsh_thunb_left);
			holder.thunbRight = convertView.findViewById(R.id.timer_firsh_thunb_right);
			holder.textLeft = convertView.findViewById(R.id.timer_firsh_text_left);
			holder.textRight = convertView.findViewById(R.id.timer_firsh_text_right);
			convertView.setTag(holder);
		}else{
			holder = (ViewHolder) convertView.getTag();
		}
		final TimeBean timeBean = list.get(position);
		// The image is set each time because rows are recycled.
		getFishTime(position, holder.fishTime);
		// The value must parse as an integer. A single digit such as "7" becomes "07", while "07"
		// is already two characters and is kept as is.
		if((Integer.valueOf(timeBean.getHour())<10 && timeBean.getHour().length()<2)){
			holder.hour.setText("0"+timeBean.getHour());
		}else{
			holder.hour.setText(timeBean.getHour());
		}
		if((Integer.valueOf(timeBean.getMinute())<10 && timeBean.getMinute().length()<2)){
			holder.minute.setText("0"+timeBean.getMinute());
		}else{
			holder.minute.setText(timeBean.getMinute());
		}
		if((Integer.valueOf(timeBean.getShools())<10 && timeBean.getShools().length()<2)){
			holder.shools.setText("0"+timeBean.getShools());
		}else{
			holder.shools.setText(timeBean.getShools());
		}
		// When the timer is off, the row shows the left thumb, the right text and a red
		// background. When it is on, the row shows the right thumb, the left text and a green
		// background.
		if(!timeBean.isTimer()){
			holder.thunbLeft.setVisibility(View.VISIBLE);
			holder.thunbRight.setVisibility(View.GONE);
			holder.textLeft.setVisibility(View.GONE);
			holder.textRight.setVisibility(View.VISIBLE);
			holder.done.setBackgroundResource(R.drawable.sw_red_bg);
		}else{
			holder.thunbLeft.setVisibility(View.GONE);
			holder.thunbRight.setVisibility(View.VISIBLE);
			holder.textLeft.setVisibility(View.VISIBLE);
			holder.textRight.setVisibility(View.GONE);
			holder.done.setBackgroundResource(R.drawable.sw_greed_bg);
		}
		
		holder.done.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// The bean is final and captured, so each click toggles the entry for this row
				// even after the view is recycled.
				timeBean.setTimer(!timeBean.isTimer());
				DialogTimerAdapter.this.notifyDataSetChanged();
				dialogTimer.setAlarm();
			}
		});
		return convertView;
	}
	
	private class ViewHolder{
		ImageView fishTime;
		TextView hour;
		TextView minute;
		TextView shools;
		Button done;
		ImageView thunbLeft, thunbRight;
		TextView textLeft, textRight;
	}
	
	/**
	 * i counts from the last row. For lists of one to three entries, row n gets image n+1; for
	 * example, with size 3 and n=2, i=0, so fish_time3 is used.
	 */
	private void getFishTime(int n, ImageView img){
		int i = list.size()-n-1;
		switch (i) {
		case 0:
			switch (list.size()) {
			case 1:
				img.setImageResource(R.drawable.fish_time1);
				break;
			case 2:
				img.setImageResource(R.drawable.fish_time2);
				break;
			case 3:
				img.setImageResource(R.drawable.fish_time3);
				break;
			default:
				break;
			}
			break;
		case 1:
			switch (list.size()) {
			case 2:
				img.setImageResource(R.drawable.fish_time1);
				break;
			case 3:
				img.setImageResource(R.drawable.fish_time2);
				break;
			default:
				break;
			}
			break;
		case 2:
			img.setImageResource(R.drawable.fish_time1);
			break;
		default:
			break;
		}
	}
}

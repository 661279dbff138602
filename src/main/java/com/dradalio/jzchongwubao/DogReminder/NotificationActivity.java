/*
 * Screen with no layout of its own, started by ReminderUtils.showNotification. It shows a reminder
 * alert dialog for the event passed in the "setting_def_event" extra. The positive button opens
 * the event's details, the negative one finishes, and any dismissal finishes the activity as well.
 */
package com.dradalio.jzchongwubao.DogReminder;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Bundle;

import com.dradalio.jzchongwubao.R;

public class NotificationActivity extends Activity{

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		showAlarmDialog();
	}
	
	private void showAlarmDialog() {
		ReminderEvent event = (ReminderEvent) getIntent().getSerializableExtra("setting_def_event");
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setIcon(R.drawable.icon);
		builder.setTitle(R.string.reminder);
		builder.setMessage(event.getName());
		builder.setPositiveButton(R.string.view, new ConfirmAlarmListener(this,event));
		builder.setNegativeButton(R.string.cancel, new CancelAlarmListener(this));
		builder.show().setOnDismissListener(new DismissAlarmListener(this));
	}
	
}

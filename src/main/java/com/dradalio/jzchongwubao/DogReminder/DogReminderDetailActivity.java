/*
 * Read-only view of one ReminderEvent passed in the setting_def_event extra. bindViews shows its
 * timing text, notice and ringtone, and wires the back, edit and delete buttons. Delete opens a
 * two-choice dialog handled by DeleteConfirmDialogListener.
 */
package com.dradalio.jzchongwubao.DogReminder;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.dradalio.jzchongwubao.R;

public class DogReminderDetailActivity extends Activity {

	ReminderEvent event;

	private void bindViews() {

		TextView intervalText = (TextView) findViewById(R.id.interval_text);

		TextView infoText = (TextView) findViewById(R.id.info_text);
		TextView ringtoneText = (TextView) findViewById(R.id.ringtone_text);
		View editButton = findViewById(R.id.btn_edit);
		View btnGoBack = findViewById(R.id.btn_left);
		View delButton = findViewById(R.id.btn_delete);
		// Without an event, the edit and delete buttons are hidden, and the method returns before
		// attaching any click listener, the back button's included.
		if (event == null) {
			editButton.setVisibility(View.GONE);
			delButton.setVisibility(View.GONE);
			return;
		}
		intervalText.setText(ReminderUtils.describeTiming(event));
		infoText.setText(event.getNotice());
		// 显示铃声
		if (TextUtils.isEmpty(event.getRingtone())) {
			ringtoneText.setText(R.string.default_ringtone);
		} else {
			ringtoneText.setText(event.getRingtone());
		}
		btnGoBack.setOnClickListener(new DetailFinishClickListener(this));
		editButton.setOnClickListener(new DetailEditClickListener(this));
		delButton.setOnClickListener(new DetailActionClickListener(this));
	}

	final void showDeleteDialog() {
		new AlertDialog.Builder(this)
				.setTitle("请选择")
				.setItems(new String[] { "仅删除当前提醒", "删除将来所有提醒" },
						new DeleteConfirmDialogListener(this))
				.setNegativeButton(R.string.cancel, null).show();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// DogReminderSettingActivity.saveEvent sets 101 after a successful save, so this screen
		// closes with it; the 100 from that activity's finish leaves this screen open.
		if (resultCode == 101) {
			finish();
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dogreminder_detail);
		event = (ReminderEvent) getIntent().getSerializableExtra(
				"setting_def_event");
		bindViews();

	}

}

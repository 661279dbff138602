/*
 * Adapts a list of Book records to rows showing the category label, the amount with a yuan sign
 * and the category icon. When the list is empty it still reports one row and draws it blank.
 * DogAccountBookActivity swaps the list with setBills and then calls notifyDataSetChanged.
 */
package com.dradalio.jzchongwubao.DogAccountBook;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import app.database.Book;

import com.dradalio.jzchongwubao.R;

import java.util.ArrayList;

public class DogAccountBookActivityListViewAdapter extends BaseAdapter {
	private ArrayList bills;
	private Context context;

	public DogAccountBookActivityListViewAdapter(ArrayList _bills,
			Context _context) {
		bills = _bills;
		context = _context;
		Log.d("adapter长度", bills.size() + "");
	}

	/**
	 * Only swaps the reference; rows redraw once the caller calls notifyDataSetChanged.
	 */
	public void setBills(ArrayList _bills) {
		this.bills = _bills;
	}

	@Override
	public int getCount() {
		// With zero bills this returns 1, so getView is asked for position 0 and takes its blank
		// branch.
		return bills.size() > 0 ? bills.size() : 1;
	}

	@Override
	public Object getItem(int position) {
		return bills.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The blank row has no Book, so its position (0) serves as its id.
		return bills.size() > 0 ? ((Book) bills.get(position)).getId() : position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		// A view passed back by the ListView is reused, so both branches below must set all three
		// child views.
		if (convertView == null) {
			convertView = ((LayoutInflater) context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE))
					.inflate(R.layout.dog_account_book_list_item, null);

		}
		
		TextView labelView = (TextView) convertView
				.findViewById(R.id.account_book_main_list_item_label);

		TextView moneyView = (TextView) convertView
				.findViewById(R.id.account_book_main_list_item_amount);

		ImageView categoryView = (ImageView) convertView
				.findViewById(R.id.account_book_main_list_item_icon);
		if (bills.size() > 0) {
			// 当前选中的记录条数
			Book record = (Book) bills.get(position);
			labelView.setText(record.getType());
			Log.d("当前选中类型", record.getMoney()+"=========" );
			moneyView.setText("￥" + record.getMoney());

			// The icon is looked up by the category name stored on the bill.
			int icon = AccountDataUtils.getCategoryIconRes(record.getType());
			categoryView.setImageDrawable(context.getResources().getDrawable(
					icon));
		} else {
			labelView.setText("");
			moneyView.setText("");
			categoryView.setImageDrawable(null);
			
		}

		return convertView;
	}

}

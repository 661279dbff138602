/*
 * Robolectric tests that drive the dog account book screens from end to end. Bills go straight
 * into the database through AccountBookDbHelper, each screen is built from the intent its parent
 * started, and a finished screen's result is handed back by hand. The static helpers wrap the
 * repeated steps: insert and read bills, follow the next intent, return a result, click an adapter
 * item, send a touch, and type on the keypad. The tests rely on Robolectric giving each test a
 * fresh application, so bills() sees only the bills that test wrote.
 */
package com.dradalio.jzchongwubao.DogAccountBook;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import app.database.AccountBookDbHelper;
import app.database.Book;
import app.database.DogType;
import app.database.DogTypeDbHelper;
import app.util.DeviceUtils;

import com.dradalio.chongwubao.Calendar.CalendarActivity;
import com.dradalio.jzchongwubao.R;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

import kankan.wheel.widget.PickerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class DogAccountBookTest {

	/**
	 * The "yyyy-M-d" pattern has no zero padding, so 3 May 2024 gives "2024-5-3", the same form
	 * the tests use for fixed dates.
	 */
	static final String TODAY = new SimpleDateFormat("yyyy-M-d").format(new Date());

	/**
	 * Writes one Book with an empty fourth field and returns the id from insertBook; tests later
	 * compare this id with a saved Book's id or with an intent's "id" extra.
	 */
	static long bill(String date, String money, String type, byte[] img) {
		return new AccountBookDbHelper(RuntimeEnvironment.getApplication()).insertBook(new Book(date, money, type, "", img));
	}

	/**
	 * Reads every stored Book; tests that write or edit a single bill take get(0) as that bill.
	 */
	static ArrayList<Book> bills() {
		return new AccountBookDbHelper(RuntimeEnvironment.getApplication()).getBooks();
	}

	/**
	 * Takes the next intent the screen started and asserts its target class, then builds and sets
	 * up that activity with the same intent so its extras arrive.
	 */
	static <T extends Activity> T next(Activity from, Class<T> cls) {
		Intent intent = shadowOf(from).getNextStartedActivity();
		assertEquals(cls.getName(), intent.getComponent().getClassName());
		return Robolectric.buildActivity(cls, intent).setup().get();
	}

	/** Hands a finished child's result back to the screen that started it. */
	static void back(Activity parent, Activity child) {
		// The child must already be finishing; receiveResult passes the child's result code and
		// result intent to the parent, matched by the intent that started the child.
		assertTrue(child.isFinishing());
		shadowOf(parent).receiveResult(child.getIntent(), shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
	}

	static void itemClick(AdapterView<?> list, int position) {
		// Gets a new cell with no convertView and clicks it with the adapter's own id, so click
		// listeners run without the list being laid out.
		View cell = list.getAdapter().getView(position, null, list);
		list.performItemClick(cell, position, list.getAdapter().getItemId(position));
	}

	static void touch(View v, int action, float y) {
		// Goes straight to onTouchEvent with x fixed at 100, so OnTouchListeners are skipped and
		// only y changes between calls.
		v.onTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), action, 100, y, 0));
	}

	/** A touch-down, which the touch listeners of the dialogs act on. */
	static void press(View v) {
		// Unlike touch, this goes through dispatchTouchEvent, so an OnTouchListener on the view
		// gets the event.
		v.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN, 1, 1, 0));
	}

	static void keypad(DogAccountBookItemAddActivity add, String keys) {
		// Clicking the container adds the keypad fragment, and executePendingTransactions attaches
		// it so the lookup by tag finds its view.
		add.findViewById(R.id.keypadContainer).performClick();
		add.getFragmentManager().executePendingTransactions();
		View pad = add.getFragmentManager().findFragmentByTag("").getView();
		// Every call ends with an "ok" press. Keys map as '.' to btn_key_10, '<' to btn_key_delete
		// and a digit to btn_key_ plus that digit; "12.59<" presses 1, 2, 10, 5, 9, delete and ok,
		// and the test expects "12.50".
		for (char c : (keys + "k").toCharArray()) {
			String key = c == '.' ? "10" : c == '<' ? "delete" : c == 'k' ? "ok" : "" + c;
			pad.findViewById(add.getResources().getIdentifier("btn_key_" + key, "id", add.getPackageName())).performClick();
		}
	}

	static String text(Activity a, int id) {
		return ((TextView) a.findViewById(id)).getText().toString();
	}

	@Test
	public void dayBookSeedsCategoriesAndShowsTodaysBills() {
		bill(TODAY, "12.50", "狗粮", null);
		bill(TODAY, "3", "玩具", null);
		bill("2020-1-1", "99", "玩具", null);
		DogAccountBookActivity main = Robolectric.setupActivity(DogAccountBookActivity.class);
		ArrayList<DogType> types = new DogTypeDbHelper(main).getDogTypes();
		// Joins the count and the type at index 17 into one string, so a single assert checks both
		// that 18 categories were seeded and that the last one is "自定义".
		assertEquals("18 自定义", types.size() + " " + types.get(17).getType());
		String[] d = TODAY.split("-");
		assertTrue(text(main, R.id.account_book_main_header_date_label).startsWith(d[1] + "/" + d[2] + "周"));
		// Only the two bills dated today count toward the total: 12.50 + 3 = 15.5, and the 2020
		// bill stays out.
		assertEquals("￥15.5", text(main, R.id.account_book_main_body_month_total_label));
		ListView list = (ListView) main.findViewById(R.id.account_book_main_body_list_view);
		// The test expects the first bill inserted at adapter position 1, showing its amount as
		// stored, "12.50".
		View row = list.getAdapter().getView(1, null, list);
		assertEquals("狗粮", ((TextView) row.findViewById(R.id.account_book_main_list_item_label)).getText());
		assertEquals("￥12.50", ((TextView) row.findViewById(R.id.account_book_main_list_item_amount)).getText());
	}

	@Test
	public void addBillWithCategoryKeypadNotePhotoAndPullDownAgain() {
		DogAccountBookActivity main = Robolectric.setupActivity(DogAccountBookActivity.class);
		main.findViewById(R.id.account_book_main_header_add_account_button).performClick();
		DogAccountBookItemAddActivity add = next(main, DogAccountBookItemAddActivity.class);
		assertEquals(TODAY, text(add, R.id.date));
		assertEquals(2, ((ViewGroup) add.findViewById(R.id.pageIndicator)).getChildCount());
		// Cell 8 of the first grid page is the category that the saved bill later shows as "狗粮".
		itemClick((GridView) ((View) add.pageViews.get(0)).findViewById(R.id.gridview), 8);
		assertEquals(View.VISIBLE, add.findViewById(R.id.animationLayer).getVisibility());
		// Deleting the only digit typed brings the amount back to "0.00".
		keypad(add, "5<");
		assertEquals("0.00", text(add, R.id.amount));
		keypad(add, "12.59<");
		assertEquals("12.50", text(add, R.id.amount));
		((EditText) add.findViewById(R.id.note_text)).setText("罐头");
		add.findViewById(R.id.cameraButton).performClick();
		Intent camera = shadowOf(add).getNextStartedActivity();
		assertEquals(android.provider.MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
		Bitmap shot = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
		// A camera result carrying a "data" bitmap is what makes the saved Book get a non-null
		// image.
		shadowOf(add).receiveResult(camera, Activity.RESULT_OK, new Intent().putExtra("data", shot));
		add.findViewById(R.id.submit_btn).performClick();
		back(main, add);
		Book saved = bills().get(0);
		assertEquals("狗粮 12.50 罐头", saved.getType() + " " + saved.getMoney() + " " + saved.getBasecontent());
		assertNotNull(saved.getImg());
		// The month total drops the trailing zero that the stored amount keeps: "12.50" is saved,
		// "￥12.5" is shown.
		assertEquals("￥12.5", text(main, R.id.account_book_main_body_month_total_label));

		// Pulling the list down past three header heights opens the add screen, every time.
		RTPullListView list = (RTPullListView) main.findViewById(R.id.account_book_main_body_list_view);
		for (int i = 0; i < 2; i++) {
			// The finger starts at y 10, takes a short step and then jumps to 400, a pull of 390
			// pixels before it is released there.
			touch(list, MotionEvent.ACTION_DOWN, 10);
			touch(list, MotionEvent.ACTION_MOVE, 20);
			touch(list, MotionEvent.ACTION_MOVE, 400);
			touch(list, MotionEvent.ACTION_UP, 400);
			// Each pull starts an add screen whose "date" extra is today.
			assertEquals(TODAY, shadowOf(main).getNextStartedActivity().getStringExtra("date"));
		}
	}

	@Test
	public void customCategoryIsAddedOnceAndDuplicateRefused() {
		DogAccountBookActivity main = Robolectric.setupActivity(DogAccountBookActivity.class);
		main.findViewById(R.id.account_book_main_header_add_account_button).performClick();
		DogAccountBookItemAddActivity add = next(main, DogAccountBookItemAddActivity.class);
		for (String name : new String[] { "美容美发", "洗澡" }) {
			// The cell position is counted back from the end of items on the second page, so it
			// follows the size of the category list.
			itemClick((GridView) ((View) add.pageViews.get(1)).findViewById(R.id.gridview), add.items.size() - 11);
			InputDialog dialog = (InputDialog) ShadowDialog.getLatestDialog();
			((EditText) dialog.findViewById(R.id.cityInput)).setText(name);
			// The confirm button acts on touch-down, so press is used rather than performClick.
			press(dialog.findViewById(R.id.inputConfirmButton));
			assertFalse(dialog.isShowing());
		}
		// By the final assertions "美容美发" is refused as a repeat with this toast, while "洗澡" is
		// added; the dialog closes in both cases.
		assertEquals("类型重复", ShadowToast.getTextOfLatestToast());
		ArrayList<DogType> types = new DogTypeDbHelper(add).getDogTypes();
		// The new category takes index 17 and "自定义" moves to 18, so the custom entry stays last;
		// 18 seeded types plus one gives 19.
		assertEquals("19 洗澡 自定义", types.size() + " " + types.get(17).getType() + " " + types.get(18).getType());
		assertEquals(2, add.pageViews.size());
	}

	@Test
	public void billDetailShowsZoomsAndEditSavesChanges() {
		Bitmap shot = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
		java.io.ByteArrayOutputStream png = new java.io.ByteArrayOutputStream();
		shot.compress(Bitmap.CompressFormat.PNG, 100, png);
		long id = bill(TODAY, "8", "零食", png.toByteArray());
		DogAccountBookActivity main = Robolectric.setupActivity(DogAccountBookActivity.class);
		itemClick((ListView) main.findViewById(R.id.account_book_main_body_list_view), 1);
		DogAccountBookItemDetailActivity detail = next(main, DogAccountBookItemDetailActivity.class);
		assertEquals("零食 ￥8 " + TODAY, text(detail, R.id.name) + " " + text(detail, R.id.amount) + " " + text(detail, R.id.date));
		ViewGroup root = (ViewGroup) detail.findViewById(R.id.rootLayout);
		int children = root.getChildCount();
		// A click on the photo adds exactly one child to the root layout.
		detail.findViewById(R.id.photo).performClick();
		assertEquals(children + 1, root.getChildCount());

		detail.findViewById(R.id.editButton).performClick();
		DogAccountBookItemAddActivity edit = next(detail, DogAccountBookItemAddActivity.class);
		assertEquals("保存", text(edit, R.id.submit_btn));
		// The edit screen opens with the saved amount "8" and a submit button labelled "保存".
		assertEquals("8", text(edit, R.id.amount));
		keypad(edit, "20");
		edit.findViewById(R.id.date).performClick();
		DogAccountBookItemAddDateDialogActivity dialog = next(edit, DogAccountBookItemAddDateDialogActivity.class);
		((DatePicker) dialog.findViewById(R.id.datepicker)).updateDate(2024, 4, 3);
		dialog.findViewById(R.id.btn_confirm).performClick();
		back(edit, dialog);
		assertEquals("2024-5-3", text(edit, R.id.date));
		edit.findViewById(R.id.submit_btn).performClick();
		Book saved = bills().get(0);
		// The saved id matches the inserted one, so the edit updates that bill; typing "20" saves
		// "20.00", and the image is kept.
		assertEquals(id + " 20.00 2024-5-3", saved.getId() + " " + saved.getMoney() + " " + saved.getDate());
		assertNotNull(saved.getImg());
		// The saved edit closes the detail, and the day book turns to the bill's day.
		back(detail, edit);
		back(main, detail);
		// 3 May 2024 is a Friday, so the header reads "5/3周五".
		assertEquals("5/3周五", text(main, R.id.account_book_main_header_date_label));
		ListView list = (ListView) main.findViewById(R.id.account_book_main_body_list_view);
		assertEquals("￥20.00", ((TextView) list.getAdapter().getView(1, null, list).findViewById(R.id.account_book_main_list_item_amount)).getText());
	}

	@Test
	public void calendarDayPickSwitchesDayBookAndAddActionOpensAdd() {
		bill("2024-5-20", "6", "玩具", null);
		DogAccountBookActivity main = Robolectric.setupActivity(DogAccountBookActivity.class);
		// Setting currentDate before the click makes the calendar open on May 2024 rather than
		// today.
		main.currentDate = "2024-5-3";
		main.findViewById(R.id.account_book_main_header_month_layout).performClick();
		CalendarActivity calendar = next(main, CalendarActivity.class);
		assertEquals("2024-5", text(calendar, R.id.navTitle));
		GridView grid = (GridView) calendar.findViewById(R.id.calendarGrid);
		// May 2024 starts on a Wednesday: cell 3 is the 1st, cell 41 belongs to June.
		itemClick(grid, 41);
		// A cell from the next month leaves the calendar open.
		assertFalse(calendar.isFinishing());
		// Cell 3 is the 1st, so cell 3 + 19 is 20 May, a Monday; the only May bill is that day's
		// 6, hence "￥6.0".
		itemClick(grid, 3 + 19);
		back(main, calendar);
		assertEquals("5/20周一", text(main, R.id.account_book_main_header_date_label));
		assertEquals("￥6.0", text(main, R.id.account_book_main_body_month_total_label));

		main.findViewById(R.id.account_book_main_header_month_layout).performClick();
		calendar = next(main, CalendarActivity.class);
		calendar.findViewById(R.id.addRecordButton).performClick();
		back(main, calendar);
		// After the calendar's add action returns, the day book starts the add screen with the day
		// picked earlier in its date field.
		assertEquals("2024-5-20", next(main, DogAccountBookItemAddActivity.class).date);
	}

	@Test
	public void monthLedgerPanelPickerBillAndBackToDay() throws Exception {
		bill("2024-5-3", "20", "医疗", null);
		bill("2024-5-20", "30", "玩具", null);
		bill("2024-6-1", "5", "零食", null);
		long june = bill("2024-6-9", "7", "零食", null);
		DogAccountBookActivity main = Robolectric.setupActivity(DogAccountBookActivity.class);
		main.currentDate = "2024-5-3";
		main.findViewById(R.id.account_book_main_body_month_detail_label).performClick();
		DogAccountBookMonthDetailActivity month = next(main, DogAccountBookMonthDetailActivity.class);
		assertEquals("2024-5", text(month, R.id.navTitle));
		// May holds 20 + 30 = 50 spread over two days, so the list has two rows; the June bills
		// stay out.
		assertEquals("￥50.0", text(month, R.id.totalAmount));
		assertEquals(2, ((ListView) month.findViewById(R.id.listView)).getCount());

		month.findViewById(R.id.navTitle).performClick();
		assertEquals(View.VISIBLE, month.findViewById(R.id.detailPanel).getVisibility());
		GridView panel = (GridView) month.findViewById(R.id.calendarGrid);
		itemClick(panel, 3 + 19);
		// Cell 22 is 20 May, shown with its weekday.
		assertEquals("20 周一", text(month, R.id.navTitle));
		itemClick(panel, 41);
		// A June cell resets the title to "日历", but the add action still uses the 20th picked
		// before.
		assertEquals("日历", text(month, R.id.navTitle));
		month.findViewById(R.id.addRecordButton).performClick();
		assertEquals("2024-5-20", shadowOf(month).getNextStartedActivity().getStringExtra("date"));

		// The month wheel: drag the second wheel one row up from 5 to 6, then confirm.
		month.findViewById(R.id.imageView3).performClick();
		MonthPickerDialog picker = (MonthPickerDialog) ShadowDialog.getLatestDialog();
		PickerView wheel = (PickerView) picker.findViewById(R.id.date_picker_second);
		// A 100-pixel drag upward on the second wheel is one row, taking it from 5 to 6.
		touch(wheel, MotionEvent.ACTION_DOWN, 100);
		touch(wheel, MotionEvent.ACTION_MOVE, 0);
		touch(wheel, MotionEvent.ACTION_UP, 0);
		// The wheel settles through a Timer thread that posts to a main-looper handler, so the
		// test sleeps in real time and then runs the main looper, up to 250 times of 20 ms, until
		// selectedSecond reads "6".
		for (int i = 0; i < 250 && !"6".equals(picker.selectedSecond); i++) {
			Thread.sleep(20);
			shadowOf(Looper.getMainLooper()).idle();
		}
		press(picker.findViewById(R.id.tv_date_picker_ok));
		assertEquals("2024-6", text(month, R.id.navTitle));
		// June holds 5 + 7 = 12 on two days.
		assertEquals("￥12.0", text(month, R.id.totalAmount));
		ListView days = (ListView) month.findViewById(R.id.listView);
		assertEquals(2, days.getCount());
		ListView dayBills = (ListView) days.getAdapter().getView(1, null, days).findViewById(R.id.dayitemlistview);
		itemClick(dayBills, 0);
		// Row 1 of the day list holds the June 9 bill, and a click on it starts a screen with that
		// bill's id.
		assertEquals(june, shadowOf(month).getNextStartedActivity().getIntExtra("id", -1));
		// The panel follows the picked month: June 2024 starts on a Saturday, cell 6.
		itemClick(panel, 6 + 8);
		assertEquals("9 周日", text(month, R.id.navTitle));

		month.findViewById(R.id.monthSelectLayout).performClick();
		back(main, month);
		// Leaving the month screen through the month selector hands the last picked day back, and
		// the day book shows Sunday 9 June.
		assertEquals("6/9周日", text(main, R.id.account_book_main_header_date_label));
	}

	@Test
	public void statisticsPieSliceGroupDetailAndMonthChange() {
		bill("2024-5-3", "20", "医疗", null);
		bill("2024-5-20", "30", "玩具", null);
		bill("2023-2-1", "5", "零食", null);
		DogAccountBookActivity main = Robolectric.setupActivity(DogAccountBookActivity.class);
		main.currentDate = "2024-5-3";
		main.findViewById(R.id.account_book_main_body_month_detail_label).performClick();
		DogAccountBookMonthDetailActivity month = next(main, DogAccountBookMonthDetailActivity.class);
		month.findViewById(R.id.totalAmount).performClick();
		DogAccountBookPieviewActivity pie = next(month, DogAccountBookPieviewActivity.class);
		assertEquals("2024年5月", text(pie, R.id.stats_title));
		PieChartView chart = (PieChartView) pie.findViewById(R.id.statsPieChart);
		// Drawing once into a 400 by 400 bitmap and then running three seconds of main-looper time
		// lets the chart finish before its text is read.
		chart.draw(new Canvas(Bitmap.createBitmap(400, 400, Bitmap.Config.ARGB_8888)));
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
		TextView share = (TextView) pie.findViewById(R.id.stats_date);
		assertEquals(View.VISIBLE, share.getVisibility());
		String first = share.getText().toString();
		// Slice 0 has turned to the bottom, so the top of the ring is the other group.
		float centre = pie.getResources().getDisplayMetrics().widthPixels / 2.5f;
		chart.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, centre, 20, 0));
		String second = share.getText().toString();
		// 20 of the 50 gives 40.0% and 30 of the 50 gives 60.0%; the 30 bill is expected under
		// "健康".
		assertTrue((first + second).contains("医疗40.0%") && (first + second).contains("健康60.0%"));
		// Whichever group the touch picked, its text must hold that group's own amount: 30元 for
		// "健康", 20元 otherwise.
		assertTrue(second, second.contains(second.startsWith("健康") ? "30元" : "20元"));

		share.performClick();
		DogAccountBookShowDetailActivity group = next(pie, DogAccountBookShowDetailActivity.class);
		// The detail screen opens on the group named by the first two characters of the share
		// text, with one bill in the month.
		assertEquals(second.substring(0, 2), text(group, R.id.detail_showview_type));
		assertEquals("1", text(group, R.id.detail_showview_total_num));
		assertEquals("2024年5月", text(group, R.id.detail_showview_date));

		Intent none = new Intent(pie, DogAccountBookShowDetailActivity.class).putExtra("type", "居家").putExtra("date", "2024-5");
		DogAccountBookShowDetailActivity empty = Robolectric.buildActivity(DogAccountBookShowDetailActivity.class, none).setup().get();
		// A group with no bills in the month shows a count of "0".
		assertEquals("0", text(empty, R.id.detail_showview_total_num));

		pie.findViewById(R.id.stats_title).performClick();
		// Confirming the month picker without moving it lands on February 2023, the month of the
		// other bill.
		press(ShadowDialog.getLatestDialog().findViewById(R.id.tv_date_picker_ok));
		assertEquals("2023年2月", text(pie, R.id.stats_title));
	}

	@Test
	public void billAddedFromMonthLedgerJoinsItsTotalOnReturn() {
		bill("2024-5-3", "20", "医疗", null);
		DogAccountBookActivity main = Robolectric.setupActivity(DogAccountBookActivity.class);
		main.currentDate = "2024-5-3";
		main.findViewById(R.id.account_book_main_body_month_detail_label).performClick();
		DogAccountBookMonthDetailActivity month = next(main, DogAccountBookMonthDetailActivity.class);
		month.findViewById(R.id.addRecordButton).performClick();
		DogAccountBookItemAddActivity add = next(month, DogAccountBookItemAddActivity.class);
		keypad(add, "5");
		add.findViewById(R.id.submit_btn).performClick();
		back(month, add);
		// The new 5 joins the earlier 20 when the add screen returns: 20 + 5 = 25.0.
		assertEquals("￥25.0", text(month, R.id.totalAmount));
	}

	static DogAccountBookPieviewActivity pie(String date) {
		// The day book is set up first; the opening test shows that doing so leaves 18 categories
		// in the database before the chart opens on the given month.
		Robolectric.setupActivity(DogAccountBookActivity.class);
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), DogAccountBookPieviewActivity.class).putExtra("date", date);
		return Robolectric.buildActivity(DogAccountBookPieviewActivity.class, intent).setup().get();
	}

	@Test
	public void pieSliceNearTheRimRightOfCentreIsSelected() {
		bill("2024-5-3", "20", "狗粮", null);
		bill("2024-5-4", "20", "绝育", null);
		DogAccountBookPieviewActivity pie = pie("2024-5");
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
		TextView share = (TextView) pie.findViewById(R.id.stats_date);
		String first = share.getText().toString();
		// Half each: slice 0 has turned to the bottom half, so just above the right rim is the other.
		PieChartView chart = (PieChartView) pie.findViewById(R.id.statsPieChart);
		float centre = pie.getResources().getDisplayMetrics().widthPixels / 2.5f + 10, r = centre - 14;
		// The point lies at radius r, about 10 degrees above the horizontal right of centre
		// (0.985² + 0.174² is close to 1), and the selection must move to the other half.
		chart.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, centre + r * 0.985f, centre - r * 0.174f, 0));
		assertFalse(first, share.getText().toString().startsWith(first.substring(0, 2)));
	}

	@Test
	public void statisticsContentStaysAtTheViewsOwnOrigin() {
		ViewGroup stats = (ViewGroup) ((ViewGroup) pie("2024-5").findViewById(android.R.id.content)).getChildAt(0);
		stats.layout(0, 50, 320, 470);
		// Laying the content out 50 pixels down leaves its first child at top 0, relative to its
		// parent.
		assertEquals(0, stats.getChildAt(0).getTop());
	}

	@Test
	public void groupTimelineSetAgainHoldsOnlyTheNewGroups() {
		DogAccountBookDetailShowView view = new DogAccountBookDetailShowView(RuntimeEnvironment.getApplication());
		StringPair pair = new StringPair();
		pair.setFirst("3日");
		pair.setSecond("30元");
		ArrayList<StringPair> bills = new ArrayList<StringPair>();
		bills.add(pair);
		HashMap<String, ArrayList<StringPair>> groups = new HashMap<String, ArrayList<StringPair>>();
		groups.put("玩具", bills);
		view.setData(groups);
		groups = new HashMap<String, ArrayList<StringPair>>();
		groups.put("狗粮", bills);
		view.setData(groups);
		// A second setData replaces the first group instead of adding to it, so the height stays
		// that of one group with one bill: 110 dp.
		assertEquals(DeviceUtils.dpToPx(view.getContext(), 50 + 20 + 40), view.getContentHeight());
	}

	@Test
	public void singleCalendarViewTakesTheParentsSizeAndLaysOutItsCalendar() {
		SingleCalendarView view = new SingleCalendarView(RuntimeEnvironment.getApplication(), null);
		view.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
		view.layout(0, 0, 300, 400);
		View calendar = view.getChildAt(0);
		// With exact specs of 300 by 400, the view and its calendar both measure and lay out at a
		// width of 300.
		assertEquals("300 300 300", view.getMeasuredWidth() + " " + calendar.getMeasuredWidth() + " " + calendar.getWidth());
	}
}

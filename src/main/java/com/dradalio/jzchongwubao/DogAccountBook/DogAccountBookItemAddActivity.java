/*
 * Lets the user create or edit one account record. A pager of category grids picks the category, a
 * keypad dialog fills the amount, a date dialog and the camera supply the date and photo, and the
 * submit button inserts or updates the record through AccountDataUtils. onCreate finds the views
 * and builds the pager from AccountDataUtils.categories. It then switches to edit mode and loads
 * the record when an id above -1 arrives, and otherwise takes the passed date. Fields such as
 * categoryName, iconRes, date and imageBytes are shared state: the fly-in animation, the activity
 * results and loadItem write them, and the submit handler reads them.
 */
package com.dradalio.jzchongwubao.DogAccountBook;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.view.ViewPager;
import android.support.v4.view.ViewPager.OnPageChangeListener;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Animation.AnimationListener;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.RelativeLayout.LayoutParams;
import android.widget.TextView;

import app.database.Book;
import app.database.DogType;
import app.util.DeviceUtils;

import com.dradalio.jzchongwubao.R;

import java.io.ByteArrayOutputStream;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DogAccountBookItemAddActivity extends Activity {

	private LinearLayout pageIndicator;
	private ItemPagerAdapter pagerAdapter;
	private ArrayList<HashMap<String, Object>> currentPageItems;
	/**
	 * One inflated indicator view per page, in page order; fillIndicators rebuilds it and
	 * highlightIndicator indexes it by page number.
	 */
	private ArrayList indicatorViews;
	ImageView flyingIcon;
	
	String amountText = "";
	TextView amountView;
	EditText noteEdit;
	String noteText = "";
	
	// 默认选中的图标，美容美发
	int iconRes;
	/**
	 * Shows the chosen category's icon; it changes only when a fly-in ends or loadItem runs.
	 */
	ImageView categoryIcon;
	/**
	 * Category saved with the record; animateIconIn and loadItem set it together with iconRes, so
	 * the saved name and the shown icon stay in step.
	 */
	String categoryName = "美容美发";
	/**
	 * One grid page per group of ten categories, built by buildPages; its size sets the number of
	 * indicator dots.
	 */
	List pageViews;
	
	/**
	 * DogType entries taken from AccountDataUtils.categories in onCreate; buildPages and
	 * containsCategory read them.
	 */
	ArrayList items;
	
	private ImageView cameraButton ;
	
	// 模式：添加、编辑
	String mode = "add";
	/**
	 * Written by loadItem, by the passed extra or by the date dialog result, and saved on submit.
	 */
	String date ;
	private TextView dateView;
	private String originalDate;
	/**
	 * -1 means add mode; any id from 0 upward switches onCreate to edit mode.
	 */
	int itemId = -1;
	/**
	 * PNG bytes of the photo, or null when there is none; submit saves whatever is here.
	 */
	byte[] imageBytes;
	
	Boolean hasChanged = false;
	
	private Button submitButton;
	
	ImageView photoView;
	
	DecimalFormat amountFormat = new DecimalFormat(".00");
	
	RelativeLayout animationLayer ;
	/**
	 * True while no fly-in is running; animateIconIn clears it and the animation end sets it back.
	 */
	Boolean animationPending = true;
	ImageView placeholderImage;

	// 是否属于已有的类别
	Boolean containsCategory(String category) {
		Boolean result = false;
		// Linear scan by exact type name; an empty list gives false, and category must not be null
		// because equals is called on it.
		for (int i = 0; i < items.size(); i++) {
			if (category.equals(((DogType) (items.get(i))).getType())) {
				result = true;
				break;
			}
		}
		return result;
	}

	// 编辑模式加载
	private void loadItem() {
		// Must run after onCreate has found every view it writes, including submitButton and
		// photoView; it fills the form from the stored Book and restyles the button as a save
		// button.
		Book book = AccountDataUtils.findById(itemId);
		date = book.getDate();
		originalDate = date;
		dateView.setText(date);
		
		// The icon follows the stored type, so categoryIcon shows the same category that
		// categoryName will save.
		iconRes = AccountDataUtils.getCategoryIconRes(book.getType());
		categoryName = book.getType();
		categoryIcon.setImageDrawable(getResources().getDrawable(iconRes));
		
		date = book.getDate();
		dateView.setText(book.getDate());
		amountView.setText(book.getMoney());
		amountText = book.getMoney();
		
		noteEdit.setText(book.getBasecontent());

		submitButton.setText("保存");
		submitButton.setTextColor(getResources().getColor(R.color.submit_btn_color));
		submitButton.setBackground(getResources().getDrawable(R.drawable.btn_submit_orange));

		// A record without a photo leaves imageBytes null and the photo view unchanged.
		imageBytes = book.getImg();

		if (imageBytes != null) {
			photoView.setImageBitmap(decodeBitmap(imageBytes));
		}
	}

	/**
	 * Gives the dot at index point the selected background and every other dot the plain one;
	 * indicatorViews must already hold one view per page, and a point past the end selects none.
	 */
	void highlightIndicator(int point) {
		// 需要给dot 之类的设置一个背景变化
		Log.d("当前point", "position" + point);
		for (int i = 0; i < indicatorViews.size(); i++) {
			View view = ((View) (indicatorViews.get(i)))
					.findViewById(R.id.dot);
			if (i == point) {
				view.setBackground(getResources()
						.getDrawable(
								R.drawable.circle_indicator_selected));
			} else {
				view.setBackground(getResources().getDrawable(
						R.drawable.circle_indicator));
			}
		}
	}
	
	private void updateSubmitButton(Boolean enabled) {
		// 模式为add时候
		if ("add".equals(mode)) {
			// Only add mode restyles here; in edit mode the save style set by loadItem stays as it
			// is.
			if (enabled) {
				submitButton.setTextColor(getResources().getColor(R.color.submit_btn_color));
				submitButton.setBackground(getResources().getDrawable(R.drawable.btn_submit_orange));
			} else {
				submitButton.setTextColor(getResources().getColor(R.color.submit_btn_color_disabled));
				submitButton.setBackground(getResources().getDrawable(R.drawable.btn_submit_orange_disabled));
			}
		}
	}

	// 图标飞入
	final void animateIconIn(String name, int[] position) {
		// Taps during a flight are ignored, so they neither start a second icon nor change
		// categoryName.
		if(animationPending){
			Log.d("当前选中类型", name);
			animationLayer = (RelativeLayout) findViewById(R.id.animationLayer);
			animationLayer.setVisibility(View.VISIBLE);
			animationPending = false;
			categoryName = name;
			
			iconRes = AccountDataUtils.getCategoryIconRes(name);
			
			// 在点击项的位置放置图标
			flyingIcon = new ImageView(this);
			animationLayer.addView(flyingIcon);

			LayoutParams lp = new LayoutParams(
					DeviceUtils.dpToPx(this, 40),
					DeviceUtils.dpToPx(this, 40));
			lp.addRule(RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.TRUE);
			lp.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE);
			// The left margin puts the 40dp icon 16dp right of the tapped x, and the top margin of
			// half its height centres it vertically on the tapped y.
			lp.setMargins(
					position[0] + DeviceUtils.dpToPx(this, 16),
					position[1] - DeviceUtils.dpToPx(this, 40) / 2, 0, 0);
			flyingIcon.setLayoutParams(lp);
			flyingIcon.setImageDrawable(getResources()
					.getDrawable(iconRes));
			animationLayer.setVisibility(View.VISIBLE);

			int[] toPosition = {
					DeviceUtils.dpToPx(this, 60),
					DeviceUtils.dpToPx(this, 245)};

			// The deltas subtract the same start offsets, so the icon ends at (60dp, 245dp) in the
			// layer; where 16dp, 20dp, 60dp and 245dp come to 32, 40, 120 and 490 px, a tap at
			// (100, 300) starts at (132, 260) and moves by (-12, 230).
			float toXDelta = toPosition[0]
					- (position[0] + DeviceUtils.dpToPx(this, 16));
			float toYDelta = toPosition[1]
					- (position[1] - DeviceUtils.dpToPx(this, 20));
			
			Animation travel = new TranslateAnimation(0,toXDelta,0,toYDelta);
			travel.setDuration(1000);
			travel.setAnimationListener(new AnimationListener() {

				@Override
				public void onAnimationStart(Animation animation) {

				}

				@Override
				public void onAnimationEnd(Animation animation) {
					// The category icon is swapped and the gate reopened only here, so
					// categoryIcon changes after the flight rather than at the tap.
					flyingIcon.setVisibility(View.GONE);
					categoryIcon.setImageDrawable(getResources()
							.getDrawable(iconRes));
					animationLayer.setVisibility(View.GONE);
					animationPending = true;
				}

				@Override
				public void onAnimationRepeat(Animation animation) {
				}

			});
			flyingIcon.startAnimation(travel);
		}
	}

	/**
	 * buildPages leaves the pager on its last page; this returns it to page 0, then fills the dots
	 * before highlighting dot 0, because highlightIndicator needs indicatorViews filled.
	 */
	private void setupPager() {
		// 构建所有的页面
		buildPages();
		// 聚焦第一页
		ViewPager pager = ((ViewPager) this
				.findViewById(R.id.view_pager));
		pager.setCurrentItem(0);

		pager.setOnPageChangeListener(new OnPageChangeListener() {
			@Override
			public void onPageScrollStateChanged(int pos) {
			}

			@Override
			public void onPageScrolled(int pos, float offset, int offsetPixels) {
			}

			// 切换页面后调用的
			@Override
			public void onPageSelected(int pos) {
				highlightIndicator(pos);
			}
		});

		fillIndicators();
		highlightIndicator(0);
	}

	// 每页添加一个指示点
	final void fillIndicators() {
		// Clearing first keeps the number of dots equal to pageViews when the pages are rebuilt.
		pageIndicator.removeAllViews();
		indicatorViews = new ArrayList();

		for (int i = 0; i < pageViews.size(); i++) {
			View view = getLayoutInflater().inflate(
					R.layout.notice_indicator, null);
			pageIndicator.addView(view);
			indicatorViews.add(view);
		}
	}

	// 构建页面
	final void buildPages() {
		pageViews = new ArrayList();
		int pages;
		// Ten categories per page: 20 items give 20/10 = 2 pages, 23 give 23/10 = 2 plus 1 = 3,
		// and an empty list gives 0. Math.ceil receives an already truncated int, so the +1 is
		// what adds the partial page.
		if (items.size() % 10 == 0) {
			pages = items.size() / 10;
		} else {
			// 保证10个为1页 后面不足10个 也有一页
			pages = (int) Math.ceil(items.size() / 10) + 1;
		}
		Log.d("当前点击按钮tag", pages + "++++" + items.size());
		for (int i = 0; i < pages; i++) {
			currentPageItems = new ArrayList();

			// 每页10个
			for (int j = 0; j < 10; j++) {
				// The last page stops at the end of items, so it may hold fewer than ten entries.
				if (i * 10 + j < items.size()) {
					HashMap<String, Object> hashMap = new HashMap();
					DogType bean = (DogType) (items
							.get(i * 10 + j));
					// These keys must match the from array passed to ItemGridAdapter below.
					hashMap.put("itemNmae", bean.getType());
					hashMap.put("itemImage", bean.getImg());
					// 装入item
					currentPageItems.add(hashMap);
				}
			}

			View view = getLayoutInflater().inflate(
					R.layout.notice_grid, null);
			GridView gridView = (GridView) view
					.findViewById(R.id.gridview);
			final ItemGridAdapter gridAdapter = new ItemGridAdapter(
					this, this, currentPageItems,
					R.layout.notice_grid_item, new String[] { "itemImage",
							"itemNmae" }, new int[] { R.id.itemImage,
							R.id.itemNmae });
			
			gridView.setAdapter(gridAdapter);
			
			// 每项点击事件
			gridView.setOnItemClickListener(new CategoryItemClickListener(this));

			pageViews.add(view);
		}

		pagerAdapter = new ItemPagerAdapter(this, pageViews);
		((ViewPager) this.findViewById(R.id.view_pager))
				.setAdapter(pagerAdapter);

		((ViewPager) this.findViewById(R.id.view_pager))
				.setCurrentItem(pageViews.size() - 1);
	}

	// 判断是否含有数据
	public Bitmap decodeBitmap(byte[] bytes) {
		// An empty array gives null without decoding; a null array is not accepted, so callers
		// check for null first.
		Bitmap bmp = null;
		if (bytes.length != 0) {
			bmp = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
		}
		return bmp;
	}

	// 将图片转化为PNG格式的byte
	public byte[] toPngBytes(Bitmap bitmap) {
		ByteArrayOutputStream os = new ByteArrayOutputStream();
		// PNG is lossless, so the quality argument 100 is ignored; these bytes are what submit
		// stores.
		bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
		return os.toByteArray();

	}

	// 返回参数
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
			Intent imageReturnedIntent) {
		super.onActivityResult(requestCode, resultCode, imageReturnedIntent);
		// 返回时间
		if (resultCode == 16) {
			Bundle b = imageReturnedIntent.getExtras();
			String pickedDate = b.getString("date");
			Log.d("返回日期", pickedDate);
			// date must already be set, which onCreate does in both modes before the date view can
			// be tapped.
			if (!date.equals(pickedDate)) {
				date = b.getString("date");

				dateView.setText(date);
			}
		} else if (resultCode == RESULT_OK) {
			Environment.getExternalStorageState();
			Bitmap selectedBitmap = null;
			Bundle extras = imageReturnedIntent.getExtras();

			// Without an output file, the capture intent returns a small thumbnail bitmap in the
			// data extra, and that thumbnail is what gets stored.
			selectedBitmap = (Bitmap) extras.get("data");
			photoView.setImageBitmap(selectedBitmap);
			// 将图片转换为PNG格式的byte
			imageBytes = toPngBytes(selectedBitmap);
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dog_account_book_item_add_activity);

		pageViews = new ArrayList();
		
		// Must be set before setupPager, which pages this list.
		items = AccountDataUtils.categories;
		
		// 默认选中的图标，美容美发
		iconRes = R.drawable.account_icon_care;

		categoryIcon = (ImageView) findViewById(R.id.categoryIcon);
		
		dateView = (TextView) findViewById(R.id.date);
		// Found before setupPager because fillIndicators writes into pageIndicator.
		pageIndicator = (LinearLayout) findViewById(R.id.pageIndicator);

		// 启动分页视图
		setupPager();
		
		TextView backButton = (TextView) findViewById(R.id.back_btn);
		
		noteEdit = (EditText)findViewById(R.id.note_text);
		
		noteEdit.setOnTouchListener(new View.OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				// Stops the parent from taking over the touch stream so the note field can scroll
				// its own text; returning false still lets the field handle the event.
				v.getParent().requestDisallowInterceptTouchEvent(true);
				return false;
			}
			
		});
		submitButton = (Button) findViewById(R.id.submit_btn);
		
		// 捕捉图像
		photoView = (ImageView) this.findViewById(R.id.photo);
		photoView.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				Intent i = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
				// Request code 1 is not checked on return; the RESULT_OK branch handles the
				// capture.
				startActivityForResult(i, 1);
			}

		});
		cameraButton = ((ImageView)findViewById(R.id.cameraButton));
		cameraButton.setOnClickListener(new View.OnClickListener() {

	            @Override
	            public void onClick(View v) {
	                // 拍摄照片
	                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
	                startActivityForResult(intent, 1);
	            }
		});

		// 返回
		backButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				// 有修改时确认退出
				if (hasChanged) {
					new AlertDialog.Builder(
							DogAccountBookItemAddActivity.this)
							.setMessage("确定要退出吗？")
							.setTitle("提示")
							.setPositiveButton(
									"确定",
									new DialogInterface.OnClickListener() {
										@Override
										public void onClick(
												DialogInterface dialogInterface,
												int i) {
											finish();
										}
									})
							.setNegativeButton(
									"取消",
									new DialogInterface.OnClickListener() {
										@Override
										public void onClick(
												DialogInterface dialogInterface,
												int i) {
										}
									}).show();
				} else {
					finish();
				}
			}

		});

		amountView = (TextView) findViewById(R.id.amount);
		((RelativeLayout) findViewById(R.id.keypadContainer))
				.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View arg0) {
						// The keypad dialog gets the amount view and the note field; submit reads
						// the amount back from amountView's text, not from amountText.
						new KeypadFragment(amountView,
								noteEdit)
								.show(getFragmentManager(), "");
					}

				});

		// 读取id，大于-1时为编辑模式
		itemId = getIntent().getIntExtra("id", -1);

		// 0 counts as an id, so only a missing or negative extra stays in add mode.
		if (itemId > -1) {
			mode = "edit";
			Log.d("当前id", "传递的id" + itemId);
			// 加载当前记录
			loadItem();
		} else {
			// 读取日期然后更改,直接读取过来的日期
			date = getIntent().getExtras().getString("date");
			originalDate = date;
			dateView.setText(date);
		}

		
		submitButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				amountText = amountView.getText().toString();
				if ("add".equals(mode)) {
					// The amount is saved as the displayed text; a result above 0 closes the
					// screen, and any other result keeps it open with the input intact.
					int result = AccountDataUtils.insertAccountData(date,
							imageBytes, categoryName, amountText,
							noteEdit.getText().toString(), 0);
					
					if (result > 0) {
						finish();
					}
					
				} else if ("edit".equals(mode)) {
					int result = AccountDataUtils.updateAccountData(itemId, date,
							imageBytes, categoryName, amountText,
							noteEdit.getText().toString(), 0);
					if (result > 0) {
						// Edit mode reports result 16 with the saved date so the caller learns
						// which day the record now belongs to.
						setResult(16, new Intent().putExtra("date", date));
						finish();
					}
				}
			}

		});

		dateView.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				Intent intent = new Intent(
						DogAccountBookItemAddActivity.this,
						DogAccountBookItemAddDateDialogActivity.class);
				 // Request 16 opens the date dialog; its answer comes back through the resultCode
				 // 16 branch of onActivityResult.
				 startActivityForResult(intent, 16);
				
			}

		});		
		
	}

}

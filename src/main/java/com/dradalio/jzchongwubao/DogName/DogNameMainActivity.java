/*
 * Hosts the dog-name picker: the category fragment is shown first, and the English-name fragment
 * can be pushed onto the back stack. Both fragments report their current picks through selection
 * listeners, which store the lists here and refresh the combined count. NameCache is pointed at
 * the same lists so DogSelectedNameActivity can show them. Fragments that the framework restores
 * are found again by tag and get new listeners, because listeners are not restored with them.
 */
package com.dradalio.jzchongwubao.DogName;

import android.app.Activity;
import android.app.FragmentTransaction;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dradalio.jzchongwubao.AnalyticsEvents;
import com.dradalio.jzchongwubao.R;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;

public class DogNameMainActivity extends Activity
{
	private LinearLayout transitionLayout;
	private CategoryNameFragment categoryFragment;
	private DogNameFragment englishFragment;
	/**
	 * Filled through SecondSelectionListener from the English-name fragment.
	 */
	ArrayList collectedNames;
	/**
	 * Filled through MainSelectionListener from the category fragment.
	 */
	ArrayList chosenNames;
	private TextView countView;

	/**
	 * Shows the sum of both pick lists: 3 category names plus 2 English names shows "5".
	 */
	final void updateCount()
	{
		countView.setText("" + (chosenNames.size() + collectedNames.size()));
	}

	/**
	 * The view first_return pops one back-stack entry; any other view pushes the English fragment
	 * only when the stack is empty, so the stack holds at most one entry.
	 */
	public void addTransition(View v)
	{
		if (v.getId() == R.id.first_return)// 返回
		{
			if (getFragmentManager().getBackStackEntryCount() != 0)
			{
				getFragmentManager().popBackStack();
				Animation an = AnimationUtils.loadAnimation(
						DogNameMainActivity.this, R.anim.stack_return);
				an.setFillAfter(true);
				transitionLayout.startAnimation(an);
			}
		}
		else
		{

			if (getFragmentManager().getBackStackEntryCount() == 0)
			{
				// The English fragment is created lazily once and reused on later pushes, keeping
				// its selection.
				if (englishFragment == null)
				{
					englishFragment = new DogNameFragment();
					englishFragment
							.setSelectionListener(new SecondSelectionListener(
									DogNameMainActivity.this));
				}
				FragmentTransaction transaction = getFragmentManager()
						.beginTransaction();
				// The first two animators run when the fragment is pushed and the last two when it
				// is popped.
				transaction.setCustomAnimations(R.animator.fragment_slide_right_enter,
						R.animator.fragment_slide_left_exit,
						R.animator.fragment_slide_left_enter,
						R.animator.fragment_slide_right_exit);
				transaction.replace(R.id.content, englishFragment, "english");
				transaction.addToBackStack(null);// 可以返回
				transaction.commit();

				Animation an = AnimationUtils.loadAnimation(
						DogNameMainActivity.this, R.anim.stack_add);
				// setFillAfter keeps the header at the end position of the animation instead of
				// snapping back.
				an.setFillAfter(true);
				transitionLayout.startAnimation(an);
			}
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		MobclickAgent.onEvent(this, AnalyticsEvents.dogNameEvent);
		setContentView(R.layout.m11_main_activity);
		collectedNames = new ArrayList();
		chosenNames = new ArrayList();
		// NameCache gets the same list objects; the listeners later replace these fields with the
		// fragments' own lists.
		NameCache.selectedNames = chosenNames;
		NameCache.favoriteNames = collectedNames;
		transitionLayout = (LinearLayout) this.findViewById(R.id.first_lin_top);
		// 顶部服务点击事件
		TextView topService = (TextView) this
				.findViewById(R.id.first_top_service);
		topService.setOnClickListener(new IdeaButtonListener(this));

		// 初始化操作
		// A recreated screen gets its fragments back from the framework, without their listeners.
		categoryFragment = (CategoryNameFragment) getFragmentManager().findFragmentByTag("category");
		// The "category" tag lets a recreated activity find its restored fragment instead of
		// creating a second one.
		if (categoryFragment == null)
			categoryFragment = new CategoryNameFragment();
		categoryFragment.setSelectionListener(new MainSelectionListener(this));
		englishFragment = (DogNameFragment) getFragmentManager().findFragmentByTag("english");
		if (englishFragment != null)
			englishFragment.setSelectionListener(new SecondSelectionListener(this));
		Log.d("当前长度", "重新加载");
		FragmentTransaction transaction = getFragmentManager()
				.beginTransaction();
		// On recreation the framework has already re-added the fragment, so adding it again would
		// duplicate it; committing an empty transaction has no effect.
		if (savedInstanceState == null)
			transaction.add(R.id.content, categoryFragment, "category");
		transaction.commit();

		TextView tv = (TextView) findViewById(R.id.first_return);
		countView = (TextView) findViewById(R.id.first_money);
		countView.setText("0");
		Button selectedButton = (Button) findViewById(R.id.selected_dog_name);
		selectedButton.setOnClickListener(new SelectedButtonListener(this));
	}

	/**
	 * 界面暂停时处理的事件
	 */
	@Override
	protected void onPause()
	{
		super.onPause();
		// Each screen is paired with onResume so the analytics agent can time the session.
		MobclickAgent.onPause(this);
	}

	/**
	 * 界面恢复时处理的事件
	 */
	@Override
	protected void onResume()
	{
		super.onResume();
		MobclickAgent.onResume(this);
	}
}

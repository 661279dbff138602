/*
 * Shows the selected dog names from NameCache in a grid fragment. Through addTransition, it can
 * also push a second fragment listing the favorite names, and the back view pops it, with the same
 * slide animations as the main picker.
 */
package com.dradalio.jzchongwubao.DogName;

import android.app.Activity;
import android.app.FragmentTransaction;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;

import com.dradalio.jzchongwubao.R;

public class DogSelectedNameActivity extends Activity
{
	private LinearLayout contentLayout;
	private SelectedNameFragment nameFragment;

	public void addTransition(View v)
	{
		// The view first_return pops only when something was pushed; any other view pushes only
		// when the stack is empty.
		if (v.getId() == R.id.first_return)// 返回
		{
			if (getFragmentManager().getBackStackEntryCount() != 0)
			{
				getFragmentManager().popBackStack();
				Animation an = AnimationUtils.loadAnimation(
						DogSelectedNameActivity.this, R.anim.stack_return);
				an.setFillAfter(true);
				contentLayout.startAnimation(an);
			}
		}
		else
		{
			if (getFragmentManager().getBackStackEntryCount() == 0)
			{

				// A new fragment is built on each push and holds the current favorite list from
				// NameCache.
				NameDisplayFragment displayFragment = new NameDisplayFragment(
						NameCache.getFavoriteNames());

				FragmentTransaction transaction = getFragmentManager()
						.beginTransaction();
				transaction.setCustomAnimations(R.animator.fragment_slide_right_enter,
						R.animator.fragment_slide_left_exit,
						R.animator.fragment_slide_left_enter,
						R.animator.fragment_slide_right_exit);
				transaction.replace(R.id.content, displayFragment);
				transaction.addToBackStack(null);// 可以返回
				transaction.commit();

				Animation an = AnimationUtils.loadAnimation(
						DogSelectedNameActivity.this, R.anim.stack_add);
				an.setFillAfter(true);
				contentLayout.startAnimation(an);
			}
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.m11_selected_main);
		contentLayout = (LinearLayout) this.findViewById(R.id.first_lin_top);
		// 初始化操作
		nameFragment = new SelectedNameFragment(NameCache.getSelectedNames());
		FragmentTransaction transaction = getFragmentManager()
				.beginTransaction();
		if (savedInstanceState == null)// a recreated screen has its fragments back already
			transaction.add(R.id.content, nameFragment);
		transaction.commit();
	}
}

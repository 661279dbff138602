/*
 * Highlights the tapped category button in the owning CategoryNameFragment and tells it which
 * category of names to show.
 */
package com.dradalio.jzchongwubao.DogName;

import android.view.View;

import com.dradalio.jzchongwubao.R;

class CategoryClickListener implements View.OnClickListener
{
	final CategoryNameFragment owner;

	CategoryClickListener(CategoryNameFragment owner)
	{
		this.owner = owner;
	}

	@Override
	public void onClick(View v)
	{
		// All four buttons are reset before the tapped one is highlighted; the other order would
		// clear the new highlight.
		owner.resetCategoryButtons();
		v.setBackground(owner.getResources().getDrawable(
				R.drawable.m11_btn_short_selectable_selector));// 点中的按钮显示选中状态
		// Each button maps to a fixed category key that must match a name element in the XML
		// asset; an unlisted id only changes the highlight.
		switch (v.getId())
		{
		case R.id.btn_tag_sun:
			owner.selectCategory("可爱");
			break;
		case R.id.btn_tag_silly:
			owner.selectCategory("同字");
			break;
		case R.id.btn_tag_luck:
			owner.selectCategory("吉利");
			break;
		case R.id.btn_tag_mischief:
			owner.selectCategory("恶搞");
			break;
		}
	}
}

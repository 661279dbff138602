/*
 * PagerAdapter over a fixed list of prebuilt pages. Each list item is both the page view and the
 * key object the pager tracks, so paging adds and removes the same views rather than creating new
 * ones.
 */
package com.dradalio.jzchongwubao.DogTooth;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public class DogToothPagerAdapter extends PagerAdapter{
	final DogToothCheckActivity activity;	
	private List items;//页面的view列表  
    
    public DogToothPagerAdapter(DogToothCheckActivity dc,List list){  
    	this.activity = dc;
        items=list;  
    }  
      
    //这个方法用来显示某个page  position是位置  
    @Override  
    public Object instantiateItem(ViewGroup container, int position) { 
                // Index 0 places the page first among the container's children.
                container.addView((View) items.get(position), 0);  
                return items.get(position);  
    }  
      
    //销毁的page会调用这个  
    @Override  
    public void destroyItem(ViewGroup container, int position, Object object) {  
        // Removes the list's view at this position, which is the same object that instantiateItem
        // returned.
        container.removeView((View)items.get(position));  
    }  
  
    @Override
    public int getCount() {  
        return items.size();  
    }  
  
    @Override  
    public boolean isViewFromObject(View view, Object object) {   
        // Identity comparison works because instantiateItem returns the view itself as the key.
        return view==object;  
    }  
}

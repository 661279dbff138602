/*
 * Supplies the four option rows for JZIntelligenceTestActivity and reads them from the activity's
 * current question on every call, so a changed questionIndex shows after notifyDataSetChanged.
 */
package com.dradalio.jzchongwubao;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

/**
* 适配器
*/
class TestListAdapter extends BaseAdapter {


    final JZIntelligenceTestActivity activity;

    TestListAdapter(JZIntelligenceTestActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public int getCount() {
        // Fixed at four rows, so each QuestionItem must provide options 0 to 3.
        return 4;
    }

    @Override
    public Object getItem(int position) {
        return ((QuestionItem)activity.questions.get(activity.questionIndex)).getOption(position);
    }

    @Override
    public long getItemId(int position) {
        // Besides returning the position, this records it in the activity's selectedItemId.
        this.activity.selectedItemId = position;
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
    	  // Rows may be recycled, so the background and text below are set on every call rather
    	  // than only at inflation.
    	  if(convertView==null){
              convertView = activity.getLayoutInflater().inflate(R.layout.options_item, null);//从布局文件中获取视图
          }
          //我根据每个单元格的单数位置和双数位置来设置不同的背景色彩
          if((position+1)%2!=0)
          {
              // Positions 0 and 2 get light gray (240, 240, 240) and positions 1 and 3 get white,
              // giving alternating stripes.
              Color mColor=new Color();
              convertView.setBackgroundColor(mColor.argb(255, 240, 240, 240));
          }else{
              Color mColor=new Color();
              convertView.setBackgroundColor(mColor.WHITE);
          }
          TextView textView = (TextView)convertView.findViewById(R.id.option);
          textView.setText(((QuestionItem) activity.questions.get(activity.questionIndex)).getOption(position));
        return convertView;
    }
}

/*
 * Shows one search result sent by CKUQuery: the int extra "action" picks a layout, and the
 * Serializable extra "data" is cast to the record type for that action. Codes 1, 2 and 3 map to
 * MemberInfo, DogInfo and KennelInfo, and each case copies the record's getters into the TextViews
 * of its layout. Any other code sets no layout, so the activity shows nothing.
 */
package com.dradalio.jzchongwubao.cku_query;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.dradalio.jzchongwubao.R;

public class CKURespose extends Activity {
	@Override 
    protected void onCreate(Bundle savedInstanceState) { 
        super.onCreate(savedInstanceState); 
        
        
        Intent intent = getIntent();
        // Becomes 0 when the extra is missing, which falls to the default case.
        int action = intent.getIntExtra("action", 0);      
        TextView name_view;
        TextView type_view;
        TextView user_name_view;
        TextView cku_view;
        TextView login_code_view;
        TextView birth_day_view;
        TextView id_code_view;
        TextView sex_view;
        TextView maintian_view;
        TextView color_view;
        TextView abroad_cku_view;
        TextView cn_name_view;
        TextView e_name_view;
        switch(action) {
	        case 1:
	        	// setContentView must come before the findViewById calls, or every lookup returns
	        	// null.
	        	setContentView(R.layout.cku_query_response0); 
	        	 name_view = (TextView) findViewById(R.id.name); 
		         type_view = (TextView) findViewById(R.id.type); 
		         user_name_view = (TextView) findViewById(R.id.username); 
		         cku_view = (TextView) findViewById(R.id.member_cku); 
		         login_code_view = (TextView) findViewById(R.id.login_code);
		         // The cast must match the action code; CKUQuery puts a MemberInfo under "data"
		         // for action 1.
		         MemberInfo userInfo = (MemberInfo) intent.getSerializableExtra("data"); 
		         name_view.setText(userInfo.getName()); 
		         type_view.setText(userInfo.getType()); 
		         user_name_view.setText(userInfo.getUserName()); 
		         cku_view.setText(userInfo.getCku()); 
		         login_code_view.setText(userInfo.getLoginCode());
	             break;
	        case 2:
	        	setContentView(R.layout.cku_query_response1); 
	        	name_view = (TextView) findViewById(R.id.name); 
	        	type_view = (TextView) findViewById(R.id.type); 
	        	sex_view = (TextView) findViewById(R.id.sex); 
	        	birth_day_view = (TextView) findViewById(R.id.birth_day); 
	        	cku_view = (TextView) findViewById(R.id.cku); 
	        	id_code_view = (TextView) findViewById(R.id.id_code); 
	        	user_name_view = (TextView) findViewById(R.id.username); 
	        	color_view = (TextView) findViewById(R.id.color); 
	        	maintian_view = (TextView) findViewById(R.id.maintain); 
	        	abroad_cku_view = (TextView) findViewById(R.id.abroad_cku); 
	        	// Action 2 carries a DogInfo, and each of its ten fields goes to its own view.
	        	DogInfo dogInfo = (DogInfo) intent.getSerializableExtra("data"); 
        		name_view.setText(dogInfo.getName());
        		cku_view.setText(dogInfo.getCku());
        		birth_day_view.setText(dogInfo.getBirthday()); 
        		maintian_view.setText(dogInfo.getMaintain()); 
        		color_view.setText(dogInfo.getColor()); 
        		abroad_cku_view.setText(dogInfo.getAbroadCku()); 
        		id_code_view.setText(dogInfo.getIdCode()); 
        		user_name_view.setText(dogInfo.getUserName()); 
        		sex_view.setText(dogInfo.getSex());
        		type_view.setText(dogInfo.getType());
	            break; 
	        case 3:
	        	setContentView(R.layout.cku_query_response2); 
	        	// The kennel layout uses its own ids for the type and user name views, unlike the
	        	// other two layouts.
	        	cn_name_view = (TextView) findViewById(R.id.cn_name); 
	        	e_name_view = (TextView) findViewById(R.id.e_name); 
	        	type_view = (TextView) findViewById(R.id.kennel_type); 
	        	user_name_view = (TextView) findViewById(R.id.kennel_username); 
	        	KennelInfo info = (KennelInfo) intent.getSerializableExtra("data");
	        	cn_name_view.setText(info.getCnName()); 
	        	e_name_view.setText(info.getEName()); 
	        	type_view.setText(info.getType()); 
	        	user_name_view.setText(info.getUserName());
	            break; 
	        // No layout is set on this path, so the screen stays empty.
	        default: 
	        	break;
        }
		
    }
}

/*
 * Full-width dialog for entering a dosage, with a value text, a keypad, two unit buttons and
 * cancel and confirm views. onCreate gives each control its own touch listener, and those
 * listeners read and change this dialog's package fields. Both confirm() and ConfirmTouchListener
 * send prefix plus the value text to the ValueCallback and then close the dialog.
 */
package com.dradalio.jzchongwubao.DogMedication;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import com.dradalio.jzchongwubao.R;

public class DosageInputDialog extends Dialog{
	
	/**
	 * Kept so the unit toggle listeners can look up colour resources.
	 */
	Context context;
	
	TextView valueView;
	
	TextView headerView;
	
	Button mgButton;
	
	Button mlButton;
	
	/**
	 * The backspace id must stay last, because onCreate treats only the final entry as an
	 * ImageButton and every other entry as a Button.
	 */
	private static int[] keyIds = {
		R.id.keyPad1,R.id.keyPad2,R.id.keyPad3,
		R.id.keyPad4,R.id.keyPad5,R.id.keyPad6,
		R.id.keyPad7,R.id.keyPad8,R.id.keyPad9,
		R.id.keyPad0,R.id.keyPadDot,R.id.keyPadBackspace
	};
	
	/**
	 * Put in front of the value text each time a value is reported.
	 */
	String prefix ="";
	
    ValueCallback callback;
    
    int maxLength = 15;
	
	public DosageInputDialog(Context context,ValueCallback callback) {
		super(context, R.style.AppDialog);
		this.callback = callback;
		this.context = context;
	}
	
	/**
	 * A unit toggle calls this when a touch lands on the unit the value text already shows.
	 */
	final void confirm(){
		callback.onValueSelected(prefix+valueView.getText().toString());
		dismiss();
	}
	
	protected void onCreate(Bundle savedInstanceState) {
	       super.onCreate(savedInstanceState);
	       setContentView(R.layout.dosage_dialog_layout);
	       Window window = getWindow();
	       // Stretches the window to the full screen width; the height follows the content.
	       window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);
	      
	       valueView = (TextView)findViewById(R.id.valueView);
	       headerView = (TextView)findViewById(R.id.headerView);
	       headerView.setBackgroundColor(Color.argb(0, 0, 0, 0));
	       
	       TextView cancelView = (TextView)findViewById(R.id.dismissButton);
	       TextView confirmView = (TextView)findViewById(R.id.confirmButton);
	       cancelView.setOnTouchListener(new CancelTouchListener(this));
	       confirmView.setOnTouchListener(new ConfirmTouchListener(this));
	       
	       mgButton = (Button)findViewById(R.id.altUnitButton);
	       // mgButton starts with the selected colours and mlButton with the unselected ones; the
	       // two toggle listeners swap these colours.
	       mgButton.setBackgroundColor(context.getResources().getColor(R.color.selected));
	       mgButton.setTextColor(context.getResources().getColor(R.color.selected_text));
	       mgButton.setOnTouchListener(new UnitToggleTouchListener(this));
	       
	       mlButton = (Button)findViewById(R.id.unitButton);
	       mlButton.setBackgroundColor(context.getResources().getColor(R.color.unselected));
	       mlButton.setTextColor(context.getResources().getColor(R.color.unselected_text));
	       mlButton.setOnTouchListener(new AltUnitToggleTouchListener(this));
	       
	       for(int i=0;i<keyIds.length;i++){
	    	   // The final id, backspace, gets a TouchBackspaceListener; every other key gets its
	    	   // own KeypadTouchListener.
	    	   if(i==keyIds.length-1){
	    		   ImageButton view = (ImageButton)findViewById(keyIds[i]);
	    		   view.setOnTouchListener(new TouchBackspaceListener(this));
	    	   }else{
	    		   Button view = (Button)findViewById(keyIds[i]);
	    		   view.setOnTouchListener(new KeypadTouchListener(this));
	    	   }   
	       }

    }

}

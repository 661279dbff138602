/*
 * Builds the number typed on a keypad inside the host DosageInputDialog. Each key press appends
 * its button text to host.prefix and shows the result in host.headerView. The decimal point is
 * accepted only once and never as the first character, and other keys stop adding once the length
 * limit is reached.
 */
package com.dradalio.jzchongwubao.DogMedication;

import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;

import com.dradalio.jzchongwubao.R;

class KeypadTouchListener implements View.OnTouchListener
{
	final DosageInputDialog host;

	KeypadTouchListener(final DosageInputDialog host)
	{
		this.host = host;
	}

	@Override
	public boolean onTouch(final View arg0, final MotionEvent me)
	{
		switch (arg0.getId())
		{
		case R.id.keyPadDot:
			// 若点中的是小数点
			if (me.getAction() == MotionEvent.ACTION_DOWN)
			{
				final Button button = (Button) arg0;
				Log.d("点击btn", (String) button.getText());
				// The dot is added only after at least one character and only if none is present
				// yet: "" stays "", "12" becomes "12.", and "1.5" is left as it is.
				if (host.prefix.length() > 0 && !host.prefix.contains("."))
				{
					host.prefix += ".";
				}
				host.headerView.setText(host.prefix);

			}
			break;
		default:
			if (me.getAction() == MotionEvent.ACTION_DOWN)
			{
				final Button button = (Button) arg0;
				Log.d("点击btn", (String) button.getText());
				// maxLength counts every character, including a dot already typed, so with a limit
				// of 4 the text "1.25" accepts no more digits.
				if (host.prefix.length() < host.maxLength)
				{
					host.prefix += button.getText();
				}
				host.headerView.setText(host.prefix);

			}
			break;
		}
		// Returning false leaves the event unconsumed, so the button still gets its own press
		// handling.
		return false;
	}
}

/*
 * Robolectric tests for the medication calculator. The form opens a keypad dialog for the dose and
 * its unit and a scrolling ruler dialog for the weight. Its calculate button either shows a toast
 * or opens a dialog that counts up to the result. The tests also cover the medication list screen
 * with its type filter, and the SAX handler that builds Medication objects. Dialog controls are
 * driven by touch-down events, since the dialogs act on touch listeners rather than clicks.
 * ShadowDialog.getLatestDialog picks up whichever dialog the last action showed.
 */
package com.dradalio.jzchongwubao.DogMedication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Adapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.dradalio.jzchongwubao.R;
import com.dradalio.jzchongwubao.DogWeight.ScrollListenerHorizontalScrollView;

import java.io.StringReader;
import java.time.Duration;
import java.util.ArrayList;

import javax.xml.parsers.SAXParserFactory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.xml.sax.InputSource;

@RunWith(RobolectricTestRunner.class)
public class DogMedicationTest {

	private static String text(Object screen, int id) {
		// Dialog and Activity share no type that declares findViewById, so each one is cast in
		// turn.
		View v = screen instanceof Dialog ? ((Dialog) screen).findViewById(id) : ((android.app.Activity) screen).findViewById(id);
		return ((TextView) v).getText().toString();
	}

	/** A touch-down, which the dialogs' touch listeners act on. */
	private static void press(View v) {
		// The event uses down time 0, event time now, and position (1, 1) inside the view.
		v.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN, 1, 1, 0));
	}

	private static void idle(long ms) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
	}

	/** Opens the dose keypad from the form and presses the given keys. */
	private static DosageInputDialog typeDose(JZDogMedicationActivity form, int... keys) {
		form.findViewById(R.id.dosageView).performClick();
		// The cast fails if the dose click shows any other kind of dialog.
		DosageInputDialog dialog = (DosageInputDialog) ShadowDialog.getLatestDialog();
		for (int key : keys) {
			press(dialog.findViewById(key));
		}
		return dialog;
	}

	/** Opens the weight ruler from the form, scrolls it to a step and lifts the finger. */
	private static Dialog rulerAt(JZDogMedicationActivity form, int step) {
		form.findViewById(R.id.weightView).performClick();
		Dialog ruler = ShadowDialog.getLatestDialog();
		// Running posted work first lets the scroll view get its width, which the step size below
		// depends on.
		idle(0);
		ScrollListenerHorizontalScrollView scroll = (ScrollListenerHorizontalScrollView) ruler.findViewById(R.id.scrollViewer);
		// One ruler step is a thirtieth of the scroller's width, and the extra pixel lands just
		// past the step's mark. Step 11 then reads as 12 kg, so each reading is the step plus 1.
		scroll.scrollTo(step * (scroll.getWidth() / 30) + 1, 0);
		long now = SystemClock.uptimeMillis();
		// Lifting the finger lets the ruler settle on a value, and the 200 ms idle gives that time
		// to finish.
		scroll.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 5, 5, 0));
		idle(200);
		return ruler;
	}

	@Test
	public void keypadTypesOneDotAndBackspacesAndTheUnitConfirms() {
		JZDogMedicationActivity form = Robolectric.setupActivity(JZDogMedicationActivity.class);
		// The key sequence is dot, 2, dot, dot, 5, 5, backspace. Ending at "2.5" requires that the
		// leading dot is dropped, the second dot is refused and the backspace removes the last 5.
		DosageInputDialog dialog = typeDose(form, R.id.keyPadDot, R.id.keyPad2, R.id.keyPadDot, R.id.keyPadDot,
				R.id.keyPad5, R.id.keyPad5, R.id.keyPadBackspace);
		assertEquals("2.5", text(dialog, R.id.headerView));
		assertEquals("毫克", text(dialog, R.id.valueView));
		// The first press on the unit button switches milligrams to millilitres and recolours both
		// unit buttons. A second press on the selected unit closes the dialog and writes the value
		// and unit into the form.
		press(dialog.findViewById(R.id.unitButton));
		assertEquals("毫升", text(dialog, R.id.valueView));
		assertEquals(form.getResources().getColor(R.color.selected),
				((ColorDrawable) dialog.findViewById(R.id.unitButton).getBackground()).getColor());
		assertEquals(form.getResources().getColor(R.color.unselected),
				((ColorDrawable) dialog.findViewById(R.id.altUnitButton).getBackground()).getColor());
		assertTrue(dialog.isShowing());
		press(dialog.findViewById(R.id.unitButton));
		assertFalse(dialog.isShowing());
		assertEquals("2.5毫升", text(form, R.id.dosageView));

		DosageInputDialog again = typeDose(form, R.id.keyPad7);
		// The form reuses the same dialog object. The 7 typed here is thrown away by
		// dismissButton, and the form keeps "2.5毫升".
		assertSame(dialog, again);
		press(again.findViewById(R.id.dismissButton));
		assertFalse(again.isShowing());
		assertEquals("2.5毫升", text(form, R.id.dosageView));
	}

	@Test
	public void weightRulerOffersOneToOneHundredKilos() {
		JZDogMedicationActivity form = Robolectric.setupActivity(JZDogMedicationActivity.class);
		Dialog ruler = rulerAt(form, 11);
		assertEquals("100", text(ruler, R.id.textView11));
		assertEquals("12", text(ruler, R.id.rateText));
		press(ruler.findViewById(R.id.confirmText));
		assertEquals("12kg", text(form, R.id.weightView));

		// Step 200 is far past the end of the ruler, and the reading stops at 100, the top mark.
		Dialog again = rulerAt(form, 200);
		assertSame(ruler, again);
		assertEquals("100", text(again, R.id.rateText));
		press(again.findViewById(R.id.cancelText));
		assertFalse(again.isShowing());
		assertEquals("12kg", text(form, R.id.weightView));
	}

	@Test
	public void calculateAsksForEachFieldThenCountsUpToTheFractionalDose() {
		JZDogMedicationActivity form = Robolectric.setupActivity(JZDogMedicationActivity.class);
		View calc = form.findViewById(R.id.calcButton);
		// With no dose and no weight set, calculate only shows a toast.
		calc.performClick();
		String askDose = ShadowToast.getTextOfLatestToast();
		assertNotNull(askDose);

		press(typeDose(form, R.id.keyPad2, R.id.keyPadDot, R.id.keyPad5).findViewById(R.id.confirmButton));
		assertEquals("2.5毫克", text(form, R.id.dosageView));
		calc.performClick();
		// With a dose set but no weight, a second and different toast appears and no CountDialog
		// opens.
		assertEquals(2, ShadowToast.shownToastCount());
		assertNotEquals(askDose, ShadowToast.getTextOfLatestToast());
		assertFalse(ShadowDialog.getLatestDialog() instanceof CountDialog);

		press(rulerAt(form, 200).findViewById(R.id.confirmText));
		calc.performClick();
		CountDialog count = (CountDialog) ShadowDialog.getLatestDialog();
		assertEquals("毫克/次", text(count, R.id.resultCountUnit));
		// 100 kg x 2.5 x 1.88 / 60 = 7.8; it counts 2, 4, 6, 8 and settles on 7
		idle(1000);
		assertEquals("7", text(count, R.id.resultCountLabel));
		press(count.findViewById(R.id.btnOKDialog));
		assertFalse(count.isShowing());
	}

	@Test
	public void listShowsEveryMedicationAndTheFilterPicksOneType() {
		JZDogMedicationActivity form = Robolectric.setupActivity(JZDogMedicationActivity.class);
		form.findViewById(R.id.listButton).performClick();
		JZDogMedicationShowActivity list = Robolectric.buildActivity(JZDogMedicationShowActivity.class,
				shadowOf(form).getNextStartedActivity()).setup().get();
		ListView listView = (ListView) list.findViewById(R.id.medicationList);
		Adapter rows = listView.getAdapter();
		assertEquals(5, rows.getCount());
		View row = rows.getView(0, null, listView);
		assertEquals("阿苯达唑片", ((TextView) row.findViewById(R.id.pickerItemLabel)).getText().toString());
		assertTrue(((TextView) row.findViewById(R.id.medicationintro)).getText().toString().startsWith("广谱驱虫"));
		assertNotNull(((BitmapDrawable) ((ImageView) row.findViewById(R.id.medicationimage)).getDrawable()).getBitmap());

		list.findViewById(R.id.filterButton).performClick();
		Dialog picker = ShadowDialog.getLatestDialog();
		GridView grid = (GridView) picker.findViewById(R.id.itemGrid);
		assertEquals(4, grid.getAdapter().getCount());
		assertEquals("全部", grid.getAdapter().getItem(0));
		assertEquals("抗生素", grid.getAdapter().getItem(2));
		// Position 2 is the antibiotic type. The same adapter fetched earlier now reports 2 rows,
		// so the filter changes that adapter in place.
		grid.performItemClick(null, 2, 2);
		assertFalse(picker.isShowing());
		assertEquals(2, rows.getCount());
		assertEquals("头孢氨苄", ((Medication) rows.getItem(1)).getName());

		list.findViewById(R.id.filterButton).performClick();
		Dialog other = ShadowDialog.getLatestDialog();
		// Idling gives the picker root its height, which the touch position below depends on.
		idle(0);
		View root = other.findViewById(R.id.pickerRoot);
		// A touch 5 px above the bottom of the root closes the picker and leaves the filter as it
		// was.
		root.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, root.getHeight() - 5, 0));
		assertFalse(other.isShowing());
		assertEquals(2, rows.getCount());
	}

	@Test
	public void medicationIntroWithAnEntityIsKeptWhole() throws Exception {
		ArrayList list = new ArrayList();
		SAXParserFactory factory = SAXParserFactory.newInstance();
		factory.setNamespaceAware(true);
		// The handler appends each parsed data element to the raw list passed into its
		// constructor.
		factory.newSAXParser().parse(new InputSource(new StringReader("<medications><data><id>1</id><type>驱虫药</type>"
				+ "<name>某药</name><intro>体内&amp;体外驱虫</intro></data></medications>")), new MedicationXmlHandler(list));
		// A SAX parser may deliver the text around an entity through several characters calls, so
		// the handler must join them to give this whole string.
		assertEquals("体内&体外驱虫", ((Medication) list.get(0)).getIntro());
	}
}

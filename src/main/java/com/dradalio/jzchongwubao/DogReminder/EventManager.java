/*
 * Process-wide front for reminder storage. Reads pass straight to ReminderDbHelper. Each add,
 * update or remove first writes, then calls every registered ChangeListener in registration order,
 * skipping null entries.
 */
package com.dradalio.jzchongwubao.DogReminder;

import android.content.Context;

import app.database.ReminderDbHelper;

import java.util.ArrayList;
import java.util.List;

public class EventManager {

	private static EventManager instance;
	List listeners = new ArrayList();
	ReminderDbHelper store;

	private EventManager(Context context) {
		store = new ReminderDbHelper(context);
	}

	/**
	 * Created lazily on the first call; later calls return that instance and ignore their context.
	 */
	public static EventManager getInstance(Context context) {
		if (instance == null) {
			instance = new EventManager(context);
		}
		return instance;
	}

	private void notifyListeners() {
		for (int i = 0; i < listeners.size(); i++) {
			ChangeListener l = (ChangeListener) listeners.get(i);
			if (l != null) {
				l.onChanged();
			}
		}
	}

	public ArrayList getEvents() {
		return store.queryAll();
	}

	public void removeEvent(int id) {
		store.deleteReminder(id);
		notifyListeners();
	}

	public void updateEvent(int hash,ReminderEvent event) {
		store.updateReminder(hash, event);
		notifyListeners();
	}

	/**
	 * No duplicate check, so a listener added twice is notified twice.
	 */
	public void addListener(ChangeListener l) {
		listeners.add(l);
	}

	public void addEvent(ReminderEvent event) {
		this.store.insertReminder(event);
		notifyListeners();
	}

	public ReminderEvent getEvent(int id) {
		return store.getReminder(id);
	}

	public void clearListeners() {
		// Walks from the end so each step removes one element and the list ends empty.
		for (int i = listeners.size() - 1; i >= 0; i--) {
			ChangeListener l = (ChangeListener) listeners.get(i);
			listeners.remove(l);
		}
	}

}

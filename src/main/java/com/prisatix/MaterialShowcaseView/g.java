package com.prisatix.MaterialShowcaseView;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * Showcases shown one after another, each once the previous is dismissed. A sequence shows once
 * per id: when the last one is dismissed the id is recorded, until MaterialShowcaseView.a clears it.
 */
public class g {
	private final Activity activity;
	private final String id;
	private final List<MaterialShowcaseView> items = new ArrayList<>();
	private l config;

	public g(Activity activity, String id) {
		this.activity = activity;
		this.id = id;
	}

	public void setConfig(l config) {
		this.config = config;
	}

	/** Adds a showcase at the end of the sequence. */
	public void a(MaterialShowcaseView item) {
		item.sequence = this;
		items.add(item);
	}

	/** Starts the sequence, unless this id has already been shown to the end. */
	public void b() {
		if (!MaterialShowcaseView.prefs(activity).getBoolean(id, false)) {
			next();
		}
	}

	void next() {
		if (items.isEmpty()) {
			MaterialShowcaseView.prefs(activity).edit().putBoolean(id, true).apply();
		} else {
			items.remove(0).show(activity, config == null ? 0 : config.delay);
		}
	}
}

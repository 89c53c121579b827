/*
 * Stand-in for Google Analytics v4's Tracker (see GoogleAnalytics): keeps each hit it is sent,
 * with its tracking id and the anonymise-IP flag, logs it and sends nothing off this machine.
 */
package com.google.android.gms.analytics;

import android.util.Log;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Tracker {
	private final String trackingId;
	private boolean anonymizeIp;
	private final List<Map<String, String>> hits = new ArrayList<>();

	Tracker(String trackingId) {
		this.trackingId = trackingId;
	}

	public void setAnonymizeIp(boolean anonymize) {
		anonymizeIp = anonymize;
	}

	public void send(Map<String, String> params) {
		Map<String, String> hit = new HashMap<>(params);
		hit.put("&tid", trackingId);
		if (anonymizeIp)
			hit.put("&aip", "1");
		synchronized (hits) {
			hits.add(hit);
		}
		Log.d("GAv4", "hit kept, not sent: " + hit);
	}
}

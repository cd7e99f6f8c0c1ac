package com.umeng.message.tag;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for Umeng push's TagManager (service not rebuilt): with no device registered there are no tags to keep. */
public class TagManager {
	public List<String> list() {
		return new ArrayList<String>();
	}

	public void add(String... tags) {
	}

	public void reset() {
	}
}

/*
 * Search screen backed by a local SQLite table "records". onCreate wires the search box, record
 * list and buttons to listener classes and shows every record. search() trims the word and stores
 * it again as a record. It then reloads the list and opens H_GoodsTypeActivity with whereId "2"
 * and the word. loadRecords swaps a new cursor into the list and closes the old one; onDestroy
 * closes the last one.
 */
package com.prisatix.yiyuanhuopin.com;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.SimpleCursorAdapter;

import com.prisatix.help.AppUtils;
import com.prisatix.search.SearchRecordDbHelper;
import com.prisatix.yiyuanhuopin.com.base.SwipeBackActivity;

/**
 * 搜索: type a word and search the goods list with it; past words are kept in SearchRecordDbHelper.
 */
public class SearcActivity extends SwipeBackActivity {
	InputMethodManager inputMethodManager;
	View decorView;
	private EditText searchEdit;
	private ListView recordList;
	private SearchRecordDbHelper dbHelper;
	private Cursor recordCursor;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activitt_sear);
		inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
		decorView = getWindow().getDecorView();
		dbHelper = new SearchRecordDbHelper(this);
		searchEdit = (EditText) findViewById(R.id.et_search);
		searchEdit.setOnKeyListener(new SearchKeyListener(this));
		recordList = (ListView) findViewById(R.id.listView);
		recordList.setOnItemClickListener(new SearchItemClickListener(this));
		recordList.setOnTouchListener(new SearchTouchListener2(this));
		findViewById(R.id.returnBtn).setOnClickListener(new SearchBackListener(this));
		findViewById(R.id.search).setOnClickListener(new SearchClickListener(this));
		findViewById(R.id.tv_clear).setOnClickListener(new SearchClearListener(this));
		loadRecords("");
	}

	@Override
	protected void onDestroy() {
		// The list's adapter reads from this cursor, so it is closed only here, when the screen
		// goes away.
		if (recordCursor != null) {
			recordCursor.close();
			recordCursor = null;
		}
		super.onDestroy();
	}

	/** An empty word is refused; any other is kept as the newest record and searched. */
	void search() {
		String word = searchEdit.getText().toString().trim();
		if (TextUtils.isEmpty(word)) {
			AppUtils.showToast("请输入搜索内容");
			return;
		}
		SQLiteDatabase db = dbHelper.getWritableDatabase();
		// Deleting any row with exactly this word before the insert keeps a repeated search from
		// being listed twice.
		db.delete("records", "name = ?", new String[]{word});
		ContentValues values = new ContentValues();
		values.put("name", word);
		db.insert("records", null, values);
		loadRecords("");
		startGoodsTypeActivity(word);
	}

	void startGoodsTypeActivity(String word) {
		Intent intent = new Intent(this, H_GoodsTypeActivity.class);
		intent.putExtra("whereId", "2");
		intent.putExtra("content", word);
		startActivity(intent);
		AppUtils.nextEnter(this);
	}

	void clearRecords() {
		// Deletes every row but does not refresh the list itself.
		dbHelper.getWritableDatabase().delete("records", null, null);
	}

	/** Shows the records containing the given text, newest first. */
	void loadRecords(String text) {
		// The text is a bind argument inside %…%, so "" matches every record and "ph" matches any
		// name containing ph. id is aliased to _id because SimpleCursorAdapter needs a column of
		// that name.
		Cursor cursor = dbHelper.getReadableDatabase().rawQuery(
				"select id as _id, name from records where name like ? order by id desc", new String[]{"%" + text + "%"});
		// The old cursor is closed only after the list has moved to the new adapter, so the list
		// never reads a closed cursor.
		Cursor oldCursor = recordCursor;
		recordCursor = cursor;
		recordList.setAdapter(new SimpleCursorAdapter(this, android.R.layout.simple_list_item_1, cursor,
				new String[]{"name"}, new int[]{android.R.id.text1}, 0));
		if (oldCursor != null) {
			oldCursor.close();
		}
	}
}

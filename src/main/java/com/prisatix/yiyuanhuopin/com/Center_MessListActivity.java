/*
 * Lists the messages of one type, given by the typeId intent extra, in a pull-to-refresh list, and
 * the type also picks the screen title. gainMessList requests one page from NoticeApi with the
 * current pageNumber and pageSize, and the result goes to a callback built with this activity.
 * When pageNumber is 1, both message lists are emptied first, so a first-page request starts the
 * list over.
 */
package com.prisatix.yiyuanhuopin.com;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.prisatix.adapter.MessageAdapter;
import com.prisatix.api.NoticeApi;
import com.prisatix.eneity.EMessageInfo;
import com.prisatix.eneity.MessageInfo;
import com.prisatix.help.AppUtils;
import com.prisatix.yiyuanhuopin.com.base.SwipeBackActivity;

import java.util.ArrayList;
import java.util.List;

public class Center_MessListActivity extends SwipeBackActivity implements AdapterView.OnItemClickListener {

    PullToRefreshListView messageList;

    private RelativeLayout returnLayout;
    private TextView titleText;

    List<MessageInfo> messages = new ArrayList<>();
    List<MessageInfo> loadedMessages = new ArrayList<>();

    MessageAdapter messageAdapter;
    ProgressDialog progressDialog;

    /**
     * Pages count from 1, and that value is what makes gainMessList clear the lists. With pageSize
     * 10, page 3 is requested as the strings "3" and "10".
     */
    int pageNumber = 1;
    int pageCount;
    int pageSize = 10;

    String typeId;
    String listTitle;

    Handler handler = new MessListHandler(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cente_messlist);
        // Read before init, because init uses it to choose the title.
        typeId = this.getIntent().getStringExtra("typeId");

        init();
        gainMessList();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean result = true;
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            AppUtils.preEnter(this);
        } else {
            result = super.onKeyDown(keyCode, event);
        }
        return result;
    }

    public void init() {
        returnLayout = (RelativeLayout) findViewById(R.id.returnBtn);
        returnLayout.setOnClickListener(new MessListBackListener(this));

        titleText = (TextView) findViewById(R.id.titleTV);
        // Any typeId other than "1", "2" or "3" leaves the title from the layout.
        if ("1".equals(typeId)) {
            titleText.setText("中奖消息");
        } else if ("2".equals(typeId)) {
            titleText.setText("发货消息");
        } else if ("3".equals(typeId)) {
            titleText.setText("客服消息");
        }
        messageList = (PullToRefreshListView) findViewById(R.id.allmessList);
        // BOTH allows pulling down at the top and pulling up at the bottom, and the same refresh
        // listener handles both.
        messageList.setMode(PullToRefreshBase.Mode.BOTH);
        messageAdapter = new MessageAdapter(this, messages);
        messageList.setAdapter(messageAdapter);
        messageList.setOnItemClickListener(this);
        messageList.setOnRefreshListener(new MessListRefreshListener(this));
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

    }

    public void gainMessList() {
        if (pageNumber == 1) {
            loadedMessages.clear();
            messages.clear();
        }
        NoticeApi.getMessageList(typeId, String.valueOf(pageNumber), String.valueOf(pageSize), new MessListCallback(this, EMessageInfo.class));
    }

}

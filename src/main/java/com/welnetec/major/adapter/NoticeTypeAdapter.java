/*
 * Lists NoticeTypeEntry.DataBean entries in a ListView, one item_notice_type row per entry,
 * showing the entry's name.
 */
package com.welnetec.major.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.welnetec.major.R;
import com.welnetec.major.model.NoticeTypeEntry;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的消息：通知类型列表，每行一个类型名称
 */
public class NoticeTypeAdapter extends BaseAdapter {
    private Context context;
    private List<NoticeTypeEntry.DataBean> noticeTypes;

    public NoticeTypeAdapter(Context context, List<NoticeTypeEntry.DataBean> noticeTypes) {
        this.context = context;
        // A null list is replaced by an empty one, so the ListView shows no rows instead of
        // failing in getCount.
        this.noticeTypes = noticeTypes == null ? new ArrayList<>() : noticeTypes;
    }

    @Override
    public int getCount() {
        return noticeTypes.size();
    }

    @Override
    public Object getItem(int i) {
        return noticeTypes.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.item_notice_type, viewGroup, false);
        }
        // Looked up on every call, recycled rows included, since no holder is cached; recycled
        // rows skip only the inflation.
        TextView tvName = view.findViewById(R.id.tv_name);
        tvName.setText(noticeTypes.get(i).getName());
        return view;
    }
}

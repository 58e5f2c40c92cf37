/*
 * A builder-style share dialog that lists share targets in one grid row. The setters fill a single
 * ShareData object, and tapping a target sends that data through UmengClient to the target's
 * platform. A target without a platform instead copies the share URL to the clipboard. Every tap,
 * and the cancel text, dismisses the dialog.
 */
package com.welnetec.major.dialog;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welnetec.major.R;
import com.welnetec.major.utils.AppUtils;
import com.welnetec.major.utils.ToastUtils;
import com.welnetec.major.widget.Platform;
import com.welnetec.major.widget.UmengClient;
import com.welnetec.major.widget.UmengShare;
import com.hjq.base.BaseAdapter;
import com.hjq.base.BaseDialog;

import java.util.ArrayList;
import java.util.List;

public final class ShareDialog extends BaseDialog.Builder<ShareDialog> implements
        BaseAdapter.OnItemClickListener{
    private final ShareAdapter adapter;
    /**
     * Created once in the constructor and changed in place by the setters, so values set before a
     * tap are the ones shared.
     */
    private final UmengShare.ShareData shareData;
    private UmengShare.OnShareListener shareListener;

    public ShareDialog(Context context) {
        super(context);
        setContentView(R.layout.share_dialog_item);
        // Three targets (WeChat, Moments, QQ), each with a platform, so taps on them take the
        // UmengClient path.
        List<ShareItem> data = new ArrayList<>();
        data.add(new ShareItem(getDrawable(R.mipmap.share_wx), getString(R.string.share_platform_wechat), Platform.WECHAT));
        data.add(new ShareItem(getDrawable(R.mipmap.share_pyq), getString(R.string.share_platform_moment), Platform.CIRCLE));
        data.add(new ShareItem(getDrawable(R.mipmap.share_qq), getString(R.string.share_platform_qq), Platform.QQ));

        adapter = new ShareAdapter(context);
        adapter.setData(data);
        adapter.setOnItemClickListener(this);

        TextView cancelView = (TextView) findViewById(R.id.cancelTV);
        RecyclerView listView = (RecyclerView) findViewById(R.id.rv_share_list);
        // The span count equals the item count, so all targets sit in a single row.
        listView.setLayoutManager(new GridLayoutManager(context, data.size()));
        listView.setAdapter(adapter);

        shareData = new UmengShare.ShareData(context);

        cancelView.setOnClickListener(this::onCancelClick);
    }

    private void onCancelClick(View view) {
        dismiss();
    }

    @Override
    public void onItemClick(RecyclerView recyclerView, View itemView, int position) {
        // A repeated click skips the share, but the dialog is still dismissed below.
        if (!AppUtils.isRepeatClick()) {
            final Platform platform = adapter.getItem(position).getPlatform();
            if (platform != null) {
                UmengClient.share(getActivity(), platform, shareData, shareListener);
            } else {
                // Copies the share URL as plain text with the label "url" and shows a toast.
                getSystemService(ClipboardManager.class).setPrimaryClip(ClipData.newPlainText("url", shareData.getShareUrl()));
                ToastUtils.showToast("复制成功");
            }
        }

        dismiss();
    }

    /**
     * The listener may be null; it is handed to UmengClient as it is.
     */
    public ShareDialog setOnShareListener(UmengShare.OnShareListener listener) {
        shareListener = listener;
        return this;
    }

    public ShareDialog setShareUrl(String url) {
        shareData.setShareUrl(url);
        return this;
    }

    public ShareDialog setShareLogo(String logo) {
        shareData.setShareLogo(logo);
        return this;
    }

    public ShareDialog setShareTitle(String title) {
        shareData.setShareTitle(title);
        return this;
    }

    public ShareDialog setShareDescription(String description) {
        shareData.setShareDescription(description);
        return this;
    }
}

/*
 * Centered dialog that shows contacts from a NeedsSendDetailBean passed in the arguments, together
 * with an "image" string. initView walks the bean's contact list. Entries whose contact type is
 * "2" fill tvName, tv_user_call and the tvCallPhone dial button. Any other type fills the views
 * suffixed Order, the iv2 image and the tvCallPhoneOrder dial button. The dial buttons open the
 * phone dialer with the number filled in rather than placing a call.
 */
package com.welnetec.major.orderTransaction.dialog;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welnetec.major.R;
import com.welnetec.major.base.BaseCenterDialogFragment;
import com.welnetec.major.glide.GlideImage;
import com.welnetec.major.orderTransaction.bean.NeedsSendDetailBean;
import com.welnetec.major.utils.NavigationUtils;
import com.google.android.material.imageview.ShapeableImageView;

import java.util.List;

public class UserDialogFragment extends BaseCenterDialogFragment {


    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.iv)
    ImageView iv;
    @BindView(R.id.iv2)
    ShapeableImageView iv2;

    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_user_call)
    TextView tv_user_call;
    @BindView(R.id.tv_call_phone)
    TextView tvCallPhone;

    @BindView(R.id.tv_name_order)
    TextView tvNameOrder;
    @BindView(R.id.tv_phone_order)
    TextView tvPhoneOrder;
    @BindView(R.id.tv_call_phone_order)
    TextView tvCallPhoneOrder;

    /**
     * initView dereferences this without a null check, so the bundle given to getInstance must
     * carry a serialized NeedsSendDetailBean under "needsOrderBean".
     */
    private NeedsSendDetailBean needsOrderBean;
    private String mImage;

    public static UserDialogFragment getInstance(Bundle bundle) {
        UserDialogFragment fragment = new UserDialogFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public boolean onBackPressed() {
        dismiss();
        return false;
    }

    @Override
    protected void getArgument() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            needsOrderBean = (NeedsSendDetailBean) arguments.getSerializable("needsOrderBean");
            mImage = arguments.getString("image");
        }
    }

    @Override
    protected void initView() {
        super.initView();
        List<NeedsSendDetailBean.DataBean.NeedsContactArrBean> needsContactArr = needsOrderBean.getData().getNeedsContactArr();
        // When several contacts share a kind, each later one overwrites the texts and replaces the
        // dial listener of an earlier one, so the last match wins. For example, types "2", "1",
        // "2" leave index 2 in the first group and index 1 in the Order group.
        if (needsContactArr.size() > 0) {
            for (int i = 0; i < needsContactArr.size(); i++) {
                if ("2".equals(needsContactArr.get(i).getContactType())) {
                    tvName.setText(NavigationUtils.maskFirstChar(needsContactArr.get(i).getRealName()));
                    tv_user_call.setText(needsContactArr.get(i).getMobile());
                    // Copies the loop index into an effectively final local so the lambda can
                    // capture it. The number is read from the list again at tap time.
                    int finalI = i;
                    tvCallPhone.setOnClickListener(view -> {
                        Intent intent = new Intent(Intent.ACTION_DIAL);
                        intent.setData(Uri.parse("tel:" + needsContactArr.get(finalI).getMobile()));
                        startActivity(intent);
                    });

                } else {
                    tvNameOrder.setText(NavigationUtils.maskFirstChar(needsContactArr.get(i).getRealName()));
                    tvPhoneOrder.setText(needsContactArr.get(i).getMobile());
                    // Runs once for each contact whose type is not "2", each time with the same
                    // mImage, the R.mipmap.icon_user_logo resource and iv2.
                    GlideImage.getInstance().loadImage(getContext(), mImage, R.mipmap.icon_user_logo, iv2);
                    int finalI = i;
                    tvCallPhoneOrder.setOnClickListener(view -> {
                        Intent intent = new Intent(Intent.ACTION_DIAL);
                        intent.setData(Uri.parse("tel:" + needsContactArr.get(finalI).getMobile()));
                        startActivity(intent);
                    });

                }
            }
        }
    }

    @Override
    protected int getViewResourceId() {
        return R.layout.fragment_user_dialog;
    }


    @OnClick({R.id.iv_close, R.id.tv_call_phone, R.id.tv_call_phone_order})
    public void onViewClicked(View view) {
        // Dialing goes through the listeners installed in initView; of the three bound ids, this
        // switch acts only on the close icon.
        switch (view.getId()) {
            case R.id.iv_close:
                dismiss();
                break;
            case R.id.tv_call_phone:
                break;
        }
    }

}

package com.welnetec.major.okhttp;

import android.os.Handler;
import android.os.Message;
import com.welnetec.major.mall.categories.model.CouponListEntry;
import com.welnetec.major.mall.categories.model.GoodsCategoryListEntry;
import com.welnetec.major.mall.categories.model.GoodsCollectionEntry;
import com.welnetec.major.mall.categories.model.GoodsConfirmEntry;
import com.welnetec.major.mall.categories.model.GoodsDetailsEntry;
import com.welnetec.major.mall.categories.model.GoodsEvListEntry;
import com.welnetec.major.mall.categories.model.GoodsEvaListEntry;
import com.welnetec.major.mall.categories.model.GoodsEvaTypeEntry;
import com.welnetec.major.mall.categories.model.GoodsEvaluationEntry;
import com.welnetec.major.mall.categories.model.GoodsFavoriteEntry;
import com.welnetec.major.mall.categories.model.GoodsSearchListEntry;
import com.welnetec.major.mall.categories.model.GoodsTypeEntry;
import com.welnetec.major.mall.categories.model.MallAddShoppingEntry;
import com.welnetec.major.mall.categories.model.MallAddressListEntry;
import com.welnetec.major.mall.categories.model.MallBrowseListEntry;
import com.welnetec.major.mall.categories.model.MallCategoryEntry;
import com.welnetec.major.mall.categories.model.MallCommentEntry;
import com.welnetec.major.mall.categories.model.MallFindCouponEntry;
import com.welnetec.major.mall.categories.model.MallMeNumEntry;
import com.welnetec.major.mall.categories.model.MallOrderAddressEntry;
import com.welnetec.major.mall.categories.model.MallOrderDeatilsEntry;
import com.welnetec.major.mall.categories.model.MallOrderLogisticsEntry;
import com.welnetec.major.mall.categories.model.MallOrderPayEntry;
import com.welnetec.major.mall.categories.model.SaleEntry;
import com.welnetec.major.mall.categories.model.ShoppingDeleteEntry;
import com.welnetec.major.model.CouponNumListEntry;
import com.welnetec.major.model.GoodsQueryEntry;
import com.welnetec.major.model.MallGoodOrderListEntry;
import com.welnetec.major.model.MallHomeGoodsEntry;
import com.welnetec.major.model.MallHomeTypeEntry;
import com.welnetec.major.model.MallOrderRebateInfoEntry;
import com.welnetec.major.model.RoleBean;
import com.welnetec.major.model.RoleSetBean;
import com.welnetec.major.orderTransaction.bean.MyWorkerBean;
import com.welnetec.major.orderTransaction.bean.UserMajorInfoBean;

// Parses JSON responses for the mall and major-user features. Each method turns a raw
// response string into a typed entry and posts it to a Handler, choosing the success
// or failure message id.
public class ResponseParserUtil {

    /**
     * 用户角色类别请求结果
     *
     * @param response
     * @param handler
     * @param what
     * @param failedWhat
     */
    void parserMajorUserRole(String response, Handler handler, final int what, final int failedWhat) {
        // The message comes from the handler's pool and is already targeted at this handler, so
        // the final sendMessage needs no explicit target. It must not be touched again once it has
        // been sent.
        Message msg = handler.obtainMessage();
        RoleBean entry = JsonUtil.getInstance().fromJson(response, RoleBean.class);
        // Only code 10000 counts as success. Any other code, including 0 when the field is absent
        // from the JSON, takes the failure branch.
        if (entry.getCode() == 10000) {
            msg.what = what;
            // arg1 carries 10000 only on success. On failure it stays at the pooled message's
            // reset value of 0, so receivers can also tell the outcome from arg1.
            msg.arg1= 10000;
            msg.obj = entry;
        } else {
            // The caller supplies both ids, so one parser can serve several screens that use their
            // own message constants.
            msg.what = failedWhat;
            // On failure obj is a String rather than the entry. Receivers must branch on what
            // before casting obj, or they get a ClassCastException. The "error" fallback keeps obj
            // non-null even when the server omits the message.
            msg.obj = entry.getMessage() == null ? "error" : entry.getMessage();
        }
        // Delivery is asynchronous: the handler's looper thread runs handleMessage later, not this
        // call.
        handler.sendMessage(msg);

    }

    /**
     * 设置用户角色
     *
     * @param response
     * @param handler
     * @param what
     * @param failedWhat
     */
    void parserMajorUserSetRole(String response, Handler handler, final int what, final int failedWhat) {
        // Same flow as parserMajorUserRole, with RoleSetBean as the success payload.
        Message msg = handler.obtainMessage();
        RoleSetBean entry = JsonUtil.getInstance().fromJson(response, RoleSetBean.class);
        // A set-role call that the server rejects still arrives here as a parsed bean. Only the
        // code decides which id the handler sees.
        if (entry.getCode() == 10000) {
            msg.what = what;
            msg.arg1= 10000;
            msg.obj = entry;
        } else {
            // The handler receives only the server's message text here, not the RoleSetBean, so
            // any other fields of a failed response are dropped.
            msg.what = failedWhat;
            msg.obj = entry.getMessage() == null ? "error" : entry.getMessage();
        }
        handler.sendMessage(msg);

    }

    /**
     * 我的现场人员
     *
     * @param response
     * @param handler
     * @param what
     * @param failedWhat
     */
    void parserMajorUserWorker(String response, Handler handler, final int what, final int failedWhat) {
        Message msg = handler.obtainMessage();
        // The response is parsed into MyWorkerBean. Changing this class changes what the success
        // receiver must cast obj to.
        MyWorkerBean entry = JsonUtil.getInstance().fromJson(response, MyWorkerBean.class);
        if (entry.getCode() == 10000) {
            msg.what = what;
            msg.arg1= 10000;
            msg.obj = entry;
        } else {
            // An empty worker list with code 10000 is still a success. Only a non-10000 code
            // reaches this branch.
            msg.what = failedWhat;
            msg.obj = entry.getMessage() == null ? "error" : entry.getMessage();
        }
        handler.sendMessage(msg);

    }

    /**
     * 现场人员详情信息
     *
     * @param response
     * @param handler
     * @param what
     * @param failedWhat
     */
    void parserMajorUserDetail(String response, Handler handler, final int what, final int failedWhat) {
        Message msg = handler.obtainMessage();
        // The success receiver casts obj to UserMajorInfoBean, so this type and the receiver's
        // cast must change together.
        UserMajorInfoBean entry = JsonUtil.getInstance().fromJson(response, UserMajorInfoBean.class);
        if (entry.getCode() == 10000) {
            msg.what = what;
            msg.arg1= 10000;
            msg.obj = entry;
        } else {
            msg.what = failedWhat;
            msg.obj = entry.getMessage() == null ? "error" : entry.getMessage();
        }
        handler.sendMessage(msg);

    }

    /**
     * 商城分类列表
     *
     * @param response
     * @param handler
     * @param what
     * @param failedWhat
     */
    void parserMallCategory(String response, Handler handler, final int what, final int failedWhat) {
        Message msg = handler.obtainMessage();
        // From here on, every mall parser repeats the same rule: success needs code 10000 and
        // sends the entry, and failure sends the message text or "error".
        MallCategoryEntry entry = JsonUtil.getInstance().fromJson(response, MallCategoryEntry.class);
        if (entry.getCode() == 10000) {
            msg.what = what;
            // Keep the 10000 marker identical to the other parsers, because receivers may compare
            // arg1 against it.
            msg.arg1= 10000;
            msg.obj = entry;
        } else {
            msg.what = failedWhat;
            msg.obj = entry.getMessage() == null ? "error" : entry.getMessage();
        }
        handler.sendMessage(msg);

    }


    /**
     * 商城首页类型列表
     *
     * @param response
     * @param handler
     * @param what
     * @param failedWhat
     */
    void parserMallHomeType(String response, Handler handler, final int what, final int failedWhat) {
        Message msg = handler.obtainMessage();
        // The success payload is MallHomeTypeEntry.
        MallHomeTypeEntry entry = JsonUtil.getInstance().fromJson(response, MallHomeTypeEntry.class);
        if (entry.getCode() == 10000) {
            msg.what = what;
            msg.arg1= 10000;
            msg.obj = entry;
        } else {
            msg.what = failedWhat;
            msg.obj = entry.getMessage() == null ? "error" : entry.getMessage();
        }
        handler.sendMessage(msg);

    }

    /**
     * 商城首页 商品列表
     *
     * @param response
     * @param handler
     * @param what
     * @param failedWhat
     */
    void parserMallHomeGoodsList(String response, Handler handler, final int what, final int failedWhat) {
        Message msg = handler.obtainMessage();
        // The success payload is MallHomeGoodsEntry. An empty goods page with code 10000 is still
        // delivered as success.
        MallHomeGoodsEntry entry = JsonUtil.getInstance().fromJson(response, MallHomeGoodsEntry.class);
        if (entry.getCode() == 10000) {
            msg.what = what;
            msg.arg1= 10000;
            msg.obj = entry;
        } else {
            msg.what = failedWhat;
            msg.obj = entry.getMessage() == null ? "error" : entry.getMessage();
        }
        handler.sendMessage(msg);

    }

    /**
     * 商城商品 分类列表
     *
     * @param response
     * @param handler
     * @param what
     * @param failedWhat
     */
    void parserMallGoodsCatetoryList(String response, Handler handler, final int what, final int failedWhat) {
        Message msg = handler.obtainMessage();
        // The success payload is GoodsCategoryListEntry.
        GoodsCategoryListEntry entry = JsonUtil.getInstance().fromJson(response, GoodsCategoryListEntry.class);
        if (entry.getCode() == 10000) {
            msg.what = what;
            msg.arg1= 10000;
            msg.obj = entry;
        } else {
            msg.what = failedWhat;
            msg.obj = entry.getMessage() == null ? "error" : entry.getMessage();
        }
        handler.sendMessage(msg);

    }

    /**
     * 商城类型列表
     *
     * @param response
     * @param handler
     * @param what
     * @param failedWhat
     */
    void parserMallGoodsType(String response, Handler handler, final int what, final int failedWhat) {
        Message msg = handler.obtainMessage();
        // The success payload is GoodsTypeEntry.
        GoodsTypeEntry entry = JsonUtil.getInstance().fromJson(response, GoodsTypeEntry.class);
        if (entry.getCode() == 10000) {
            msg.what = what;
            msg.arg1= 10000;
            msg.obj = entry;
        } else {
            msg.what = failedWhat;
            msg.obj = entry.getMessage() == null ? "error" : entry.getMessage();
        }
        handler.sendMessage(msg);

    }

    /**
     * 商城搜索列表
     *
     * @param response
     * @param handler
     * @param what
     * @param failedWhat
     */
    void parserMallGoodsSearchList(String response, Handler handler, final int what, final int failedWhat) {
        Message msg = handler.obtainMessage();
        // A search with no hits still arrives under the success id when the code is 10000, so the
        // receiver must handle an empty result itself.
        GoodsSearchListEntry entry = JsonUtil.getInstance().fromJson(response, GoodsSearchListEntry.class);
        if (entry.getCode() == 10000) {
            msg.what = what;
            msg.arg1= 10000;
            msg.obj = entry;
        } else {
            msg.what = failedWhat;
            msg.obj = entry.getMessage() == null ? "error" : entry.getMessage();
        }
        handler.sendMessage(msg);

    }

    /**
     * 商品详情
     *
     * @param response
     * @param handler
     * @param what
     * @param failedWhat
     */
    void parserMallGoodsDetails(String response, Handler handler, final int what, final int failedWhat) {
        Message msg = handler.obtainMessage();
        // The success payload is GoodsDetailsEntry.
        GoodsDetailsEntry entry = JsonUtil.getInstance().fromJson(response, GoodsDetailsEntry.class);
        if (entry.getCode() == 10000) {
            msg.what = what;
            msg.arg1= 10000;
            msg.obj = entry;
        } else {
            msg.what = failedWhat;
            msg.obj = entry.getMessage() == null ? "error" : entry.getMessage();
        }
        handler.sendMessage(msg);

    }

    /**
     * 商品 确认订单
     *
     * @param response
     * @param handler
     * @param what
     * @param failedWhat
     */
    void parserMallGoodsConfrim(String response, Handler handler, final int what, final int failedWhat) {
        Message msg = handler.obtainMessage();
        // The success payload is GoodsConfirmEntry. Its failure text is usually what the user sees
        // when confirmation is refused, hence the non-null fallback.
        GoodsConfirmEntry entry = JsonUtil.getInstance().fromJson(response, GoodsConfirmEntry.class);
        if (entry.getCode() == 10000) {
            msg.what = what;
            msg.arg1= 10000;
            msg.obj = entry;
        } else {
            msg.what = failedWhat;
            msg.obj = entry.getMessage() == null ? "error" : entry.getMessage();
        }
        handler.sendMessage(msg);

    }

    /**
     * 订单 售后
     *
     * @param response
     * @param handler
     * @param what
     * @param failedWhat
     */
    void parserMallOrderSale(String response, Handler handler, final int what, final int failedWhat) {
        Message msg = handler.obtainMessage();
        // The success payload is SaleEntry.
        SaleEntry entry = JsonUtil.getInstance().fromJson(response, SaleEntry.class);
        if (entry.getCode() == 10000) {
            msg.what = what;
            msg.arg1= 10000;
            msg.obj = entry;
        } else {
            msg.what = failedWhat;
            msg.obj = entry.getMessage() == null ? "error" : entry.getMessage();
        }
        handler.sendMessage(msg);

    }


    /**
     * 商品评价列表
     *
     * @param response
     * @param handler
     * @param what
     * @param failedWhat
     */
    void parserMallGoodsEvList(String response, Handler handler, final int what, final int failedWhat) {
        Message msg = handler.obtainMessage();
        // The success payload is GoodsEvListEntry. This differs from GoodsEvaListEntry in
        // parserMallEvaList, so keep the two types apart.
        GoodsEvListEntry entry = JsonUtil.getInstance().fromJson(response, GoodsEvListEntry.class);
        if (entry.getCode() == 10000) {
            msg.what = what;
            msg.arg1= 10000;
            msg.obj = entry;
        } else {
            msg.what = failedWhat;
            msg.obj = entry.getMessage() == null ? "error" : entry.getMessage();
        }
        handler.sendMessage(msg);

    }

    /**
     * 商品评价
     *
     * @param response
     * @param handler
     * @param what
     * @param failedWhat
     */
    void parserMallGoodsEv(String response, Handler handler, final int what, final int failedWhat) {
        Message msg = handler.obtainMessage();
        // The success payload is GoodsEvaluationEntry.
        GoodsEvaluationEntry entry = JsonUtil.getInstance().fromJson(response, GoodsEvaluationEntry.class);
        if (entry.getCode() == 10000) {
            msg.what = what;
            msg.arg1= 10000;
            msg.obj = entry;
        } else {
            msg.what = failedWhat;
            msg.obj = entry.getMessage() == null ? "error" : entry.getMessage();
        }
        handler.sendMessage(msg);

    }


    /**
     * 商品 收藏或取消收藏
     *
     * @param response
     * @param handler
     * @param what
     * @param failedWhat
     */
    void parserMallGoodsFavorite(String response, Handler handler, final int what, final int failedWhat) {
        Message msg = handler.obtainMessage();
        // The same parser handles both favoriting and unfavoriting, so the success id alone does
        // not say which action took place.
        GoodsFavoriteEntry entry = JsonUtil.getInstance().fromJson(response, GoodsFavoriteEntry.class);
        if (entry.getCode() == 10000) {
            msg.what = what;
            msg.arg1= 10000;
            msg.obj = entry;
        } else {
            msg.what = failedWhat;
            msg.obj = entry.getMessage() == null ? "error" : entry.getMessage();
        }
        handler.sendMessage(msg);

    }

    /**
     * 取消收藏
     *
     * @param response
     * @param handler
     * @param what
     * @param failedWhat
     */
    void parserMallCancelCollection(String response, Handler handler, final int what, final int failedWhat) {
        Message msg = handler.obtainMessage();
        // The success payload is GoodsCollectionEntry.
        GoodsCollectionEntry entry = JsonUtil.getInstance().fromJson(response, GoodsCollectionEntry.class);
        if (entry.getCode() == 10000) {
            msg.what = what;
            msg.arg1= 10000;
            msg.obj = entry;
        } else {
            msg.what = failedWhat;
            msg.obj = entry.getMessage() == null ? "error" : entry.getMessage();
        }
        handler.sendMessage(msg);

    }

    /**
     * 浏览历史列表
     *
     * @param response
     * @param handler
     * @param what
     * @param failedWhat
     */
    void parserMallBrowseList(String response, Handler handler, final int what, final int failedWhat) {
        Message msg = handler.obtainMessage();
        // The success payload is MallBrowseListEntry.
        MallBrowseListEntry entry = JsonUtil.getInstance().fromJson(response, MallBrowseListEntry.class);
        if (entry.getCode() == 10000) {
            msg.what = what;
            msg.arg1= 10000;
            msg.obj = entry;
        } else {
            msg.what = failedWhat;
            msg.obj = entry.getMessage() == null ? "error" : entry.getMessage();
        }
        handler.sendMessage(msg);

    }

    /**
     * 加入购物车
     *
     * @param response
     * @param handler
     * @param what
     * @param failedWhat
     */
    void parserMallAddShopping(String response, Handler handler, final int what, final int failedWhat) {
        Message msg = handler.obtainMessage();
        // The success payload is MallAddShoppingEntry.
        MallAddShoppingEntry entry = JsonUtil.getInstance().fromJson(response, MallAddShoppingEntry.class);
        if (entry.getCode() == 10000) {
            msg.what = what;
            msg.arg1= 10000;
            msg.obj = entry;
        } else {
            msg.what = failedWhat;
            msg.obj = entry.getMessage() == null ? "error" : entry.getMessage();
        }
        handler.sendMessage(msg);

    }

    /**
     * 删除购物车
     *
     * @param response
     * @param handler
     * @param what
     * @param failedWhat
     */
    void parserMallDeleteShoppingList(String response, Handler handler, final int what, final int failedWhat) {
        Message msg = handler.obtainMessage();
        // The success payload is ShoppingDeleteEntry.
        ShoppingDeleteEntry entry = JsonUtil.getInstance().fromJson(response, ShoppingDeleteEntry.class);
        if (entry.getCode() == 10000) {
            msg.what = what;
            msg.arg1= 10000;
            msg.obj = entry;
        } else {
            msg.what = failedWhat;
            msg.obj = entry.getMessage() == null ? "error" : entry.getMessage();
        }
        handler.sendMessage(msg);

    }

    /**
     * 商城订单列表
     *
     * @param response
     * @param handler
     * @param what
     * @param failedWhat
     */
    void parserMallOrderList(String response, Handler handler, final int what, final int failedWhat) {
        Message msg = handler.obtainMessage();
        // The success payload is MallGoodOrderListEntry.
        MallGoodOrderListEntry entry = JsonUtil.getInstance().fromJson(response, MallGoodOrderListEntry.class);
        if (entry.getCode() == 10000) {
            msg.what = what;
            msg.arg1= 10000;
            msg.obj = entry;
        } else {
            msg.what = failedWhat;
            msg.obj = entry.getMessage() == null ? "error" : entry.getMessage();
        }
        handler.sendMessage(msg);

    }

    /**
     * 商城订单 详情
     *
     * @param response
     * @param handler
     * @param what
     * @param failedWhat
     */
    void parserMallOrderDetails(String response, Handler handler, final int what, final int failedWhat) {
        Message msg = handler.obtainMessage();
        // The success payload is MallOrderDeatilsEntry. The class name is spelled that way and
        // must match when casting.
        MallOrderDeatilsEntry entry = JsonUtil.getInstance().fromJson(response, MallOrderDeatilsEntry.class);
        if (entry.getCode() == 10000) {
            msg.what = what;
            msg.arg1= 10000;
            msg.obj = entry;
        } else {
            msg.what = failedWhat;
            msg.obj = entry.getMessage() == null ? "error" : entry.getMessage();
        }
        handler.sendMessage(msg);

    }

    /**
     * 商城订单 返利信息
     *
     * @param response
     * @param handler
     * @param what
     * @param failedWhat
     */
    void parserMallOrderReabateInfo(String response, Handler handler, final int what, final int failedWhat) {
        Message msg = handler.obtainMessage();
        // The success payload is MallOrderRebateInfoEntry.
        MallOrderRebateInfoEntry entry = JsonUtil.getInstance().fromJson(response, MallOrderRebateInfoEntry.class);
        if (entry.getCode() == 10000) {
            msg.what = what;
            msg.arg1= 10000;
            msg.obj = entry;
        } else {
            msg.what = failedWhat;
            msg.obj = entry.getMessage() == null ? "error" : entry.getMessage();
        }
        handler.sendMessage(msg);

    }

    /**
     * 优惠券列表
     *
     * @param response
     * @param handler
     * @param what
     * @param failedWhat
     */
    void parserMallCouponList(String response, Handler handler, final int what, final int failedWhat) {
        Message msg = handler.obtainMessage();
        // The success payload is CouponListEntry.
        CouponListEntry entry = JsonUtil.getInstance().fromJson(response, CouponListEntry.class);
        if (entry.getCode() == 10000) {
            msg.what = what;
            msg.arg1= 10000;
            msg.obj = entry;
        } else {
            msg.what = failedWhat;
            msg.obj = entry.getMessage() == null ? "error" : entry.getMessage();
        }
        handler.sendMessage(msg);

    }


    /**
     * 查看优惠券详情
     *
     * @param response
     * @param handler
     * @param what
     * @param failedWhat
     */
    void parserMallFindCoupon(String response, Handler handler, final int what, final int failedWhat) {
        Message msg = handler.obtainMessage();
        // The success payload is MallFindCouponEntry.
        MallFindCouponEntry entry = JsonUtil.getInstance().fromJson(response, MallFindCouponEntry.class);
        if (entry.getCode() == 10000) {
            msg.what = what;
            msg.arg1= 10000;
            msg.obj = entry;
        } else {
            msg.what = failedWhat;
            msg.obj = entry.getMessage() == null ? "error" : entry.getMessage();
        }
        handler.sendMessage(msg);

    }

    /**
     * 优惠券领取列表
     *
     * @param response
     * @param handler
     * @param what
     * @param failedWhat
     */
    void parserMallCouponNumList(String response, Handler handler, final int what, final int failedWhat) {
        Message msg = handler.obtainMessage();
        // The success payload is CouponNumListEntry.
        CouponNumListEntry entry = JsonUtil.getInstance().fromJson(response, CouponNumListEntry.class);
        if (entry.getCode() == 10000) {
            msg.what = what;
            msg.arg1= 10000;
            msg.obj = entry;
        } else {
            msg.what = failedWhat;
            msg.obj = entry.getMessage() == null ? "error" : entry.getMessage();
        }
        handler.sendMessage(msg);

    }

    /**
     * 我的 商品相关数量
     *
     * @param response
     * @param handler
     * @param what
     * @param failedWhat
     */
    void parserMallMeNum(String response, Handler handler, final int what, final int failedWhat) {
        Message msg = handler.obtainMessage();
        // The success payload is MallMeNumEntry.
        MallMeNumEntry entry = JsonUtil.getInstance().fromJson(response, MallMeNumEntry.class);
        if (entry.getCode() == 10000) {
            msg.what = what;
            msg.arg1= 10000;
            msg.obj = entry;
        } else {
            msg.what = failedWhat;
            msg.obj = entry.getMessage() == null ? "error" : entry.getMessage();
        }
        handler.sendMessage(msg);

    }

    /**
     * 未评价列表
     *
     * @param response
     * @param handler
     * @param what
     * @param failedWhat
     */
    void parserMallNoCommentList(String response, Handler handler, final int what, final int failedWhat) {
        Message msg = handler.obtainMessage();
        // The success payload is MallCommentEntry.
        MallCommentEntry entry = JsonUtil.getInstance().fromJson(response, MallCommentEntry.class);
        if (entry.getCode() == 10000) {
            msg.what = what;
            msg.arg1= 10000;
            msg.obj = entry;
        } else {
            msg.what = failedWhat;
            msg.obj = entry.getMessage() == null ? "error" : entry.getMessage();
        }
        handler.sendMessage(msg);

    }

    /**
     * 商品查询
     *
     * @param response
     * @param handler
     * @param what
     * @param failedWhat
     */
    void parserMallGoodsQuery(String response, Handler handler, final int what, final int failedWhat) {
        Message msg = handler.obtainMessage();
        // The success payload is GoodsQueryEntry.
        GoodsQueryEntry entry = JsonUtil.getInstance().fromJson(response, GoodsQueryEntry.class);
        if (entry.getCode() == 10000) {
            msg.what = what;
            msg.arg1= 10000;
            msg.obj = entry;
        } else {
            msg.what = failedWhat;
            msg.obj = entry.getMessage() == null ? "error" : entry.getMessage();
        }
        handler.sendMessage(msg);

    }

    /**
     * 订单 检查地址
     *
     * @param response
     * @param handler
     * @param what
     * @param failedWhat
     */
    void parserMallOrderCheckAddress(String response, Handler handler, final int what, final int failedWhat) {
        Message msg = handler.obtainMessage();
        // The success payload is MallOrderAddressEntry. Any address problem the server reports
        // shows up only as the failure text.
        MallOrderAddressEntry entry = JsonUtil.getInstance().fromJson(response, MallOrderAddressEntry.class);
        if (entry.getCode() == 10000) {
            msg.what = what;
            msg.arg1= 10000;
            msg.obj = entry;
        } else {
            msg.what = failedWhat;
            msg.obj = entry.getMessage() == null ? "error" : entry.getMessage();
        }
        handler.sendMessage(msg);

    }

    /**
     * 订单 支付
     *
     * @param response
     * @param handler
     * @param what
     * @param failedWhat
     */
    void parserMallOrderPay(String response, Handler handler, final int what, final int failedWhat) {
        Message msg = handler.obtainMessage();
        // The success payload is MallOrderPayEntry. Only code 10000 lets the caller continue to
        // payment, and every other code arrives under failedWhat.
        MallOrderPayEntry entry = JsonUtil.getInstance().fromJson(response, MallOrderPayEntry.class);
        if (entry.getCode() == 10000) {
            msg.what = what;
            msg.arg1= 10000;
            msg.obj = entry;
        } else {
            msg.what = failedWhat;
            msg.obj = entry.getMessage() == null ? "error" : entry.getMessage();
        }
        handler.sendMessage(msg);

    }

    /**
     * 收货地址列表
     *
     * @param response
     * @param handler
     * @param what
     * @param failedWhat
     */
    void parserMallAddressList(String response, Handler handler, final int what, final int failedWhat) {
        Message msg = handler.obtainMessage();
        // The success payload is MallAddressListEntry.
        MallAddressListEntry entry = JsonUtil.getInstance().fromJson(response, MallAddressListEntry.class);
        if (entry.getCode() == 10000) {
            msg.what = what;
            msg.arg1= 10000;
            msg.obj = entry;
        } else {
            msg.what = failedWhat;
            msg.obj = entry.getMessage() == null ? "error" : entry.getMessage();
        }
        handler.sendMessage(msg);

    }

    /**
     * 订单 物流信息
     *
     * @param response
     * @param handler
     * @param what
     * @param failedWhat
     */
    void parserMallOrderLogistics(String response, Handler handler, final int what, final int failedWhat) {
        Message msg = handler.obtainMessage();
        // The success payload is MallOrderLogisticsEntry.
        MallOrderLogisticsEntry entry = JsonUtil.getInstance().fromJson(response, MallOrderLogisticsEntry.class);
        if (entry.getCode() == 10000) {
            msg.what = what;
            msg.arg1= 10000;
            msg.obj = entry;
        } else {
            msg.what = failedWhat;
            msg.obj = entry.getMessage() == null ? "error" : entry.getMessage();
        }
        handler.sendMessage(msg);

    }

    /**
     * 全部评价
     *
     * @param response
     * @param handler
     * @param what
     * @param failedWhat
     */
    void parserMallEvaList(String response, Handler handler, final int what, final int failedWhat) {
        Message msg = handler.obtainMessage();
        // The success payload is GoodsEvaListEntry.
        GoodsEvaListEntry entry = JsonUtil.getInstance().fromJson(response, GoodsEvaListEntry.class);
        if (entry.getCode() == 10000) {
            msg.what = what;
            msg.arg1= 10000;
            msg.obj = entry;
        } else {
            msg.what = failedWhat;
            msg.obj = entry.getMessage() == null ? "error" : entry.getMessage();
        }
        handler.sendMessage(msg);

    }

    /**
     * 全部评价 类型
     *
     * @param response
     * @param handler
     * @param what
     * @param failedWhat
     */
    void parserMallEvaType(String response, Handler handler, final int what, final int failedWhat) {
        Message msg = handler.obtainMessage();
        // The success payload is GoodsEvaTypeEntry.
        GoodsEvaTypeEntry entry = JsonUtil.getInstance().fromJson(response, GoodsEvaTypeEntry.class);
        if (entry.getCode() == 10000) {
            msg.what = what;
            msg.arg1= 10000;
            msg.obj = entry;
        } else {
            msg.what = failedWhat;
            msg.obj = entry.getMessage() == null ? "error" : entry.getMessage();
        }
        handler.sendMessage(msg);

    }
}

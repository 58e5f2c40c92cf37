// Stand-in for the app's backend (api-service-app, api-service-major, api-service-company): an in-memory JSON server on 127.0.0.1.
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executors;

/**
 * The backend that HttpParameterUtil calls, answered from memory. Every reply is the envelope
 * {code, message, timestamp, data}, code 10000 on success. The state starts from the reference
 * data in data.json beside this file ("{base}" in it becomes this server's address) and changes
 * with the requests. Users are told apart by the app_token header (base64 of {"u_id","u_token"});
 * a route that needs sign-in answers 60026 to a missing or unknown token. Sign-in, arrival and finish
 * codes are logged, as the SMS would carry them; payments stay unpaid until markPaid.
 *
 * ROUTES is the one table of the routes: [verb] path (app/, major/ or company/ for the three
 * service roots), operation, collection, options.
 * Operations: page (rows paged as data.list), list (rows as an array), get (one row: by key, else
 * the first that passes), count, distinct (the values of fields), add (store the sent fields as a
 * new row), edit (change the rows found by key), del (remove them, or those of "ids"), me (change
 * the signed-in user), user (a user's row); and those that do more, in special(): sms, register,
 * login, logout, cancel, pwd, upload, sign, paid, cash, wages, earnings, pledge, snatch, detail, need, finish,
 * counts, unread, home, vip, cart, order, rate, mallme, kinds, levels, comment.
 * Options: pub (no sign-in), mine[=field] (rows whose field, uid by default, is the user),
 * f=param[:field[:all]],... (filters by sent values; "all" is the value that filters nothing),
 * w=field:value,... (fixed filters; an empty value means unset), kw=param:field|field (keyword),
 * k=param[:field] (the key, default id), copy=fields (the sent fields stored, default all but
 * session, paging and secret ones; an empty value only when named in keep=fields), set=field[.sub]:value,... (fields set by add and edit; $uid,
 * $now, $sn for a new trade number, $code for a new four-digit code, $param for a sent value, [] an empty list, empty to remove), self=... (the same
 * on the user), img=field[[]]|... (uploaded pictures as comma separated URLs, or [] a list of {url}),
 * out=field:from,... (user answers the user's field from under the name field), sums (user adds the wages and margin their own routes count), who[=param[:field]] (the user's name, avatar and mobile copied in; page and list read param from each row), join=param:collection[:field[:fields]]
 * (that row's fields copied in, or nested under field, those of fields beside it), label=field:dictType:param (the
 * dictionary's name of the sent value; $param: the type sent), to=collection:param:field[:id] (the new
 * row, or its id, hung on a row of another collection; field[] appends it to a list there, or to the list of the row whose list holds that id),
 * up=field:value,... (set on that row; for del, on the row whose list the in= removal empties), in=field (del takes an id not found among the
 * rows out of that list of the row that holds it), seen=collection:field (get records the
 * read), paid=set... (what markPaid sets on the row that holds the trade number), code (the sent
 * SMS code must match), log=field:text[:sub] (adds a {statusStr, content, remark, createTime} step to a
 * list of the row; with sub, the row's copy= and img= fields under sub), hold=field:value,... (add sets these on the to= row,
 * keeping its old values), release=collection:field (edit gives that row, named by field, back what hold took), as=name (get answers {name: row} with the row's lists beside it), wrap=name,
 * split=field:param (the sent comma separated text as a list), dict=field:dictType (get adds that dictionary's {value, label} choices), tree=field:collection:list (list groups the rows under their parent row's name), roots (kinds answers the groups under their first-level titles), one=field (edit first takes the field off the user's other rows), none (get answers {} when it finds nothing; none=null: data null), rated=collection:field (get adds the
 * newest row of collection with the same field as comment, their commentNum, goodRate), sort (page orders by page.sort, page.order), tab=param (page keeps the comments of that star band), match=field:message (edit refuses
 * a sent field that isn't the row's: 60025 and message), paged, all (edit or del without a key takes every row that passes), and the few read by one
 * operation (from, wx, many, push, of, preview; get with of=field answers that list of the row).
 */
public final class StubServer {

    private static final String[] ROUTES = {
        // sign-in and the account
        "app/user/send-reg-sms-code                 sms       -          pub",
        "app/user/send/code                         sms       -          pub",
        "app/user/register                          register  users      pub code set=status:1,statusStr:正常,idcardVerify:0,applyStep:noApply,moneyAvailable:0.00,moneyFinish:0.00,backMoney:0.00,credit:100,pledgeMoney:false,creditUserModel.creditScore:100,commentModel.totalNum:0,commentModel.goodRate:100,majorCash.totalMoney:0.00",
        "app/user/login                             login     users      pub",
        "app/user/logout                            logout    -",
        "app/user/forget-pwd                        pwd       users      pub code",
        "app/user/modify-pwd                        pwd       users",
        "app/user/cancel                            cancel    users      code",
        "app/user/vali-old-mobile                   me        users      code copy=",
        "app/user/set-new-mobile                    me        users      code copy=mobile set=userName:$mobile",
        "app/user/weixin-bind                       me        users      pub code copy=wxOpenid,wxUnionid,nickName",
        "app/user/wx-union-bind                     me        users      copy=wxUnionid,nickName set=wxCheckCode:60703,wxCheckMsg:已绑定微信，已关注公众号",
        "app/user/set-user-name                     me        users      copy=userName",
        "app/user/set-idcard                        me        users      set=idcardVerify:1",
        "app/user/accept-distance                   me        users",
        "app/user/intro                             me        users",
        "app/user/upload-avatar                     me        users",
        "app/user/set-alias                         me        users",
        "app/user/update-position                   me        users",
        "app/user-extension/set-gongdao-role        me        users      copy= set=userExtMap.gdRoleValue:$extValue,gdRoleValue:$extValue,extValue:$extValue",
        "app/user-extension/get-gongdao-role        user      users",
        "app/user/detail                            user      users",
        "app/user/gongdao-detail                    user      users      sums",
        "app/user/major-home-info                   home      users pub",
        "app/user/home-users                        list      users      pub",
        "app/easemob/get-or-register-user           me        users      copy= set=easemobUser:$userName",
        "app/easemob/delete-user                    me        users      copy= set=easemobUser:",
        "app/wechat/check-auth-mp                   user      users      out=resultCode:wxCheckCode,resultMsg:wxCheckMsg",
        "app/user-praise                            add       praises",
        "GET app/user-praise                        del       praises    mine k=praiseUid:praiseUid",
        // reference texts, ads and notices
        "app/adv/list                               page      adv        pub f=type",
        "app/adv/popup                              get       adv        pub f=type w=type:16|17",
        "app/adv/startup                            get       adv        pub w=type:startup",
        "app/article-category/get-by-code           get       articleCategories pub k=code:code",
        "app/article-category/major-self-list       list      articleCategories pub w=parentCode:self,pid:0",
        "app/article-category/select-list           list      articleCategories pub f=pid,parentCode",
        "app/article/detail                         get       articles   pub",
        "app/article/bycode                         get       articles   pub k=code:code",
        "company/article/bycode                     get       articles   pub k=code:code",
        "app/article/list                           page      articles   pub f=categoryId",
        "app/article/list-by-category-code          list      articles   pub f=categoryCode",
        "app/article/major-about-us                 get       articles   pub w=code:about-us",
        "app/article/register-agreement             get       articles   pub w=code:register-agreement",
        "app/article/realname-agreement             get       articles   pub w=code:realname-agreement",
        "app/article/vip-update                     get       articles   pub w=code:vip-update",
        "app/article/certificate-verify             get       articles   pub w=code:certificate-verify",
        "app/news/list                              page      news       pub",
        "app/news/detail                            get       news       pub",
        "app/notice/type                            list      noticeTypes pub",
        "app/notice/list                            page      notices    pub f=typeId",
        "app/notice/detail                          get       notices    pub seen=noticeReads:noticeId",
        "app/notice/no-read                         unread    notices",
        "app/config/detail                          get       config     pub k=code:code",
        "app/dict-data/list                         list      dict       pub f=dictType",
        "app/area/select-all-city-list              list      cities     pub",
        "app/safe/entrance                          get       config     pub w=code:safe",
        "app/ddactivity/check                       get       activities pub",
        "app/ddactivity/list                        list      activities pub",
        "app/wx-share/recommend                     get       shares     pub f=code",
        "app/wx-share/miniprogram                   get       shares     pub f=code",
        "app/wx-share/major-card                    get       shares     pub f=code",
        "app/category/select-list                   list      categories pub f=type,pid mark=selected:userCategories:categoryId",
        "app/category-truck/list                    list      trucks     pub",
        "app/viplevel/list                          vip       vipLevels",
        // bank cards, black list, service promises, credit
        "app/bank/list                              page      banks      pub",
        "app/bankcard                               add       bankcards  join=bankId:banks",
        "app/bankcard/list                          page      bankcards  mine",
        "app/bankcard/get-one                       get       bankcards  mine",
        "app/bankcard/delete                        del       bankcards  mine",
        "app/black-list                             add       blackList  who=acceptUid:acceptName",
        "app/black-list/list                        page      blackList  mine",
        "app/black-list/delete                      del       blackList  mine",
        "app/user-service-promise/list              list      servicePromises pub",
        "app/user-service-promise/add-or-modity     me        users      copy=ids",
        "app/credit-type/list                       list      creditTypes pub f=creditType",
        "app/credit-set/list                        list      creditSets pub",
        "app/credit-set/more-list                   list      creditSetGroups pub",
        "app/credit-user/info                       user      users      out=creditScore:credit",
        "app/credit-user/refresh                    me        users      copy= set=creditRefreshTime:$now",
        "app/credit-log/count-by-user               count     certificates mine",
        "app/credit-user-log/list                   page      creditLogs mine",
        "app/credit-user-certificate                add       certificates img=imageUrl set=status:0,statusStr:审核中",
        "app/credit-user-certificate/list           page      certificates mine",
        "app/credit-user-certificate/batch-delete   del       certificates mine",
        // wallet: recharge, pledge, withdrawals, red packets, agents
        "app/money-recharge                         add       recharges  set=payStatus:0",
        "app/money-recharge/list                    page      recharges  mine w=payStatus:1",
        "app/money-recharge/pay-confirm             paid      recharges  k=rechargeSn:rechargeSn",
        "app/wxpay/wxpaySign                        sign      -          wx",
        "app/alipay/alipaySign                      sign      -",
        "app/user-pledge/money                      pledge    pledges    mine w=payStatus:1",
        "app/user-pledge/money-list                 get       pledgeConfig pub f=dictType",
        "app/user-pledge-detail                     add       pledges    set=typeStr:交纳保证金,serialSn:$sn,payStatus:0,status:0,statusStr:待支付 paid=status:1,statusStr:已缴纳",
        "app/user-pledge-detail/major-add           add       pledges    set=type:major,serialSn:$sn,payStatus:0,status:0,statusStr:待支付 paid=status:1,statusStr:已缴纳",
        "app/user-pledge-detail/list                page      pledges    mine f=type",
        "app/user-pledge-detail/pay-confirm         paid      pledges    k=serialSn:serialSn",
        "app/user-pledge-detail/back                edit      pledges    mine copy= set=status:2,statusStr:退还中",
        "app/user-pledge-detail/batch-back          edit      pledges    mine all copy= w=status:1 set=status:2,statusStr:退还中",
        "app/user-pledge-wxpay/wxpaySign            sign      -          wx",
        "app/user-pledge-alipay/alipaySign          sign      -",
        "app/user-point/subtract                    add       points",
        "app/money-back/info                        user      users",
        "app/money-back/list                        page      moneyBack  f=commendUid:uid",
        "app/money-cash-apply                       cash      cashApplies from=backMoney",
        "app/money-cash-apply/list                  page      cashApplies mine w=from:backMoney",
        "app/money-cash-apply/account-type          get       config     pub w=code:account-type",
        "app/money-cash-apply/add-redpack-cash      cash      cashApplies from=redpackMoney",
        "app/money-cash-apply/add-section-redpack   cash      cashApplies from=sectionMoney",
        "app/money-cash-apply/list-redpack          page      cashApplies mine w=from:redpackMoney",
        "app/money-cash-apply/info-redpack          user      users      out=ableCashMoney:redpackMoney",
        "app/money-redpack/accept                   list      redpacks   pub w=status:1 who=uid",
        "app/money-redpack/list                     page      redpacks   mine w=type:",
        "app/money-redpack/check-redpack-user       get       redpacks   mine w=status:0,type:",
        "app/money-redpack/open-redpack             edit      redpacks   mine k=needsId:needsId set=status:1,statusStr:已拆",
        "app/money-redpack/info-redpack             user      users      out=ableCashMoney:redpackMoney,finishMoney:redpackFinish",
        "app/money-redpack/check-section-redpack    user      users",
        "app/money-redpack/deal-section-redpack     user      users",
        "app/money-redpack/open-section-redpack     edit      redpacks   mine all w=type:section,status:0 copy= set=status:1,statusStr:已拆 self=sectionRedpack:false",
        "app/personal-agent                         add       agents     set=status:0",
        "app/personal-agent/check                   get       agents     mine none",
        "app/personal-agent-money                   cash      cashApplies from=agentMoney",
        "app/personal-agent-money/info              user      users      out=ableCashMoney:agentMoney,finishMoney:agentFinishMoney",
        "app/personal-agent-money/list              page      cashApplies mine w=from:agentMoney",
        "app/personal-vip-update-log/list           page      vipLogs    mine",
        // pictures, feedback
        "app/picture/upload                         upload    -",
        "app/picture/muti-upload                    upload    -          many",
        "app/suggest                                add       suggestions img=images",
        // the first version's needs (jobs), comments and complaints
        "app/needs/add                              add       needs      who set=status:1,statusStr:待接单,pushTimeStr:$now,needsPushList:[],joinCountTotal:3,joinCount:0",
        "app/needs/detail                           get       needs",
        "app/needs/send-list                        page      needs      mine",
        "app/needs/wait-list                        page      needs      w=status:1",
        "app/needs/receive-list                     page      needs      mine=acceptUid",
        "app/needs/home-accept-list                 list      needs      w=status:1",
        "app/needs/accept                           get       needs      k=needsId",
        "app/needs/accept-detail                    get       needs",
        "app/needs/snatch                           snatch    needs      push=needsPushList set=status:2,statusStr:已接单,pushId:$id",
        "app/needs/accept-cancel                    edit      needs      k=needsId copy= set=status:1,statusStr:待接单,acceptUid:",
        "app/needs/cancel                           edit      needs      mine copy= set=status:-1,statusStr:已取消",
        "app/needs/send-again                       edit      needs      mine copy= set=status:1,statusStr:待接单,pushTimeStr:$now",
        "app/needs/confirm_finish                   edit      needs      mine copy= set=status:3,statusStr:已完成",
        "app/needs/delete-needs                     del       needs      mine",
        "app/needs/delete-accept                    edit      needs      k=pushId:pushId copy= set=acceptHidden:1",
        "app/needs/push-users                       get       needs",
        "app/needs/needs-count                      counts    needs",
        "app/needs/no-comment-needs                 get       needs      mine w=status:3,commentFlag:",
        "app/needs/cancel-comment                   edit      needs      mine copy= set=commentFlag:2",
        "app/needs-star-tag/list-by-star            list      starTags   pub f=star",
        "app/needs-comment                          comment   comments   who split=starTagArr:starTag",
        "app/needs-comment/my-list                  page      comments   f=needsType,uid",
        "app/needs-comment/his-list                 page      comments   pub f=commentUid",
        "app/needs-comment/detail                   get       comments   k=needsId:needsId f=needsType",
        "app/needs-comment/reply                    edit      comments   copy= set=replyComment.content:$content",
        "app/needs-comment/tag-list                 list      starTags   pub",
        "app/needs-complaint-nation/list            list      complaintNations pub f=needsType,targetType",
        "app/needs-complaint                        add       complaints img=imageUrlArr[] join=complaintNationId:complaintNations:nation:nationName set=status:1,imageUrlArr:[] log=progressList:提交投诉",
        "app/needs-complaint/detail                 get       complaints k=needsId:needsId f=targetType none=null",
        // community: nearby works, second-hand goods, crafts, teams, companies
        "app/near-worker                            add       nearWorkers who img=imageUrlArr[]|imgArr set=stateName:展示中,updateTime:$now,publishTime:$now",
        "app/near-worker/list                       page      nearWorkers pub",
        "app/near-worker/top_list                   list      nearWorkers pub w=top:1",
        "app/near-worker/my-list                    page      nearWorkers mine",
        "app/near-worker/my                         get       nearWorkers mine",
        "app/near-worker/detail                     get       nearWorkers pub",
        "app/near-worker/modify                     edit      nearWorkers mine img=imageUrlArr[]|imgArr set=updateTime:$now",
        "app/near-worker/refresh-position           edit      nearWorkers mine set=updateTime:$now",
        "app/near-worker/delete                     del       nearWorkers mine",
        "app/near-worker/can-continue-see           get       seeLimits  mine",
        "app/near-worker-comment                    add       nearComments who",
        "app/near-worker-comment/list               list      nearComments pub f=nearWorkerId",
        "app/near-worker-comment/reply              add       nearReplies who copy=content to=nearComments:id:replyList[] up=isExistReply:1",
        "app/near-worker-comment/delete             del       nearComments mine in=replyList up=isExistReply:",
        "app/second                                 add       seconds    who img=imageUrlArr[]",
        "app/second/list                            page      seconds pub",
        "app/second/my-list                         page      seconds    mine",
        "app/second/detail                          get       seconds pub",
        "app/second/delete                          del       seconds    mine",
        "app/second-comment                         add       secondComments who",
        "app/second-comment/list                    list      secondComments pub f=secondId",
        "app/user-craft                             add       crafts     who img=imageUrlArr[]",
        "app/user-craft/list                        page      crafts     pub f=uid",
        "app/user-craft/my-list                     page      crafts     mine",
        "app/user-craft/delete                      del       crafts     mine",
        "app/user-category/select-category          add       userCategories join=categoryId:categories",
        "app/user-category/delete                   del       userCategories mine k=categoryId:categoryId",
        "app/user-category/add-goodat               edit      userCategories mine copy= one=goodAt set=goodAt:1",
        "app/user-category/select-goodat-list       list      userCategories f=uid tree=pid:categories:userCategorys",
        "app/team/create                            add       teams      who",
        "app/team/list                              page      teams      pub kw=keywords:name",
        "app/team/my-list                           list      teams      mine",
        "app/team/get                               get       teams      k=teamId",
        "app/team/detail                            get       teams      k=teamId",
        "app/team/share                             get       teams      k=teamId",
        "app/team/update                            edit      teams      mine",
        "app/team/notice                            edit      teams      mine",
        "app/team/dismiss                           del       teams      mine k=teamId",
        "app/team/apply                             add       teamUsers  who set=status:0",
        "app/team/join                              add       teamUsers  who",
        "app/team/invite                            add       teamUsers  who=uid set=status:0",
        "app/team/quit                              del       teamUsers  mine k=teamId:teamId",
        "app/team-user/list                         list      teamUsers  f=teamId",
        "app/team-user/page-list                    page      teamUsers  f=teamId kw=keywords:nickName|realName",
        "app/team-user/invite-users                 list      users      f=mobile",
        "app/team-user/modify-nick-name             edit      teamUsers  mine k=teamId:teamId",
        "app/team-message                           add       teamMessages who",
        "company/company/worker-list                page      companies  pub w=type:worker",
        "company/company/agent-list                 page      companies  pub w=type:agent",
        "company/company/detail                     get       companies  pub",
        "company/company-admin                      add       companyAdmins set=status:0,statusName:审核中",
        "company/company-admin/check                get       companyAdmins mine",
        "company/company-users/tech                 add       companyUsers join=cid:companies set=role:tech,techStatus:0,techStatusName:审核中,status:0,statusName:审核中",
        "company/company-users/tech/check           get       companyUsers mine f=cid w=role:tech none",
        "company/company-users/tech/my-tech-list    page      companyUsers mine w=role:tech",
        "company/company-users/agent                add       companyUsers join=cid:companies set=role:agent,status:0,statusName:审核中,agentStatus:0,agentStatusName:审核中",
        "company/company-users/agent/check          get       companyUsers mine f=cid w=role:agent none",
        "company/company-users/agent/my-agent-list  page      companyUsers mine w=role:agent",
        // mall
        "app/mall-category/home-list                list      mallCategories pub w=pid:0",
        "app/mall-category/list                     list      mallCategories pub w=pid:0",
        "app/mall-category/type                     list      mallTypes  pub f=dictType wrap=data",
        "app/mall-search/every-body                 list      hotWords   pub",
        "app/mall-product-sku                       get       goods      pub seen=browse:productSkuId rated=mallComments:productId",
        "app/mall-product-sku/list                  page      goods      pub f=categoryId,categoryPid,brand,model kw=keywords:name|brand sort",
        "app/mall-product-sku/good-list             page      goods      pub",
        "app/mall-product-sku/recommend-list        page      goods      pub w=recommend:1",
        "app/mall-product-sku/query-params          distinct  goods      pub f=categoryId,categoryPid kw=keywords:name|brand of=model:models,brand:brands,categoryName:categorys",
        "app/mall-browse-record/list                page      browse     mine",
        "app/mall-browse-record/clear               del       browse     mine all",
        "app/mall-collection                        add       favorites  join=productSkuId:goods",
        "app/mall-collection/list                   page      favorites  mine",
        "app/mall-collection/cancel                 del       favorites  mine k=productSkuId:productSkuId",
        "app/mall-collection/batch-delete           del       favorites  mine",
        "app/mall-shopping-cart                     add       cart       join=productSkuId:goods:mallProductSku",
        "app/mall-shopping-cart/list                cart      cart       mine",
        "app/mall-shopping-cart/modify              edit      cart       mine copy=num",
        "app/mall-shopping-cart/batch-delete        del       cart       mine",
        "app/mall-address                           add       addresses",
        "app/mall-address/list                      page      addresses  mine",
        "app/mall-address/detail                    get       addresses  mine",
        "app/mall-address/modify                    edit      addresses  mine",
        "app/mall-address/delete                    del       addresses  mine",
        "app/mall-order/confirm                     order     mallOrders preview",
        "app/mall-order                             order     mallOrders paid=status:3,statusStr:待收货,deliveryTime:$now", // paid: shipped at once
        "app/mall-order/list                        page      mallOrders mine f=tabType:status:0",
        "app/mall-order/detail                      order     mallOrders mine",
        "app/mall-order/detail-list                 list      orderLines mine f=id:orderId",
        "app/mall-order/detail-no-comment-list      page      orderLines mine w=commentId:,canConfirm:true",
        "app/mall-order/cancel                      edit      mallOrders mine copy= set=status:-1,statusStr:已取消",
        "app/mall-order/delete                      del       mallOrders mine",
        "app/mall-order/modify-address              edit      mallOrders mine copy=addressId contact",
        "app/mall-order/pay-confirm                 paid      mallOrders k=orderNo:orderNo",
        "app/mall-order-alipay/alipaySign           sign      -",
        "app/mall-order-wxpay/wxpaySign             sign      -          wx",
        "app/mall-order-logistics/list              list      orderLines mine f=orderId paid=logisticsName:顺丰速运,logisticsNo:$sn,statusStr:运输中,canConfirm:true",
        "app/mall-order-logistics/confirm           edit      mallOrders mine k=orderId copy= set=status:4,statusStr:已完成",
        "app/mall-order-comment                     add       mallComments who img=imageUrlArr[] join=orderDetailId:orderLines:orderDetail:productId to=orderLines:orderDetailId:commentId:id",
        "app/mall-order-comment/list                page      mallComments pub f=productId,uid tab=tabType",
        "app/mall-order-comment/info                rate      mallComments pub",
        "app/mall-order-comment/delete              del       mallComments mine",
        "app/mall-order-sale                        add       sales      img=imgArr join=orderDetailId:orderLines:orderDetail:orderNo set=status:0,statusStr:处理中 to=orderLines:orderDetailId:saleId:id label=saleTypeName:saleType:saleType,saleTypeDetailName:$saleType:saleTypeDetail",
        "app/mall-order-sale/list                   page      sales      mine",
        "app/mall-order-sale/detail                 get       sales      mine",
        "app/mall-coupon/find-usable-list           page      coupons    pub mark=receiveStatus:couponUsers:couponId:1:0",
        "app/mall-coupon/find-usable-popup          get       config     pub w=code:coupon-popup",
        "app/mall-coupon/grant-user                 add       couponUsers join=couponId:coupons:mallCoupon:money set=tagStatus:1",
        "app/mall-coupon-user/list                  page      couponUsers mine f=tabType:tagStatus",
        "app/mall-coupon-user/my-usable             list      couponUsers mine w=tagStatus:1",
        "app/mall-user/info                         mallme    users",
        "app/mall-order-rebate/info                 user      users",
        "app/mall-order-rebate/cash-list            page      rebates    mine w=status:1",
        "app/mall-order-rebate/wait-list            page      rebates    mine w=status:0",
        "app/mall-order-rebate/invalid-list         page      rebates    mine w=status:2",
        "app/mall-rebate-cash-apply                 cash      cashApplies from=canRebateMoney",
        "app/mall-rebate-cash-apply/list            page      cashApplies mine w=from:canRebateMoney",
        // videos
        "app/video/category-list                    list      videoCategories pub f=videoType",
        "app/video/list                             page      videos     pub f=categoryId,recommend kw=keywords:title",
        "app/video/detail                           get       videos     pub",
        "app/video-comment                          add       videoComments who",
        "app/video-comment/page-list                page      videoComments pub f=videoId",
        "app/video-comment/reply                    add       videoReplies who copy=content to=videoComments:id:replyList[]",
        "app/video-comment/delete                   del       videoComments mine",
        // work categories, units and prices (major service)
        "major/major-category/select-category-app   list      categoryTree pub",
        "major/major-category/list                  list      majorCategories pub f=pid,isHot,isChoice",
        "major/major-category/worker-list           list      majorCategories pub w=pid:0",
        "major/major-category/select-last-two-category levels majorCategories pub",
        "major/major-category/search-list           page      contents   pub kw=keywords:title|categoryName",
        "major/major-category/ByCode                get       majorCategories pub k=categoryCode:code",
        "major/major-category/content-root-list     list      majorCategories pub w=pid:0",
        "major/major-category/content-list          list      contentTree pub",
        "major/major-category/content-more-list     page      contents   pub f=categoryId:rootId",
        "major/major-category/content-detail        get       contents   pub",
        "major/major-category-unit/list             list      units      pub f=categoryId",
        "major/major-category-unit-price/city-level-price get prices    pub f=categoryId,unitId",
        "major/major-category-unit-price/detail-list list     prices     pub f=categoryId:pid",
        "major/major-select-date/list               list      dates      pub",
        "major/major-open-area/user-status          get       config     pub w=code:open-area",
        "major/major-discount/platform-user         get       config     pub w=code:discount",
        "major/major-coupon/detail                  get       majorCoupons pub mark=couponStatus:majorCouponUsers:couponId:2:1",
        "major/major-coupon-user                    add       majorCouponUsers join=couponId:majorCoupons set=tagStatus:1",
        "major/major-coupon-user/list               page      majorCouponUsers mine f=tagStatus",
        "major/major-coupon-user/use-list           list      majorCouponUsers mine w=tagStatus:1",
        "major/major-custom-made/add                add       customMade",
        "major/major-custom-made/detail             get       customMade mine",
        // the customer's orders (major needs), the worker's side, and their money
        "major/major-needs/add                      need      majorNeeds who img=workImagesArr[] paid=status:3,statusStr:待接单",
        "major/major-needs-money-alipay/req-pay     sign      -",
        "major/major-needs-money-wxpay/wxpaySign    sign      -          wx",
        "major/major-needs-money/pay-confirm        paid      majorNeeds k=tradeNo:majorNeedsMoney.tradeNo",
        "major/major-needs/send-list                page      majorNeeds mine f=needsStatus:status",
        "major/major-needs/send-info                counts    majorNeeds",
        "major/major-needs/wait-list                page      majorNeeds w=status:3",
        "major/major-needs/home-receiving-list      list      majorNeeds mine=acceptUid w=status:4|5|6",
        "major/major-needs/near-accept-list         list      majorNeeds pub w=status:4|5|6|7",
        "major/major-needs/accept-list              page      majorNeeds pub w=status:3",
        "major/major-needs/receive-list             page      majorNeeds mine=acceptUid w=acceptHidden: f=needsStatus:status",
        "major/major-needs/accept                   detail    majorNeeds w=status:3",
        "major/major-needs/change-one               detail    majorNeeds w=status:3",
        "major/major-needs/accept-detail            detail    majorNeeds",
        "major/major-needs/snatch                   snatch    majorNeeds w=status:3 set=status:4,statusStr:待上门,needsPushId:$id,confirmCode:$code log=progress:师傅已接单",
        "major/major-needs/accept-close             edit      majorNeeds k=needsId mine=acceptUid copy= set=status:3,statusStr:待接单,acceptUid:,needsPushId:",
        "major/major-needs/cancel                   edit      majorNeeds mine copy= set=status:-1,statusStr:已取消",
        "major/major-needs/delete-needs             del       majorNeeds mine",
        "major/major-needs/delete-accept            edit      majorNeeds mine=acceptUid k=id:needsPushId copy= set=acceptHidden:1",
        "major/major-needs/apply-scene              edit      majorNeeds mine=acceptUid copy= match=confirmCode:到场码错误 set=applyScene:true log=progress:师傅已到达现场",
        "major/major-needs/scene-confirm            edit      majorNeeds mine copy= set=status:5,statusStr:服务中,applyScene:false log=progress:业主已确认到场，开始服务",
        "major/major-needs/finish-images            edit      majorNeeds mine=acceptUid copy=acceptNote img=acceptFinishImages set=status:6,statusStr:待验收,finishCode:$code log=progress:师傅已上传完工照片:needsPush",
        "major/major-needs/send-confirm-code        finish    majorNeeds mine",
        "major/major-needs/accept-confirm-finish    finish    majorNeeds mine=acceptUid log=progress:订单已完成",
        "major/major-needs/sender-confirm-finish    finish    majorNeeds mine log=progress:订单已完成",
        "major/major-needs-progress/list            get       majorNeeds k=needsId of=progress",
        "major/major-needs-money/append             add       appendMoney set=tradeNo:$sn,payStatus:0,moneyType:2,moneyTypeStr:补加费用 paid=status:1,statusStr:已支付",
        "major/major-needs-money/detail             get       appendMoney",
        "major/major-needs-money/wait-cash-list     list      wages      mine paged f=moneyMode w=cashStatus:0",
        "major/major-needs-money/wait-cash-page     page      wages      mine f=moneyMode w=cashStatus:0",
        "major/major-needs-money/no-finish-list     page      majorNeeds mine=acceptUid w=status:6",
        "major/major-cash-apply                     wages     cashApplies",
        "major/major-cash-apply/info                earnings  wages",
        "major/major-cash-apply/list                page      cashApplies mine w=from:wages f=status",
        "major/major-cash-apply-detail/needs-list   list      wages      f=cashApplyId",
        "major/major-needs-refund/apply-check       get       majorNeeds k=needsId dict=refundReasonList:majorRefundReason",
        "major/major-needs-refund                   add       refunds    keep=refundReason label=refundReasonTypeStr:majorRefundReason:refundReasonType to=majorNeeds:needsId:majorNeedsRefund set=status:1,statusStr:退款审核中 log=refundProgressList:申请退款",
        "major/major-needs-refund/detail            get       refunds    as=majorNeedsRefund",
        "major/major-needs-refund/worker-confirm    edit      refunds    copy=acceptConfirm,noPassReason set=status:2,statusStr:师傅已处理,acceptConfirmTime:$now log=refundProgressList:师傅已处理",
        "major/major-needs-refund/cancel            edit      refunds    mine copy= set=status:-1,statusStr:已撤销 log=refundProgressList:撤销退款",
        "major/major-appeal                         add       appeals    img=imagesArr[] join=needsId:majorNeeds:majorNeeds:needsNo to=majorNeeds:needsId:appealId:id hold=status:7,statusStr:申诉中 set=status:1,statusStr:申诉中,imagesArr:[] log=progressList:提交申诉",
        "major/major-appeal/check                   get       majorNeeds k=needsId",
        "major/major-appeal/detail                  get       appeals",
        "major/major-appeal/modify                  edit      appeals    mine img=imagesArr[] log=progressList:修改申诉",
        "major/major-appeal/cancel                  edit      appeals    mine copy= set=status:-1,statusStr:已撤销 log=progressList:撤销申诉 release=majorNeeds:needsId",
        // becoming a worker: application, work categories, supervisor
        "major/major-user-apply                     add       userApplies img=techImagesArr[] set=status:1,statusStr:审核通过 self=applyStep:apply_pass,idcardImages:$idcardImages",
        "major/major-user-apply/uid                 user      users",
        "major/major-user-apply/again               edit      userApplies mine all copy=canCategory set=status:0",
        "major/major-user-category/first-list       list      majorCategories pub w=pid:0",
        "major/major-user-category/second-list      list      majorCategories pub f=rootCategoryId:pid",
        "major/major-user-category/list             kinds     users      roots",
        "major/major-user-category/user-select-info kinds     users",
        "major/major-user-category/add-batch        me        users      copy=categoryArr",
        "major/major-user-category/back-batch       me        users      copy=categoryArr",
        "major/major-user-category/check-apply-step user      users",
        "major/major-supervisor/add                 add       supervisors img=certUrlsArr[] set=status:0,note:审核中",
        "major/major-supervisor/detail              get       supervisors mine",
        "major/major-supervisor/pledge-info         pledge    pledges    mine w=payStatus:1",
        "major/major-partner/count                  get       partners   mine none",
        "major/major-partner/count-info             get       partners   mine none",
    };

    /** A 1x1 grey PNG, served for the pictures of the reference data. */
    private static final byte[] PIXEL = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAAAAAA6fptVAAAACklEQVR4nGM4AAAAwgDBUl5XUQAAAABJRU5ErkJggg==");
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static final Object LOCK = new Object();
    private static volatile CountDownLatch held = new CountDownLatch(0);
    private static final Map<String, Route> TABLE = new HashMap<>();
    private static HttpServer server;
    private static Map<String, List<JsonObject>> db;
    private static final Map<String, String> tokens = new HashMap<>();
    private static final Map<String, String> codes = new HashMap<>();
    private static final Map<String, String> passwords = new HashMap<>();
    private static final Map<String, byte[]> files = new HashMap<>();
    private static final Map<String, JsonObject> payments = new HashMap<>();
    private static final Random random = new Random();
    private static long seq;
    private static String base;
    private static int lastPort;

    static {
        for (String line : ROUTES) {
            String[] words = line.trim().split("\\s+");
            boolean verb = words[0].matches("GET|POST");
            Route route = new Route(verb ? java.util.Arrays.copyOfRange(words, 1, words.length) : words);
            TABLE.put(verb ? words[0] + " " + route.path : route.path, route);
        }
    }

    private StubServer() {
    }

    /**
     * Starts the server on 127.0.0.1 with fresh state, points the app at it through the system
     * property major.server.host, and returns the port. Port 0 takes any free port, or the one of
     * the last start in this process: ApiUrls reads the host once, so a restart keeps its address.
     */
    public static int start(int port) throws IOException {
        synchronized (LOCK) {
            stop();
            try {
                server = HttpServer.create(new InetSocketAddress("127.0.0.1", port == 0 ? lastPort : port), 0);
            } catch (IOException taken) {
                server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
            }
            server.createContext("/", StubServer::exchange);
            server.setExecutor(Executors.newCachedThreadPool(r -> {
                Thread t = new Thread(r, "stub-server");
                t.setDaemon(true);
                return t;
            }));
            int bound = server.getAddress().getPort();
            lastPort = bound;
            base = "http://127.0.0.1:" + bound;
            reset();
            server.start();
            System.setProperty("major.server.host", base);
            log("started on " + base);
            return bound;
        }
    }

    /**
     * Holds the answers until release(), as a network slower than the first frame would: a screen
     * that asks in onCreate then gets its reply after it is laid out, as on a device.
     */
    public static void hold() {
        held = new CountDownLatch(1);
    }

    public static void release() {
        held.countDown();
    }

    public static void stop() {
        release();
        synchronized (LOCK) {
            if (server != null) {
                server.stop(0);
                server = null;
            }
        }
    }

    /** Runs the server on its own, on the port given (default 8080), until the process ends. */
    public static void main(String[] args) throws IOException {
        start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
    }

    /**
     * Marks a payment paid, as the pay service's notice would; only a test calls this. The order
     * holding the trade number shows payStatus 1 and the paid= fields of the route that made it.
     */
    public static boolean markPaid(String tradeNo) {
        synchronized (LOCK) {
            boolean found = payments.containsKey(tradeNo);
            if (found) {
                payments.get(tradeNo).addProperty("payStatus", "1");
            }
            for (Map.Entry<String, List<JsonObject>> e : db.entrySet()) {
                for (JsonObject row : e.getValue()) {
                    JsonObject holder = tradeNo.equals(str(row, "majorNeedsMoney.tradeNo")) ? row.getAsJsonObject("majorNeedsMoney") : row;
                    if (holder != row || row.entrySet().stream().anyMatch(f -> f.getValue().isJsonPrimitive() && tradeNo.equals(f.getValue().getAsString()))) {
                        holder.addProperty("payStatus", "1");
                        holder.addProperty("payTime", now());
                        for (Route r : TABLE.values()) {
                            if (r.coll.equals(e.getKey()) && r.has("paid")) {
                                apply(new Route(new String[]{"", "edit", r.coll, "set=" + r.opt("paid", "")}), row, new JsonObject(), new ArrayList<>(), null);
                            }
                        }
                        found = true;
                    }
                }
            }
            if (found && !payments.containsKey(tradeNo)) {
                JsonObject pay = new JsonObject();
                pay.addProperty("payStatus", "1");
                payments.put(tradeNo, pay);
            }
            return found;
        }
    }

    /** The last sign-in code made for a phone number, as the SMS would carry it. */
    public static String smsCode(String mobile) {
        synchronized (LOCK) {
            return codes.get(mobile);
        }
    }

    // ---------------------------------------------------------------- state

    private static void reset() throws IOException {
        db = new HashMap<>();
        tokens.clear();
        codes.clear();
        passwords.clear();
        files.clear();
        payments.clear();
        seq = 1000;
        JsonObject data = JsonParser.parseString(readData().replace("{base}", base)).getAsJsonObject();
        for (Map.Entry<String, JsonElement> e : data.entrySet()) {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonElement row : e.getValue().getAsJsonArray()) {
                rows.add(row.getAsJsonObject());
            }
            db.put(e.getKey(), rows);
        }
        for (JsonObject user : rows("users")) {
            JsonElement password = user.remove("password");
            if (password != null) {
                passwords.put(str(user, "id"), password.getAsString());
            }
        }
    }

    private static String readData() throws IOException {
        InputStream in = StubServer.class.getResourceAsStream("data.json");
        if (in != null) {
            try (InputStream stream = in) {
                return new String(stream.readAllBytes(), StandardCharsets.UTF_8);
            }
        }
        return new String(Files.readAllBytes(Paths.get(System.getProperty("major.server.data", "stubs/server/data.json"))), StandardCharsets.UTF_8);
    }

    private static List<JsonObject> rows(String collection) {
        return db.computeIfAbsent(collection, k -> new ArrayList<>());
    }

    /** The wage of a taken order, "waiting" until the order is finished. */
    private static JsonObject waitingWage(JsonObject need) {
        JsonObject wage = new JsonObject();
        for (String field : new String[]{"needsNo", "categoryName"}) {
            wage.add(field, need.get(field));
        }
        wage.addProperty("needsId", str(need, "id"));
        wage.addProperty("money", str(need, "acceptMoney"));
        wage.addProperty("moneyType", "1");
        wage.addProperty("moneyTypeStr", "工钱");
        wage.addProperty("moneyMode", "waiting");
        wage.addProperty("cashStatus", "0");
        wage.addProperty("selected", false);
        return store("wages", wage, find("users", "id", str(need, "acceptUid")));
    }

    /** A new code of an order (the field it goes in: finishCode, confirmCode), logged as the SMS to the customer would carry it. */
    private static String code(JsonObject need, String field) {
        String code = String.format("%04d", random.nextInt(10000));
        log(field + " of order " + str(need, "id") + ": " + code);
        return code;
    }

    /** The element of list whose field is value; added as {field: value, children: []} when there is none. */
    private static JsonObject member(JsonArray list, String field, String value) {
        for (JsonElement e : list) {
            if (value.equals(str(e.getAsJsonObject(), field))) {
                return e.getAsJsonObject();
            }
        }
        JsonObject added = new JsonObject();
        added.addProperty(field, value);
        added.add("children", new JsonArray());
        list.add(added);
        return added;
    }

    private static JsonObject find(String collection, String field, String value) {
        for (JsonObject row : rows(collection)) {
            if (value != null && value.equals(str(row, field))) {
                return row;
            }
        }
        return null;
    }

    /** The row of the collection whose list field holds an element of that id. */
    private static JsonObject holder(String collection, String field, String id) {
        for (JsonObject row : rows(collection)) {
            for (JsonElement e : row.has(field) && row.get(field).isJsonArray() ? row.getAsJsonArray(field) : new JsonArray()) {
                if (id != null && id.equals(str(e.getAsJsonObject(), "id"))) {
                    return row;
                }
            }
        }
        return null;
    }

    /** up=field:value,...: set on the row a new row is hung on (or taken from, its list left empty). */
    private static void up(Route r, JsonObject row) {
        for (String spec : r.opt("up", "").split(",")) {
            if (spec.indexOf(':') > 0) {
                put(row, spec.substring(0, spec.indexOf(':')), spec.substring(spec.indexOf(':') + 1));
            }
        }
    }

    private static String newId() {
        return String.valueOf(++seq);
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    private static void log(String text) {
        System.out.println("[stub-server] " + text);
    }

    // ---------------------------------------------------------------- http

    private static void exchange(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            byte[] body;
            String type = "application/json; charset=utf-8";
            if (path.startsWith("/files/")) {
                synchronized (LOCK) {
                    body = files.getOrDefault(path.substring(7), PIXEL);
                }
                type = path.endsWith(".jpg") ? "image/jpeg" : "image/png";
            } else {
                try {
                    held.await();
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
                JsonObject p = new JsonObject();
                List<byte[]> uploads = new ArrayList<>();
                readParams(ex, p, uploads);
                JsonObject reply;
                synchronized (LOCK) {
                    reply = answer(ex.getRequestMethod() + " " + path, p, uploads, ex.getRequestHeaders().getFirst("app_token"));
                }
                body = reply == null ? null : GSON.toJson(reply).getBytes(StandardCharsets.UTF_8);
            }
            if (body == null) {
                ex.sendResponseHeaders(404, -1);
            } else {
                ex.getResponseHeaders().set("Content-Type", type);
                ex.sendResponseHeaders(200, body.length);
                try (OutputStream out = ex.getResponseBody()) {
                    out.write(body);
                }
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            ex.sendResponseHeaders(500, -1);
        } finally {
            ex.close();
        }
    }

    /** Query, JSON body and multipart fields all land in p; the bytes of uploaded files in uploads. */
    private static void readParams(HttpExchange ex, JsonObject p, List<byte[]> uploads) throws IOException {
        String query = ex.getRequestURI().getRawQuery();
        if (query != null) {
            for (String pair : query.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    p.addProperty(decode(pair.substring(0, eq)), decode(pair.substring(eq + 1)));
                }
            }
        }
        byte[] raw = ex.getRequestBody().readAllBytes();
        String contentType = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        if (contentType.startsWith("multipart/")) {
            String boundary = "--" + contentType.substring(contentType.indexOf("boundary=") + 9);
            String all = new String(raw, StandardCharsets.ISO_8859_1);
            for (String part : all.split(java.util.regex.Pattern.quote(boundary))) {
                int split = part.indexOf("\r\n\r\n");
                if (split < 0) {
                    continue;
                }
                String head = part.substring(0, split);
                String content = part.substring(split + 4, Math.max(split + 4, part.length() - 2));
                byte[] bytes = content.getBytes(StandardCharsets.ISO_8859_1);
                java.util.regex.Matcher name = java.util.regex.Pattern.compile("name=\"([^\"]*)\"").matcher(head);
                if (head.contains("filename=")) {
                    uploads.add(bytes);
                } else if (name.find()) {
                    addParam(p, name.group(1), new String(bytes, StandardCharsets.UTF_8));
                } else {
                    addParam(p, "", new String(bytes, StandardCharsets.UTF_8));
                }
            }
        } else if (raw.length > 0) {
            addParam(p, "", new String(raw, StandardCharsets.UTF_8));
        }
    }

    /** A JSON object text (a body, or a nameless part) is merged; anything else is kept as given. */
    private static void addParam(JsonObject p, String name, String value) {
        String text = value.trim();
        if (name.isEmpty() && text.startsWith("{")) {
            for (Map.Entry<String, JsonElement> e : JsonParser.parseString(text).getAsJsonObject().entrySet()) {
                p.add(e.getKey(), e.getValue());
            }
        } else if (!name.isEmpty()) {
            p.addProperty(name, value);
        }
    }

    private static String decode(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }

    // ---------------------------------------------------------------- answers

    private static JsonObject answer(String call, JsonObject p, List<byte[]> uploads, String token) {
        String path = call.substring(call.indexOf(' ') + 1);
        Route r = TABLE.get(call.replaceFirst(" /api-service-", " "));
        r = r != null ? r : TABLE.get(path.replaceFirst("^/api-service-", ""));
        if (r == null) {
            log("no route " + path);
            return null;
        }
        String session = session(token);
        String uid = tokens.get(session);
        JsonObject me = find("users", "id", uid);
        if (me == null && !r.has("pub")) {
            return reply("60026", "登录已过期，请重新登录", null);
        }
        JsonObject shown = p.deepCopy();
        shown.remove("password");
        shown.remove("oldPassword");
        log(path + " " + shown + (uid == null ? "" : " (user " + uid + ")"));
        if (r.has("code") && !codeMatches(p, me)) {
            return reply("60010", "验证码错误", null);
        }
        List<JsonObject> rows = rows(r.coll);
        List<JsonObject> hits = select(r, p, uid, r.op.matches("get|edit|del|snatch|detail|finish|paid|order"));
        JsonObject out = new JsonObject();
        if (r.has("mark") && r.op.matches("page|list|get")) { // mark=field:collection:key[:yes:no]: copies, field true (or yes) where the user's row of collection names them
            String[] mark = r.opt("mark", "").split(":");
            List<JsonObject> marked = new ArrayList<>();
            for (JsonObject hit : hits) {
                JsonObject copy = hit.deepCopy();
                boolean mine = rows(mark[1]).stream().anyMatch(o -> String.valueOf(uid).equals(str(o, "uid"))
                        && str(hit, "id").equals(str(o, mark[2])));
                if (mark.length > 4) {
                    copy.addProperty(mark[0], mine ? mark[3] : mark[4]);
                } else {
                    copy.addProperty(mark[0], mine);
                }
                marked.add(copy);
            }
            hits = marked;
        }
        if (r.has("who") && r.op.matches("page|list")) { // who=field: copies, with the name, avatar and mobile of the user each row's field names
            List<JsonObject> named = new ArrayList<>();
            for (JsonObject hit : hits) {
                JsonObject copy = hit.deepCopy();
                apply(new Route(new String[]{"", r.op, r.coll, "who=" + r.opt("who", "")}), copy, hit, uploads, me);
                named.add(copy);
            }
            hits = named;
        }
        JsonObject row = hits.isEmpty() ? null : hits.get(0);
        switch (r.op) {
            case "page":
                int tab = number(str(p, r.opt("tab", "")), 0); // tab=param: the comments of one star band (1 good, 2 middle, 3 bad; 0 all)
                hits.removeIf(comment -> tab > 0 && band(comment) != tab);
                JsonObject q = p.has("page") && p.get("page").isJsonObject() ? p.getAsJsonObject("page") : p;
                String by = str(q, "sort");
                if (r.has("sort") && !blank(by)) { // by the number in the field page.sort names, page.order asc or desc
                    java.util.Comparator<JsonObject> order = java.util.Comparator.comparingDouble(o -> money(str(o, by)));
                    hits.sort("desc".equals(str(q, "order")) ? order.reversed() : order);
                }
                return ok(wrap(r, page(hits, p)));
            case "list":
                if (r.has("tree")) { // tree=field:collection:list: the rows under their parent's name, [{name, list: [rows]}]
                    String[] tree = r.opt("tree", "").split(":");
                    Map<String, JsonObject> groups = new LinkedHashMap<>();
                    for (JsonObject hit : hits) {
                        groups.computeIfAbsent(String.valueOf(str(hit, tree[0])), id -> {
                            JsonObject g = new JsonObject();
                            JsonObject head = find(tree[1], "id", id);
                            g.add("name", head == null ? null : head.get("name"));
                            g.add(tree[2], new JsonArray());
                            return g;
                        }).getAsJsonArray(tree[2]).add(hit);
                    }
                    return ok(array(new ArrayList<>(groups.values())));
                }
                return ok(wrap(r, r.has("paged") && p.has("page") ? page(hits, p) : array(hits)));
            case "count":
                return ok(new JsonPrimitive(String.valueOf(hits.size())));
            case "distinct": // the values the rows hold, for the filter menus
                for (String spec : r.opt("of", "").split(",")) {
                    String[] fieldList = spec.split(":");
                    JsonArray values = new JsonArray();
                    for (JsonObject hit : hits) {
                        JsonElement v = hit.get(fieldList[0]);
                        if (v != null && !values.contains(v)) {
                            values.add(v);
                        }
                    }
                    out.add(fieldList[1], values);
                }
                return ok(out);
            case "get":
                if (row != null && r.has("seen") && me != null) {
                    String[] seen = r.opt("seen", "").split(":");
                    JsonObject copy = row.deepCopy();
                    String id = str(row, "id");
                    copy.addProperty(seen[1], id);
                    copy.addProperty("updateTimeStr", now().substring(0, 10)); // the day it was seen, the history's heading
                    rows(seen[0]).removeIf(o -> uid.equals(str(o, "uid")) && id.equals(str(o, seen[1])));
                    store(seen[0], copy, me);
                }
                if (row != null && r.has("dict")) { // the choices of a dictionary type, as {value, label}
                    String[] dict = r.opt("dict", "").split(":");
                    JsonArray choices = new JsonArray();
                    for (JsonObject item : rows("dict")) {
                        if (dict[1].equals(str(item, "dictType"))) {
                            JsonObject choice = new JsonObject();
                            choice.add("value", item.get("itemValue"));
                            choice.add("label", item.get("itemName"));
                            choices.add(choice);
                        }
                    }
                    row = row.deepCopy();
                    row.add(dict[0], choices);
                }
                if (row != null && r.has("rated")) { // the latest comment about the row, their count and good rate
                    String[] rated = r.opt("rated", "").split(":");
                    List<JsonObject> about = select(new Route(new String[]{"", "list", rated[0], "f=" + rated[1]}), row, uid, false);
                    row = row.deepCopy();
                    row.addProperty("commentNum", about.size());
                    row.addProperty("goodRate", stars(about)[4] + "%");
                    if (!about.isEmpty()) {
                        JsonObject comment = about.get(0).deepCopy();
                        JsonArray images = new JsonArray();
                        for (JsonElement e : asArray(comment.get("imageUrlArr"))) {
                            images.add(str(e.getAsJsonObject(), "url"));
                        }
                        comment.add("images", images);
                        row.add("comment", comment);
                    }
                }
                if (row != null && r.has("of")) { // of=field: just that list of the row
                    return ok(row.has(r.opt("of", "")) ? row.get(r.opt("of", "")) : new JsonArray());
                }
                if (row != null && r.has("as")) {
                    for (Map.Entry<String, JsonElement> e : row.entrySet()) {
                        if (e.getValue().isJsonArray()) {
                            out.add(e.getKey(), e.getValue());
                        }
                    }
                    out.add(r.opt("as", "row"), row);
                    return ok(out);
                }
                // a missing key finds nothing; a lookup without one may find nothing (data null)
                boolean empty = "null".equals(r.opts.get("none"));
                return row == null && !empty && !blank(str(p, r.opt("k", "id").split(":")[0])) ? notFound() : ok(row == null && r.has("none") && !empty ? new JsonObject() : row);
            case "user":
                row = blank(str(p, "uid")) ? me : find("users", "id", str(p, "uid"));
                if (row != null && r.has("out")) { // one of the user's balances, under the names the reply gives it
                    row = row.deepCopy();
                    for (String pair : r.opt("out", "").split(",")) {
                        row.add(pair.split(":")[0], row.get(pair.split(":")[1]));
                    }
                }
                if (row != null && r.has("sums")) { // sums: the wages and margin as 我的工资 and 保证金 count them
                    row = row.deepCopy();
                    put(row, "majorCash.totalMoney", str(answer("POST major/major-cash-apply/info", p, uploads, token).getAsJsonObject("data"), "totalMoney"));
                    put(row, "userPledge.majorMoney", str(answer("POST app/user-pledge/money", p, uploads, token).getAsJsonObject("data"), "majorPledgeMoney"));
                }
                return row == null ? notFound() : ok(row);
            case "add":
                row = new JsonObject();
                copy(p, row, r);
                apply(r, row, p, uploads, me);
                store(r.coll, row, me);
                String[] to = r.opt("to", "").split(":");
                JsonObject parent = to.length > 2 ? find(to[0], "id", str(p, to[1])) : null;
                if (to.length > 2 && to[2].endsWith("[]")) { // appended to a list of the row, or of the row whose list holds that id
                    String field = to[2].substring(0, to[2].length() - 2);
                    parent = parent != null ? parent : holder(to[0], field, str(p, to[1]));
                    if (parent != null) {
                        if (!parent.has(field) || !parent.get(field).isJsonArray()) {
                            parent.add(field, new JsonArray());
                        }
                        parent.getAsJsonArray(field).add(row);
                        up(r, parent);
                    }
                } else if (parent != null) {
                    parent.add(to[2], to.length > 3 ? row.get("id") : row);
                }
                if (parent != null && r.has("hold")) { // hold=field:value,...: set on that row, its old values kept for release
                    JsonObject before = new JsonObject();
                    for (String spec : r.opt("hold", "").split(",")) {
                        before.add(spec.split(":")[0], parent.get(spec.split(":")[0]));
                        parent.addProperty(spec.split(":")[0], spec.split(":")[1]);
                    }
                    parent.add("heldFields", before);
                }
                return ok(row);
            case "edit":
                if (row == null) {
                    return notFound();
                }
                String[] match = r.opt("match", "").split(":"); // match=field:message: the sent field must be the row's
                if (match.length > 1 && !String.valueOf(str(p, match[0])).equals(str(row, match[0]))) {
                    return reply("60025", match[1], null);
                }
                for (JsonObject other : r.has("one") ? rows : new ArrayList<JsonObject>()) { // one=field: the user's other rows lose it
                    if (String.valueOf(uid).equals(str(other, "uid"))) {
                        other.remove(r.opt("one", ""));
                    }
                }
                for (JsonObject hit : hits) {
                    copy(p, hit, r);
                    apply(r, hit, p, uploads, me);
                    if (r.has("contact")) { // the order's receiver, from the address sent
                        contact(hit, find("addresses", "id", str(p, "addressId")));
                    }
                    String[] release = r.opt("release", "").split(":"); // the row of collection named by field gets back what hold took
                    JsonObject held = release.length > 1 ? find(release[0], "id", str(hit, release[1])) : null;
                    if (held != null && held.has("heldFields")) {
                        held.remove("heldFields").getAsJsonObject().entrySet().forEach(e -> held.add(e.getKey(), e.getValue()));
                    }
                }
                return ok(row);
            case "me":
                me = me != null ? me : find("users", "mobile", str(p, "mobile"));
                if (me == null) {
                    return reply("60012", "账号不存在", null);
                }
                copy(p, me, r);
                apply(r, me, p, uploads, me);
                return ok(me);
            case "del":
                JsonObject holder = row == null && r.has("in") ? holder(r.coll, r.opt("in", ""), str(p, "id")) : null;
                if (holder != null) { // in=field: an id in a row's list (a reply under its comment) leaves it, mine: the user's own
                    JsonArray list = holder.getAsJsonArray(r.opt("in", ""));
                    for (JsonElement e : list) {
                        if (str(p, "id").equals(str(e.getAsJsonObject(), "id")) && (!r.has("mine") || String.valueOf(uid).equals(str(e.getAsJsonObject(), "uid")))) {
                            list.remove(e);
                            if (list.size() == 0) {
                                holder.remove(r.opt("in", ""));
                                up(r, holder);
                            }
                            return ok(null);
                        }
                    }
                }
                if (row == null) {
                    return notFound();
                }
                rows.removeAll(hits);
                return ok(null);
            case "sms":
                String code = String.format("%06d", random.nextInt(1000000));
                codes.put(str(p, "mobile"), code);
                log("SMS code for " + str(p, "mobile") + ": " + code);
                return ok(null);
            case "register":
                if (find("users", "mobile", str(p, "mobile")) != null) {
                    return reply("60011", "该手机号已注册", null);
                }
                row = new JsonObject();
                copy(p, row, r);
                row.addProperty("userName", str(p, "mobile"));
                row.addProperty("nickName", str(p, "mobile"));
                row.addProperty("regTime", now());
                apply(r, row, p, uploads, row);
                store("users", row, null);
                row.remove("uid");
                passwords.put(str(row, "id"), str(p, "password"));
                return ok(signIn(row));
            case "login":
                // loginType 4: WeChat, the unionid in userName; one bound to no user asks for binding
                boolean byWx = "4".equals(str(p, "loginType"));
                row = byWx ? find("users", "wxUnionid", str(p, "userName")) : find("users", "mobile", str(p, "userName"));
                row = row != null || byWx ? row : find("users", "userName", str(p, "userName"));
                if (row == null) {
                    return byWx ? reply("60032", "微信未绑定手机号", null) : reply("60012", "账号不存在", null);
                }
                boolean byCode = !blank(str(p, "valiCode"));
                if (!byWx && (byCode ? !str(p, "valiCode").equals(codes.get(str(row, "mobile")))
                        : !String.valueOf(str(p, "password")).equals(passwords.get(str(row, "id"))))) {
                    return reply("60013", byCode ? "验证码错误" : "密码错误", null);
                }
                JsonElement name = row.get("userName");
                copy(p, row, r);
                row.add("userName", name);
                row.addProperty("lastLoginTime", now());
                return ok(signIn(row));
            case "logout":
                tokens.remove(session);
                return ok(null);
            case "cancel":
                rows("users").remove(me);
                tokens.values().removeIf(uid::equals);
                return ok(null);
            case "pwd":
                row = me != null ? me : find("users", "mobile", str(p, "mobile"));
                if (row == null) {
                    return reply("60012", "账号不存在", null);
                }
                if (p.has("oldPassword") && !str(p, "oldPassword").equals(passwords.get(str(row, "id")))) {
                    return reply("60013", "原密码错误", null);
                }
                passwords.put(str(row, "id"), str(p, "password"));
                return ok(null);
            case "upload":
                JsonArray urls = new JsonArray();
                for (String url : saveFiles(uploads)) {
                    JsonObject one = new JsonObject();
                    one.addProperty("url", url);
                    one.addProperty("id", url.substring(url.lastIndexOf('/') + 1, url.lastIndexOf('.')));
                    urls.add(one);
                }
                return ok(r.has("many") || urls.size() != 1 ? urls : urls.get(0));
            case "sign":
                String tradeNo = str(p, "out_trade_no");
                JsonObject pay = payments.computeIfAbsent(tradeNo, k -> new JsonObject());
                pay.addProperty("tradeNo", tradeNo);
                pay.addProperty("money", str(p, "total_fee"));
                pay.addProperty("payStatus", pay.has("payStatus") ? str(pay, "payStatus") : "0");
                String nonce = UUID.randomUUID().toString().replace("-", "");
                // The WeChat fields are fixed or random, and sign is only the nonce in capitals,
                // whereas WeChat Pay expects a prepay id from its own order call and a signature
                // over these fields, so the WeChat SDK could not complete this payment; only
                // markPaid settles it here.
                if (r.has("wx")) {
                    out.addProperty("appid", "wx0000000000000000");
                    out.addProperty("partnerid", "1000000000");
                    out.addProperty("prepayid", "wx" + nonce);
                    out.addProperty("package", "Sign=WXPay");
                    out.addProperty("noncestr", nonce);
                    out.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
                    out.addProperty("sign", nonce.toUpperCase());
                } else {
                    // The order text carries a random token as sign, not the signed order string
                    // (app_id, method, biz_content and the rest) that the Alipay SDK requires, so
                    // only markPaid can settle this payment here.
                    out.addProperty("sign", "out_trade_no=" + tradeNo + "&total_amount=" + str(p, "total_fee") + "&subject=" + str(p, "body") + "&sign=" + nonce);
                }
                return ok(out);
            case "paid":
                String[] key = r.opt("k", "id").split(":");
                JsonObject payment = payments.get(str(p, key[0]));
                out.addProperty(key[0], str(p, key[0]));
                out.addProperty("payStatus", payment == null ? "0" : str(payment, "payStatus"));
                return "1".equals(str(out, "payStatus")) ? ok(out) : reply("60030", "订单未支付", out);
            default:
                return special(r, p, uploads, uid, me, hits, row, out);
        }
    }

    /** The routes that do more than one store operation. */
    private static JsonObject special(Route r, JsonObject p, List<byte[]> uploads, String uid, JsonObject me,
                                      List<JsonObject> hits, JsonObject row, JsonObject out) {
        switch (r.op) {
            case "cash": // a withdrawal from one of the user's balances
                double balance = money(str(me, r.opt("from", "moneyAvailable")));
                double want = p.has("money") ? money(str(p, "money")) : balance; // no amount: all of it
                if (want <= 0 || want > balance) {
                    return reply("60040", "可提现金额不足", null);
                }
                me.addProperty(r.opt("from", "moneyAvailable"), amount(balance - want));
                row = new JsonObject();
                copy(p, row, r);
                row.addProperty("from", r.opt("from", "moneyAvailable"));
                cashApply(row, want, me);
                return ok(row);
            case "wages": // a withdrawal of chosen wages of finished orders
                row = new JsonObject();
                copy(p, row, r);
                row.remove("cashApplyDetails");
                row.addProperty("from", "wages");
                double sum = 0;
                List<JsonObject> wages = new ArrayList<>();
                for (JsonElement e : p.has("cashApplyDetails") ? asArray(p.get("cashApplyDetails")) : new JsonArray()) {
                    JsonObject pick = e.getAsJsonObject();
                    for (JsonObject wage : rows("wages")) {
                        if (uid.equals(str(wage, "uid")) && "0".equals(str(wage, "cashStatus")) && !"waiting".equals(str(wage, "moneyMode"))
                                && (String.valueOf(str(pick, "needsId")).equals(str(wage, "needsId")) || String.valueOf(str(pick, "id")).equals(str(wage, "id")))) {
                            wages.add(wage);
                            sum += money(str(wage, "money"));
                        }
                    }
                }
                if (wages.isEmpty()) {
                    return reply("60040", "请选择可提现的工钱", null);
                }
                cashApply(row, sum, me);
                for (JsonObject wage : wages) {
                    wage.addProperty("cashStatus", "1");
                    wage.addProperty("cashApplyId", str(row, "id"));
                }
                return ok(row);
            case "pledge": // the margin paid in: all of it, the worker's (work categories "major" and MarginPayActivity's "2"), the supervisor's (type 5)
                double all = 0;
                double major = 0;
                double supervisor = 0;
                for (JsonObject pledge : hits) {
                    all += money(str(pledge, "money"));
                    major += String.valueOf(str(pledge, "type")).matches("major|2") ? money(str(pledge, "money")) : 0;
                    supervisor += "5".equals(str(pledge, "type")) ? money(str(pledge, "money")) : 0;
                }
                out.addProperty("userSupervisorMoney", amount(supervisor));
                out.add("supervisorPledgeMoney", find("pledgeConfig", "dictType", "supervisorPledge").get("minMoney"));
                out.addProperty("pledgeMoney", amount(all));
                out.addProperty("majorPledgeMoney", amount(major));
                out.add("majorMinMoney", find("pledgeConfig", "dictType", "majorPledgeLevel").get("minMoney"));
                out.addProperty("backDay", "90");
                out.addProperty("majorBackDay", "90");
                return ok(out);
            case "kinds": // the worker's chosen kinds of work under their second-level categories, and the pledge they take
                JsonArray groups = new JsonArray();
                java.util.regex.Matcher chosen = java.util.regex.Pattern.compile("\\d+").matcher(String.valueOf(me.get("categoryArr")));
                while (chosen.find()) {
                    for (JsonObject second : rows("majorCategories")) {
                        JsonArray kids = second.has("children") ? second.getAsJsonArray("children") : new JsonArray();
                        JsonObject kid = null;
                        for (JsonElement e : kids) {
                            kid = chosen.group().equals(str(e.getAsJsonObject(), "categoryId")) ? e.getAsJsonObject() : kid;
                        }
                        if (kid == null && !(chosen.group().equals(str(second, "id")) && second.has("children"))) { // a kind chosen whole
                            continue;
                        }
                        JsonObject group = member(groups, "categoryId", str(second, "id"));
                        group.addProperty("categoryName", str(second, "categoryName"));
                        if (kid != null) {
                            group.getAsJsonArray("children").add(kid);
                        }
                    }
                }
                if (r.has("roots")) { // roots: the same groups under their first-level category's title
                    JsonArray roots = new JsonArray();
                    for (JsonElement g : groups) {
                        JsonObject second = find("majorCategories", "id", str(g.getAsJsonObject(), "categoryId"));
                        String title = str(find("majorCategories", "id", str(second, "pid")), "categoryName");
                        g.getAsJsonObject().addProperty("imageUrl", str(second, "imageUrl"));
                        member(roots, "title", title).getAsJsonArray("children").add(g);
                    }
                    return ok(roots);
                }
                double each = money(str(find("config", "code", "MAJOR_NEEDS_OPEN_CATEGORY_PLEDGE"), "value"));
                double paid = money(str(me, "majorPledgeMoney")); // paid before, and the category pledges paid since
                for (JsonObject pledge : rows("pledges")) {
                    boolean mine = str(me, "id").equals(str(pledge, "uid")) && "major".equals(str(pledge, "type"));
                    paid += mine && "1".equals(str(pledge, "payStatus")) ? money(str(pledge, "money")) : 0;
                }
                out.addProperty("seleted", groups.size());
                out.addProperty("selectCategoryNum", 3);
                out.addProperty("modifyCategoryDay", 30);
                out.addProperty("eachPledgeMoney", amount(each));
                out.addProperty("totalPledgeMoney", amount(each * groups.size()));
                out.addProperty("diffPledgeMoney", amount(Math.max(0, each * groups.size() - paid)));
                out.addProperty("majorPledgeMoney", amount(paid));
                out.addProperty("canBackPledgeMoney", amount(Math.max(0, paid - each * groups.size())));
                out.addProperty("backAuditingMoney", "0");
                out.add("secondCategoryList", groups);
                return ok(out);
            case "levels": // the two levels under the root of the sent category: its kinds of work, each with its types
                JsonObject sent = find(r.coll, "id", str(p, "id"));
                String root = sent == null || "0".equals(str(sent, "pid")) ? str(p, "id") : str(sent, "pid");
                JsonArray kindList = new JsonArray();
                for (JsonObject kind : rows(r.coll)) {
                    if (String.valueOf(root).equals(str(kind, "pid"))) {
                        JsonObject k = new JsonObject();
                        k.add("id", kind.get("id"));
                        k.add("name", kind.get("categoryName"));
                        k.add("children", new JsonArray());
                        for (JsonElement e : kind.has("children") ? kind.getAsJsonArray("children") : new JsonArray()) {
                            JsonObject type = new JsonObject();
                            type.add("id", e.getAsJsonObject().get("categoryId"));
                            type.add("name", e.getAsJsonObject().get("categoryName"));
                            type.add("pid", kind.get("id"));
                            type.addProperty("rootId", root);
                            k.getAsJsonArray("children").add(type);
                        }
                        kindList.add(k);
                    }
                }
                return ok(kindList);
            case "comment": // a comment on an order, filed under the one rated (the uid sent); the order then reads as rated
                row = new JsonObject();
                copy(p, row, r);
                apply(r, row, p, uploads, me);
                store(r.coll, row, me).add("uid", p.get("uid"));
                boolean ofMajor = "2".equals(str(p, "needsType"));
                JsonObject rated = find(ofMajor ? "majorNeeds" : "needs", "id", str(p, "needsId"));
                if (rated != null) {
                    rated.addProperty(ofMajor ? "commentStatus" : "commentFlag", "2");
                }
                return ok(row);
            case "earnings": // a worker's wages: to withdraw, withdrawn, and still in open orders
                double[] sums = new double[4];
                for (JsonObject wage : select(r, p, uid, false)) {
                    if (uid.equals(str(wage, "uid")) && !"waiting".equals(str(wage, "moneyMode"))) {
                        sums["0".equals(str(wage, "cashStatus")) ? 0 : 1] += money(str(wage, "money"));
                        sums[2] += money(str(wage, "money"));
                    }
                }
                for (JsonObject need : rows("majorNeeds")) {
                    if (uid.equals(str(need, "acceptUid")) && String.valueOf(str(need, "status")).matches("4|5|6")) {
                        sums[3] += money(str(need, "acceptMoney"));
                    }
                }
                String[] fields = {"ableCashMoney", "cashTotalMoney", "totalMoney", "waitingAbleCashMoney"};
                for (int i = 0; i < fields.length; i++) {
                    out.addProperty(fields[i], amount(sums[i]));
                }
                out.addProperty("cashApplyDate", "每月1日至5日");
                return ok(out);
            case "snatch": // a worker takes an order nobody has taken yet
                // refusals come back as code 10000 with data.resultCode, as the order screens read them
                String refusal = row == null || !blank(str(row, "acceptUid")) ? "60200:订单已被抢或暂不可接"
                        : uid.equals(str(row, "uid")) ? "60023:不能接自己发布的订单"
                        : !"2".equals(str(me, "idcardVerify")) && !"4".equals(str(me, "idcardVerify")) ? "60022:请先完成实名认证" : "";
                out.addProperty("id", str(p, "id"));
                out.addProperty("resultCode", refusal.isEmpty() ? "" : refusal.substring(0, 5));
                out.addProperty("resultMsg", refusal.isEmpty() ? "抢单成功" : refusal.substring(6));
                if (!refusal.isEmpty()) {
                    return ok(out);
                }
                row.addProperty("acceptUid", uid);
                apply(r, row, p, uploads, me);
                if (r.coll.equals("majorNeeds")) {
                    waitingWage(row);
                }
                JsonObject push = new JsonObject();
                for (String field : new String[]{"uid", "realName", "mobile", "avatarUrl", "sex", "age", "idcardVerify"}) {
                    push.add(field, me.get(field.equals("uid") ? "id" : field));
                }
                push.addProperty("needsId", str(row, "id"));
                push.addProperty("status", "1");
                push.addProperty("createTime", now());
                JsonArray pushes = new JsonArray();
                pushes.add(push);
                row.add(r.opt("push", "needsPushArr"), pushes);
                row.addProperty("joinCount", String.valueOf(pushes.size()));
                return ok(out);
            case "detail": // an order with its category, money, contacts and worker
                if (r.path.endsWith("detail")) {
                    return row == null ? notFound() : ok(needView(row));
                }
                if (blank(str(me, "categoryArr"))) {
                    out.addProperty("resultCode", "60021");
                    out.addProperty("resultMsg", "您还未设置会干的活，接收不到订单");
                    return ok(out);
                }
                List<JsonObject> open = new ArrayList<>();
                for (JsonObject hit : hits) {
                    if (!String.valueOf(uid).equals(str(hit, "uid"))) {
                        open.add(hit);
                    }
                }
                if (open.isEmpty()) {
                    return reply("60020", "附近暂无订单", null);
                }
                int next = 0;
                for (int i = 0; i < open.size(); i++) {
                    if (String.valueOf(str(p, "needsId")).equals(str(open.get(i), "id"))) {
                        next = (i + 1) % open.size();
                    }
                }
                return ok(needView(open.get(next)));
            case "need": // a customer's order: priced from its items, unpaid until the pay service says so
                row = new JsonObject();
                copy(p, row, r);
                JsonArray items = asArray(p.get("detailsArr"));
                row.add("detailsArr", items);
                JsonObject content = null;
                for (JsonElement e : items) {
                    JsonObject item = e.getAsJsonObject();
                    item.add("acceptMoney", item.get("subMoney"));
                    JsonObject c = find("contents", "id", str(item, "subCategoryId"));
                    if (c != null) {
                        item.add("subCategoryName", c.get("title"));
                        item.add("subImageUrl", c.get("contentImageUrl"));
                        content = content == null ? c : content;
                    } else if ((c = find("majorCategories", "id", str(item, "subCategoryId"))) != null) {
                        // an item of a work category, as the billing screen sends it
                        item.add("subCategoryName", c.get("categoryName"));
                        item.add("subImageUrl", c.get("imageUrl"));
                    }
                }
                JsonObject category = find("majorCategories", "id", blank(str(p, "categoryId")) ? str(content, "rootId") : str(p, "categoryId"));
                row.addProperty("categoryId", str(category, "id"));
                row.addProperty("categoryName", str(category, "categoryName"));
                row.addProperty("imageUrl", content != null ? str(content, "contentImageUrl") : str(category, "imageUrl"));
                row.addProperty("rootImageUrl", str(category, "imageUrl"));
                row.addProperty("needsNo", tradeNo());
                row.addProperty("totalMoney", str(p, "money"));
                row.addProperty("acceptMoney", str(p, "money"));
                row.addProperty("workStartTimeStr", str(p, "workStartTime"));
                row.addProperty("status", "2");
                row.addProperty("statusStr", "待支付");
                apply(r, row, p, uploads, me);
                store(r.coll, row, me);
                JsonObject cost = new JsonObject();
                cost.addProperty("id", newId());
                cost.addProperty("needsId", str(row, "id"));
                cost.addProperty("tradeNo", tradeNo());
                cost.addProperty("money", str(p, "money"));
                cost.addProperty("payMoney", str(p, "money"));
                cost.addProperty("moneyType", "1");
                cost.addProperty("status", "0");
                cost.addProperty("createTime", now());
                row.add("majorNeedsMoney", cost);
                return ok(row);
            case "finish": // the finish code: made for the customer, checked when the worker enters it
                if (row == null) {
                    return notFound();
                }
                if (r.path.endsWith("send-confirm-code")) { // the code the finish photos made goes to the worker
                    row.addProperty("finishCode", blank(str(row, "finishCode")) ? code(row, "finishCode") : str(row, "finishCode"));
                    row.addProperty("confirmFlag", "1");
                    return ok(null);
                }
                if (p.has("finishCode") && !str(p, "finishCode").equals(str(row, "finishCode"))) {
                    return reply("60024", "完工码错误", null);
                }
                row.addProperty("status", "8");
                row.addProperty("statusStr", "已完成");
                row.addProperty("confirmFlag", "1");
                row.addProperty("confirmFinishTime", now());
                apply(r, row, p, uploads, me);
                // the order's wage, waiting since it was taken, comes into the account
                JsonObject wage = find("wages", "needsId", str(row, "id"));
                wage = wage != null ? wage : waitingWage(row);
                wage.addProperty("moneyMode", "account");
                wage.addProperty("payTime", now());
                return ok(null);
            case "counts": // the numbers on the order tabs
                int[] n = new int[4];
                for (JsonObject need : rows(r.coll)) {
                    String status = String.valueOf(str(need, "status"));
                    boolean mine = uid.equals(str(need, "uid"));
                    n[0] += r.coll.equals("needs") ? ("1".equals(status) ? 1 : 0) : mine && "3".equals(status) ? 1 : 0;
                    n[1] += r.coll.equals("needs") ? (uid.equals(str(need, "acceptUid")) ? 1 : 0) : mine && need.has("majorNeedsRefund") ? 1 : 0;
                    n[2] += mine && "6".equals(status) ? 1 : 0;
                    n[3] += mine && status.matches("4|5") ? 1 : 0;
                }
                String[] names = r.coll.equals("needs") ? new String[]{"waitCount", "receiveCount"}
                        : new String[]{"waitingAcceptNum", "abnormalNum", "waitingConfirmNum", "waitingWorkNum"};
                for (int i = 0; i < names.length; i++) {
                    out.addProperty(names[i], String.valueOf(n[i]));
                }
                return ok(out);
            case "unread": // notices the user has not opened
                int unread = 0;
                for (JsonObject notice : rows(r.coll)) {
                    boolean read = false;
                    for (JsonObject seen : rows("noticeReads")) {
                        read |= uid.equals(str(seen, "uid")) && str(notice, "id").equals(str(seen, "noticeId"));
                    }
                    unread += read ? 0 : 1;
                }
                out.addProperty("noReadNum", String.valueOf(unread));
                out.addProperty("noRead", unread > 0);
                return ok(out);
            case "home": // a worker's page: the user, comments about them, categories and promises
                JsonObject user = blank(str(p, "uid")) ? me : find("users", "id", str(p, "uid"));
                if (user == null) {
                    return notFound();
                }
                out.add("ddUser", user);
                out.addProperty("pledgeMoney", "true".equals(str(user, "pledgeMoney")));
                int total = 0;
                int good = 0;
                for (JsonObject comment : rows("comments")) {
                    if (str(user, "id").equals(str(comment, "uid"))) { // uid: the one rated, commentUid: who rated
                        total++;
                        good += money(str(comment, "star")) >= 4 ? 1 : 0;
                    }
                }
                JsonObject comments = new JsonObject();
                comments.addProperty("totalNum", String.valueOf(total));
                comments.addProperty("goodRate", total == 0 ? "100" : String.valueOf(good * 100 / total));
                comments.addProperty("noPromiseNum", "0");
                out.add("commentModel", comments);
                JsonObject credit = new JsonObject();
                credit.addProperty("creditScore", blank(str(user, "credit")) ? "100" : str(user, "credit"));
                out.add("creditUserModel", credit);
                List<String> names2 = new ArrayList<>();
                for (JsonObject c : rows("userCategories")) {
                    if (str(user, "id").equals(str(c, "uid"))) {
                        names2.add(str(c, "categoryName"));
                    }
                }
                JsonObject kinds = new JsonObject();
                kinds.addProperty("canCategory", String.join(",", names2));
                kinds.addProperty("goodAtCategory", String.join(",", names2));
                out.add("userCategoryInfo", kinds);
                JsonArray promises = new JsonArray();
                for (JsonObject promise : rows("servicePromises")) {
                    if (("," + String.valueOf(str(user, "ids")).replaceAll("[\\[\\]\" ]", "") + ",").contains("," + str(promise, "id") + ",")) {
                        promises.add(promise);
                    }
                }
                out.add("servicePromises", promises);
                return ok(out);
            case "vip": // the member levels, with a recharge number for the upgrade
                out.add("vipLevelList", array(rows(r.coll)));
                out.addProperty("backMoney", blank(str(me, "backMoney")) ? "0" : str(me, "backMoney"));
                out.addProperty("vipExpireTime", str(me, "vipExpireTime"));
                out.addProperty("rechargeSn", tradeNo());
                return ok(out);
            case "cart": // the cart grouped by product
                return ok(group(hits, "productId", "mallProduct", "shoppingCartList"));
            case "order": // a mall order: its preview, its making, and its details
                if (r.path.endsWith("detail")) {
                    if (row == null) {
                        return notFound();
                    }
                    List<JsonObject> lines = new ArrayList<>();
                    for (JsonObject line : rows("orderLines")) {
                        if (str(row, "id").equals(str(line, "orderId"))) {
                            lines.add(line);
                        }
                    }
                    out.add("details", group(lines, "productId", "mallProduct", "orderDetailList"));
                    out.add("mallOrder", row.deepCopy()); // with the seconds left of its pay window, 15 minutes from its making
                    out.getAsJsonObject("mallOrder").addProperty("downSeconds", Math.max(0, 15 * 60 - java.time.Duration.between(
                            java.time.LocalDateTime.parse(str(row, "createTime").replace(' ', 'T')), java.time.LocalDateTime.now()).getSeconds()));
                    out.add("orderLogisticsList", array(select(new Route(new String[]{"", "list", "logistics", "f=id:orderId"}), p, uid, false)));
                    return ok(out);
                }
                List<JsonObject> lines = new ArrayList<>();
                double total2 = 0;
                double saved = 0;
                List<JsonObject> taken = new ArrayList<>();
                int count = 0;
                for (JsonElement e : p.has("details") ? asArray(p.get("details")) : new JsonArray()) {
                    JsonObject want2 = e.getAsJsonObject();
                    JsonObject sku = find("goods", "id", str(want2, "productSkuId"));
                    if (sku == null) {
                        return reply("60050", "商品不存在", null);
                    }
                    JsonObject line = sku.deepCopy();
                    line.remove("mallProductSkuList");
                    line.addProperty("productSkuId", str(sku, "id"));
                    line.addProperty("num", blank(str(want2, "num")) ? "1" : str(want2, "num"));
                    line.addProperty("allowSale", true);
                    // the coupon sent for the line, else the user's largest unused one that its subtotal reaches
                    double subtotal = money(str(sku, "price")) * number(str(line, "num"), 1);
                    JsonObject coupon = null;
                    for (JsonObject c : select(new Route(new String[]{"", "list", "couponUsers", "mine", "w=tagStatus:1"}), p, uid, false)) {
                        boolean fits = blank(str(want2, "couponId")) ? !taken.contains(c) && money(str(c, "mallCoupon.fullMoney")) <= subtotal
                                && (coupon == null || money(str(c, "mallCoupon.money")) > money(str(coupon, "mallCoupon.money"))) : str(c, "id").equals(str(want2, "couponId"));
                        coupon = fits ? c : coupon;
                    }
                    if (coupon != null) {
                        taken.add(coupon);
                        line.add("couponId", coupon.get("id"));
                        line.addProperty("couponPrice", str(coupon, "mallCoupon.money"));
                        saved += money(str(coupon, "mallCoupon.money"));
                    }
                    total2 += subtotal;
                    count += number(str(line, "num"), 1);
                    lines.add(line);
                }
                JsonObject order = new JsonObject();
                order.addProperty("money", amount(total2 - saved));
                order.addProperty("totalNum", String.valueOf(count));
                order.addProperty("couponMoney", amount(saved));
                order.addProperty("discountMoney", "0");
                order.addProperty("logisticsFee", "0");
                JsonObject address = find("addresses", "id", str(p, "addressId"));
                for (JsonObject a : select(new Route(new String[]{"", "list", "addresses", "mine"}), p, uid, false)) {
                    address = address != null ? address : a;
                }
                if (r.has("preview")) {
                    out.add("details", group(lines, "productId", "mallProduct", "orderDetailList"));
                    out.add("mallAddress", address);
                    out.add("mallOrder", order);
                    return ok(out);
                }
                taken.forEach(c -> c.addProperty("tagStatus", "2"));
                copy(p, order, r);
                order.remove("details");
                order.addProperty("orderNo", tradeNo());
                order.addProperty("status", "1");
                order.addProperty("statusStr", "待付款");
                contact(order, address);
                store(r.coll, order, me);
                JsonArray shown = new JsonArray();
                for (JsonObject line : lines) {
                    line.addProperty("orderId", str(order, "id"));
                    line.add("orderNo", order.get("orderNo")); // the pay notice ships the lines too
                    store("orderLines", line, me);
                    shown.add(line);
                    rows("cart").removeIf(c -> uid.equals(str(c, "uid")) && str(line, "productSkuId").equals(str(c, "productSkuId")));
                }
                order.add("details", shown);
                out.add("id", order.get("id"));
                out.add("orderNo", order.get("orderNo"));
                return ok(out);
            case "rate": // the comment counts of a product
                int[] stars = stars(select(new Route(new String[]{"", "list", r.coll, "f=productId"}), p, uid, false));
                out.addProperty("totalNum", String.valueOf(stars[0]));
                out.addProperty("goodNum", String.valueOf(stars[1]));
                out.addProperty("middleNum", String.valueOf(stars[2]));
                out.addProperty("badNum", String.valueOf(stars[3]));
                out.addProperty("goodRate", String.valueOf(stars[4])); // the screen adds the %
                return ok(out);
            case "mallme": // the numbers on the mall's "me" page
                String[][] counts = {{"browseRecordNum", "browse", ""}, {"collectionNum", "favorites", ""}, {"couponNum", "couponUsers", "tagStatus:1"},
                        {"payCount", "mallOrders", "status:1"}, {"deliverCount", "mallOrders", "status:3"}, {"commentCount", "mallOrders", "status:4"}};
                for (String[] c : counts) {
                    out.addProperty(c[0], String.valueOf(select(new Route(new String[]{"", "list", c[1], "mine", "w=" + c[2]}), p, uid, false).size()));
                }
                for (String field : new String[]{"canRebateMoney", "auditingRebateMoney", "finishRebateMoney", "waitingRebateMoney", "applyDate", "isRebateActivity"}) {
                    out.add(field, me.get(field));
                }
                return ok(out);
            default:
                throw new IllegalStateException("unknown operation " + r.op);
        }
    }

    /** An order as the detail screens read it: the order, its category, money, contacts and worker. */
    private static JsonObject needView(JsonObject need) {
        JsonObject view = new JsonObject();
        view.add("majorNeeds", need);
        view.add("majorCategory", find("majorCategories", "id", str(need, "categoryId")));
        view.add("majorNeedsMoney", need.get("majorNeedsMoney"));
        // the one who ordered, and the contact on site when the order names another
        JsonArray contacts = new JsonArray();
        for (String[] c : new String[][]{{"1", "mobile", "realName"}, {"2", "contactMobile", "contactName"}}) {
            if (c[0].equals("1") || !String.valueOf(str(need, "mobile")).equals(str(need, "contactMobile"))) {
                JsonObject contact = new JsonObject();
                contact.addProperty("contactType", c[0]);
                contact.add("mobile", need.get(c[1]));
                contact.add("realName", need.get(c[2]));
                contacts.add(contact);
            }
        }
        view.add("needsContactArr", contacts);
        view.add("needsPushArr", need.has("needsPushArr") ? need.get("needsPushArr") : new JsonArray());
        JsonArray extra = new JsonArray();
        for (JsonObject money : rows("appendMoney")) {
            if (str(need, "id").equals(str(money, "needsId"))) {
                extra.add(money);
            }
        }
        view.add("otherMoneyList", extra);
        view.add("refundMoneyList", new JsonArray());
        return view;
    }

    /** Rows grouped by a field: [{head: first row's head object (or the row), list: [rows]}]. */
    private static JsonArray group(List<JsonObject> rows, String by, String head, String list) {
        Map<String, JsonObject> groups = new LinkedHashMap<>();
        for (JsonObject row : rows) {
            JsonObject g = groups.computeIfAbsent(String.valueOf(str(row, by)), k -> {
                JsonObject o = new JsonObject();
                JsonObject h = row.has(head) && row.get(head).isJsonObject() ? row.getAsJsonObject(head) : new JsonObject();
                for (String name : new String[]{"productName", "name", "mallProductSku.productName"}) {
                    if (!h.has("name") && str(row, name) != null) {
                        h.addProperty("name", str(row, name));
                    }
                }
                o.add(head, h);
                o.add(list, new JsonArray());
                return o;
            });
            g.getAsJsonArray(list).add(row);
        }
        JsonArray out = new JsonArray();
        groups.values().forEach(out::add);
        return out;
    }

    private static void cashApply(JsonObject row, double money, JsonObject me) {
        row.addProperty("money", amount(money));
        row.addProperty("applySn", tradeNo());
        row.addProperty("status", "0");
        row.addProperty("statusStr", "审核中");
        row.addProperty("applyTime", now());
        String type = String.valueOf(str(row, blank(str(row, "type")) ? "accountType" : "type"));
        row.addProperty("accountTypeName", type.matches("1|wechat") ? "微信" : type.matches("2|alipay") ? "支付宝" : "银行卡");
        store("cashApplies", row, me);
    }

    /** A JSON array, or the text of one (multipart fields carry arrays as text). */
    private static JsonArray asArray(JsonElement e) {
        if (e == null || e.isJsonNull()) {
            return new JsonArray();
        }
        return e.isJsonArray() ? e.getAsJsonArray() : JsonParser.parseString(e.getAsString()).getAsJsonArray();
    }

    private static String amount(double value) {
        return new java.math.BigDecimal(value).setScale(2, java.math.RoundingMode.HALF_UP).toPlainString();
    }

    /** The band a comment counts in: 1 good (4 or 5 stars), 2 middle (2 or 3), 3 bad. */
    private static int band(JsonObject comment) {
        double star = money(str(comment, "star"));
        return star >= 4 ? 1 : star >= 2 ? 2 : 3;
    }

    /** The counts of comments: all, good (4-5 stars), middle (2-3), bad (1), and the good rate in percent. */
    private static int[] stars(List<JsonObject> comments) {
        int[] stars = new int[5];
        for (JsonObject comment : comments) {
            stars[band(comment)]++;
            stars[0]++;
        }
        stars[4] = stars[0] == 0 ? 100 : stars[1] * 100 / stars[0];
        return stars;
    }

    /** The rows of the route's collection that its key, owner and filter options let through. */
    private static List<JsonObject> select(Route r, JsonObject p, String uid, boolean byKey) {
        List<String[]> tests = new ArrayList<>();
        String[] key = r.opt("k", "id").split(":");
        if (byKey && !blank(str(p, key[0]))) {
            tests.add(new String[]{key.length > 1 ? key[1] : "id", str(p, key[0])});
        } else if (byKey && p.has("ids")) {
            tests.add(new String[]{"id", null});
        }
        if (r.has("mine")) {
            tests.add(new String[]{r.opt("mine", "uid"), String.valueOf(uid)});
        }
        for (String spec : r.opt("f", "").split(",")) {
            String[] pf = spec.split(":");
            if (!spec.isEmpty() && !blank(str(p, pf[0])) && !(pf.length > 2 && pf[2].equals(str(p, pf[0])))) {
                tests.add(new String[]{pf.length > 1 ? pf[1] : pf[0], str(p, pf[0])});
            }
        }
        for (String spec : r.opt("w", "").split(",")) {
            int colon = spec.indexOf(':');
            if (colon > 0) {
                tests.add(new String[]{spec.substring(0, colon), spec.substring(colon + 1), "w"});
            }
        }
        if (byKey && r.op.matches("edit|del") && blank(str(p, key[0])) && !p.has("ids") && !r.has("all")) {
            return new ArrayList<>();
        }
        String[] kw = r.opt("kw", "").split(":");
        String word = str(p, kw[0]);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject row : rows(r.coll)) {
            boolean pass = true;
            for (String[] t : tests) {
                String value = str(row, t[0]);
                pass &= t[1] == null ? ids(p).contains(str(row, "id")) : t[1].isEmpty() ? blank(value)
                        : t.length > 2 ? String.valueOf(value).matches(t[1]) : t[1].equals(value);
            }
            if (pass && kw.length > 1 && !blank(word)) {
                boolean any = false;
                for (String field : kw[1].split("\\|")) {
                    any |= String.valueOf(str(row, field)).contains(word);
                }
                pass = any;
            }
            if (pass) {
                out.add(row);
            }
        }
        return out;
    }

    /** ids sent as a JSON array or as text with commas. */
    private static List<String> ids(JsonObject p) {
        List<String> out = new ArrayList<>();
        JsonElement e = p.get("ids");
        if (e != null && e.isJsonArray()) {
            for (JsonElement id : e.getAsJsonArray()) {
                out.add(id.getAsString());
            }
        } else if (e != null) {
            for (String id : e.getAsString().replaceAll("[\\[\\]\" ]", "").split(",")) {
                out.add(id);
            }
        }
        return out;
    }

    private static JsonElement wrap(Route r, JsonElement data) {
        if (!r.has("wrap")) {
            return data;
        }
        JsonObject o = new JsonObject();
        o.add(r.opt("wrap", "data"), data);
        return o;
    }

    private static JsonObject page(List<JsonObject> rows, JsonObject p) {
        JsonObject q = p.has("page") && p.get("page").isJsonObject() ? p.getAsJsonObject("page") : p;
        int num = Math.max(1, number(str(q, "pageNum"), 1));
        int size = Math.max(1, number(str(q, "pageSize"), 10));
        int total = rows.size();
        int pages = (total + size - 1) / size;
        List<JsonObject> slice = rows.subList(Math.min(total, (num - 1) * size), Math.min(total, num * size));
        JsonObject page = new JsonObject();
        page.add("list", array(slice));
        page.addProperty("pageNum", String.valueOf(num));
        page.addProperty("pageSize", String.valueOf(size));
        page.addProperty("size", String.valueOf(slice.size()));
        page.addProperty("total", String.valueOf(total));
        page.addProperty("pages", String.valueOf(pages));
        page.addProperty("isFirstPage", num == 1);
        page.addProperty("isLastPage", num >= pages);
        page.addProperty("hasPreviousPage", num > 1);
        page.addProperty("hasNextPage", num < pages);
        page.addProperty("prePage", String.valueOf(num - 1));
        page.addProperty("nextPage", String.valueOf(num < pages ? num + 1 : 0));
        page.addProperty("startRow", String.valueOf(slice.isEmpty() ? 0 : (num - 1) * size + 1));
        page.addProperty("endRow", String.valueOf(slice.isEmpty() ? 0 : (num - 1) * size + slice.size()));
        page.addProperty("firstPage", "1");
        page.addProperty("lastPage", String.valueOf(pages));
        page.addProperty("navigatePages", "8");
        page.addProperty("navigateFirstPage", "1");
        page.addProperty("navigateLastPage", String.valueOf(pages));
        JsonArray numbers = new JsonArray();
        for (int i = 1; i <= pages; i++) {
            numbers.add(i);
        }
        page.add("navigatepageNums", numbers);
        return page;
    }

    private static JsonArray array(List<JsonObject> rows) {
        JsonArray a = new JsonArray();
        rows.forEach(a::add);
        return a;
    }

    /** A new row gets an id, its owner and its time, and goes first in its collection. */
    private static JsonObject store(String collection, JsonObject row, JsonObject owner) {
        row.addProperty("id", newId());
        if (owner != null) {
            row.add("uid", owner.get("id"));
        }
        row.addProperty("createTime", now());
        rows(collection).add(0, row);
        return row;
    }

    /** A mall order's receiver, copied from the address. */
    private static void contact(JsonObject order, JsonObject address) {
        if (address != null) {
            order.add("addressId", address.get("id"));
            order.add("contactName", address.get("name"));
            order.add("contactMobile", address.get("mobile"));
            order.addProperty("contactAddress", str(address, "province") + str(address, "city") + str(address, "area") + str(address, "address"));
        }
    }

    /** Stores the sent fields on a row; key, paging, session and secret fields stay out. */
    private static void copy(JsonObject p, JsonObject row, Route r) {
        String only = r.opts.get("copy");
        for (Map.Entry<String, JsonElement> e : p.entrySet()) {
            String name = e.getKey();
            boolean skip = only != null ? !("," + only + ",").contains("," + name + ",")
                    : name.matches("page|uid|u_id|terminal|terminalType|password|oldPassword|smsCode|valiCode|imei|file|ids|pageNum|pageSize")
                    || name.equals(r.opt("k", "id").split(":")[0]);
            JsonElement v = e.getValue();
            boolean keep = ("," + r.opt("keep", "") + ",").contains("," + name + ",");
            if (!skip && !v.isJsonNull() && !(v.isJsonPrimitive() && v.getAsString().isEmpty() && !keep)) {
                row.add(name, v);
            }
        }
    }

    /** The set=, img=, who and join= options of a route. */
    private static void apply(Route r, JsonObject row, JsonObject p, List<byte[]> uploads, JsonObject me) {
        for (String spec : r.opt("set", "").split(",")) {
            int colon = spec.indexOf(':');
            if (colon > 0) {
                String v = spec.substring(colon + 1);
                v = v.equals("$uid") ? str(me, "id") : v.equals("$now") ? now() : v.equals("$sn") ? tradeNo()
                        : v.equals("$code") ? code(row, spec.substring(0, colon)) : v.startsWith("$") ? str(p, v.substring(1)) : v;
                put(row, spec.substring(0, colon), v);
            }
        }
        if (r.has("img") && !uploads.isEmpty()) {
            JsonArray list = new JsonArray();
            for (String url : saveFiles(uploads)) {
                JsonObject one = new JsonObject();
                one.addProperty("url", url);
                list.add(one);
            }
            for (String field : r.opt("img", "images").split("\\|")) { // field|field: the same pictures in each form
                if (field.endsWith("[]")) {
                    row.add(field.substring(0, field.length() - 2), list);
                } else {
                    List<String> urls = new ArrayList<>();
                    list.forEach(e -> urls.add(str(e.getAsJsonObject(), "url")));
                    row.addProperty(field, String.join(",", urls));
                }
            }
        }
        for (String spec : r.opt("self", "").split(",")) {
            if (me != null && spec.indexOf(':') > 0) {
                String v = spec.substring(spec.indexOf(':') + 1);
                put(me, spec.substring(0, spec.indexOf(':')), v.startsWith("$") ? str(p, v.substring(1)) : v);
            }
        }
        if (r.has("who")) {
            String[] who = r.opt("who", "").split(":");
            JsonObject user = who[0].isEmpty() ? me : find("users", "id", str(p, who[0]));
            for (String field : new String[]{"nickName", "avatarUrl", "mobile", "realName"}) {
                if (user != null && user.has(field) && !row.has(field)) {
                    row.add(field, user.get(field));
                }
            }
            if (user != null && who.length > 1) {
                row.add(who[1], user.get("nickName"));
            }
        }
        String[] log = r.opt("log", "").split(":");
        if (log.length > 1) {
            JsonObject entry = new JsonObject();
            for (String field : new String[]{"statusStr", "content", "remark"}) {
                entry.addProperty(field, log[1]);
            }
            entry.addProperty("createTime", now());
            JsonObject sub = new JsonObject(); // log=field:text:sub: the step also holds the row's copied fields and pictures under sub
            for (String field : log.length > 2 ? (r.opt("copy", "") + "," + r.opt("img", "")).split("[,|]") : new String[0]) {
                if (row.has(field)) {
                    sub.add(field, row.get(field));
                }
            }
            if (log.length > 2) {
                entry.add(log[2], sub);
            }
            if (!row.has(log[0]) || !row.get(log[0]).isJsonArray()) {
                row.add(log[0], new JsonArray());
            }
            row.getAsJsonArray(log[0]).add(entry);
        }
        for (String spec : r.opt("split", "").split(",")) { // a sent comma separated text, also as a list
            String[] l = spec.split(":");
            if (l.length > 1 && !blank(str(p, l[1]))) {
                JsonArray list = new JsonArray();
                for (String item : str(p, l[1]).split(",")) {
                    list.add(item);
                }
                row.add(l[0], list);
            }
        }
        for (String spec : r.opt("label", "").split(",")) { // the dictionary's name of a sent value
            String[] l = spec.split(":");
            String type = l.length < 3 ? null : l[1].startsWith("$") ? str(p, l[1].substring(1)) : l[1];
            for (JsonObject item : rows("dict")) {
                if (type != null && type.equals(str(item, "dictType")) && String.valueOf(str(p, l[2])).equals(str(item, "itemValue"))) {
                    row.add(l[0], item.get("itemName"));
                }
            }
        }
        String[] join = r.opt("join", "").split(":");
        JsonObject ref = join.length > 1 ? find(join[1], "id", str(p, join[0])) : null;
        if (ref != null && join.length > 2) {
            row.add(join[2], ref);
            for (String field : join.length > 3 ? join[3].split("\\|") : new String[0]) { // and these of its fields beside it
                row.add(field, ref.get(field));
            }
        } else if (ref != null) {
            for (Map.Entry<String, JsonElement> e : ref.entrySet()) {
                if (!row.has(e.getKey()) && !e.getKey().matches("id|uid|createTime")) {
                    row.add(e.getKey(), e.getValue());
                }
            }
        }
    }

    /** Sets a field, or a field of a nested object (a.b); an empty value removes it. */
    private static void put(JsonObject row, String path, String value) {
        int dot = path.indexOf('.');
        if (dot > 0) {
            String head = path.substring(0, dot);
            if (!row.has(head) || !row.get(head).isJsonObject()) {
                row.add(head, new JsonObject());
            }
            put(row.getAsJsonObject(head), path.substring(dot + 1), value);
        } else if (blank(value)) {
            row.remove(path);
        } else if (value.equals("[]")) {
            row.add(path, new JsonArray());
        } else {
            row.addProperty(path, value);
        }
    }


    /** Keeps uploaded pictures and gives their addresses on this server. */
    private static List<String> saveFiles(List<byte[]> uploads) {
        List<String> urls = new ArrayList<>();
        for (byte[] bytes : uploads) {
            String name = newId() + (bytes.length > 3 && bytes[1] == 'P' ? ".png" : ".jpg");
            files.put(name, bytes);
            urls.add(base + "/files/" + name);
        }
        return urls;
    }

    private static String tradeNo() {
        return new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + (++seq);
    }

    private static JsonObject signIn(JsonObject user) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, str(user, "id"));
        user.addProperty("loginToken", token);
        return user;
    }

    /** The sent code (smsCode or valiCode) against the last one made for the phone. */
    private static boolean codeMatches(JsonObject p, JsonObject me) {
        String mobile = blank(str(p, "mobile")) ? str(me, "mobile") : str(p, "mobile");
        String sent = blank(str(p, "smsCode")) ? str(p, "valiCode") : str(p, "smsCode");
        return sent != null && sent.equals(codes.get(mobile));
    }

    private static JsonObject ok(JsonElement data) {
        return reply("10000", "成功", data);
    }

    private static JsonObject notFound() {
        return reply("60001", "数据不存在", null);
    }

    private static boolean blank(String s) {
        return s == null || s.isEmpty();
    }

    private static int number(String s, int fallback) {
        try {
            return (int) Double.parseDouble(s);
        } catch (RuntimeException e) {
            return fallback;
        }
    }

    private static double money(String s) {
        try {
            return Double.parseDouble(s);
        } catch (RuntimeException e) {
            return 0;
        }
    }

    /** The u_token of a well-formed app_token header. */
    private static String session(String token) {
        try {
            return str(JsonParser.parseString(new String(Base64.getDecoder().decode(token.trim()), StandardCharsets.UTF_8)).getAsJsonObject(), "u_token");
        } catch (RuntimeException e) {
            return null;
        }
    }

    private static JsonObject reply(String code, String message, JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("message", message);
        o.addProperty("timestamp", String.valueOf(System.currentTimeMillis()));
        o.add("data", data);
        return o;
    }

    /** A field (or a.b of a nested object) as text. */
    private static String str(JsonObject o, String field) {
        int dot = field.indexOf('.');
        if (dot > 0 && o != null && o.has(field.substring(0, dot)) && o.get(field.substring(0, dot)).isJsonObject()) {
            return str(o.getAsJsonObject(field.substring(0, dot)), field.substring(dot + 1));
        }
        JsonElement e = o == null ? null : o.get(field);
        return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    /** One line of ROUTES. */
    private static final class Route {
        final String path;
        final String op;
        final String coll;
        final Map<String, String> opts = new LinkedHashMap<>();

        Route(String[] words) {
            path = words[0];
            op = words[1];
            coll = words.length > 2 ? words[2] : "-";
            for (int i = 3; i < words.length; i++) {
                int eq = words[i].indexOf('=');
                opts.put(eq < 0 ? words[i] : words[i].substring(0, eq), eq < 0 ? "" : words[i].substring(eq + 1));
            }
        }

        boolean has(String opt) {
            return opts.containsKey(opt);
        }

        String opt(String name, String fallback) {
            String v = opts.get(name);
            return v == null || v.isEmpty() ? fallback : v;
        }
    }
}

/*
 * The backend's endpoints as a Retrofit interface. Each relative path is the method's own name
 * under ServerConfig.BASE_URL (".../prod-api/"). JSON bodies are posted, maps go as query
 * parameters, the image upload is multipart. Every reply is the BasicResponse envelope, except
 * getInfo/querySet (BasicResponseF) and getRoleMenuList (BasicResponseR).
 */
package com.elvomex.baipuwang.net.common;

import java.util.Map;

import io.reactivex.Observable;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.QueryMap;

/**
 * Retrofit generates the implementation from these annotations, and the generic type of each
 * Observable decides which envelope class the reply is parsed into. Each call returns a cold
 * Observable: nothing is sent until subscription, and each subscription sends the request again.
 * Paths carry no leading slash, so they are appended to the base path; a path starting with "/"
 * would resolve from the host root and lose the prod-api segment.
 */
public interface ApiService {
    // ---- Login, account, registration, session ----

    @GET("kaptcha")
    Observable<BasicResponse> kaptcha();

    /**
     * Takes a ready RequestBody, so the caller picks the content type and serializes the JSON
     * itself; passing null makes Retrofit throw IllegalArgumentException before anything is sent.
     */
    @POST("login")
    Observable<BasicResponse> login(@Body RequestBody body);

    /**
     * Same request shape as login; only the path and what the caller puts in the body differ.
     */
    @POST("wxLogin")
    Observable<BasicResponse> wxLogin(@Body RequestBody body);

    @POST("registeredCode")
    Observable<BasicResponse> registeredCode(@Body RequestBody body);

    /**
     * The annotation string, not the method name, picks the route, so renaming the method is
     * harmless but editing the string changes the URL, e.g. ".../prod-api/registerted" would
     * become a different address.
     */
    @POST("registerted")
    Observable<BasicResponse> registerted(@Body RequestBody body);

    @POST("getCode")
    Observable<BasicResponse> getCode(@Body RequestBody body);

    @POST("resetPassword")
    Observable<BasicResponse> resetPassword(@Body RequestBody body);

    /**
     * getCode2 sends its data as a body, while checkCode2 below takes its input in the query
     * string, so the two are called with different argument types.
     */
    @POST("getCode2")
    Observable<BasicResponse> getCode2(@Body RequestBody body);

    /**
     * Each map entry becomes name=value in the URL through toString, URL-encoded, e.g. {k=5} gives
     * ?k=5; a null key or value makes Retrofit throw instead of sending.
     */
    @GET("checkCode2")
    Observable<BasicResponse> checkCode2(@QueryMap Map<String, Object> params);

    /**
     * Every POST here needs a body; with nothing to send, pass an empty RequestBody, since null
     * throws.
     */
    @POST("logout")
    Observable<BasicResponse> logout(@Body RequestBody body);

    /**
     * Resolves to the base URL plus "list", e.g. ".../prod-api/list?k=1" for the map {k=1}.
     */
    @GET("list")
    Observable<BasicResponse> list(@QueryMap Map<String, Object> params);

    /**
     * Parsed into BasicResponseF, so subscribers get that envelope type rather than BasicResponse.
     */
    @GET("getInfo")
    Observable<BasicResponseF> getInfo(@QueryMap Map<String, Object> params);

    @GET("getInformation")
    Observable<BasicResponse> getInformation(@QueryMap Map<String, Object> params);

    @GET("appVersion")
    Observable<BasicResponse> appVersion(@QueryMap Map<String, Object> params);

    // ---- Shop and system settings, merchant, uploads, data cleanup ----

    @GET("querySet")
    Observable<BasicResponseF> querySet(@QueryMap Map<String, Object> params);

    @GET("querySysConfig")
    Observable<BasicResponse> querySysConfig(@QueryMap Map<String, Object> params);

    /**
     * Sending new settings does not touch the static fields in SystemConfigs; those change only
     * when handleSystem is given a fresh list.
     */
    @POST("updateSysSetting")
    Observable<BasicResponse> updateSysSetting(@Body RequestBody body);

    @POST("updateShop")
    Observable<BasicResponse> updateShop(@Body RequestBody body);

    /**
     * No parameters, so the URL is fixed and the caller cannot narrow the reply.
     */
    @GET("queryMerchant")
    Observable<BasicResponse> queryMerchant();

    /**
     * The caller builds the Part, including its form field name and file name, and Retrofit adds
     * it as is. A null Part is skipped, which leaves a multipart body with no parts, and OkHttp
     * refuses to build that.
     */
    @Multipart
    @POST("uploadSingleImg")
    Observable<BasicResponse> uploadSingleImg(@Part MultipartBody.Part file);

    @POST("cleanData")
    Observable<BasicResponse> cleanData(@Body RequestBody body);

    // ---- Staff, operators, roles, commission ----

    @GET("getStaffList")
    Observable<BasicResponse> getStaffList();

    /**
     * Overloads the no-argument getStaffList above on the same path; an empty map yields the same
     * URL as that one.
     */
    @GET("getStaffList")
    Observable<BasicResponse> getStaffList(@QueryMap Map<String, Object> params);

    @POST("createStaff")
    Observable<BasicResponse> createStaff(@Body RequestBody body);

    @POST("updateStaff")
    Observable<BasicResponse> updateStaff(@Body RequestBody body);

    @POST("deleteStaff")
    Observable<BasicResponse> deleteStaff(@Body RequestBody body);

    @GET("getOperationList")
    Observable<BasicResponse> getOperationList();

    @GET("operation")
    Observable<BasicResponse> operation(@QueryMap Map<String, Object> params);

    @GET("getRoleList")
    Observable<BasicResponse> getRoleList();

    /**
     * The only call here parsed into BasicResponseR.
     */
    @GET("getRoleMenuList")
    Observable<BasicResponseR> getRoleMenuList(@QueryMap Map<String, Object> params);

    @POST("createRole")
    Observable<BasicResponse> createRole(@Body RequestBody body);

    @POST("updateRole")
    Observable<BasicResponse> updateRole(@Body RequestBody body);

    /**
     * Create, update and delete come as three POSTs of caller-built bodies; the same trio recurs
     * for commission rules, levels, classes, units, goods, room types, desks, coupons, SMS
     * templates, printers, lights and recharge rules.
     */
    @POST("deleteRole")
    Observable<BasicResponse> deleteRole(@Body RequestBody body);

    @POST("addCommissionRule")
    Observable<BasicResponse> addCommissionRule(@Body RequestBody body);

    @POST("updateCommissionRule")
    Observable<BasicResponse> updateCommissionRule(@Body RequestBody body);

    @POST("delCommissionRule")
    Observable<BasicResponse> delCommissionRule(@Body RequestBody body);

    @GET("queryByRoleId")
    Observable<BasicResponse> queryByRoleId(@QueryMap Map<String, Object> params);

    @GET("getCommissionList")
    Observable<BasicResponse> getCommissionList(@QueryMap Map<String, Object> params);

    /**
     * getCommissionList, getTotaCommissionList and getCommissionRuleList are three distinct GET
     * routes, each with its own query map.
     */
    @GET("getTotaCommissionList")
    Observable<BasicResponse> getTotaCommissionList(@QueryMap Map<String, Object> params);

    // ---- Members, levels, member records ----

    @GET("getMemberList")
    Observable<BasicResponse> getMemberList(@QueryMap Map<String, Object> params);

    @GET("getMemberInfo")
    Observable<BasicResponse> getMemberInfo(@QueryMap Map<String, Object> params);

    @GET("memCardList")
    Observable<BasicResponse> memCardList(@QueryMap Map<String, Object> params);

    @GET("memCardListByCount")
    Observable<BasicResponse> memCardListByCount(@QueryMap Map<String, Object> params);

    @POST("updateMember")
    Observable<BasicResponse> updateMember(@Body RequestBody body);

    /**
     * The path is the bare word delete and the method is POST, so this is not an HTTP DELETE
     * request.
     */
    @POST("delete")
    Observable<BasicResponse> delete(@Body RequestBody body);

    @POST("memberStatusChange")
    Observable<BasicResponse> memberStatusChange(@Body RequestBody body);

    /**
     * Member edits are split across updateMember, memberStatusChange, memberCardChange and
     * updateMemberPwd, each a separate POST path.
     */
    @POST("memberCardChange")
    Observable<BasicResponse> memberCardChange(@Body RequestBody body);

    @POST("updateMemberPwd")
    Observable<BasicResponse> updateMemberPwd(@Body RequestBody body);

    /**
     * A GET, so whatever the map holds goes into the request URL rather than a body.
     */
    @GET("checkPassword")
    Observable<BasicResponse> checkPassword(@QueryMap Map<String, Object> params);

    @POST("integralChange")
    Observable<BasicResponse> integralChange(@Body RequestBody body);

    @POST("useMemCard")
    Observable<BasicResponse> useMemCard(@Body RequestBody body);

    /**
     * Takes no parameters, unlike most list calls here, so it always requests the same URL.
     */
    @GET("getMemberLvList")
    Observable<BasicResponse> getMemberLvList();

    @POST("createLv")
    Observable<BasicResponse> createLv(@Body RequestBody body);

    @POST("updateLv")
    Observable<BasicResponse> updateLv(@Body RequestBody body);

    @POST("delLv")
    Observable<BasicResponse> delLv(@Body RequestBody body);

    @GET("getJcxfList")
    Observable<BasicResponse> getJcxfList(@QueryMap Map<String, Object> params);

    @GET("queryMemEntryRules")
    Observable<BasicResponse> queryMemEntryRules(@QueryMap Map<String, Object> params);

    @GET("memOrder")
    Observable<BasicResponse> memOrder(@QueryMap Map<String, Object> params);

    @GET("memBalanceChangeOrder")
    Observable<BasicResponse> memBalanceChangeOrder(@QueryMap Map<String, Object> params);

    @GET("memTimes")
    Observable<BasicResponse> memTimes(@QueryMap Map<String, Object> params);

    /**
     * Separate from revokePayLog further down; each posts its own body to its own path.
     */
    @POST("revokeMemTimesPayLog")
    Observable<BasicResponse> revokeMemTimesPayLog(@Body RequestBody body);

    /**
     * printMemTimes, printMem, printGoods, printPlace and printTicket are each a GET with a query
     * map, so none carries a body.
     */
    @GET("printMemTimes")
    Observable<BasicResponse> printMemTimes(@QueryMap Map<String, Object> params);

    // ---- Recharge (stored value) and count top-up ----

    @GET("getRechargeRule")
    Observable<BasicResponse> getRechargeRule(@QueryMap Map<String, Object> params);

    @POST("memberRecharge")
    Observable<BasicResponse> memberRecharge(@Body RequestBody body);

    /**
     * memberRecharge and memACharge are distinct routes, each taking its own caller-built body.
     */
    @POST("memACharge")
    Observable<BasicResponse> memACharge(@Body RequestBody body);

    @GET("getRechargeList")
    Observable<BasicResponse> getRechargeList(@QueryMap Map<String, Object> params);

    @GET("memCharge")
    Observable<BasicResponse> memCharge(@QueryMap Map<String, Object> params);

    @GET("printMem")
    Observable<BasicResponse> printMem(@QueryMap Map<String, Object> params);

    // ---- Goods, classes, units, stock, points exchange ----

    @GET("getGoodsClass")
    Observable<BasicResponse> getGoodsClass();

    /**
     * A different path from getGoodsClass above, though both take no parameters.
     */
    @GET("getClassList")
    Observable<BasicResponse> getClassList();

    @POST("addClass")
    Observable<BasicResponse> addClass(@Body RequestBody body);

    @POST("updateClass")
    Observable<BasicResponse> updateClass(@Body RequestBody body);

    @POST("delClass")
    Observable<BasicResponse> delClass(@Body RequestBody body);

    @GET("getGoodsUnit")
    Observable<BasicResponse> getGoodsUnit();

    @POST("addUnit")
    Observable<BasicResponse> addUnit(@Body RequestBody body);

    @POST("updateUnit")
    Observable<BasicResponse> updateUnit(@Body RequestBody body);

    @POST("delUnit")
    Observable<BasicResponse> delUnit(@Body RequestBody body);

    @GET("getCCGoodsList")
    Observable<BasicResponse> getCCGoodsList(@QueryMap Map<String, Object> params);

    @GET("getGoodsList")
    Observable<BasicResponse> getGoodsList(@QueryMap Map<String, Object> params);

    @POST("addGood")
    Observable<BasicResponse> addGood(@Body RequestBody body);

    @POST("updateGood")
    Observable<BasicResponse> updateGood(@Body RequestBody body);

    @POST("delGood")
    Observable<BasicResponse> delGood(@Body RequestBody body);

    /**
     * The body is a serialized StockInBean; this interface sends the given bytes and adds nothing.
     */
    @POST("stockInput")
    Observable<BasicResponse> stockInput(@Body RequestBody body);

    /**
     * Takes the serialized StockCheckBean, whose lines carry a double price rather than text.
     */
    @POST("stockCheck")
    Observable<BasicResponse> stockCheck(@Body RequestBody body);

    @POST("exchange")
    Observable<BasicResponse> exchange(@Body RequestBody body);

    // ---- Sales (goods consumption), pending orders, order records, refunds ----

    @POST("consume")
    Observable<BasicResponse> consume(@Body RequestBody body);

    @GET("getTotalDiscount")
    Observable<BasicResponse> getTotalDiscount();

    @GET("getGuadanList")
    Observable<BasicResponse> getGuadanList(@QueryMap Map<String, Object> params);

    /**
     * Unlike getGuadanList above, which is a GET, this one posts a body.
     */
    @POST("guadanDetail")
    Observable<BasicResponse> guadanDetail(@Body RequestBody body);

    @GET("getSpxfOrderList")
    Observable<BasicResponse> getSpxfOrderList(@QueryMap Map<String, Object> params);

    @GET("queryOrder")
    Observable<BasicResponse> queryOrder(@QueryMap Map<String, Object> params);

    @GET("goodsOrder")
    Observable<BasicResponse> goodsOrder(@QueryMap Map<String, Object> params);

    @GET("goodsOrderInfo")
    Observable<BasicResponse> goodsOrderInfo(@QueryMap Map<String, Object> params);

    @POST("batchRefund")
    Observable<BasicResponse> batchRefund(@Body RequestBody body);

    @POST("revokePayLog")
    Observable<BasicResponse> revokePayLog(@Body RequestBody body);

    // ---- Rooms and desks (场地): types, desks, billing rules, open bills, bookings ----

    @GET("getRoomTypeList")
    Observable<BasicResponse> getRoomTypeList();

    /**
     * Takes no parameters, so no page number can be passed.
     */
    @GET("getRoomTypePage")
    Observable<BasicResponse> getRoomTypePage();

    @POST("createRoomType")
    Observable<BasicResponse> createRoomType(@Body RequestBody body);

    @POST("updateRoomType")
    Observable<BasicResponse> updateRoomType(@Body RequestBody body);

    @POST("deleteRoomType")
    Observable<BasicResponse> deleteRoomType(@Body RequestBody body);

    @GET("getDeskPage")
    Observable<BasicResponse> getDeskPage(@QueryMap Map<String, Object> params);

    /**
     * getDeskPage and getDeskList both take query maps but are separate routes.
     */
    @GET("getDeskList")
    Observable<BasicResponse> getDeskList(@QueryMap Map<String, Object> params);

    @POST("createRoomDesk")
    Observable<BasicResponse> createRoomDesk(@Body RequestBody body);

    @POST("updateRoomDesk")
    Observable<BasicResponse> updateRoomDesk(@Body RequestBody body);

    @POST("deleteRoomDesk")
    Observable<BasicResponse> deleteRoomDesk(@Body RequestBody body);

    @POST("batchAddDesk")
    Observable<BasicResponse> batchAddDesk(@Body RequestBody body);

    @GET("getRoomClass")
    Observable<BasicResponse> getRoomClass();

    @GET("getRoomRuleList")
    Observable<BasicResponse> getRoomRuleList(@QueryMap Map<String, Object> params);

    @GET("getRoomRulePageList")
    Observable<BasicResponse> getRoomRulePageList(@QueryMap Map<String, Object> params);

    @GET("queryRoomDesk")
    Observable<BasicResponse> queryRoomDesk(@QueryMap Map<String, Object> params);

    @POST("openRoom")
    Observable<BasicResponse> openRoom(@Body RequestBody body);

    @GET("readRoomBill")
    Observable<BasicResponse> readRoomBill(@QueryMap Map<String, Object> params);

    @POST("updateRoomBill")
    Observable<BasicResponse> updateRoomBill(@Body RequestBody body);

    @POST("updateMemberRoomBill")
    Observable<BasicResponse> updateMemberRoomBill(@Body RequestBody body);

    @POST("roomAddGoods")
    Observable<BasicResponse> roomAddGoods(@Body RequestBody body);

    @POST("removedGood")
    Observable<BasicResponse> removedGood(@Body RequestBody body);

    @POST("cancelBills")
    Observable<BasicResponse> cancelBills(@Body RequestBody body);

    /**
     * roomConsume, consume above and consumption below are three different paths, so picking the
     * wrong method sends the bill to another route.
     */
    @POST("roomConsume")
    Observable<BasicResponse> roomConsume(@Body RequestBody body);

    @POST("maintainRoom")
    Observable<BasicResponse> maintainRoom(@Body RequestBody body);

    /**
     * maintainRoom and stopMaintain are a matching pair of POSTs; this interface does not enforce
     * calling them in order.
     */
    @POST("stopMaintain")
    Observable<BasicResponse> stopMaintain(@Body RequestBody body);

    @GET("getBookingList")
    Observable<BasicResponse> getBookingList(@QueryMap Map<String, Object> params);

    @GET("readBooking")
    Observable<BasicResponse> readBooking(@QueryMap Map<String, Object> params);

    @POST("updateBooking")
    Observable<BasicResponse> updateBooking(@Body RequestBody body);

    @GET("getBookingHome")
    Observable<BasicResponse> getBookingHome(@QueryMap Map<String, Object> params);

    @GET("getBookingBoard")
    Observable<BasicResponse> getBookingBoard(@QueryMap Map<String, Object> params);

    @POST("calcDesk")
    Observable<BasicResponse> calcDesk(@Body RequestBody body);

    @POST("bookingDesk")
    Observable<BasicResponse> bookingDesk(@Body RequestBody body);

    @POST("bookingCalculate")
    Observable<BasicResponse> bookingCalculate(@Body RequestBody body);

    @POST("bookingInsert")
    Observable<BasicResponse> bookingInsert(@Body RequestBody body);

    @POST("bookingUpdate")
    Observable<BasicResponse> bookingUpdate(@Body RequestBody body);

    @POST("consumption")
    Observable<BasicResponse> consumption(@Body RequestBody body);

    /**
     * calcDesk, bookingCalculate and calcBill are separate POST routes; each call is independent
     * and keeps no state in this interface.
     */
    @POST("calcBill")
    Observable<BasicResponse> calcBill(@Body RequestBody body);

    @POST("queryByCode")
    Observable<BasicResponse> queryByCode(@Body RequestBody body);

    @POST("cancelBooking")
    Observable<BasicResponse> cancelBooking(@Body RequestBody body);

    /**
     * releaseDesk and deskLock below are separate POSTs; nothing here links a lock to its release.
     */
    @POST("releaseDesk")
    Observable<BasicResponse> releaseDesk(@Body RequestBody body);

    @POST("deskLock")
    Observable<BasicResponse> deskLock(@Body RequestBody body);

    /**
     * A GET with query parameters although its name reads like an action, so it sends no body.
     */
    @GET("placeOrder")
    Observable<BasicResponse> placeOrder(@QueryMap Map<String, Object> params);

    @GET("placeOrderInfo")
    Observable<BasicResponse> placeOrderInfo(@QueryMap Map<String, Object> params);

    /**
     * The bare path cancel sits beside cancelBills and cancelBooking; each is a distinct route.
     */
    @POST("cancel")
    Observable<BasicResponse> cancel(@Body RequestBody body);

    @GET("printPlace")
    Observable<BasicResponse> printPlace(@QueryMap Map<String, Object> params);

    // ---- Tickets (门票), write-off (核销), admission records ----

    @GET("getTicketsList")
    Observable<BasicResponse> getTicketsList(@QueryMap Map<String, Object> params);

    @POST("ticketsCalc")
    Observable<BasicResponse> ticketsCalc(@Body RequestBody body);

    /**
     * ticketsCalc and ticketsSale post the same kind of caller-built body to two different paths;
     * nothing here makes the sale depend on a prior calc.
     */
    @POST("ticketsSale")
    Observable<BasicResponse> ticketsSale(@Body RequestBody body);

    @GET("ticketsOrder")
    Observable<BasicResponse> ticketsOrder(@QueryMap Map<String, Object> params);

    @GET("ticketsOrderInfo")
    Observable<BasicResponse> ticketsOrderInfo(@QueryMap Map<String, Object> params);

    @POST("batchCancelTickets")
    Observable<BasicResponse> batchCancelTickets(@Body RequestBody body);

    @GET("printTicket")
    Observable<BasicResponse> printTicket(@QueryMap Map<String, Object> params);

    @POST("checkTickets")
    Observable<BasicResponse> checkTickets(@QueryMap Map<String, Object> params);

    @GET("entryReport")
    Observable<BasicResponse> entryReport(@QueryMap Map<String, Object> params);

    @POST("entrycancelEnter")
    Observable<BasicResponse> entrycancelEnter(@Body RequestBody body);

    // ---- Coupons (优惠券) ----

    @GET("getCoupons")
    Observable<BasicResponse> getCoupons(@QueryMap Map<String, Object> params);

    @POST("addCoupons")
    Observable<BasicResponse> addCoupons(@Body RequestBody body);

    @POST("updateCoupons")
    Observable<BasicResponse> updateCoupons(@Body RequestBody body);

    @POST("delCoupons")
    Observable<BasicResponse> delCoupons(@Body RequestBody body);

    @POST("manualIssued")
    Observable<BasicResponse> manualIssued(@Body RequestBody body);

    @GET("queryCouponsSendList")
    Observable<BasicResponse> queryCouponsSendList(@QueryMap Map<String, Object> params);

    @GET("queryCouponsStatics")
    Observable<BasicResponse> queryCouponsStatics(@QueryMap Map<String, Object> params);

    @POST("delYhqJl")
    Observable<BasicResponse> delYhqJl(@Body RequestBody body);

    @GET("queryMemCoupons")
    Observable<BasicResponse> queryMemCoupons(@QueryMap Map<String, Object> params);

    // ---- SMS (短信): signature, balance, templates, sending ----

    @GET("getShopInfo")
    Observable<BasicResponse> getShopInfo();

    @POST("updateEventSign")
    Observable<BasicResponse> updateEventSign(@Body RequestBody body);

    /**
     * Sends a body; the signature set by updateEventSign above is a separate call, and this
     * interface does not chain the two.
     */
    @POST("sendSms")
    Observable<BasicResponse> sendSms(@Body RequestBody body);

    @GET("getSmsTemp")
    Observable<BasicResponse> getSmsTemp();

    /**
     * getSmsTemp and getCustomSmsTemp take no parameters and hit two separate paths.
     */
    @GET("getCustomSmsTemp")
    Observable<BasicResponse> getCustomSmsTemp();

    @POST("addSmsTemplate")
    Observable<BasicResponse> addSmsTemplate(@Body RequestBody body);

    @POST("updateSmsTemp")
    Observable<BasicResponse> updateSmsTemp(@Body RequestBody body);

    @POST("delSmsTemp")
    Observable<BasicResponse> delSmsTemp(@Body RequestBody body);

    @POST("restoreSysTemp")
    Observable<BasicResponse> restoreSysTemp(@Body RequestBody body);

    @GET("querySmsTemp")
    Observable<BasicResponse> querySmsTemp(@QueryMap Map<String, Object> params);

    @GET("getListTemps")
    Observable<BasicResponse> getListTemps(@QueryMap Map<String, Object> params);

    @POST("updateAble")
    Observable<BasicResponse> updateAble(@Body RequestBody body);

    /**
     * updateAble and updateAbleAll are separate routes; the caller picks one, and neither calls
     * the other.
     */
    @POST("updateAbleAll")
    Observable<BasicResponse> updateAbleAll(@Body RequestBody body);

    // ---- Printing: receipt template, cloud printers, receipt data ----

    @GET("queryPrintSet")
    Observable<BasicResponse> queryPrintSet(@QueryMap Map<String, Object> params);

    /**
     * Fixed URL with no parameters; updatePrintTemplate below posts the edited template as a body.
     */
    @GET("readPrintTemplate")
    Observable<BasicResponse> readPrintTemplate();

    @POST("updatePrintTemplate")
    Observable<BasicResponse> updatePrintTemplate(@Body RequestBody body);

    @GET("getOnlinePrintList")
    Observable<BasicResponse> getOnlinePrintList(@QueryMap Map<String, Object> params);

    @POST("addOnlinePrint")
    Observable<BasicResponse> addOnlinePrint(@Body RequestBody body);

    @POST("updateOnlinePrint")
    Observable<BasicResponse> updateOnlinePrint(@Body RequestBody body);

    @POST("delOnlinePrint")
    Observable<BasicResponse> delOnlinePrint(@Body RequestBody body);

    @GET("printGoods")
    Observable<BasicResponse> printGoods(@QueryMap Map<String, Object> params);

    // ---- Payment: pay types, unified cashier (otherPay), scan-to-pay ----

    @GET("getPayTypeList")
    Observable<BasicResponse> getPayTypeList();

    /**
     * Posts a caller-built body like the scan-pay calls below, under its own path.
     */
    @POST("otherPay")
    Observable<BasicResponse> otherPay(@Body RequestBody body);

    /**
     * The path keeps its capital S, and URL paths are case-sensitive, so "scanCodePay" would be a
     * different route.
     */
    @POST("ScanCodePay")
    Observable<BasicResponse> ScanCodePay(@Body RequestBody body);

    /**
     * Polling means subscribing again for each check, since every subscription is one new request;
     * disposing the subscription cancels the request in flight.
     */
    @POST("queryCodePayResult")
    Observable<BasicResponse> queryCodePayResult(@Body RequestBody body);

    /**
     * A third separate POST after ScanCodePay and queryCodePayResult; this interface sets no order
     * among them.
     */
    @POST("ScanCodePayConfirm")
    Observable<BasicResponse> ScanCodePayConfirm(@Body RequestBody body);

    // ---- Lights, relays and gates (hardware) ----

    @GET("getLightList")
    Observable<BasicResponse> getLightList();

    /**
     * getDeviceList takes no parameters, while pageDevice further down takes a query map.
     */
    @GET("getDeviceList")
    Observable<BasicResponse> getDeviceList();

    @POST("addLight")
    Observable<BasicResponse> addLight(@Body RequestBody body);

    @POST("updateLight")
    Observable<BasicResponse> updateLight(@Body RequestBody body);

    @POST("deleteLight")
    Observable<BasicResponse> deleteLight(@Body RequestBody body);

    @POST("bindingDevice")
    Observable<BasicResponse> bindingDevice(@Body RequestBody body);

    /**
     * openLight and closeLight are two POSTs with the same shape, differing only in path.
     */
    @POST("openLight")
    Observable<BasicResponse> openLight(@Body RequestBody body);

    @POST("closeLight")
    Observable<BasicResponse> closeLight(@Body RequestBody body);

    @GET("pageDevice")
    Observable<BasicResponse> pageDevice(@QueryMap Map<String, Object> params);

    /**
     * The doubled s is part of the path string and must match it exactly.
     */
    @GET("listShopControlss")
    Observable<BasicResponse> listShopControlss(@QueryMap Map<String, Object> params);

    @POST("openMachine")
    Observable<BasicResponse> openMachine(@Body RequestBody body);

    // ---- Reports and statistics ----

    @POST("getDoBussinessReport")
    Observable<BasicResponse> getDoBussinessReport(@Body RequestBody body);

    @POST("goodsReport")
    Observable<BasicResponse> goodsReport(@Body RequestBody body);

    /**
     * goodsReport above posts a body, while getGoodsReport sends a query map; the two paths differ
     * only by the get prefix.
     */
    @GET("getGoodsReport")
    Observable<BasicResponse> getGoodsReport(@QueryMap Map<String, Object> params);

    @GET("getGoodsClassReport")
    Observable<BasicResponse> getGoodsClassReport(@QueryMap Map<String, Object> params);

    @GET("getDeskTypeReport")
    Observable<BasicResponse> getDeskTypeReport(@QueryMap Map<String, Object> params);

    @GET("getDeskReport")
    Observable<BasicResponse> getDeskReport(@QueryMap Map<String, Object> params);

    @GET("listIncome")
    Observable<BasicResponse> listIncome(@QueryMap Map<String, Object> params);

    // ---- Screens missing from the first commit ----

    @POST("addRechargeRule")
    Observable<BasicResponse> addRechargeRule(@Body RequestBody body);

    @POST("updateRechargeRule")
    Observable<BasicResponse> updateRechargeRule(@Body RequestBody body);

    @POST("delRechargeRule")
    Observable<BasicResponse> delRechargeRule(@Body RequestBody body);

    @POST("cancelAccount")
    Observable<BasicResponse> cancelAccount(@Body RequestBody body);

    @POST("addFeedBack")
    Observable<BasicResponse> addFeedBack(@Body RequestBody body);

    @GET("getCommissionRuleList")
    Observable<BasicResponse> getCommissionRuleList(@QueryMap Map<String, Object> params);

    @GET("getCouponsDetail")
    Observable<BasicResponse> getCouponsDetail(@QueryMap Map<String, Object> params);

    @POST("setDefaultLv")
    Observable<BasicResponse> setDefaultLv(@Body RequestBody body);

    @POST("changeDesk")
    Observable<BasicResponse> changeDesk(@Body RequestBody body);

    /**
     * Takes no arguments, so the URL is always .../prod-api/getTodayBusiness.
     */
    @GET("getTodayBusiness")
    Observable<BasicResponse> getTodayBusiness();
}

/*
 * Holds order values as plain fields with getters and setters and computes nothing itself, so
 * whatever a caller or Gson puts in is exactly what comes back out. The outer bean carries
 * order-level amounts and remarks as strings, two lists whose elements are
 * BookingCalculateBean.Lists, and one nested RoomOrderBillIncomeBean with a pay-type id and a
 * numerical string. The nested Lists class mirrors a much wider bill record, and its static
 * objectFromData parses a JSON string with Gson into BookingCalculateBean.Lists rather than into
 * itself. No field is checked, defaulted or kept in step with another beyond Java's own defaults.
 */
package com.elvomex.baipuwang.bean;

import com.google.gson.Gson;

import java.io.Serializable;
import java.util.List;

/**
 * Every reference field starts as null until a setter or a reflection-based mapper such as Gson
 * assigns it, so each getter can return null and readers must allow for that.
 */
public class BookingInsertBean {

    /**
     * Amounts in the outer bean are kept as String rather than numbers, so any arithmetic needs
     * the caller to parse them, and a non-numeric value is stored and returned unchanged.
     */
    private String costMoney;
    /**
     * Stored independently of couponsMoney; nothing here keeps the id and the amount consistent,
     * so setting one neither clears nor checks the other.
     */
    private String couponsLogId;
    private String couponsMoney;
    /**
     * None of these amounts is derived from the others: the bean never works out a total from
     * originalMoney and the discounts, so callers must set each one themselves.
     */
    private String fractionMoney;
    private String manualMoney;
    private String memName;
    private String originalMoney;
    /**
     * A field of the same name also exists in the nested Lists class; the two are separate and
     * setting one does not change the other.
     */
    private String outTradeNo;
    private String remark;
    /**
     * A String, not a boolean, so any text, including null, is kept exactly as given.
     */
    private String sendFlag;
    private String volumeMoney;
    /**
     * The element type is BookingCalculateBean.Lists, not the Lists class nested further down in
     * this file, so entries follow that other class's fields.
     */
    private List<BookingCalculateBean.Lists> list;

    /**
     * Same element type as list but a separate reference; the two lists only share contents if a
     * caller passes the same List object to both setters.
     */
    private List<BookingCalculateBean.Lists> roomOrderLogs;

    /**
     * Returns the stored reference itself, so changes made through the returned list show up in
     * this bean.
     */
    public List<BookingCalculateBean.Lists> getRoomOrderLogs() {
        return roomOrderLogs;
    }

    /**
     * Keeps the caller's reference without copying it, and accepts null.
     */
    public void setRoomOrderLogs(List<BookingCalculateBean.Lists> roomOrderLogs) {
        this.roomOrderLogs = roomOrderLogs;
    }

    /**
     * A single object, unlike list and roomOrderLogs; it stays null until setRoomOrderBillIncome
     * is called.
     */
    private RoomOrderBillIncomeBean roomOrderBillIncome;

    public List<BookingCalculateBean.Lists> getList() {
        return list;
    }

    /**
     * Stores the reference as given, so later changes to the caller's list are visible through
     * getList.
     */
    public void setList(List<BookingCalculateBean.Lists> list) {
        this.list = list;
    }


    /**
     * Returns the raw string as it was set; no formatting or parsing happens on the way out.
     */
    public String getCostMoney() {
        return costMoney;
    }

    public void setCostMoney(String costMoney) {
        this.costMoney = costMoney;
    }

    public String getCouponsLogId() {
        return couponsLogId;
    }

    public void setCouponsLogId(String couponsLogId) {
        this.couponsLogId = couponsLogId;
    }

    public String getCouponsMoney() {
        return couponsMoney;
    }

    public void setCouponsMoney(String couponsMoney) {
        this.couponsMoney = couponsMoney;
    }

    public String getFractionMoney() {
        return fractionMoney;
    }

    public void setFractionMoney(String fractionMoney) {
        this.fractionMoney = fractionMoney;
    }

    public String getManualMoney() {
        return manualMoney;
    }

    public void setManualMoney(String manualMoney) {
        this.manualMoney = manualMoney;
    }

    public String getMemName() {
        return memName;
    }

    public void setMemName(String memName) {
        this.memName = memName;
    }

    public String getOriginalMoney() {
        return originalMoney;
    }

    public void setOriginalMoney(String originalMoney) {
        this.originalMoney = originalMoney;
    }

    public String getOutTradeNo() {
        return outTradeNo;
    }

    public void setOutTradeNo(String outTradeNo) {
        this.outTradeNo = outTradeNo;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getSendFlag() {
        return sendFlag;
    }

    public void setSendFlag(String sendFlag) {
        this.sendFlag = sendFlag;
    }

    public String getVolumeMoney() {
        return volumeMoney;
    }

    public void setVolumeMoney(String volumeMoney) {
        this.volumeMoney = volumeMoney;
    }

    /**
     * Returns the nested income object itself, so editing it through this getter changes the
     * bean's state.
     */
    public RoomOrderBillIncomeBean getRoomOrderBillIncome() {
        return roomOrderBillIncome;
    }

    /**
     * Replaces the whole income object; passing null removes it rather than clearing its fields.
     */
    public void setRoomOrderBillIncome(RoomOrderBillIncomeBean roomOrderBillIncome) {
        this.roomOrderBillIncome = roomOrderBillIncome;
    }

    /**
     * Static nested, so it can be created without an enclosing BookingInsertBean, and its implicit
     * no-argument constructor lets Gson build it.
     */
    public static class RoomOrderBillIncomeBean {
        /**
         * Both values are strings; nothing here checks that numerical parses as a number or that
         * payTypeId matches any known pay type.
         */
        private  String numerical;
        private  String payTypeId;

        public String getNumerical() {
            return numerical;
        }

        public void setNumerical(String numerical) {
            this.numerical = numerical;
        }

        public String getPayTypeId() {
            return payTypeId;
        }

        public void setPayTypeId(String payTypeId) {
            this.payTypeId = payTypeId;
        }
    }


    /**
     * Static and Serializable; Java serialization requires the runtime type of every non-transient
     * field to be serializable as well, which takes in the BookingCalculateBean.RoomMemCard and
     * RoomMemLevel references held below.
     */
    public static class Lists implements Serializable {

        /**
         * Builds a new Gson on each call and returns a BookingCalculateBean.Lists, not an instance
         * of this nested class. Gson matches JSON keys to the target class's field names, returns
         * null for a null input and throws JsonSyntaxException for malformed JSON or a value that
         * does not fit its field's type.
         */
        public static BookingCalculateBean.Lists objectFromData(String str) {

            return new Gson().fromJson(str, BookingCalculateBean.Lists.class);
        }

        /**
         * No field carries a renaming annotation, so with Gson each JSON key is the field name
         * itself, and renaming a field changes the key it reads and writes.
         */
        private String billId;
        private String billCode;
        private String billOpenTime;
        private String billOutTime;
        private String billPayTime;
        /**
         * int fields fall back to 0 when never set or missing from parsed JSON, while String
         * fields stay null, so a 0 here cannot be told apart from an absent value.
         */
        private int billHour;
        private int billStatus;
        private int billType;
        private String payTypeName;
        private String billingRulesId;
        private String billingRulesName;
        private String billingRulesType;
        private String deskTypeId;
        private String deskTypeName;
        private String deskId;
        private String deskName;
        private String levelId;
        private String levelName;
        private String memId;
        private String memCardNo;
        private String memName;
        /**
         * Money fields mix int (prepaid, total, discount, volume, room) with String (commodity,
         * service, cost and others); when Gson parses into an int field, a fractional JSON number
         * such as 12.5 fails instead of being rounded.
         */
        private int prepaidMoney;
        private int totalMoney;
        private int discountMoney;
        /**
         * An int here but a String in the outer bean, so moving the value between the two needs an
         * explicit conversion.
         */
        private int volumeMoney;
        private int roomMoney;
        /**
         * Stored as text like the outer bean's amounts, so these can carry decimals that the int
         * fields above cannot.
         */
        private String commodityMoney;
        private String serviceMoney;
        private String costMoney;
        private String updateTime;
        private String goodsNum;
        private String totalNum;
        private String profit;
        private String purchasePrice;
        private String associatedBillId;
        private String staffId;
        private String staffName;
        private String revokeOperationId;
        private String revokeOperationName;
        private String revokeTime;
        private String revokeRemark;
        /**
         * An int code that defaults to 0 when unset, the same as an explicit 0.
         */
        private int revokeStatus;
        private String revokePayType;
        private String ticketDetail;
        private String revokeMoney;
        private String outTradeNo;
        private String mobile;
        private int bookingWay;
        /**
         * Kept as unparsed text; no date format is enforced, so any string is accepted.
         */
        private String bookingDate;
        /**
         * An int rather than a boolean; any value, not just 0 and 1, is stored as given.
         */
        private int openContinuousBooking;
        private int bookingPayStatus;
        private String bookingRemark;
        private int useMemPrice;
        private String operationName;
        private String operationId;
        private String merchantId;
        private String shopId;
        private String shopName;
        private String createTime;
        private String remark;
        private String deleted;
        private String sendFlag;
        private String token;
        private String status;
        private String checkOutNum;
        private String dateUnit;
        private String manualMoney;
        private String fractionMoney;
        private String originalMoney;
        private String payType;
        private String businessBegins;
        private String businessEnds;
        /**
         * list, roomOrderLogs and roomOrderBillIncome are plain Strings here, whereas the outer
         * bean types them as lists and an object; if Gson parses into this class, a JSON array or
         * object under these keys fails to read into a String field.
         */
        private String list;
        private String listStr;
        private String roomTicketsList;
        private String roomTickets;
        private String roomOrderBillIncome;
        private String openStatus;
        private String flag;
        private String orderSourceStr;
        private String roomOrderDetails;
        private String roomServiceProjects;
        private String roomOrderServices;
        /**
         * The only typed sub-objects in this class; both come from BookingCalculateBean, so
         * changes to those classes change what this one holds.
         */
        private BookingCalculateBean.RoomMemCard roomMemCard;
        private BookingCalculateBean.RoomMemLevel roomMemLevel;
        private String roomOrderLogs;
        private String billStatusStr;
        private String searchTime;
        private String templateId;
        private String pricingId;
        private String cendTime;
        private String cstartTime;
        private String qrcode;
        private String qrcodeUrl;

        /**
         * Each setter in this class assigns its argument directly; none trims, validates or copies
         * it, and each is listed just before its getter.
         */
        public void setBillId(String billId) {
            this.billId = billId;
        }

        public String getBillId() {
            return billId;
        }

        public void setBillCode(String billCode) {
            this.billCode = billCode;
        }

        public String getBillCode() {
            return billCode;
        }

        public void setBillOpenTime(String billOpenTime) {
            this.billOpenTime = billOpenTime;
        }

        public String getBillOpenTime() {
            return billOpenTime;
        }

        public void setBillOutTime(String billOutTime) {
            this.billOutTime = billOutTime;
        }

        public String getBillOutTime() {
            return billOutTime;
        }

        public void setBillPayTime(String billPayTime) {
            this.billPayTime = billPayTime;
        }

        public String getBillPayTime() {
            return billPayTime;
        }

        /**
         * Takes a whole number of hours; a fractional duration has to be rounded or truncated by
         * the caller first.
         */
        public void setBillHour(int billHour) {
            this.billHour = billHour;
        }

        public int getBillHour() {
            return billHour;
        }

        public void setBillStatus(int billStatus) {
            this.billStatus = billStatus;
        }

        public int getBillStatus() {
            return billStatus;
        }

        public void setBillType(int billType) {
            this.billType = billType;
        }

        public int getBillType() {
            return billType;
        }

        public void setPayTypeName(String payTypeName) {
            this.payTypeName = payTypeName;
        }

        public String getPayTypeName() {
            return payTypeName;
        }

        public void setBillingRulesId(String billingRulesId) {
            this.billingRulesId = billingRulesId;
        }

        public String getBillingRulesId() {
            return billingRulesId;
        }

        public void setBillingRulesName(String billingRulesName) {
            this.billingRulesName = billingRulesName;
        }

        public String getBillingRulesName() {
            return billingRulesName;
        }

        public void setBillingRulesType(String billingRulesType) {
            this.billingRulesType = billingRulesType;
        }

        public String getBillingRulesType() {
            return billingRulesType;
        }

        public void setDeskTypeId(String deskTypeId) {
            this.deskTypeId = deskTypeId;
        }

        public String getDeskTypeId() {
            return deskTypeId;
        }

        public void setDeskTypeName(String deskTypeName) {
            this.deskTypeName = deskTypeName;
        }

        public String getDeskTypeName() {
            return deskTypeName;
        }

        public void setDeskId(String deskId) {
            this.deskId = deskId;
        }

        public String getDeskId() {
            return deskId;
        }

        public void setDeskName(String deskName) {
            this.deskName = deskName;
        }

        public String getDeskName() {
            return deskName;
        }

        public void setLevelId(String levelId) {
            this.levelId = levelId;
        }

        public String getLevelId() {
            return levelId;
        }

        public void setLevelName(String levelName) {
            this.levelName = levelName;
        }

        public String getLevelName() {
            return levelName;
        }

        public void setMemId(String memId) {
            this.memId = memId;
        }

        public String getMemId() {
            return memId;
        }

        public void setMemCardNo(String memCardNo) {
            this.memCardNo = memCardNo;
        }

        public String getMemCardNo() {
            return memCardNo;
        }

        public void setMemName(String memName) {
            this.memName = memName;
        }

        public String getMemName() {
            return memName;
        }

        /**
         * Takes an int, so a caller holding a decimal amount must convert it first, and any
         * fraction is lost.
         */
        public void setPrepaidMoney(int prepaidMoney) {
            this.prepaidMoney = prepaidMoney;
        }

        public int getPrepaidMoney() {
            return prepaidMoney;
        }

        public void setTotalMoney(int totalMoney) {
            this.totalMoney = totalMoney;
        }

        public int getTotalMoney() {
            return totalMoney;
        }

        public void setDiscountMoney(int discountMoney) {
            this.discountMoney = discountMoney;
        }

        public int getDiscountMoney() {
            return discountMoney;
        }

        /**
         * Shares its name with the outer bean's setVolumeMoney but takes an int, not a String, so
         * the two are not interchangeable.
         */
        public void setVolumeMoney(int volumeMoney) {
            this.volumeMoney = volumeMoney;
        }

        public int getVolumeMoney() {
            return volumeMoney;
        }

        public void setRoomMoney(int roomMoney) {
            this.roomMoney = roomMoney;
        }

        public int getRoomMoney() {
            return roomMoney;
        }

        public void setCommodityMoney(String commodityMoney) {
            this.commodityMoney = commodityMoney;
        }

        public String getCommodityMoney() {
            return commodityMoney;
        }

        public void setServiceMoney(String serviceMoney) {
            this.serviceMoney = serviceMoney;
        }

        public String getServiceMoney() {
            return serviceMoney;
        }

        public void setCostMoney(String costMoney) {
            this.costMoney = costMoney;
        }

        public String getCostMoney() {
            return costMoney;
        }

        public void setGoodsNum(String goodsNum) {
            this.goodsNum = goodsNum;
        }

        public String getGoodsNum() {
            return goodsNum;
        }

        public void setTotalNum(String totalNum) {
            this.totalNum = totalNum;
        }

        public String getTotalNum() {
            return totalNum;
        }

        public void setProfit(String profit) {
            this.profit = profit;
        }

        public String getProfit() {
            return profit;
        }

        public void setPurchasePrice(String purchasePrice) {
            this.purchasePrice = purchasePrice;
        }

        public String getPurchasePrice() {
            return purchasePrice;
        }

        public void setAssociatedBillId(String associatedBillId) {
            this.associatedBillId = associatedBillId;
        }

        public String getAssociatedBillId() {
            return associatedBillId;
        }

        public void setStaffId(String staffId) {
            this.staffId = staffId;
        }

        public String getStaffId() {
            return staffId;
        }

        public void setStaffName(String staffName) {
            this.staffName = staffName;
        }

        public String getStaffName() {
            return staffName;
        }

        public void setRevokeOperationId(String revokeOperationId) {
            this.revokeOperationId = revokeOperationId;
        }

        public String getRevokeOperationId() {
            return revokeOperationId;
        }

        public void setRevokeOperationName(String revokeOperationName) {
            this.revokeOperationName = revokeOperationName;
        }

        public String getRevokeOperationName() {
            return revokeOperationName;
        }

        public void setRevokeTime(String revokeTime) {
            this.revokeTime = revokeTime;
        }

        public String getRevokeTime() {
            return revokeTime;
        }

        public void setRevokeRemark(String revokeRemark) {
            this.revokeRemark = revokeRemark;
        }

        public String getRevokeRemark() {
            return revokeRemark;
        }

        public void setRevokeStatus(int revokeStatus) {
            this.revokeStatus = revokeStatus;
        }

        public int getRevokeStatus() {
            return revokeStatus;
        }

        public void setRevokePayType(String revokePayType) {
            this.revokePayType = revokePayType;
        }

        public String getRevokePayType() {
            return revokePayType;
        }

        public void setTicketDetail(String ticketDetail) {
            this.ticketDetail = ticketDetail;
        }

        public String getTicketDetail() {
            return ticketDetail;
        }

        public void setRevokeMoney(String revokeMoney) {
            this.revokeMoney = revokeMoney;
        }

        public String getRevokeMoney() {
            return revokeMoney;
        }

        public void setOutTradeNo(String outTradeNo) {
            this.outTradeNo = outTradeNo;
        }

        public String getOutTradeNo() {
            return outTradeNo;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getMobile() {
            return mobile;
        }

        public void setBookingWay(int bookingWay) {
            this.bookingWay = bookingWay;
        }

        public int getBookingWay() {
            return bookingWay;
        }

        public void setBookingDate(String bookingDate) {
            this.bookingDate = bookingDate;
        }

        public String getBookingDate() {
            return bookingDate;
        }

        public void setOpenContinuousBooking(int openContinuousBooking) {
            this.openContinuousBooking = openContinuousBooking;
        }

        public int getOpenContinuousBooking() {
            return openContinuousBooking;
        }

        public void setBookingPayStatus(int bookingPayStatus) {
            this.bookingPayStatus = bookingPayStatus;
        }

        public int getBookingPayStatus() {
            return bookingPayStatus;
        }

        public void setBookingRemark(String bookingRemark) {
            this.bookingRemark = bookingRemark;
        }

        public String getBookingRemark() {
            return bookingRemark;
        }

        public void setUseMemPrice(int useMemPrice) {
            this.useMemPrice = useMemPrice;
        }

        public int getUseMemPrice() {
            return useMemPrice;
        }

        public void setOperationName(String operationName) {
            this.operationName = operationName;
        }

        public String getOperationName() {
            return operationName;
        }

        public void setOperationId(String operationId) {
            this.operationId = operationId;
        }

        public String getOperationId() {
            return operationId;
        }

        public void setMerchantId(String merchantId) {
            this.merchantId = merchantId;
        }

        public String getMerchantId() {
            return merchantId;
        }

        public void setShopId(String shopId) {
            this.shopId = shopId;
        }

        public String getShopId() {
            return shopId;
        }

        public void setShopName(String shopName) {
            this.shopName = shopName;
        }

        public String getShopName() {
            return shopName;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getRemark() {
            return remark;
        }

        public void setDeleted(String deleted) {
            this.deleted = deleted;
        }

        public String getDeleted() {
            return deleted;
        }

        public void setRoomOrderDetails(String roomOrderDetails) {
            this.roomOrderDetails = roomOrderDetails;
        }

        public String getRoomOrderDetails() {
            return roomOrderDetails;
        }

        public void setRoomServiceProjects(String roomServiceProjects) {
            this.roomServiceProjects = roomServiceProjects;
        }

        public String getRoomServiceProjects() {
            return roomServiceProjects;
        }

        public void setRoomOrderServices(String roomOrderServices) {
            this.roomOrderServices = roomOrderServices;
        }

        public String getRoomOrderServices() {
            return roomOrderServices;
        }

        /**
         * Stores the reference without copying, so later edits to the card object by the caller
         * show up here.
         */
        public void setRoomMemCard(BookingCalculateBean.RoomMemCard roomMemCard) {
            this.roomMemCard = roomMemCard;
        }

        public BookingCalculateBean.RoomMemCard getRoomMemCard() {
            return roomMemCard;
        }

        public void setSendFlag(String sendFlag) {
            this.sendFlag = sendFlag;
        }

        public String getSendFlag() {
            return sendFlag;
        }

        /**
         * Accepts null, which leaves the level unset; nothing here derives it from levelId or
         * levelName.
         */
        public void setRoomMemLevel(BookingCalculateBean.RoomMemLevel roomMemLevel) {
            this.roomMemLevel = roomMemLevel;
        }

        public BookingCalculateBean.RoomMemLevel getRoomMemLevel() {
            return roomMemLevel;
        }

        public void setToken(String token) {
            this.token = token;
        }

        public String getToken() {
            return token;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getStatus() {
            return status;
        }

        public void setCheckOutNum(String checkOutNum) {
            this.checkOutNum = checkOutNum;
        }

        public String getCheckOutNum() {
            return checkOutNum;
        }

        public void setDateUnit(String dateUnit) {
            this.dateUnit = dateUnit;
        }

        public String getDateUnit() {
            return dateUnit;
        }

        public void setManualMoney(String manualMoney) {
            this.manualMoney = manualMoney;
        }

        public String getManualMoney() {
            return manualMoney;
        }

        public void setFractionMoney(String fractionMoney) {
            this.fractionMoney = fractionMoney;
        }

        public String getFractionMoney() {
            return fractionMoney;
        }

        public void setOriginalMoney(String originalMoney) {
            this.originalMoney = originalMoney;
        }

        public String getOriginalMoney() {
            return originalMoney;
        }

        public void setPayType(String payType) {
            this.payType = payType;
        }

        public String getPayType() {
            return payType;
        }

        public void setBusinessBegins(String businessBegins) {
            this.businessBegins = businessBegins;
        }

        public String getBusinessBegins() {
            return businessBegins;
        }

        public void setBusinessEnds(String businessEnds) {
            this.businessEnds = businessEnds;
        }

        public String getBusinessEnds() {
            return businessEnds;
        }

        /**
         * Takes a String, unlike the outer bean's setList, which takes a List; the two are
         * unrelated despite sharing a name.
         */
        public void setList(String list) {
            this.list = list;
        }

        public String getList() {
            return list;
        }

        public void setListStr(String listStr) {
            this.listStr = listStr;
        }

        public String getListStr() {
            return listStr;
        }

        public void setRoomTicketsList(String roomTicketsList) {
            this.roomTicketsList = roomTicketsList;
        }

        public String getRoomTicketsList() {
            return roomTicketsList;
        }

        public void setRoomTickets(String roomTickets) {
            this.roomTickets = roomTickets;
        }

        public String getRoomTickets() {
            return roomTickets;
        }

        /**
         * Stores text, whereas the outer bean's field of the same name holds a
         * RoomOrderBillIncomeBean object.
         */
        public void setRoomOrderBillIncome(String roomOrderBillIncome) {
            this.roomOrderBillIncome = roomOrderBillIncome;
        }

        public String getRoomOrderBillIncome() {
            return roomOrderBillIncome;
        }

        public void setOpenStatus(String openStatus) {
            this.openStatus = openStatus;
        }

        public String getOpenStatus() {
            return openStatus;
        }

        public void setFlag(String flag) {
            this.flag = flag;
        }

        public String getFlag() {
            return flag;
        }

        public void setOrderSourceStr(String orderSourceStr) {
            this.orderSourceStr = orderSourceStr;
        }

        public String getOrderSourceStr() {
            return orderSourceStr;
        }

        /**
         * A String here but a list in the outer bean; no conversion happens between them.
         */
        public void setRoomOrderLogs(String roomOrderLogs) {
            this.roomOrderLogs = roomOrderLogs;
        }

        public String getRoomOrderLogs() {
            return roomOrderLogs;
        }

        public void setBillStatusStr(String billStatusStr) {
            this.billStatusStr = billStatusStr;
        }

        public String getBillStatusStr() {
            return billStatusStr;
        }

        public void setSearchTime(String searchTime) {
            this.searchTime = searchTime;
        }

        public String getSearchTime() {
            return searchTime;
        }

        public void setTemplateId(String templateId) {
            this.templateId = templateId;
        }

        public String getTemplateId() {
            return templateId;
        }

        public void setPricingId(String pricingId) {
            this.pricingId = pricingId;
        }

        public String getPricingId() {
            return pricingId;
        }

        public void setCendTime(String cendTime) {
            this.cendTime = cendTime;
        }

        public String getCendTime() {
            return cendTime;
        }

        public void setCstartTime(String cstartTime) {
            this.cstartTime = cstartTime;
        }

        public String getCstartTime() {
            return cstartTime;
        }

        public void setQrcode(String qrcode) {
            this.qrcode = qrcode;
        }

        public String getQrcode() {
            return qrcode;
        }

        public void setQrcodeUrl(String qrcodeUrl) {
            this.qrcodeUrl = qrcodeUrl;
        }

        /**
         * Like every getter here, returns the stored value directly, which is null if it was never
         * set.
         */
        public String getQrcodeUrl() {
            return qrcodeUrl;
        }
    }
}

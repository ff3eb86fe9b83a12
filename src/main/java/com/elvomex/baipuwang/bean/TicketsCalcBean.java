/*
 * Holds one ticket settlement bill as parsed from JSON. objectFromData hands the text to a default
 * Gson, which fills fields by matching JSON keys to field names. The getters and setters then read
 * or replace those values with no checks or conversion. Nested data comes in two forms: typed
 * members (CalcDeskBean and types nested in it, plus the RoomTicketsList lines) and text fields
 * that keep detail payloads as plain strings. Money is held partly as String and partly as double,
 * so callers must know which type a given amount uses.
 */
package com.elvomex.baipuwang.bean;

import com.google.gson.Gson;

import java.io.Serializable;
import java.util.List;

/**
 * 门票结算实体bean
 */
public class TicketsCalcBean implements Serializable {

    /**
     * Field names double as JSON keys, because the default Gson here has no naming policy and the
     * fields carry no annotations. Renaming a field means its key is no longer read, and the field
     * silently stays null or 0.
     */
    private String billId;
    private String billCode;
    private String billGCode;
    private String associatedBillId;
    /**
     * These int codes default to 0 when the key is absent, so a missing status cannot be told
     * apart from a status sent as 0; the bean gives no meaning to any code value.
     */
    private int billStatus;
    private int billType;
    private int outType;
    private String merchantId;
    private String shopId;
    private String outTradeNo;
    /**
     * Amounts typed as String keep the JSON text as written: Gson turns a number 12.50 into the
     * string "12.50" rather than 12.5. Callers must parse them before doing arithmetic.
     */
    private String purchasePrice;
    private int totalNum;
    private String profit;
    /**
     * These amounts are read as numbers, so text that is not numeric under this key makes fromJson
     * throw, and an absent key leaves 0.0.
     */
    private double totalGoodsMoney;
    private double discountGoodsMoney;
    private String totalMoney;
    private double volumeGoodsMoney;
    private String volumeMoney;
    private int operType;
    private String payAccount;
    private String memId;
    private String memCardNo;
    private String mobile;
    private String levelId;
    private String shopName;
    private String payTypeName;
    private String levelName;
    private String memName;
    private String revokeMoney;
    /**
     * The detail payloads are plain strings. A JSON object or array under these keys makes
     * fromJson throw, so nested detail has to arrive as encoded text and be parsed separately by
     * whoever reads it.
     */
    private String ticketDetail;
    private String goodsDetail;
    private String orderDetail;
    /**
     * Kept as a String rather than a boolean, so the bean holds whatever text or number the JSON
     * sends and does no interpretation of it.
     */
    private String deleted;
    private String remark;
    private String createTime;
    private String updateTime;

    private String authNo;
    private String billPayTime;
    private String costMoney;
    /**
     * goodsNum and totalNum are independent ints. Nothing here keeps one equal to, or bounded by,
     * the other.
     */
    private int goodsNum;
    private String revokeTime;
    private String revokeRemark;
    private int revokeStatus;
    private int printFlag;
    private String searchTime;
    private String bookingDate;
    /**
     * list and listStr are separate strings with no link between them in this class; setting one
     * does not update the other.
     */
    private String list;
    private String listStr;
    private String token;
    private String templateId;
    private String deskTypeId;//场地类型

    /**
     * Start and end times are stored as unparsed strings, with no check that the start comes
     * before the end.
     */
    private String cstartTime;
    private String cendTime;

    private double discountMoney;//优惠金额
    /**
     * Held as a double, so a JSON value of 1 is read back from getBookingWay as 1.0, and integer
     * comparisons need a cast.
     */
    private double bookingWay;
    private String operationName;
    private String operationId;
    private String roomOrderBillIncome;//订单结算信息
    private CalcDeskBean.RoomMemCard roomMemCard;//会员卡信息
    private String roomMemLevel;
    private String sendFlag;
    private String roomTickets;//场地门票信息
    private String roomReminds;
    /**
     * When the key is absent this list is null rather than empty, so iterate only after a null
     * check.
     */
    private List<CalcDeskBean.RoomOrderLogs> roomOrderLogs;
    private CalcDeskBean roomOrder;//订单结算
    /**
     * Parsed into typed RoomTicketsList elements using that class's field names. It is separate
     * from the roomTickets string field, which is not parsed.
     */
    private List<RoomTicketsList> roomTicketsList;

    /**
     * Builds a fresh Gson on each call, so no parser state is shared. Malformed JSON throws
     * JsonSyntaxException. Example: {"billStatus":2,"totalMoney":88.5} yields getBillStatus() 2
     * and getTotalMoney() "88.5".
     */
    public static TicketsCalcBean objectFromData(String str) {
        return new Gson().fromJson(str, TicketsCalcBean.class);
    }

    public String getBillId() {
        return billId;
    }

    public void setBillId(String billId) {
        this.billId = billId;
    }

    public String getBillCode() {
        return billCode;
    }

    public void setBillCode(String billCode) {
        this.billCode = billCode;
    }

    public String getBillGCode() {
        return billGCode;
    }

    public void setBillGCode(String billGCode) {
        this.billGCode = billGCode;
    }

    public String getAssociatedBillId() {
        return associatedBillId;
    }

    public void setAssociatedBillId(String associatedBillId) {
        this.associatedBillId = associatedBillId;
    }

    public int getBillStatus() {
        return billStatus;
    }

    public void setBillStatus(int billStatus) {
        this.billStatus = billStatus;
    }

    public int getBillType() {
        return billType;
    }

    public void setBillType(int billType) {
        this.billType = billType;
    }

    public int getOutType() {
        return outType;
    }

    public void setOutType(int outType) {
        this.outType = outType;
    }

    public String getLevelId() {
        return levelId;
    }

    public void setLevelId(String levelId) {
        this.levelId = levelId;
    }

    public String getLevelName() {
        return levelName;
    }

    public void setLevelName(String levelName) {
        this.levelName = levelName;
    }

    public String getMemId() {
        return memId;
    }

    public void setMemId(String memId) {
        this.memId = memId;
    }

    public String getMemCardNo() {
        return memCardNo;
    }

    public void setMemCardNo(String memCardNo) {
        this.memCardNo = memCardNo;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getMemName() {
        return memName;
    }

    public void setMemName(String memName) {
        this.memName = memName;
    }

    public String getTotalMoney() {
        return totalMoney;
    }

    public void setTotalMoney(String totalMoney) {
        this.totalMoney = totalMoney;
    }

    public String getVolumeMoney() {
        return volumeMoney;
    }

    public void setVolumeMoney(String volumeMoney) {
        this.volumeMoney = volumeMoney;
    }

    public String getBillPayTime() {
        return billPayTime;
    }

    public void setBillPayTime(String billPayTime) {
        this.billPayTime = billPayTime;
    }

    public String getPayTypeName() {
        return payTypeName;
    }

    public void setPayTypeName(String payTypeName) {
        this.payTypeName = payTypeName;
    }

    public String getCostMoney() {
        return costMoney;
    }

    public void setCostMoney(String costMoney) {
        this.costMoney = costMoney;
    }

    public String getOutTradeNo() {
        return outTradeNo;
    }

    public void setOutTradeNo(String outTradeNo) {
        this.outTradeNo = outTradeNo;
    }

    public int getGoodsNum() {
        return goodsNum;
    }

    public void setGoodsNum(int goodsNum) {
        this.goodsNum = goodsNum;
    }

    public int getTotalNum() {
        return totalNum;
    }

    public void setTotalNum(int totalNum) {
        this.totalNum = totalNum;
    }

    public double getTotalGoodsMoney() {
        return totalGoodsMoney;
    }

    public void setTotalGoodsMoney(double totalGoodsMoney) {
        this.totalGoodsMoney = totalGoodsMoney;
    }

    public double getDiscountGoodsMoney() {
        return discountGoodsMoney;
    }

    public void setDiscountGoodsMoney(double discountGoodsMoney) {
        this.discountGoodsMoney = discountGoodsMoney;
    }

    public double getVolumeGoodsMoney() {
        return volumeGoodsMoney;
    }

    public void setVolumeGoodsMoney(double volumeGoodsMoney) {
        this.volumeGoodsMoney = volumeGoodsMoney;
    }

    public String getProfit() {
        return profit;
    }

    public void setProfit(String profit) {
        this.profit = profit;
    }

    public String getPurchasePrice() {
        return purchasePrice;
    }

    public void setPurchasePrice(String purchasePrice) {
        this.purchasePrice = purchasePrice;
    }

    public String getRevokeTime() {
        return revokeTime;
    }

    public void setRevokeTime(String revokeTime) {
        this.revokeTime = revokeTime;
    }

    public String getRevokeRemark() {
        return revokeRemark;
    }

    public void setRevokeRemark(String revokeRemark) {
        this.revokeRemark = revokeRemark;
    }

    public int getRevokeStatus() {
        return revokeStatus;
    }

    public void setRevokeStatus(int revokeStatus) {
        this.revokeStatus = revokeStatus;
    }

    public String getRevokeMoney() {
        return revokeMoney;
    }

    public void setRevokeMoney(String revokeMoney) {
        this.revokeMoney = revokeMoney;
    }

    public String getTicketDetail() {
        return ticketDetail;
    }

    public void setTicketDetail(String ticketDetail) {
        this.ticketDetail = ticketDetail;
    }

    public String getGoodsDetail() {
        return goodsDetail;
    }

    public void setGoodsDetail(String goodsDetail) {
        this.goodsDetail = goodsDetail;
    }

    public String getOrderDetail() {
        return orderDetail;
    }

    public void setOrderDetail(String orderDetail) {
        this.orderDetail = orderDetail;
    }

    public double getBookingWay() {
        return bookingWay;
    }

    public void setBookingWay(double bookingWay) {
        this.bookingWay = bookingWay;
    }

    public String getOperationName() {
        return operationName;
    }

    public void setOperationName(String operationName) {
        this.operationName = operationName;
    }

    public String getOperationId() {
        return operationId;
    }

    public void setOperationId(String operationId) {
        this.operationId = operationId;
    }

    public String getMerchantId() {
        return merchantId;
    }

    public void setMerchantId(String merchantId) {
        this.merchantId = merchantId;
    }

    public String getShopId() {
        return shopId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public int getOperType() {
        return operType;
    }

    public void setOperType(int operType) {
        this.operType = operType;
    }

    public String getPayAccount() {
        return payAccount;
    }

    public void setPayAccount(String payAccount) {
        this.payAccount = payAccount;
    }

    public String getAuthNo() {
        return authNo;
    }

    public void setAuthNo(String authNo) {
        this.authNo = authNo;
    }

    public int getPrintFlag() {
        return printFlag;
    }

    public void setPrintFlag(int printFlag) {
        this.printFlag = printFlag;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getDeleted() {
        return deleted;
    }

    public void setDeleted(String deleted) {
        this.deleted = deleted;
    }

    public String getRoomOrderBillIncome() {
        return roomOrderBillIncome;
    }

    public void setRoomOrderBillIncome(String roomOrderBillIncome) {
        this.roomOrderBillIncome = roomOrderBillIncome;
    }

    public CalcDeskBean.RoomMemCard getRoomMemCard() {
        return roomMemCard;
    }

    public void setRoomMemCard(CalcDeskBean.RoomMemCard roomMemCard) {
        this.roomMemCard = roomMemCard;
    }

    public String getRoomMemLevel() {
        return roomMemLevel;
    }

    public void setRoomMemLevel(String roomMemLevel) {
        this.roomMemLevel = roomMemLevel;
    }

    public String getSendFlag() {
        return sendFlag;
    }

    public void setSendFlag(String sendFlag) {
        this.sendFlag = sendFlag;
    }

    public String getSearchTime() {
        return searchTime;
    }

    public void setSearchTime(String searchTime) {
        this.searchTime = searchTime;
    }

    public String getRoomTickets() {
        return roomTickets;
    }

    public void setRoomTickets(String roomTickets) {
        this.roomTickets = roomTickets;
    }

    public String getRoomReminds() {
        return roomReminds;
    }

    public void setRoomReminds(String roomReminds) {
        this.roomReminds = roomReminds;
    }

    /**
     * Returns the stored list itself, so changes made through it alter this bean.
     */
    public List<CalcDeskBean.RoomOrderLogs> getRoomOrderLogs() {
        return roomOrderLogs;
    }

    public void setRoomOrderLogs(List<CalcDeskBean.RoomOrderLogs> roomOrderLogs) {
        this.roomOrderLogs = roomOrderLogs;
    }

    /**
     * Returns the stored CalcDeskBean reference, not a copy, so edits made through it show up in
     * this bean.
     */
    public CalcDeskBean getRoomOrder() {
        return roomOrder;
    }

    public void setRoomOrder(CalcDeskBean roomOrder) {
        this.roomOrder = roomOrder;
    }

    public String getBookingDate() {
        return bookingDate;
    }

    public void setBookingDate(String bookingDate) {
        this.bookingDate = bookingDate;
    }

    public String getList() {
        return list;
    }

    public void setList(String list) {
        this.list = list;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getListStr() {
        return listStr;
    }

    public void setListStr(String listStr) {
        this.listStr = listStr;
    }

    public String getTemplateId() {
        return templateId;
    }

    public void setTemplateId(String templateId) {
        this.templateId = templateId;
    }

    public String getDeskTypeId() {
        return deskTypeId;
    }

    public void setDeskTypeId(String deskTypeId) {
        this.deskTypeId = deskTypeId;
    }

    public String getCstartTime() {
        return cstartTime;
    }

    public void setCstartTime(String cstartTime) {
        this.cstartTime = cstartTime;
    }

    public String getCendTime() {
        return cendTime;
    }

    public void setCendTime(String cendTime) {
        this.cendTime = cendTime;
    }

    public double getDiscountMoney() {
        return discountMoney;
    }

    public void setDiscountMoney(double discountMoney) {
        this.discountMoney = discountMoney;
    }

    /**
     * Returns the stored list reference, so adding or removing lines through it changes this
     * bean's ticket lines.
     */
    public List<RoomTicketsList> getRoomTicketsList() {
        return roomTicketsList;
    }

    /**
     * Stores the caller's list as given, so later changes the caller makes to that list are seen
     * by this bean.
     */
    public void setRoomTicketsList(List<RoomTicketsList> roomTicketsList) {
        this.roomTicketsList = roomTicketsList;
    }

    /**
     * One ticket line in a settlement, filled by Gson from the elements of roomTicketsList.
     */
    public static class RoomTicketsList implements Serializable {

        /**
         * Typed as Object, so Gson picks the Java type from the JSON: a number 15 becomes the
         * Double 15.0, and a quoted "15" stays a String. Compare ids with that in mind.
         */
        private Object ticketsId;
        private String ticketsName;
        /**
         * price and memPrice are both stored. Which one applies to a sale is not decided in this
         * class.
         */
        private double price;
        private double memPrice;
        /**
         * A count held as a double, so 3 in the JSON reads back as 3.0.
         */
        private double issueNum;
        /**
         * This per-line discount is independent of the bill-level discountMoney. Nothing here sums
         * the lines into that total.
         */
        private double discountMoney;

        /**
         * Parses a single ticket line from JSON text with a new default Gson. Field names are the
         * keys.
         */
        public static RoomTicketsList objectFromData(String str) {
            return new Gson().fromJson(str, RoomTicketsList.class);
        }

        public Object getTicketsId() {
            return ticketsId;
        }

        public void setTicketsId(Object ticketsId) {
            this.ticketsId = ticketsId;
        }

        public String getTicketsName() {
            return ticketsName;
        }

        public void setTicketsName(String ticketsName) {
            this.ticketsName = ticketsName;
        }

        public double getPrice() {
            return price;
        }

        public void setPrice(double price) {
            this.price = price;
        }

        public double getMemPrice() {
            return memPrice;
        }

        public void setMemPrice(double memPrice) {
            this.memPrice = memPrice;
        }

        public double getIssueNum() {
            return issueNum;
        }

        public void setIssueNum(double issueNum) {
            this.issueNum = issueNum;
        }

        public double getDiscountMoney() {
            return discountMoney;
        }

        public void setDiscountMoney(double discountMoney) {
            this.discountMoney = discountMoney;
        }
    }
}

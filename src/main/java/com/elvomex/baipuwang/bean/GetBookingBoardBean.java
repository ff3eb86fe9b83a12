/*
 * Models a booking board response that Gson builds from JSON: one top-level object holding a list
 * of desks, a list of time slots and a two-level list of booking entries, each entry able to carry
 * a member card and a member level. Gson fills fields by reflection, matching each JSON key to the
 * field of the same name, so the field names rather than the accessors define which keys are read.
 * Each class has a static objectFromData that parses a JSON string into that class alone, so a
 * caller can decode the whole board in one call or a single fragment on its own. Every class
 * implements Serializable so a parsed board or any part of it can go through Java serialization,
 * and DeskArr also supplies its display text through the TextProvider contract of the wheel picker
 * package.
 */
package com.elvomex.baipuwang.bean;

import com.google.gson.Gson;
import com.elvomex.baipuwang.widget.pickerview.wheelview.contract.TextProvider;

import java.io.Serializable;
import java.util.List;

/**
 * Top-level result of the board JSON. The three lists are independent fields: nothing in this
 * class ties an index in one list to an index in another, so any pairing of desks, time slots and
 * entries depends entirely on the order in which the JSON supplies them.
 */
public class GetBookingBoardBean implements Serializable {
    /**
     * Read from the "deskArr" key. When that key is absent or JSON null, the field stays null
     * rather than becoming an empty list, so callers must null-check before iterating or taking a
     * size.
     */
    private List<DeskArr> deskArr;
    /**
     * Read from the "timeArr" key, with the same rule as deskArr: an absent key leaves null, not
     * an empty list.
     */
    private List<TimeArr> timeArr;
    /**
     * Two-level list read from "itemArr": every element of the outer JSON array must itself be an
     * array of entry objects, and Gson builds one inner List of ItemArr per element. A flat array
     * of objects does not match this declared type, and Gson reports the mismatch as a
     * JsonSyntaxException instead of returning a partial board.
     */
    private List<List<ItemArr>> itemArr;

    /**
     * Parses the whole board in one pass, descending into DeskArr, TimeArr and ItemArr, and from
     * there into RoomMemCard, RoomMemLevel and Params, using the declared generic types. A new
     * Gson instance is built on every call, so nothing is cached between calls. Passing a null
     * string returns null, and malformed JSON surfaces as Gson's JsonSyntaxException.
     */
    public static GetBookingBoardBean objectFromData(String str) {
        return new Gson().fromJson(str, GetBookingBoardBean.class);
    }

    /**
     * Stores the caller's list reference as given; later edits the caller makes to that list show
     * through getDeskArr.
     */
    public void setDeskArr(List<DeskArr> deskArr) {
        this.deskArr = deskArr;
    }

    /**
     * Returns the stored reference itself, so adding or removing desks through the returned list
     * changes this bean's contents.
     */
    public List<DeskArr> getDeskArr() {
        return deskArr;
    }

    public void setTimeArr(List<TimeArr> timeArr) {
        this.timeArr = timeArr;
    }

    public List<TimeArr> getTimeArr() {
        return timeArr;
    }

    public void setItemArr(List<List<ItemArr>> itemArr) {
        this.itemArr = itemArr;
    }

    /**
     * Returns the live nested list; replacing or editing an inner list through it changes the
     * board this bean holds.
     */
    public List<List<ItemArr>> getItemArr() {
        return itemArr;
    }

    /**
     * One booking entry. Besides the values read from JSON it carries the flags isChoose,
     * isChoose2 and isLinkCheck, which callers flip through setters; because they are ordinary
     * fields, Gson also reads them from keys with the same names when such keys appear, and
     * otherwise leaves them false.
     */
    public static class ItemArr implements Serializable {

        /**
         * Start and end are kept as the raw strings the JSON supplies; no time parsing or ordering
         * check happens here, so validating or comparing them is left to whoever reads them.
         */
        private String businessBegins;
        private String bookingDate;
        /**
         * Declared as Object, so Gson picks the runtime type from the JSON token: a number such as
         * 12 arrives as Double 12.0, a quoted "12" as String, and a nested object as a Map.
         * Readers must test the type before casting.
         */
        private Object bookingMoney;
        /**
         * A long, so identifiers beyond the int range still fit; an absent key reads as 0.
         */
        private long lockId;
        private String businessEnds;
        private String memId;
        /**
         * Primitive int: when the key is absent the value is 0, so a status of 0 cannot be told
         * apart from no status at all.
         */
        private int status;
        private String memName;
        private String mobile;
        /**
         * Gson reads this field from the JSON key "isChoose", while its accessor pair is
         * isChoose() and setChoose(). Renaming the field changes the key it is read from and the
         * name it is written under.
         */
        private boolean isChoose;
        /**
         * A second selection flag, stored and toggled independently of isChoose; setting one never
         * changes the other.
         */
        private boolean isChoose2;
        private String remark;
        private int serviceStatus;
        private int bookingPayStatus;
        /**
         * Nested card object parsed into RoomMemCard; null when the entry's JSON has no card under
         * this key.
         */
        private RoomMemCard roomMemCard;
        /**
         * Here the level is a full RoomMemLevel object, whereas RoomMemCard has its own
         * roomMemLevel field typed as a String; the two same-named keys are parsed differently.
         */
        private RoomMemLevel roomMemLevel;
        /**
         * Untyped like bookingMoney, so a numeric id such as 7 comes back as Double 7.0, and
         * turning it into text gives "7.0", not "7". Code that builds requests or compares ids
         * from this value must allow for that.
         */
        private Object id;
        private String billCode;
        private String billId;
        /**
         * Also Object: an equality check against an Integer or a String fails when Gson has
         * produced a Double for a numeric JSON value.
         */
        private Object money;
        private String billPayTime;
        private String associatedBillId;
        private String deskId;
        private String deskName;
        /**
         * Read from the key "isLinkCheck"; the accessors drop the prefix as isLinkCheck() and
         * setLinkCheck(), like the isChoose pair.
         */
        private boolean isLinkCheck;
        /**
         * Read from the JSON key "z"; like c below, it defaults to false when the key is absent
         * and is exposed through isZ and setZ.
         */
        private boolean z;
        private boolean c;
        private String deskDateLinkContext;
        /**
         * Raw List with no element type, so Gson fills it by token: numbers become Double, strings
         * String, booleans Boolean, nested arrays ArrayList and objects a Map. Each element needs
         * an unchecked cast at the point of use.
         */
        private List deskLink;
        /**
         * Primitive int; an absent key reads as 0.
         */
        private int openContinuousBooking;

        public boolean isZ() {
            return z;
        }

        public void setZ(boolean z) {
            this.z = z;
        }

        public boolean isC() {
            return c;
        }

        public void setC(boolean c) {
            this.c = c;
        }

        public String getDeskDateLinkContext() {
            return deskDateLinkContext;
        }

        public void setDeskDateLinkContext(String deskDateLinkContext) {
            this.deskDateLinkContext = deskDateLinkContext;
        }

        /**
         * Returns the raw list itself, so element casts and type checks happen in the caller.
         */
        public List getDeskLink() {
            return deskLink;
        }

        public void setDeskLink(List deskLink) {
            this.deskLink = deskLink;
        }

        public String getBusinessBegins() {
            return businessBegins;
        }

        public void setBusinessBegins(String businessBegins) {
            this.businessBegins = businessBegins;
        }

        public String getBookingDate() {
            return bookingDate;
        }

        public void setBookingDate(String bookingDate) {
            this.bookingDate = bookingDate;
        }

        public Object getBookingMoney() {
            return bookingMoney;
        }

        public void setBookingMoney(Object bookingMoney) {
            this.bookingMoney = bookingMoney;
        }

        public long getLockId() {
            return lockId;
        }

        public void setLockId(long lockId) {
            this.lockId = lockId;
        }

        public String getBusinessEnds() {
            return businessEnds;
        }

        public void setBusinessEnds(String businessEnds) {
            this.businessEnds = businessEnds;
        }

        public String getMemId() {
            return memId;
        }

        public void setMemId(String memId) {
            this.memId = memId;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setMemName(String memName) {
            this.memName = memName;
        }

        public String getMemName() {
            return memName;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public int getServiceStatus() {
            return serviceStatus;
        }

        public void setServiceStatus(int serviceStatus) {
            this.serviceStatus = serviceStatus;
        }

        public int getBookingPayStatus() {
            return bookingPayStatus;
        }

        public void setBookingPayStatus(int bookingPayStatus) {
            this.bookingPayStatus = bookingPayStatus;
        }

        public RoomMemCard getRoomMemCard() {
            return roomMemCard;
        }

        public void setRoomMemCard(RoomMemCard roomMemCard) {
            this.roomMemCard = roomMemCard;
        }

        public RoomMemLevel getRoomMemLevel() {
            return roomMemLevel;
        }

        public void setRoomMemLevel(RoomMemLevel roomMemLevel) {
            this.roomMemLevel = roomMemLevel;
        }

        public Object getId() {
            return id;
        }

        public void setId(Object id) {
            this.id = id;
        }

        public String getBillCode() {
            return billCode;
        }

        public void setBillCode(String billCode) {
            this.billCode = billCode;
        }

        public String getBillId() {
            return billId;
        }

        public void setBillId(String billId) {
            this.billId = billId;
        }

        public Object getMoney() {
            return money;
        }

        public void setMoney(Object money) {
            this.money = money;
        }

        public String getBillPayTime() {
            return billPayTime;
        }

        public void setBillPayTime(String billPayTime) {
            this.billPayTime = billPayTime;
        }

        public String getAssociatedBillId() {
            return associatedBillId;
        }

        public void setAssociatedBillId(String associatedBillId) {
            this.associatedBillId = associatedBillId;
        }

        public String getDeskId() {
            return deskId;
        }

        public void setDeskId(String deskId) {
            this.deskId = deskId;
        }

        public String getDeskName() {
            return deskName;
        }

        public void setDeskName(String deskName) {
            this.deskName = deskName;
        }

        public int getOpenContinuousBooking() {
            return openContinuousBooking;
        }

        public void setOpenContinuousBooking(int openContinuousBooking) {
            this.openContinuousBooking = openContinuousBooking;
        }

        public boolean isChoose() {
            return isChoose;
        }

        public void setChoose(boolean choose) {
            isChoose = choose;
        }

        public boolean isChoose2() {
            return isChoose2;
        }

        public void setChoose2(boolean choose2) {
            isChoose2 = choose2;
        }

        /**
         * Decodes one entry from its own JSON object, with the same key-to-field matching that the
         * board-level parse uses for entries inside itemArr. A fresh Gson is built per call, and a
         * null string returns null.
         */
        public static ItemArr objectFromData(String str) {

            return new Gson().fromJson(str, ItemArr.class);
        }

        public boolean isLinkCheck() {
            return isLinkCheck;
        }

        public void setLinkCheck(boolean linkCheck) {
            isLinkCheck = linkCheck;
        }

        /**
         * Member card attached to a booking entry. Most fields are Strings even where their names
         * suggest numbers or dates, so Gson keeps JSON text as given and turns a JSON number into
         * its text, for example 5 into "5". Only cardType, posId, sex and state are ints,
         * temporaryCard and deleted are booleans, and money, cardMoney, point, totalPay, totalBuy
         * and totalPoint are untyped Objects.
         */
        public static class RoomMemCard implements Serializable {

            /**
             * Primitive int; 0 when the key is absent.
             */
            private int cardType;
            private Object money;
            private String code;
            private boolean deleted;
            private String operationName;
            private String lastBuyTime;
            private int posId;
            /**
             * Parsed into the field-less Params class, so every key inside the JSON params object
             * is dropped; only whether params was present, giving an empty instance, or absent,
             * giving null, survives parsing.
             */
            private Params params;
            private Object cardMoney;
            private Object point;
            private String remark;
            private String memId;
            private String regSource;
            private String tagId;
            private String mobile;
            private String goodsName;
            /**
             * Counts such as memTimesNum and totalMemTimesNum are Strings, so any arithmetic needs
             * parsing by the caller, and an absent key yields null rather than 0.
             */
            private String memTimesNum;
            private String createTime;
            private String iv;
            private String successMsg;
            private String payTypeName;
            private String address;
            private String templateId;
            private String tagName;
            private String sendFlag;
            private String operationId;
            private String qrcode;
            private int sex;
            private String outTradeNo;
            private String totalMemTimesNum;
            private String weChatCode;
            private String phone;
            private int state;
            private String totalCount;
            private String memName;
            private Object totalPay;
            private String regDate;
            private Object totalBuy;
            private Object totalPoint;
            private String orderSource;
            private String payTypeId;
            private String shopName;
            private String shopId;
            private String appId;
            private String isFace;
            private String lendTime;
            private String levelId; // 卡等级ID
            private String levelName; // 卡等级名称
            private String merchantId;
            private String updateTime;
            private String memCardNo; // 会员卡号
            private String nickName;
            private String token;
            private String qrcodeUrl;
            private String birthday;
            private String roomShop;
            /**
             * The start and end values with the b, c, l and p prefixes are each read from their
             * own key as unparsed strings; nothing in this class pairs or compares them.
             */
            private String lstartTime;
            private String startPoint;
            private String passWord;
            private String passDate;
            private String passMoney;
            private String encryptedData;
            private String startValue;
            private String useBuyMem;
            private String staffId;
            private String terminalNum;
            private String key;
            private String staffName;
            private String printFlag;
            private String gender;
            private String couponsNum;
            private String avatarUrl;
            private String memIds;
            private String roomMemPayLog;
            /**
             * A String here, unlike ItemArr's RoomMemLevel object; the JSON value under this key
             * must be a string or number for parsing to succeed.
             */
            private String roomMemLevel;
            private String memConsumptionTimesNum;
            private String memCardNum;
            /**
             * cEndTime and cendTime are two separate fields read from two JSON keys that differ
             * only in letter case; getCEndTime and setCEndTime reach this one, getCendTime and
             * setCendTime the other.
             */
            private String cEndTime;
            private String microLetterSmallId;
            private String avatar;
            private String bendTime;
            private String pendTime;
            private String pstartTime;
            private String cardTypeStr;
            private String price;
            private String cardIds;
            /**
             * Distinct from cEndTime: a value under the "cendTime" key lands only here.
             */
            private String cendTime;
            private String cstartTime;
            private String faceImage;
            private String entrancePrice;
            private String bstartTime;
            /**
             * Boolean read from "temporaryCard", false when absent; its accessor is
             * getTemporaryCard rather than an is-prefixed name, which has no effect on Gson since
             * it reads fields directly.
             */
            private boolean temporaryCard;

            public boolean getTemporaryCard() {
                return temporaryCard;
            }

            public String getEntrancePrice() {
                return entrancePrice;
            }

            public void setEntrancePrice(String entrancePrice) {
                this.entrancePrice = entrancePrice;
            }

            public void setTemporaryCard(boolean temporaryCard) {
                this.temporaryCard = temporaryCard;
            }


            /**
             * Parses a lone card object; a card inside an entry is parsed with the same field
             * rules when the whole board or the entry is decoded.
             */
            public static RoomMemCard objectFromData(String str) {

                return new Gson().fromJson(str, RoomMemCard.class);
            }

            public String getCendTime() {
                return cendTime;
            }

            public void setCendTime(String cendTime) {
                this.cendTime = cendTime;
            }

            public String getCstartTime() {
                return cstartTime;
            }

            public void setCstartTime(String cstartTime) {
                this.cstartTime = cstartTime;
            }

            public String getQrcode() {
                return qrcode;
            }

            public void setQrcode(String qrcode) {
                this.qrcode = qrcode;
            }

            public String getQrcodeUrl() {
                return qrcodeUrl;
            }

            public void setQrcodeUrl(String qrcodeUrl) {
                this.qrcodeUrl = qrcodeUrl;
            }

            public String getBstartTime() {
                return bstartTime;
            }

            public void setBstartTime(String bstartTime) {
                this.bstartTime = bstartTime;
            }

            public String getLstartTime() {
                return lstartTime;
            }

            public void setLstartTime(String lstartTime) {
                this.lstartTime = lstartTime;
            }

            public String getPendTime() {
                return pendTime;
            }

            public void setPendTime(String pendTime) {
                this.pendTime = pendTime;
            }

            public String getPstartTime() {
                return pstartTime;
            }

            public void setPstartTime(String pstartTime) {
                this.pstartTime = pstartTime;
            }

            public String getLendTime() {
                return lendTime;
            }

            public void setLendTime(String lendTime) {
                this.lendTime = lendTime;
            }

            public String getBendTime() {
                return bendTime;
            }

            public void setBendTime(String bendTime) {
                this.bendTime = bendTime;
            }

            public void setOperationId(String operationId) {
                this.operationId = operationId;
            }

            public String getOperationId() {
                return operationId;
            }

            public void setOperationName(String operationName) {
                this.operationName = operationName;
            }

            public String getOperationName() {
                return operationName;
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

            public void setDeleted(boolean deleted) {
                this.deleted = deleted;
            }

            /**
             * Defaults to false, so a card whose JSON omits the deleted key reads as not deleted.
             */
            public boolean getDeleted() {
                return deleted;
            }

            public void setCEndTime(String CEndTime) {
                this.cEndTime = CEndTime;
            }

            /**
             * Reaches only the cEndTime field; the similarly named getCendTime returns a different
             * field.
             */
            public String getCEndTime() {
                return cEndTime;
            }

            public void setParams(Params params) {
                this.params = params;
            }

            /**
             * Returns an empty Params or null; there is no data inside it to read.
             */
            public Params getParams() {
                return params;
            }

            public void setMemId(String memId) {
                this.memId = memId;
            }

            public String getMemId() {
                return memId;
            }

            public void setPosId(int posId) {
                this.posId = posId;
            }

            public int getPosId() {
                return posId;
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
             * Primitive int; an absent key reads as 0, which cannot be told apart from an explicit
             * 0.
             */
            public void setSex(int sex) {
                this.sex = sex;
            }

            public int getSex() {
                return sex;
            }

            public void setMobile(String mobile) {
                this.mobile = mobile;
            }

            public String getMobile() {
                return mobile;
            }

            public void setBirthday(String birthday) {
                this.birthday = birthday;
            }

            public String getBirthday() {
                return birthday;
            }

            public void setPassWord(String passWord) {
                this.passWord = passWord;
            }

            public String getPassWord() {
                return passWord;
            }

            public void setState(int state) {
                this.state = state;
            }

            public int getState() {
                return state;
            }


            public String getLevelId() {
                return levelId;
            }

            public void setLevelId(String levelId) {
                this.levelId = levelId;
            }

            public void setLevelName(String levelName) {
                this.levelName = levelName;
            }

            public String getLevelName() {
                return levelName;
            }

            public void setPassDate(String passDate) {
                this.passDate = passDate;
            }

            public String getPassDate() {
                return passDate;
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

            /**
             * Because money is Object, a value stored here, say a BigDecimal, and a value Gson
             * parsed from JSON, a Double, have different runtime types, so readers of getMoney
             * must handle both.
             */
            public void setMoney(Object money) {
                this.money = money;
            }

            public Object getMoney() {
                return money;
            }

            public void setPoint(Object point) {
                this.point = point;
            }

            public Object getPoint() {
                return point;
            }

            public void setTotalPay(Object totalPay) {
                this.totalPay = totalPay;
            }

            public Object getTotalPay() {
                return totalPay;
            }

            public void setTotalBuy(Object totalBuy) {
                this.totalBuy = totalBuy;
            }

            public Object getTotalBuy() {
                return totalBuy;
            }

            public void setTotalPoint(Object totalPoint) {
                this.totalPoint = totalPoint;
            }

            public Object getTotalPoint() {
                return totalPoint;
            }

            public void setCardType(int cardType) {
                this.cardType = cardType;
            }

            public int getCardType() {
                return cardType;
            }

            public void setTotalCount(String totalCount) {
                this.totalCount = totalCount;
            }

            public String getTotalCount() {
                return totalCount;
            }

            public void setAddress(String address) {
                this.address = address;
            }

            public String getAddress() {
                return address;
            }

            public void setAvatar(String avatar) {
                this.avatar = avatar;
            }

            public String getAvatar() {
                return avatar;
            }

            public void setLastBuyTime(String lastBuyTime) {
                this.lastBuyTime = lastBuyTime;
            }

            public String getLastBuyTime() {
                return lastBuyTime;
            }

            /**
             * Untyped like money; a numeric JSON value comes back as a Double.
             */
            public void setCardMoney(Object cardMoney) {
                this.cardMoney = cardMoney;
            }

            public Object getCardMoney() {
                return cardMoney;
            }

            public void setRegSource(String regSource) {
                this.regSource = regSource;
            }

            public String getRegSource() {
                return regSource;
            }

            public void setTagId(String tagId) {
                this.tagId = tagId;
            }

            public String getTagId() {
                return tagId;
            }

            public void setTagName(String tagName) {
                this.tagName = tagName;
            }

            public String getTagName() {
                return tagName;
            }

            public void setWeChatCode(String weChatCode) {
                this.weChatCode = weChatCode;
            }

            public String getWeChatCode() {
                return weChatCode;
            }

            public void setMicroLetterSmallId(String microLetterSmallId) {
                this.microLetterSmallId = microLetterSmallId;
            }

            public String getMicroLetterSmallId() {
                return microLetterSmallId;
            }

            public void setFaceImage(String faceImage) {
                this.faceImage = faceImage;
            }

            public String getFaceImage() {
                return faceImage;
            }

            public void setRegDate(String regDate) {
                this.regDate = regDate;
            }

            public String getRegDate() {
                return regDate;
            }

            public void setPassMoney(String passMoney) {
                this.passMoney = passMoney;
            }

            public String getPassMoney() {
                return passMoney;
            }

            /**
             * Takes a String, matching this class's String roomMemLevel field, not the
             * RoomMemLevel object used on ItemArr.
             */
            public void setRoomMemLevel(String roomMemLevel) {
                this.roomMemLevel = roomMemLevel;
            }

            public String getRoomMemLevel() {
                return roomMemLevel;
            }

            public void setRoomMemPayLog(String roomMemPayLog) {
                this.roomMemPayLog = roomMemPayLog;
            }

            public String getRoomMemPayLog() {
                return roomMemPayLog;
            }

            public void setPayTypeId(String payTypeId) {
                this.payTypeId = payTypeId;
            }

            public String getPayTypeId() {
                return payTypeId;
            }

            public void setOrderSource(String orderSource) {
                this.orderSource = orderSource;
            }

            public String getOrderSource() {
                return orderSource;
            }

            public void setSuccessMsg(String successMsg) {
                this.successMsg = successMsg;
            }

            public String getSuccessMsg() {
                return successMsg;
            }

            public void setSendFlag(String sendFlag) {
                this.sendFlag = sendFlag;
            }

            public String getSendFlag() {
                return sendFlag;
            }


            public void setStartValue(String startValue) {
                this.startValue = startValue;
            }

            public String getStartValue() {
                return startValue;
            }

            public void setStartPoint(String startPoint) {
                this.startPoint = startPoint;
            }

            public String getStartPoint() {
                return startPoint;
            }

            public void setMemIds(String memIds) {
                this.memIds = memIds;
            }

            public String getMemIds() {
                return memIds;
            }


            public void setAppId(String appId) {
                this.appId = appId;
            }

            public String getAppId() {
                return appId;
            }

            public void setToken(String token) {
                this.token = token;
            }

            public String getToken() {
                return token;
            }

            public void setRoomShop(String roomShop) {
                this.roomShop = roomShop;
            }

            public String getRoomShop() {
                return roomShop;
            }

            public void setCode(String code) {
                this.code = code;
            }

            public String getCode() {
                return code;
            }

            public void setEncryptedData(String encryptedData) {
                this.encryptedData = encryptedData;
            }

            public String getEncryptedData() {
                return encryptedData;
            }

            public void setIv(String iv) {
                this.iv = iv;
            }

            public String getIv() {
                return iv;
            }

            public void setKey(String key) {
                this.key = key;
            }

            public String getKey() {
                return key;
            }

            public void setPhone(String phone) {
                this.phone = phone;
            }

            public String getPhone() {
                return phone;
            }

            public void setNickName(String nickName) {
                this.nickName = nickName;
            }

            public String getNickName() {
                return nickName;
            }

            public void setGender(String gender) {
                this.gender = gender;
            }

            public String getGender() {
                return gender;
            }

            public void setAvatarUrl(String avatarUrl) {
                this.avatarUrl = avatarUrl;
            }

            public String getAvatarUrl() {
                return avatarUrl;
            }

            public void setOutTradeNo(String outTradeNo) {
                this.outTradeNo = outTradeNo;
            }

            public String getOutTradeNo() {
                return outTradeNo;
            }

            public void setCouponsNum(String couponsNum) {
                this.couponsNum = couponsNum;
            }

            public String getCouponsNum() {
                return couponsNum;
            }

            public void setMemTimesNum(String memTimesNum) {
                this.memTimesNum = memTimesNum;
            }

            public String getMemTimesNum() {
                return memTimesNum;
            }

            public void setTotalMemTimesNum(String totalMemTimesNum) {
                this.totalMemTimesNum = totalMemTimesNum;
            }

            public String getTotalMemTimesNum() {
                return totalMemTimesNum;
            }

            public void setMemConsumptionTimesNum(String memConsumptionTimesNum) {
                this.memConsumptionTimesNum = memConsumptionTimesNum;
            }

            public String getMemConsumptionTimesNum() {
                return memConsumptionTimesNum;
            }

            public void setMemCardNum(String memCardNum) {
                this.memCardNum = memCardNum;
            }

            public String getMemCardNum() {
                return memCardNum;
            }

            public void setTerminalNum(String terminalNum) {
                this.terminalNum = terminalNum;
            }

            public String getTerminalNum() {
                return terminalNum;
            }

            public void setPayTypeName(String payTypeName) {
                this.payTypeName = payTypeName;
            }

            public String getPayTypeName() {
                return payTypeName;
            }

            public void setCardTypeStr(String cardTypeStr) {
                this.cardTypeStr = cardTypeStr;
            }

            public String getCardTypeStr() {
                return cardTypeStr;
            }

            public void setTemplateId(String templateId) {
                this.templateId = templateId;
            }

            public String getTemplateId() {
                return templateId;
            }

            public void setUseBuyMem(String useBuyMem) {
                this.useBuyMem = useBuyMem;
            }

            public String getUseBuyMem() {
                return useBuyMem;
            }

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public String getCardIds() {
                return cardIds;
            }

            public void setCardIds(String cardIds) {
                this.cardIds = cardIds;
            }

            /**
             * isFace is a String field, so its accessors keep "Is" in the name as setIsFace and
             * getIsFace, unlike the boolean flags on ItemArr.
             */
            public void setIsFace(String isFace) {
                this.isFace = isFace;
            }

            public String getIsFace() {
                return isFace;
            }

            public void setPrintFlag(String printFlag) {
                this.printFlag = printFlag;
            }

            public String getPrintFlag() {
                return printFlag;
            }

            public void setGoodsName(String goodsName) {
                this.goodsName = goodsName;
            }

            public String getGoodsName() {
                return goodsName;
            }
        }


        /**
         * Has no fields, so Gson creates an instance and skips every key of the matching JSON
         * object. RoomMemCard and RoomMemLevel both type their params field as this class, and
         * serializing an instance writes no field data.
         */
        public static class Params implements Serializable {


            /**
             * Any JSON object parses to an empty instance with all of its content discarded; a
             * null string returns null.
             */
            public static Params objectFromData(String str) {

                return new Gson().fromJson(str, Params.class);
            }
        }


        /**
         * Level settings attached to a booking entry. Many numeric-sounding values, such as
         * discountPercent, pointPercent, saleMoney and signMoney, are Objects and arrive as Double
         * when the JSON holds a number. roomDiscount alone is a primitive double, and money here
         * is a String, unlike the Object money on RoomMemCard.
         */
        public static class RoomMemLevel implements Serializable {
            private String levelId;
            private String operationId;
            private String levelName;
            private String merchantId;
            private String updateTime;
            /**
             * A String, so Gson turns a numeric JSON value such as 50 into the text "50"; callers
             * needing arithmetic must parse it.
             */
            private String money;
            private String remark;
            /**
             * Primitive boolean, false when the key is absent.
             */
            private boolean deleted;
            private String createTime;
            private String beginTime;
            private String wechartImage;
            private String consumptionRules;
            /**
             * Same field-less Params type as on RoomMemCard, so its JSON content is dropped in the
             * same way.
             */
            private Params params;
            private String endTime;
            /**
             * Despite the name, a String: the JSON value must be text or a number, since a JSON
             * array cannot be read into a String field.
             */
            private String countArray;
            /**
             * cardType and status are primitive ints, so each reads 0 when its key is absent.
             */
            private int cardType;
            private Object saleMoney;
            private Object onlineSale;
            private int status;
            private String operationName;
            private String undefinedDate;
            private String memCardNo;
            /**
             * A String like countArray; the JSON value under this key must be a single text or
             * number, not an array.
             */
            private String undefinedDateArr;
            private String shopId;
            private Object fastPercent;
            private String memName;
            /**
             * An int, not a boolean; getIsDefault returns 0 when the key is absent, which cannot
             * be told apart from an explicit 0.
             */
            private int isDefault;
            private String color;
            private String mobile;
            /**
             * startValue and startPoint are Object while the nearby startCount is a String, so the
             * three come back with different runtime types from one JSON document.
             */
            private Object startValue;
            private Object pointPercent;
            private String pointInfo;
            private Object startPoint;
            private String useBeginTime;
            private String useEndTime;
            private Object consumptionPoint;
            private Object antecedentMoney;
            private Object signMoney;
            private Object rechargePoint;
            private String startCount;
            /**
             * Untyped, so a JSON array under this key becomes an ArrayList and an object a Map;
             * workingDays follows the same rule.
             */
            private Object holidaySeason;
            private Object signGive;
            private Object discountPercent;
            /**
             * Primitive double: an absent key reads as 0.0, so a real 0.0 discount cannot be told
             * apart from no discount. Gson also accepts a quoted number such as "0.8" here and
             * stores 0.8.
             */
            private double roomDiscount;
            private String deviceId;
            private Object ticketDiscount;
            /**
             * validity and validityUnit are both untyped, so a number arrives as Double and text
             * as String; readers must check the type before combining them.
             */
            private Object validity;
            private Object validityUnit;
            private Object useBuyDesk;
            private Object useBuyGoods;
            private Object useBuyTicket;
            private Object saleMoneyRecharge;
            private String shopName; // 店铺名称
            private String undefinedDays;
            private Object workingDays;
            private String useBeginWork;
            private String useEndWork;
            private String useBeginUndefined;
            private String useEndUndefined;

            /**
             * Parses a lone level object with the same field rules the board-level parse applies
             * to an entry's roomMemLevel; a null string returns null.
             */
            public static RoomMemLevel objectFromData(String str) {
                return new Gson().fromJson(str, RoomMemLevel.class);
            }

            public void setOperationId(String operationId) {
                this.operationId = operationId;
            }

            public String getOperationId() {
                return operationId;
            }

            public void setOperationName(String operationName) {
                this.operationName = operationName;
            }

            public String getOperationName() {
                return operationName;
            }

            public void setMerchantId(String merchantId) {
                this.merchantId = merchantId;
            }

            public String getMerchantId() {
                return merchantId;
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

            public void setDeleted(boolean deleted) {
                this.deleted = deleted;
            }

            /**
             * Returns false when the JSON had no deleted key.
             */
            public boolean getDeleted() {
                return deleted;
            }

            public void setParams(Params params) {
                this.params = params;
            }

            public Params getParams() {
                return params;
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

            public void setStartValue(Object startValue) {
                this.startValue = startValue;
            }

            public Object getStartValue() {
                return startValue;
            }

            public void setStartPoint(Object startPoint) {
                this.startPoint = startPoint;
            }

            public Object getStartPoint() {
                return startPoint;
            }

            public void setSignMoney(Object signMoney) {
                this.signMoney = signMoney;
            }

            public Object getSignMoney() {
                return signMoney;
            }

            public void setDeviceId(String deviceId) {
                this.deviceId = deviceId;
            }

            public String getDeviceId() {
                return deviceId;
            }

            public void setPointPercent(Object pointPercent) {
                this.pointPercent = pointPercent;
            }

            public Object getPointPercent() {
                return pointPercent;
            }

            public void setPointInfo(String pointInfo) {
                this.pointInfo = pointInfo;
            }

            public String getPointInfo() {
                return pointInfo;
            }

            public void setRechargePoint(Object rechargePoint) {
                this.rechargePoint = rechargePoint;
            }

            public Object getRechargePoint() {
                return rechargePoint;
            }

            public void setConsumptionPoint(Object consumptionPoint) {
                this.consumptionPoint = consumptionPoint;
            }

            public Object getConsumptionPoint() {
                return consumptionPoint;
            }

            public void setDiscountPercent(Object discountPercent) {
                this.discountPercent = discountPercent;
            }

            public Object getDiscountPercent() {
                return discountPercent;
            }

            public void setFastPercent(Object fastPercent) {
                this.fastPercent = fastPercent;
            }

            public Object getFastPercent() {
                return fastPercent;
            }

            public void setRoomDiscount(double roomDiscount) {
                this.roomDiscount = roomDiscount;
            }

            /**
             * Returns 0.0 when the key was absent, as noted on the field.
             */
            public double getRoomDiscount() {
                return roomDiscount;
            }

            public void setStartCount(String startCount) {
                this.startCount = startCount;
            }

            public String getStartCount() {
                return startCount;
            }

            public void setSaleMoney(Object saleMoney) {
                this.saleMoney = saleMoney;
            }

            public Object getSaleMoney() {
                return saleMoney;
            }

            public void setSaleMoneyRecharge(Object saleMoneyRecharge) {
                this.saleMoneyRecharge = saleMoneyRecharge;
            }

            public Object getSaleMoneyRecharge() {
                return saleMoneyRecharge;
            }

            public void setAntecedentMoney(Object antecedentMoney) {
                this.antecedentMoney = antecedentMoney;
            }

            public Object getAntecedentMoney() {
                return antecedentMoney;
            }

            public void setSignGive(Object signGive) {
                this.signGive = signGive;
            }

            public Object getSignGive() {
                return signGive;
            }

            public void setWechartImage(String wechartImage) {
                this.wechartImage = wechartImage;
            }

            public String getWechartImage() {
                return wechartImage;
            }

            public void setConsumptionRules(String consumptionRules) {
                this.consumptionRules = consumptionRules;
            }

            public String getConsumptionRules() {
                return consumptionRules;
            }

            public void setIsDefault(int isDefault) {
                this.isDefault = isDefault;
            }

            /**
             * Returns the raw int, 0 when absent.
             */
            public int getIsDefault() {
                return isDefault;
            }

            public void setColor(String color) {
                this.color = color;
            }

            public String getColor() {
                return color;
            }

            public void setCardType(int cardType) {
                this.cardType = cardType;
            }

            public int getCardType() {
                return cardType;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public int getStatus() {
                return status;
            }

            public void setUseBuyDesk(Object useBuyDesk) {
                this.useBuyDesk = useBuyDesk;
            }

            public Object getUseBuyDesk() {
                return useBuyDesk;
            }

            public void setUseBuyGoods(Object useBuyGoods) {
                this.useBuyGoods = useBuyGoods;
            }

            public Object getUseBuyGoods() {
                return useBuyGoods;
            }

            public void setUseBuyTicket(Object useBuyTicket) {
                this.useBuyTicket = useBuyTicket;
            }

            public Object getUseBuyTicket() {
                return useBuyTicket;
            }

            public void setTicketDiscount(Object ticketDiscount) {
                this.ticketDiscount = ticketDiscount;
            }

            public Object getTicketDiscount() {
                return ticketDiscount;
            }

            public void setValidity(Object validity) {
                this.validity = validity;
            }

            public Object getValidity() {
                return validity;
            }

            public void setValidityUnit(Object validityUnit) {
                this.validityUnit = validityUnit;
            }

            public Object getValidityUnit() {
                return validityUnit;
            }

            public void setBeginTime(String beginTime) {
                this.beginTime = beginTime;
            }

            public String getBeginTime() {
                return beginTime;
            }

            public void setEndTime(String endTime) {
                this.endTime = endTime;
            }

            public String getEndTime() {
                return endTime;
            }

            public void setMemCardNo(String memCardNo) {
                this.memCardNo = memCardNo;
            }

            public String getMemCardNo() {
                return memCardNo;
            }

            public void setShopName(String shopName) {
                this.shopName = shopName;
            }

            public String getShopName() {
                return shopName;
            }

            public void setWorkingDays(Object workingDays) {
                this.workingDays = workingDays;
            }

            public Object getWorkingDays() {
                return workingDays;
            }

            public void setHolidaySeason(Object holidaySeason) {
                this.holidaySeason = holidaySeason;
            }

            public Object getHolidaySeason() {
                return holidaySeason;
            }

            public void setUndefinedDays(String undefinedDays) {
                this.undefinedDays = undefinedDays;
            }

            public String getUndefinedDays() {
                return undefinedDays;
            }

            public void setShopId(String shopId) {
                this.shopId = shopId;
            }

            public String getShopId() {
                return shopId;
            }

            public void setUndefinedDate(String undefinedDate) {
                this.undefinedDate = undefinedDate;
            }

            public String getUndefinedDate() {
                return undefinedDate;
            }

            public void setUseBeginTime(String useBeginTime) {
                this.useBeginTime = useBeginTime;
            }

            public String getUseBeginTime() {
                return useBeginTime;
            }

            public void setUseEndTime(String useEndTime) {
                this.useEndTime = useEndTime;
            }

            public String getUseEndTime() {
                return useEndTime;
            }

            public void setOnlineSale(Object onlineSale) {
                this.onlineSale = onlineSale;
            }

            public Object getOnlineSale() {
                return onlineSale;
            }

            public void setUseBeginWork(String useBeginWork) {
                this.useBeginWork = useBeginWork;
            }

            public String getUseBeginWork() {
                return useBeginWork;
            }

            public void setUseEndWork(String useEndWork) {
                this.useEndWork = useEndWork;
            }

            public String getUseEndWork() {
                return useEndWork;
            }

            public void setUseBeginUndefined(String useBeginUndefined) {
                this.useBeginUndefined = useBeginUndefined;
            }

            public String getUseBeginUndefined() {
                return useBeginUndefined;
            }

            public void setUseEndUndefined(String useEndUndefined) {
                this.useEndUndefined = useEndUndefined;
            }

            public String getUseEndUndefined() {
                return useEndUndefined;
            }

            public void setCountArray(String countArray) {
                this.countArray = countArray;
            }

            public String getCountArray() {
                return countArray;
            }

            public void setUndefinedDateArr(String undefinedDateArr) {
                this.undefinedDateArr = undefinedDateArr;
            }

            public String getUndefinedDateArr() {
                return undefinedDateArr;
            }

            public void setMemName(String memName) {
                this.memName = memName;
            }

            public String getMemName() {
                return memName;
            }

            public void setMobile(String mobile) {
                this.mobile = mobile;
            }

            public String getMobile() {
                return mobile;
            }

            /**
             * Returns the String form; a numeric JSON value appears here as its text.
             */
            public String getMoney() {
                return money;
            }

            public void setMoney(String money) {
                this.money = money;
            }
        }
    }

    /**
     * One time slot of the board. It holds two pairs of string bounds, begin and end plus
     * timeBegin and timeEnd, each read from its own key with nothing here deriving one pair from
     * the other, and hour and minute ints that default to 0 when absent.
     */
    public static class TimeArr implements Serializable {

        /**
         * Primitive int; an absent key reads as 0, which cannot be told apart from a real value of
         * 0.
         */
        private int hour;
        private String timeEnd;
        private int minute;
        private String timeBegin;
        /**
         * end and begin are separate from timeEnd and timeBegin; setting one pair leaves the other
         * unchanged.
         */
        private String end;
        private String begin;

        public String getEnd() {
            return end;
        }

        public void setEnd(String end) {
            this.end = end;
        }

        public String getBegin() {
            return begin;
        }

        public void setBegin(String begin) {
            this.begin = begin;
        }

        /**
         * Parses one time slot on its own; a null string returns null and malformed JSON raises
         * JsonSyntaxException.
         */
        public static TimeArr objectFromData(String str) {

            return new Gson().fromJson(str, TimeArr.class);
        }

        public void setHour(int hour) {
            this.hour = hour;
        }

        public int getHour() {
            return hour;
        }

        public String getTimeEnd() {
            return timeEnd;
        }

        public void setTimeEnd(String timeEnd) {
            this.timeEnd = timeEnd;
        }

        public String getTimeBegin() {
            return timeBegin;
        }

        public void setTimeBegin(String timeBegin) {
            this.timeBegin = timeBegin;
        }

        public void setMinute(int minute) {
            this.minute = minute;
        }

        public int getMinute() {
            return minute;
        }

    }

    /**
     * One desk on the board; through TextProvider it supplies its desk name as display text.
     */
    public static class DeskArr implements Serializable ,TextProvider{

        private String deskTypeName;
        /**
         * Primitive int; 0 when the key is absent, so 0 cannot be told apart from an absent lock
         * value.
         */
        private int deskAllLock;
        private String deskName;
        private String deskTypeId;
        private String deviceMac;
        /**
         * Primitive int read as given; an absent key also reads as 0.
         */
        private int lightStatus;
        private String deviceCode;
        private String deskId;


        /**
         * Parses one desk on its own; a null string returns null.
         */
        public static DeskArr objectFromData(String str) {

            return new Gson().fromJson(str, DeskArr.class);
        }

        public void setDeskTypeName(String deskTypeName) {
            this.deskTypeName = deskTypeName;
        }

        public String getDeskTypeName() {
            return deskTypeName;
        }

        public void setDeskAllLock(int deskAllLock) {
            this.deskAllLock = deskAllLock;
        }

        public int getDeskAllLock() {
            return deskAllLock;
        }

        public void setDeskName(String deskName) {
            this.deskName = deskName;
        }

        public String getDeskName() {
            return deskName;
        }

        public void setDeskTypeId(String deskTypeId) {
            this.deskTypeId = deskTypeId;
        }

        public String getDeskTypeId() {
            return deskTypeId;
        }

        public void setDeviceMac(String deviceMac) {
            this.deviceMac = deviceMac;
        }

        public String getDeviceMac() {
            return deviceMac;
        }

        public void setLightStatus(int lightStatus) {
            this.lightStatus = lightStatus;
        }

        public int getLightStatus() {
            return lightStatus;
        }

        public void setDeviceCode(String deviceCode) {
            this.deviceCode = deviceCode;
        }

        public String getDeviceCode() {
            return deviceCode;
        }

        public void setDeskId(String deskId) {
            this.deskId = deskId;
        }

        public String getDeskId() {
            return deskId;
        }

        /**
         * Meets the TextProvider contract by returning deskName as stored, so a desk whose JSON
         * lacked deskName yields null text, and changing it through setDeskName changes what is
         * shown on the next call.
         */
        @Override
        public String provideText() {
            return this.deskName;
        }
    }

}

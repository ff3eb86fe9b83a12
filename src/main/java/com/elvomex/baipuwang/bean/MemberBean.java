/*
 * Member-card data models that Gson fills straight from JSON text and that Java serialization can
 * carry whole. MemberBean holds one member's card, account and profile data, with a nested
 * RoomMemLevel describing the card's level and its rules, plus two nested params holders. Gson
 * matches JSON keys to field names, not to getters or setters, so renaming a field changes which
 * key it reads and writes. Each of the four types has a static objectFromData factory that runs a
 * new Gson over a JSON string. The getters and setters only store and return fields.
 */
package com.elvomex.baipuwang.bean;

import com.google.gson.Gson;

import java.io.Serializable;

/**
 * One member record, filled by Gson from JSON or by the setters. Serializable, so an instance can
 * be passed whole wherever Java serialization is used. No method checks or cross-links fields, so
 * values stay exactly as parsed or set.
 */
public class MemberBean implements Serializable {

    /**
     * Nested holder for the JSON key "params". ParamsBean declares no fields, so Gson skips every
     * key inside that object and the result is an empty instance, or null if the key is absent.
     */
    private ParamsBean params;
    private String memId;
    private String memCardNo;
    private String memName;
    private String qrcode;
    /**
     * Plain int, so a record whose JSON has no sex key reads as 0, the same as an explicit 0. No
     * shown code gives meaning to the other values.
     */
    private int sex;
    private String mobile;
    private String birthday;
    /**
     * Declared as Object, like many fields below. Gson then picks the Java type from the JSON
     * value itself: a string becomes String, a number becomes Double, an object becomes a map, an
     * array a list, and null stays null.
     */
    private Object passWord;
    private int state;
    private Object levelId;
    private String levelName;
    private String passDate;
    private Object staffId;
    private Object staffName;
    /**
     * Primitive double, so a missing key reads as 0.0 and cannot be told apart from a real zero
     * balance.
     */
    private double money;
    private int point;
    private double totalPay;
    private Object totalBuy;
    private int totalPoint;
    /**
     * Held as double, not int like point and totalPoint, so a fractional JSON number such as 2.5
     * is kept rather than failing to parse.
     */
    private double totalCount;
    /**
     * The Object-typed fields from here on keep whatever shape the JSON sends. Callers must test
     * or cast before use, for example a JSON 3 arrives as the Double 3.0, not an Integer.
     */
    private Object address;
    private Object avatar;
    private Object lastBuyTime;
    private Object cardMoney;
    private Object regSource;
    private Object tagId;
    private Object tagName;
    private Object weChatCode;
    private Object microLetterSmallId;
    private Object roomGoodsGiftDetails;
    private Object passMoney;
    /**
     * Level details parsed as a full RoomMemLevel. Unlike the outer levelId, whose type follows
     * the JSON, its levelId is always a String field.
     */
    private RoomMemLevel roomMemLevel;
    /**
     * Not marked transient, so it is written out by Gson's toJson and by Java serialization along
     * with the member data. A JSON key "isChoose" also sets it on parsing.
     */
    private boolean isChoose;//判断当前会员选中与否
    private Object payTypeId;//支付方式
    private Object successMsg;
    private Object sendFlag;
    private Object startValue;
    private Object startPoint;
    private Object memIds;
    private Object appId;
    private Object token;
    private Object roomShop;
    private Object code;
    private Object encryptedData;
    private Object iv;
    private Object key;
    private Object phone;
    private Object nickName;
    private Object gender;
    private Object avatarUrl;
    private Object cstartTime;
    private Object cendTime;
    private Object lstartTime;
    private Object bendTime;
    private Object bstartTime;
    private Object pstartTime;
    private Object pendTime;
    private Object lendTime;
    private Object operationId;
    private Object operationName;
    private Object merchantId;
    private Object shopId;
    private Object shopName;
    private Object createTime;
    private Object updateTime;
    private Object remark;
    private Object deleted;
    private int cardType;//0：储值卡(超市卡、酒店卡) 1：计时卡(游戏卡)
    /**
     * Kept apart from cardType and never derived from it in this class. Code that sets one must
     * also set the other if the two are meant to agree.
     */
    private String cardTypeStr;

    /**
     * Returns the int read from the "cardType" key. If the key is absent it returns 0, which the
     * field comment maps to the first card kind, so absence and an explicit 0 look the same.
     */
    public int getCardType() {
        return cardType;
    }

    public void setCardType(int cardType) {
        this.cardType = cardType;
    }

    /**
     * Returns whatever text was stored. It is null when neither the JSON nor a setter supplied it.
     */
    public String getCardTypeStr() {
        return cardTypeStr;
    }

    public void setCardTypeStr(String cardTypeStr) {
        this.cardTypeStr = cardTypeStr;
    }

    /**
     * Parses one JSON object into a new MemberBean using a fresh default Gson each call. Keys with
     * no matching field are ignored and fields with no key keep their defaults (0, 0.0, false or
     * null). Malformed JSON, or a value that cannot fit a primitive field, such as text in sex,
     * makes Gson throw JsonSyntaxException. A null input string gives null back.
     */
    public static MemberBean objectFromData(String str) {

        return new Gson().fromJson(str, MemberBean.class);
    }

    /**
     * Getter named like the field, not "getChoose". Gson reads the field directly, so this name
     * has no effect on JSON.
     */
    public boolean isChoose() {
        return isChoose;
    }

    /**
     * Sets only this object's flag. No other member is cleared here, so a caller that allows one
     * selection at a time must clear the previous one itself.
     */
    public void setChoose(boolean choose) {
        isChoose = choose;
    }

    public Object getOperationId() {
        return operationId;
    }

    public void setOperationId(Object operationId) {
        this.operationId = operationId;
    }

    public Object getOperationName() {
        return operationName;
    }

    public void setOperationName(Object operationName) {
        this.operationName = operationName;
    }

    public Object getMerchantId() {
        return merchantId;
    }

    public void setMerchantId(Object merchantId) {
        this.merchantId = merchantId;
    }

    public Object getShopId() {
        return shopId;
    }

    public void setShopId(Object shopId) {
        this.shopId = shopId;
    }

    public Object getShopName() {
        return shopName;
    }

    public void setShopName(Object shopName) {
        this.shopName = shopName;
    }

    public Object getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Object createTime) {
        this.createTime = createTime;
    }

    public Object getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(Object updateTime) {
        this.updateTime = updateTime;
    }

    public Object getRemark() {
        return remark;
    }

    public void setRemark(Object remark) {
        this.remark = remark;
    }

    public Object getDeleted() {
        return deleted;
    }

    public void setDeleted(Object deleted) {
        this.deleted = deleted;
    }

    /**
     * May be null when the JSON had no "params" key. When present it carries no data, because
     * ParamsBean has no fields.
     */
    public ParamsBean getParams() {
        return params;
    }

    public void setParams(ParamsBean params) {
        this.params = params;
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

    public String getMemName() {
        return memName;
    }

    public void setMemName(String memName) {
        this.memName = memName;
    }

    public String getQrcode() {
        return qrcode;
    }

    public void setQrcode(String qrcode) {
        this.qrcode = qrcode;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    /**
     * Returns the raw Object from JSON. Its runtime type depends on what the JSON held, so it may
     * be a String, a Double or null.
     */
    public Object getPassWord() {
        return passWord;
    }

    public void setPassWord(Object passWord) {
        this.passWord = passWord;
    }

    /**
     * Plain int state, 0 when the key is missing. This class assigns no meaning to the values.
     */
    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    /**
     * Outer level id as an Object. For example, a JSON string id arrives as a String but a numeric
     * one as a Double, while roomMemLevel.getLevelId() always returns a String.
     */
    public Object getLevelId() {
        return levelId;
    }

    public void setLevelId(Object levelId) {
        this.levelId = levelId;
    }

    public String getLevelName() {
        return levelName;
    }

    public void setLevelName(String levelName) {
        this.levelName = levelName;
    }

    public String getPassDate() {
        return passDate;
    }

    public void setPassDate(String passDate) {
        this.passDate = passDate;
    }

    public Object getStaffId() {
        return staffId;
    }

    public void setStaffId(Object staffId) {
        this.staffId = staffId;
    }

    public Object getStaffName() {
        return staffName;
    }

    public void setStaffName(Object staffName) {
        this.staffName = staffName;
    }

    /**
     * Balance as double, so decimal amounts are subject to binary rounding. For example, 0.1 + 0.2
     * gives 0.30000000000000004 if summed here.
     */
    public double getMoney() {
        return money;
    }

    public void setMoney(double money) {
        this.money = money;
    }

    public int getPoint() {
        return point;
    }

    public void setPoint(int point) {
        this.point = point;
    }

    public double getTotalPay() {
        return totalPay;
    }

    public void setTotalPay(double totalPay) {
        this.totalPay = totalPay;
    }

    /**
     * Typed Object, unlike totalPay and totalPoint, so a numeric JSON value comes back as a Double
     * and callers must cast.
     */
    public Object getTotalBuy() {
        return totalBuy;
    }

    public void setTotalBuy(Object totalBuy) {
        this.totalBuy = totalBuy;
    }

    public int getTotalPoint() {
        return totalPoint;
    }

    public void setTotalPoint(int totalPoint) {
        this.totalPoint = totalPoint;
    }

    /**
     * Returns the double as parsed, with fractions kept; 0.0 when the key is absent.
     */
    public double getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(double totalCount) {
        this.totalCount = totalCount;
    }

    public Object getAddress() {
        return address;
    }

    public void setAddress(Object address) {
        this.address = address;
    }

    public Object getAvatar() {
        return avatar;
    }

    public void setAvatar(Object avatar) {
        this.avatar = avatar;
    }

    public Object getLastBuyTime() {
        return lastBuyTime;
    }

    public void setLastBuyTime(Object lastBuyTime) {
        this.lastBuyTime = lastBuyTime;
    }

    public Object getCardMoney() {
        return cardMoney;
    }

    public void setCardMoney(Object cardMoney) {
        this.cardMoney = cardMoney;
    }

    public Object getRegSource() {
        return regSource;
    }

    public void setRegSource(Object regSource) {
        this.regSource = regSource;
    }

    public Object getTagId() {
        return tagId;
    }

    public void setTagId(Object tagId) {
        this.tagId = tagId;
    }

    public Object getTagName() {
        return tagName;
    }

    public void setTagName(Object tagName) {
        this.tagName = tagName;
    }

    public Object getWeChatCode() {
        return weChatCode;
    }

    public void setWeChatCode(Object weChatCode) {
        this.weChatCode = weChatCode;
    }

    public Object getMicroLetterSmallId() {
        return microLetterSmallId;
    }

    public void setMicroLetterSmallId(Object microLetterSmallId) {
        this.microLetterSmallId = microLetterSmallId;
    }

    public Object getRoomGoodsGiftDetails() {
        return roomGoodsGiftDetails;
    }

    public void setRoomGoodsGiftDetails(Object roomGoodsGiftDetails) {
        this.roomGoodsGiftDetails = roomGoodsGiftDetails;
    }

    public Object getPassMoney() {
        return passMoney;
    }

    public void setPassMoney(Object passMoney) {
        this.passMoney = passMoney;
    }

    /**
     * Null when the JSON had no "roomMemLevel" key or it was null, so callers must null-check
     * before reading level rules through it.
     */
    public RoomMemLevel getRoomMemLevel() {
        return roomMemLevel;
    }

    public void setRoomMemLevel(RoomMemLevel roomMemLevel) {
        this.roomMemLevel = roomMemLevel;
    }

    public Object getPayTypeId() {
        return payTypeId;
    }

    public void setPayTypeId(Object payTypeId) {
        this.payTypeId = payTypeId;
    }

    public Object getSuccessMsg() {
        return successMsg;
    }

    public void setSuccessMsg(Object successMsg) {
        this.successMsg = successMsg;
    }

    public Object getSendFlag() {
        return sendFlag;
    }

    public void setSendFlag(Object sendFlag) {
        this.sendFlag = sendFlag;
    }

    public Object getStartValue() {
        return startValue;
    }

    public void setStartValue(Object startValue) {
        this.startValue = startValue;
    }

    public Object getStartPoint() {
        return startPoint;
    }

    public void setStartPoint(Object startPoint) {
        this.startPoint = startPoint;
    }

    public Object getMemIds() {
        return memIds;
    }

    public void setMemIds(Object memIds) {
        this.memIds = memIds;
    }

    public Object getAppId() {
        return appId;
    }

    public void setAppId(Object appId) {
        this.appId = appId;
    }

    public Object getToken() {
        return token;
    }

    public void setToken(Object token) {
        this.token = token;
    }

    public Object getRoomShop() {
        return roomShop;
    }

    public void setRoomShop(Object roomShop) {
        this.roomShop = roomShop;
    }

    public Object getCode() {
        return code;
    }

    public void setCode(Object code) {
        this.code = code;
    }

    /**
     * Like iv and key below, stored as an untyped Object exactly as received. This class does not
     * read, transform or check it.
     */
    public Object getEncryptedData() {
        return encryptedData;
    }

    public void setEncryptedData(Object encryptedData) {
        this.encryptedData = encryptedData;
    }

    public Object getIv() {
        return iv;
    }

    public void setIv(Object iv) {
        this.iv = iv;
    }

    public Object getKey() {
        return key;
    }

    public void setKey(Object key) {
        this.key = key;
    }

    public Object getPhone() {
        return phone;
    }

    public void setPhone(Object phone) {
        this.phone = phone;
    }

    public Object getNickName() {
        return nickName;
    }

    public void setNickName(Object nickName) {
        this.nickName = nickName;
    }

    public Object getGender() {
        return gender;
    }

    public void setGender(Object gender) {
        this.gender = gender;
    }

    public Object getAvatarUrl() {
        return avatarUrl;
    }

    public void setAvatarUrl(Object avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    /**
     * This and the other start and end time fields are Objects, so a time sent as text stays a
     * String and one sent as a number becomes a Double. No parsing or range check is done here.
     */
    public Object getCstartTime() {
        return cstartTime;
    }

    public void setCstartTime(Object cstartTime) {
        this.cstartTime = cstartTime;
    }

    public Object getCendTime() {
        return cendTime;
    }

    public void setCendTime(Object cendTime) {
        this.cendTime = cendTime;
    }

    public Object getLstartTime() {
        return lstartTime;
    }

    public void setLstartTime(Object lstartTime) {
        this.lstartTime = lstartTime;
    }

    public Object getBendTime() {
        return bendTime;
    }

    public void setBendTime(Object bendTime) {
        this.bendTime = bendTime;
    }

    public Object getBstartTime() {
        return bstartTime;
    }

    public void setBstartTime(Object bstartTime) {
        this.bstartTime = bstartTime;
    }

    public Object getPstartTime() {
        return pstartTime;
    }

    public void setPstartTime(Object pstartTime) {
        this.pstartTime = pstartTime;
    }

    public Object getPendTime() {
        return pendTime;
    }

    public void setPendTime(Object pendTime) {
        this.pendTime = pendTime;
    }

    public Object getLendTime() {
        return lendTime;
    }

    public void setLendTime(Object lendTime) {
        this.lendTime = lendTime;
    }

    /**
     * Empty Serializable holder, so parsing into it keeps no content whatever the JSON object
     * contains.
     */
    public static class ParamsBean implements Serializable {


        /**
         * Returns a new ParamsBean with no state, or null for a null input. Malformed JSON still
         * throws JsonSyntaxException, because Gson reads the text even though it keeps nothing.
         */
        public static ParamsBean objectFromData(String str) {

            return new Gson().fromJson(str, ParamsBean.class);
        }
    }

    /**
     * Level settings for a member card, all strongly typed. Gson throws JsonSyntaxException if,
     * for instance, a JSON string that is not a number lands in a double or int field here. Also
     * Serializable, so it travels with its enclosing MemberBean.
     */
    public static class RoomMemLevel implements Serializable {
        private String operationId;
        private String operationName;
        private String merchantId;
        private String shopId;
        private String shopName;
        private String createTime;
        private String updateTime;
        private String remark;
        /**
         * Primitive boolean, so a missing "deleted" key reads as false. The outer
         * MemberBean.deleted is an Object and may be null instead.
         */
        private boolean deleted;
        /**
         * Holder of type Params, which has no fields, so any content under this key is dropped on
         * parsing.
         */
        private Params params;
        private String levelId;
        private String levelName;
        /**
         * double here while the outer startValue and startPoint are Object. The same JSON number
         * is a primitive 0.0 default here when absent, but null on the outer class.
         */
        private double startValue;
        private double startPoint;
        private double signMoney;
        private String deviceId;
        private double pointPercent;// 积分比例
        private String pointInfo;
        private double rechargePoint;//充值积分
        private double consumptionPoint;//消费积分
        private double discountPercent;//会员折扣比例
        private double fastPercent;//挂账折扣比例
        private double roomDiscount;//房费折扣
        /**
         * Kept as String although neighbouring amounts are doubles. A JSON number here is kept as
         * its text by Gson, for example 10 becomes "10".
         */
        private String startCount;
        private double saleMoney; //售卡金额
        private double saleMoneyRecharge;
        private double antecedentMoney;
        private double signGive;
        private String wechartImage;
        private String consumptionRules;
        /**
         * Int flag, 0 when absent. No method here interprets it.
         */
        private int isDefault;
        private String color;
        private int cardType;//卡类型
        private int status;
        private int useBuyDesk;
        private int useBuyGoods;//消费限制
        private int useBuyTicket;//消费限制
        private int ticketDiscount;
        private int validity;
        private int validityUnit;
        private String beginTime;
        private String endTime;
        private int workingDays;
        private int holidaySeason;
        private int undefinedDays;
        private String undefinedDate;
        private String useBeginTime;
        private String useEndTime;
        private String useBeginWork;
        private String useEndWork;
        private String useBeginUndefined;
        private String useEndUndefined;
        private int onlineSale;
        /**
         * Stored as a single String, not a list. If the JSON sends an actual array under this key,
         * Gson throws JsonSyntaxException rather than joining it.
         */
        private String countArray;
        private String undefinedDateArr;
        private String memCardNo;
        private String memName;
        private String mobile;
        /**
         * String, while MemberBean.money is a double. A numeric JSON value such as 12.5 is stored
         * as the text "12.5", so callers must parse before doing arithmetic.
         */
        private String money;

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
         * Named get rather than is. Gson binds by field name, so "deleted" is the JSON key either
         * way.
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

        public void setStartValue(double startValue) {
            this.startValue = startValue;
        }

        public double getStartValue() {
            return startValue;
        }

        public void setStartPoint(double startPoint) {
            this.startPoint = startPoint;
        }

        public double getStartPoint() {
            return startPoint;
        }

        public void setSignMoney(double signMoney) {
            this.signMoney = signMoney;
        }

        public double getSignMoney() {
            return signMoney;
        }

        public void setDeviceId(String deviceId) {
            this.deviceId = deviceId;
        }

        public String getDeviceId() {
            return deviceId;
        }

        public void setPointPercent(double pointPercent) {
            this.pointPercent = pointPercent;
        }

        public double getPointPercent() {
            return pointPercent;
        }

        public void setPointInfo(String pointInfo) {
            this.pointInfo = pointInfo;
        }

        public String getPointInfo() {
            return pointInfo;
        }

        public void setRechargePoint(double rechargePoint) {
            this.rechargePoint = rechargePoint;
        }

        public double getRechargePoint() {
            return rechargePoint;
        }

        public void setConsumptionPoint(double consumptionPoint) {
            this.consumptionPoint = consumptionPoint;
        }

        public double getConsumptionPoint() {
            return consumptionPoint;
        }

        public void setDiscountPercent(double discountPercent) {
            this.discountPercent = discountPercent;
        }

        public double getDiscountPercent() {
            return discountPercent;
        }

        public void setFastPercent(double fastPercent) {
            this.fastPercent = fastPercent;
        }

        public double getFastPercent() {
            return fastPercent;
        }

        public void setRoomDiscount(double roomDiscount) {
            this.roomDiscount = roomDiscount;
        }

        public double getRoomDiscount() {
            return roomDiscount;
        }


        public void setStartCount(String startCount) {
            this.startCount = startCount;
        }

        public String getStartCount() {
            return startCount;
        }

        public void setSaleMoney(double saleMoney) {
            this.saleMoney = saleMoney;
        }

        public double getSaleMoney() {
            return saleMoney;
        }

        public void setSaleMoneyRecharge(double saleMoneyRecharge) {
            this.saleMoneyRecharge = saleMoneyRecharge;
        }

        public double getSaleMoneyRecharge() {
            return saleMoneyRecharge;
        }


        public void setAntecedentMoney(double antecedentMoney) {
            this.antecedentMoney = antecedentMoney;
        }

        public double getAntecedentMoney() {
            return antecedentMoney;
        }

        public void setSignGive(double signGive) {
            this.signGive = signGive;
        }

        public double getSignGive() {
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

        public void setUseBuyDesk(int useBuyDesk) {
            this.useBuyDesk = useBuyDesk;
        }

        public int getUseBuyDesk() {
            return useBuyDesk;
        }

        public void setUseBuyGoods(int useBuyGoods) {
            this.useBuyGoods = useBuyGoods;
        }

        public int getUseBuyGoods() {
            return useBuyGoods;
        }

        public void setUseBuyTicket(int useBuyTicket) {
            this.useBuyTicket = useBuyTicket;
        }

        public int getUseBuyTicket() {
            return useBuyTicket;
        }

        public void setTicketDiscount(int ticketDiscount) {
            this.ticketDiscount = ticketDiscount;
        }

        public int getTicketDiscount() {
            return ticketDiscount;
        }

        public void setValidity(int validity) {
            this.validity = validity;
        }

        public int getValidity() {
            return validity;
        }

        public void setValidityUnit(int validityUnit) {
            this.validityUnit = validityUnit;
        }

        public int getValidityUnit() {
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

        public void setWorkingDays(int workingDays) {
            this.workingDays = workingDays;
        }

        public int getWorkingDays() {
            return workingDays;
        }

        public void setHolidaySeason(int holidaySeason) {
            this.holidaySeason = holidaySeason;
        }

        public int getHolidaySeason() {
            return holidaySeason;
        }

        public void setUndefinedDays(int undefinedDays) {
            this.undefinedDays = undefinedDays;
        }

        public int getUndefinedDays() {
            return undefinedDays;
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

        public void setOnlineSale(int onlineSale) {
            this.onlineSale = onlineSale;
        }

        public int getOnlineSale() {
            return onlineSale;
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

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getMobile() {
            return mobile;
        }

        /**
         * Accepts any text with no numeric check. A value that is not a number is kept and only
         * fails later if a caller parses it.
         */
        public void setMoney(String money) {
            this.money = money;
        }

        public String getMoney() {
            return money;
        }

        /**
         * Parses a JSON object into a RoomMemLevel with a new default Gson. Missing keys leave
         * primitives at 0 or false and references at null. A null input returns null.
         */
        public static RoomMemLevel objectFromData(String str) {

            return new Gson().fromJson(str, RoomMemLevel.class);
        }
    }

    /**
     * Second empty params holder, used only by RoomMemLevel.params. It behaves like ParamsBean: no
     * fields, so nothing from the JSON is kept.
     */
    public static class Params implements Serializable {


        /**
         * Builds an empty Params from JSON, or returns null for a null string. Malformed text
         * still raises JsonSyntaxException.
         */
        public static Params objectFromData(String str) {

            return new Gson().fromJson(str, Params.class);
        }
    }
}

/*
 * Write-only request body for a member-card check: shop id and name, a flag, the member id and the
 * desk slots to check, each slot a ListBean. Neither class has a getter, so values can be set but
 * not read back through methods.
 */
package com.elvomex.baipuwang.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Body of the member-card check for a desk booking (ImpUseMemCard).
 */
public class PostCdSelMemBean implements Serializable {

    private String shopId;
    private String shopName;
    /**
     * An int with no meaning defined here; an unset flag is 0.
     */
    private int flag;
    private String memId;
    private List<ListBean> list;

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    public void setMemId(String memId) {
        this.memId = memId;
    }

    /**
     * Stores the caller's list by reference, so slots added to that list afterwards appear in this
     * body too.
     */
    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean implements Serializable {

        private String bookingDate;
        private String businessBegins;
        private String businessEnds;
        private String deskId;
        private String deskName;

        public void setBookingDate(String bookingDate) {
            this.bookingDate = bookingDate;
        }

        public void setBusinessBegins(String businessBegins) {
            this.businessBegins = businessBegins;
        }

        public void setBusinessEnds(String businessEnds) {
            this.businessEnds = businessEnds;
        }

        public void setDeskId(String deskId) {
            this.deskId = deskId;
        }

        public void setDeskName(String deskName) {
            this.deskName = deskName;
        }
    }
}

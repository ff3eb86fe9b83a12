/*
 * Request body for locking desks: deskAllLock, status and deskLock. deskLock is not a nested list
 * but a string. The caller fills deskLockBean entries and serialises them to JSON text. It then
 * passes that text to setDeskLock, so the entries appear in the sent body as a quoted string
 * inside the outer JSON. Setters only: nothing reads the fields back.
 */
package com.elvomex.baipuwang.bean;

import java.io.Serializable;

/**
 * Body of deskLock. deskLock holds the JSON text of a list of deskLockBean.
 */
public class DeskLockBodyBean implements Serializable {

    private String deskAllLock;
    private String status;
    /**
     * A String, not a List, so the caller must hand over JSON that is already serialised.
     */
    private String deskLock;

    public void setDeskAllLock(String deskAllLock) {
        this.deskAllLock = deskAllLock;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setDeskLock(String deskLock) {
        this.deskLock = deskLock;
    }

    public static class deskLockBean implements Serializable {

        /**
         * Each entry is write-only. The caller sets the lock id, desk, day, begin, end and remark
         * before serialising the list.
         */
        private String lockId;
        private String deskId;
        private String date;
        private String begin;
        private String end;
        private String remark;

        public void setLockId(String lockId) {
            this.lockId = lockId;
        }

        public void setDeskId(String deskId) {
            this.deskId = deskId;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public void setBegin(String begin) {
            this.begin = begin;
        }

        public void setEnd(String end) {
            this.end = end;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }
    }
}

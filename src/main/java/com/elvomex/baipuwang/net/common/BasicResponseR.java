/*
 * Reply of getRoleMenuList: the envelope plus the app's permission menu tree and the ids of the
 * entries the role already holds.
 */
package com.elvomex.baipuwang.net.common;

import java.util.List;

public class BasicResponseR extends BasicResponse {
    private List<MenusAppBean> menusApp;
    private List<String> checkedKeysApp;

    public List<MenusAppBean> getMenusApp() {
        return menusApp;
    }

    public List<String> getCheckedKeysApp() {
        return checkedKeysApp;
    }

    public static class MenusAppBean {
        private String label;
        private List<ChildrenBeanXX> children;

        public String getLabel() {
            return label;
        }

        public List<ChildrenBeanXX> getChildren() {
            return children;
        }

        public static class ChildrenBeanXX {
            private String id;
            private String label;
            /**
             * "1" when the entry is ticked on the role screen.
             */
            private String AR_IsCheck;

            public String getId() {
                return id;
            }

            public String getLabel() {
                return label;
            }

            public String getAR_IsCheck() {
                return AR_IsCheck;
            }

            public void setAR_IsCheck(String AR_IsCheck) {
                this.AR_IsCheck = AR_IsCheck;
            }
        }
    }
}

/*
 * Nested types only: the outer bean and Data declare no fields. Only the innermost Three_list
 * carries data, a describe text and a display name.
 */
package com.game.new3699game.entity;

import com.game.new3699game.entity.base.BaseData;

/**
 * 二级菜单（旧）
 *
 * Only SecondMenu.Data.Three_list is referenced (RvAdapter.OnBannerAdClickListener).
 */
public class SecondMenu extends BaseData {

    public static class Data {

        /**
         * Holds two strings with accessors. It shares its name but not its type with
         * SecondList.Second.Three_list, so values of one cannot be passed where the other is
         * expected.
         */
        public static class Three_list {

            private String describe;
            private String three_name;

            public String getDescribe() {
                return describe;
            }

            public void setDescribe(String describe) {
                this.describe = describe;
            }

            public String getThree_name() {
                return three_name;
            }

            public void setThree_name(String three_name) {
                this.three_name = three_name;
            }
        }
    }
}

/*
 * Holds a list of information rows. Each Data entry carries title, watch, like, img and show
 * strings, unparsed, behind getters and setters. The outer list is null until set.
 */
package com.game.new3699game.entity;

import com.game.new3699game.entity.base.BaseData;

import java.util.List;

/**
 * 资讯
 */
public class InformationBean extends BaseData {

    private List<Data> data;

    public List<Data> getData() {
        return data;
    }

    public void setData(List<Data> data) {
        this.data = data;
    }

    /**
     * Static nested row; every field may be null, since nothing initialises or validates them.
     */
    public static class Data {

        private String title;
        /**
         * watch and like are stored as text, so any number formatting or arithmetic falls to the
         * caller.
         */
        private String watch;
        private String like;
        private String img;
        /**
         * "isShow" shows the banner under the row.
         */
        private String show;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getWatch() {
            return watch;
        }

        public void setWatch(String watch) {
            this.watch = watch;
        }

        public String getLike() {
            return like;
        }

        public void setLike(String like) {
            this.like = like;
        }

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public String getShow() {
            return show;
        }

        public void setShow(String show) {
            this.show = show;
        }
    }
}

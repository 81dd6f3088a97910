/*
 * Holds the card-collection state: progress counters, reward and cost values, the current draw
 * requirement, an optional packet, quick-card names and the per-card list. Every value is a
 * string, and nested objects may be null, so callers must parse numbers and check for null
 * themselves. The class only stores and returns references; it derives nothing from its fields.
 */
package com.game.new3699game.entity;

import com.game.new3699game.entity.base.BaseData;

import java.util.List;

/**
 * 集卡信息
 */
public class CollectCardBean extends BaseData {

    /**
     * Number of cards collected, as text ("8" = full set).
     */
    private String card_number;
    /**
     * "2" means the exchange is available.
     */
    private String is_clip;
    /**
     * Integer text: draws done.
     */
    private String amount;
    /**
     * Integer text: draws left.
     */
    private String card;
    /**
     * Raw text like the other counters; no format is enforced.
     */
    private String red_bag;
    /**
     * Raw text; nothing here checks it against any balance or counter.
     */
    private String expend_gold;
    /**
     * Draw requirement object; null until set, so callers reading number must check it first.
     */
    private Draw_data draw_data;
    /**
     * May be null.
     */
    private Packet packet;
    /**
     * List of Quick_card entries, each holding only a name; null if never set.
     */
    private List<Quick_card> quick_card;
    /**
     * One CollectCard per card kind; null if never set. Each entry holds its own count and images.
     */
    private List<CollectCard> data;

    public String getCard_number() {
        return card_number;
    }

    public void setCard_number(String card_number) {
        this.card_number = card_number;
    }

    public String getIs_clip() {
        return is_clip;
    }

    public void setIs_clip(String is_clip) {
        this.is_clip = is_clip;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getCard() {
        return card;
    }

    public void setCard(String card) {
        this.card = card;
    }

    public String getRed_bag() {
        return red_bag;
    }

    public void setRed_bag(String red_bag) {
        this.red_bag = red_bag;
    }

    public String getExpend_gold() {
        return expend_gold;
    }

    public void setExpend_gold(String expend_gold) {
        this.expend_gold = expend_gold;
    }

    public Draw_data getDraw_data() {
        return draw_data;
    }

    public void setDraw_data(Draw_data draw_data) {
        this.draw_data = draw_data;
    }

    public Packet getPacket() {
        return packet;
    }

    public void setPacket(Packet packet) {
        this.packet = packet;
    }

    public List<Quick_card> getQuick_card() {
        return quick_card;
    }

    public void setQuick_card(List<Quick_card> quick_card) {
        this.quick_card = quick_card;
    }

    public List<CollectCard> getData() {
        return data;
    }

    public void setData(List<CollectCard> data) {
        this.data = data;
    }

    /**
     * Draw requirement: diamond and number as strings. Comparing number with the outer amount
     * needs both parsed, for example Integer.parseInt("3") against Integer.parseInt("8").
     */
    public static class Draw_data {

        private String diamond;
        /**
         * Integer text: draws needed.
         */
        private String number;

        public String getDiamond() {
            return diamond;
        }

        public void setDiamond(String diamond) {
            this.diamond = diamond;
        }

        public String getNumber() {
            return number;
        }

        public void setNumber(String number) {
            this.number = number;
        }
    }

    /**
     * Packet details as five plain strings; date and time are kept apart and never parsed here.
     */
    public static class Packet {

        private String details;
        private String name;
        private String RMB;
        private String date;
        private String time;

        public String getDetails() {
            return details;
        }

        public void setDetails(String details) {
            this.details = details;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getRMB() {
            return RMB;
        }

        public void setRMB(String RMB) {
            this.RMB = RMB;
        }

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }
    }

    /**
     * Holds a single name string and nothing else.
     */
    public static class Quick_card {

        private String name;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    /**
     * One card kind. clip_img and img are two separate image strings, and ids is a list of strings
     * that may be null or empty.
     */
    public static class CollectCard {

        /**
         * Integer text: how many of this card are held.
         */
        private String sum;
        private String clip_img;
        private String img;
        /**
         * The list itself is stored and returned as is, so changes made through the getter change
         * this object.
         */
        private List<String> ids;

        public String getSum() {
            return sum;
        }

        public void setSum(String sum) {
            this.sum = sum;
        }

        public String getClip_img() {
            return clip_img;
        }

        public void setClip_img(String clip_img) {
            this.clip_img = clip_img;
        }

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public List<String> getIds() {
            return ids;
        }

        public void setIds(List<String> ids) {
            this.ids = ids;
        }
    }
}

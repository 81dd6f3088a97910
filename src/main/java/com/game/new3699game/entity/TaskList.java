/*
 * Holds a list of Task entries, each a flat record of an id, a name, counts and type codes with
 * plain accessors. The list is null until setData is called, and the setter keeps the caller's own
 * list rather than a copy.
 */
package com.game.new3699game.entity;

import com.game.new3699game.entity.base.BaseData;

import java.util.List;

/**
 * 任务列表
 */
public class TaskList extends BaseData {

    private List<Task> data;

    public void setData(List<Task> data) {
        this.data = data;
    }

    public List<Task> getData() {
        return data;
    }

    public static class Task {
        /**
         * Task ids are int here, while TaskBean.Data uses long.
         */
        private int id;
        private String task_name;
        /**
         * Int fields such as gold, type and reward_number default to 0 when never set, which
         * cannot be told apart from a real 0.
         */
        private int gold;
        private int type;
        private int reward_number;
        /**
         * code_bit is a string, so unlike the int fields it stays null when unset.
         */
        private String code_bit;
        private int more_type;

        public void setId(int id) {
            this.id = id;
        }

        public int getId() {
            return id;
        }

        public void setTask_name(String task_name) {
            this.task_name = task_name;
        }

        public String getTask_name() {
            return task_name;
        }

        public void setGold(int gold) {
            this.gold = gold;
        }

        public int getGold() {
            return gold;
        }

        public void setType(int type) {
            this.type = type;
        }

        public int getType() {
            return type;
        }

        public void setReward_number(int reward_number) {
            this.reward_number = reward_number;
        }

        public int getReward_number() {
            return reward_number;
        }

        public void setCode_bit(String code_bit) {
            this.code_bit = code_bit;
        }

        public String getCode_bit() {
            return code_bit;
        }

        public void setMore_type(int more_type) {
            this.more_type = more_type;
        }

        public int getMore_type() {
            return more_type;
        }
    }
}

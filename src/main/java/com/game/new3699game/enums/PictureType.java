/*
 * Three int codes for the picture source choice, with zero for cancel.
 */
package com.game.new3699game.enums;

/**
 * 图片来源选择
 */
public @interface PictureType {

    int CANCEL = 0;
    int CAMERA = 1;
    int ALBUM = 2;
}

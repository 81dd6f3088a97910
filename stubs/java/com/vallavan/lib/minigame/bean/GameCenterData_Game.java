package com.vallavan.lib.minigame.bean;

/** Stand-in for the mini-game centre's game entry (plain stand-in: mini-game host not rebuilt here): the fields the gallery card shows. */
public class GameCenterData_Game {
    private int id;
    private String name;
    private String publicity;
    private String marker;
    private float star_cnt;
    private String videoUrl;
    private String pic;
    private String icon;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPublicity() {
        return publicity;
    }

    public String getMarker() {
        return marker;
    }

    public float getStar_cnt() {
        return star_cnt;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public String getPic() {
        return pic;
    }

    public String getIcon() {
        return icon;
    }
}

/*
 * Set once by the constructor and never changed afterwards; APIManager fills it from the JSON keys
 * of the same names.
 */
package com.fenbebex.russian_tv_live_channel.model;

/**
 * One entry of the channel server's list.
 */
public class TvChannels {

    private String tv_channel_name;
    /**
     * Either an HLS playlist address or a bare YouTube video id.
     */
    private String video_link;
    private String thumbnail_link;

    public TvChannels(String tv_channel_name, String video_link, String thumbnail_link) {
        this.tv_channel_name = tv_channel_name;
        this.video_link = video_link;
        this.thumbnail_link = thumbnail_link;
    }

    public String getTv_channel_name() {
        return tv_channel_name;
    }

    public String getVideo_link() {
        return video_link;
    }

    public String getThumbnail_link() {
        return thumbnail_link;
    }
}

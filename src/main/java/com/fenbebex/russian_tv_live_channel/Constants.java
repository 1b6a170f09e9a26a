package com.fenbebex.russian_tv_live_channel;

/**
 * Stream address used for playback; public and non-final, so any class can reassign it.
 */
public class Constants {

    // video content url
    public static String CONTENT_URL = "https://mnmedias.api.telequebec.tv/m3u8/29880.m3u8";

    // channel list address of the channel server
    public static String CHANNELS_URL = "http://localhost:8080/channels.json";

}
